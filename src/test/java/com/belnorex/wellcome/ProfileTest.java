/*
 * Drives the profile questions screen and the final attraction step the way a user would, through
 * clicks, the date picker, a returned image and permission results, and checks what each step
 * shows or starts. In the first test the Next taps must follow the order in which the screen
 * checks its fields, because each tap expects the toast for the first field still unfilled. That
 * test ends by reading the UserEntity parcelled into the intent for StrangerAttractionActivity.
 * The third test feeds such an entity back in under the same extra key, and checks that the entity
 * is stored in the user table, becomes the current user and sets the islogin flag.
 */
package com.belnorex.wellcome;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.belnorex.wellcome.activity.SomeQuestionActivity;
import com.belnorex.wellcome.activity.StrangerAttractionActivity;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.myView.StrangerAttractView;
import com.belnorex.wellcome.util.PropertiesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 4 and 5: profile creation and its last step.
 */
public class ProfileTest extends AppTestBase {
    /**
     * Kept in this order because the permission test compares it element by element with the array
     * the screen requests. The flow test grants exactly these, so its photo tap opens the picker
     * at once.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Taps Next, lets queued work run with idle(), then requires the latest toast to be the given
     * string. The screen stops at the first field still unfilled, so each call pins which field it
     * is waiting on. A tap that showed no toast would leave the previous one as the latest, which
     * is why consecutive calls each expect a different string.
     */
    private void tapNext(Activity screen, int toast) {
        screen.findViewById(R.id.some_question_next).performClick();
        idle();
        assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileCreationAsksEachFieldAndPassesTheUserOn() throws Exception {
        // main opens profile creation when a tab is chosen with no user
        We_MainActivity main = start(new Intent(app, We_MainActivity.class));
        ((android.view.ViewGroup) main.findViewById(R.id.bbl)).getChildAt(1).performClick();
        idle();
        // With no user set, the tab click started an activity; its intent is read back and
        // launched so that the rest of the test works on the question screen.
        SomeQuestionActivity question = start(nextActivity());

        // An empty name is the first thing Next rejects.
        tapNext(question, R.string.mingzibunengweikong);
        ((EditText) question.findViewById(R.id.some_question_name_tv)).setText("小红");
        tapNext(question, R.string.qingxuanzeshengcheng);

        // The age field opens a DatePickerDialog; the date is set on it and confirmed with the
        // positive button, as a user would.
        question.findViewById(R.id.some_question_age_tv).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at zero, so MAY is 4 and the field is expected to read 1998-05-20.
        picker.updateDate(1998, Calendar.MAY, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1998-05-20", ((TextView) question.findViewById(R.id.some_question_age_tv)).getText().toString());
        tapNext(question, R.string.qingxuanzenixiangyaode);

        // Picking this option fills its field, so the following Next tap is expected to stop at
        // the next missing field instead.
        question.findViewById(R.id.some_question_kaifangdeguanxi_iv).performClick();
        idle();
        tapNext(question, R.string.qingxuanzetouxiang);

        // Granting first sends the photo tap straight to the picker; the other test covers the
        // permission request path.
        shadowOf(app).grantPermissions(PHOTO_PERMISSIONS);
        question.findViewById(R.id.some_question_photo).performClick();
        idle();
        // The picker is started for a result, as an ACTION_GET_CONTENT request for any image type.
        ShadowActivity.IntentForResult picking = shadowOf(question).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picking.intent.getAction());
        assertEquals("image/*", picking.intent.getType());
        // A RESULT_OK carrying a file URI is returned as if that image were chosen; the screen is
        // expected to keep the URI's path, /sdcard/DCIM/me.png, as the icon path.
        shadowOf(question).receiveResult(picking.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/me.png"))));

        // With every field filled, Next leaves the screen instead of showing a toast.
        question.findViewById(R.id.some_question_next).performClick();
        Intent lastStep = nextActivity();
        assertEquals(StrangerAttractionActivity.class.getName(), lastStep.getComponent().getClassName());
        // The user goes on as a Parcelable extra under this key, the same key the last-step test
        // uses.
        UserEntity user = lastStep.getParcelableExtra("RequestStrangerAttractionActivity");
        assertEquals("小红", user.getUserName());
        assertEquals("/sdcard/DCIM/me.png", user.getIconPath());
        assertEquals(1, user.getGenderType());
        assertEquals(3, user.getWantType());
        // The birthday comes back as epoch milliseconds. Only the year is compared, since no time
        // zone or time-of-day offset can carry 20 May 1998 into another year.
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(user.getBirthday());
        assertEquals(1998, birthday.get(Calendar.YEAR));
    }

    @Test
    public void photoAsksForThePermissionsFirst() throws Exception {
        // Started directly, with nothing granted, so the photo tap has to ask for permission
        // first.
        SomeQuestionActivity question = start(new Intent(app, SomeQuestionActivity.class));
        question.findViewById(R.id.some_question_photo).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(question).getLastRequestedPermission();
        assertArrayEquals(PHOTO_PERMISSIONS, asked.requestedPermissions);
        // the system's permission dialog, not the picker
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(question).getNextStartedActivityForResult().intent.getAction());

        // Only the first permission is denied; 0 is PERMISSION_GRANTED. A single denial is enough
        // to bring up the toast and keep the picker closed.
        question.onRequestPermissionsResult(asked.requestCode, PHOTO_PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        assertEquals(app.getString(R.string.qingyunxufangwenxiangce), ShadowToast.getTextOfLatestToast());
        // The permission dialog's intent was already taken above, so null here means the denial
        // started nothing new.
        assertNull(shadowOf(question).getNextStartedActivityForResult());

        // Once all three permissions are granted, the same request code leads straight to the
        // image picker.
        question.onRequestPermissionsResult(asked.requestCode, PHOTO_PERMISSIONS, new int[]{0, 0, 0});
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(question).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void lastStepNeedsAChoiceThenSavesTheUserAndOpensMain() throws Exception {
        // Plays the part of the user passed on by the question screen, under the extra key that
        // screen uses.
        UserEntity fromProfile = new UserEntity(null, "小红", "/sdcard/DCIM/me.png", 2, 3, 0L, 0, 0, 0);
        StrangerAttractionActivity last = start(new Intent(app, StrangerAttractionActivity.class)
                .putExtra("RequestStrangerAttractionActivity", fromProfile));
        // Next without a choice must warn and save nothing, so the table is still empty
        // afterwards.
        last.findViewById(R.id.stranger_next).performClick();
        idle();
        assertEquals(app.getString(R.string.qingxuanzenidexiyingli), ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getUserEntityDao().count());

        StrangerAttractView choices = last.findViewById(R.id.stranger_attraction_SAV);
        // Tapping the child at index 2 is expected to store 2 as the attraction type.
        choices.getChildAt(2).performClick();
        last.findViewById(R.id.stranger_next).performClick();
        // Saving and opening main both follow from this tap without an idle() call, so they are
        // read right after it.
        assertEquals(We_MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        List<UserEntity> stored = db().getUserEntityDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals("小红", stored.get(0).getUserName());
        assertEquals(2, stored.get(0).getStrangerAttractionType());
        // The saved row's id must match the user the app now holds as current, so the last step
        // sets the current user from what it stored.
        assertEquals(stored.get(0).getId(), We_BaseApplication.getUserInfo().getId());
        assertTrue(PropertiesUtil.getInstance().getBoolean("islogin", false));
    }
}
