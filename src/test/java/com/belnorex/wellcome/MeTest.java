/*
 * Robolectric tests for the me tab, the edit-info screen and settings. They check that the third
 * tab shows the stored user's name, height and weight and opens settings and edit info. They check
 * that saved edits reach the database, the in-memory user and, after a restart, the tab, while a
 * blank name saves nothing. They check that the text dialogs close, that cancelling logout changes
 * nothing, and that exit-login and logout both go to the login screen and clear the login flag and
 * the in-memory user.
 */
package com.belnorex.wellcome;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnorex.wellcome.activity.EditInfoActivity;
import com.belnorex.wellcome.activity.SettingActivity;
import com.belnorex.wellcome.activity.We_LoginActivity;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.util.PropertiesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 14 to 16: the me tab, edit info and settings.
 */
public class MeTest extends AppTestBase {

    /**
     * Text of the TextView with the given id under screen; when screen is itself that TextView,
     * findViewById returns the view itself.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheUserAndOpensSettingsAndEditInfo() throws Exception {
        loggedInUser();
        We_MainActivity main = start(new Intent(app, We_MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(2).performClick();
        idle();
        View me = main.findViewById(R.id.main_fl);
        assertEquals("小明", text(me, R.id.my_name_tv));
        // Height and weight from loggedInUser, 175 and 65, are shown with cm and kg appended.
        assertEquals("175cm", text(me, R.id.my_height_tv));
        assertEquals("65kg", text(me, R.id.my_weight_tv));

        me.findViewById(R.id.my_setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextActivity().getComponent().getClassName());
        me.findViewById(R.id.my_edit_info).performClick();
        assertEquals(EditInfoActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void editInfoSavesToTheDatabaseAndTheMeTab() throws Exception {
        UserEntity user = loggedInUser();
        // Built with a controller rather than start, so the test can stop this screen during the
        // edit and restart it afterwards.
        ActivityController<We_MainActivity> main = Robolectric.buildActivity(We_MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.bbl)).getChildAt(2).performClick();
        idle();
        // Pauses and stops the main screen as happens when another screen covers it, so the
        // restart below runs its resume path.
        main.pause().stop();

        EditInfoActivity edit = start(new Intent(app, EditInfoActivity.class));
        ((EditText) edit.findViewById(R.id.edit_name_et)).setText("大明");
        ((EditText) edit.findViewById(R.id.edit_height_et)).setText("180");
        ((EditText) edit.findViewById(R.id.edit_weight_et)).setText("70");
        edit.findViewById(R.id.edit_save).performClick();
        assertTrue(edit.isFinishing());
        // Clears the session's identity cache, so load reads the stored row rather than returning
        // the cached object.
        db().clear();
        UserEntity stored = db().getUserEntityDao().load(user.getId());
        assertEquals("大明", stored.getUserName());
        assertEquals(180, stored.getHeight());
        assertEquals(70, stored.getWeight());
        // The application's in-memory user is updated along with the stored row.
        assertEquals("大明", We_BaseApplication.getUserInfo().getUserName());

        // Restarting and resuming must refresh the me tab from the saved user: the name becomes 大明
        // and the height 180cm.
        main.restart().resume();
        idle();
        assertEquals("大明", text(main.get().findViewById(R.id.main_fl), R.id.my_name_tv));
        assertEquals("180cm", text(main.get().findViewById(R.id.main_fl), R.id.my_height_tv));
    }

    @Test
    public void editInfoWithAnEmptyNameSavesNothing() throws Exception {
        UserEntity user = loggedInUser();
        EditInfoActivity edit = start(new Intent(app, EditInfoActivity.class));
        ((EditText) edit.findViewById(R.id.edit_name_et)).setText(" ");
        ((EditText) edit.findViewById(R.id.edit_height_et)).setText("190");
        // A whitespace-only name is refused with the mingzibunengweikong toast; the screen stays
        // open and neither the name nor the new height 190 is saved.
        edit.findViewById(R.id.edit_save).performClick();
        assertEquals(app.getString(R.string.mingzibunengweikong), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        db().clear();
        assertEquals("小明", db().getUserEntityDao().load(user.getId()).getUserName());
        assertEquals(175, db().getUserEntityDao().load(user.getId()).getHeight());
    }

    /**
     * Taps a settings row, idles, and returns the alert dialog that the tap showed.
     */
    private AlertDialog confirm(SettingActivity settings, int button) {
        settings.findViewById(button).performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void settingsShowTheTextsAndCancelChangesNothing() throws Exception {
        loggedInUser();
        SettingActivity settings = start(new Intent(app, SettingActivity.class));
        AlertDialog agreement = confirm(settings, R.id.setting_agreement);
        // The agreement dialog shows the yonghuxieyi title, hides disagreeTv and closes when
        // agreeTv is tapped; the policy dialog shows the privace text.
        assertEquals(app.getString(R.string.yonghuxieyi), text(agreement.findViewById(R.id.titleTv), R.id.titleTv));
        assertEquals(View.GONE, agreement.findViewById(R.id.disagreeTv).getVisibility());
        agreement.findViewById(R.id.agreeTv).performClick();
        assertFalse(agreement.isShowing());
        AlertDialog policy = confirm(settings, R.id.setting_policy);
        assertEquals(app.getString(R.string.privace), text(policy.findViewById(R.id.contentTv), R.id.contentTv));

        AlertDialog logout = confirm(settings, R.id.setting_logout);
        // The logout confirm shows a plain message. Its negative button must leave the login flag,
        // the stored user and the settings screen as they were.
        assertEquals(app.getString(R.string.quedingyaozhuxiaozhanghaoma), shadowOf(logout).getMessage().toString());
        logout.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(PropertiesUtil.getInstance().getBoolean("islogin", false));
        assertEquals(1, db().getUserEntityDao().count());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void logoutDeletesTheUserAndExitLoginKeepsIt() throws Exception {
        loggedInUser();
        SettingActivity settings = start(new Intent(app, SettingActivity.class));
        // Confirming exit login starts We_LoginActivity, clears islogin and the in-memory user,
        // keeps the stored row and finishes settings.
        confirm(settings, R.id.setting_exit_login).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(We_LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertFalse(PropertiesUtil.getInstance().getBoolean("islogin", true));
        assertNull(We_BaseApplication.getUserInfo());
        assertEquals(1, db().getUserEntityDao().count());
        assertTrue(settings.isFinishing());

        // Logging in again inserts a second row, so there are two; confirming logout removes one,
        // which brings the count back to one.
        loggedInUser();
        settings = start(new Intent(app, SettingActivity.class));
        confirm(settings, R.id.setting_logout).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(We_LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertFalse(PropertiesUtil.getInstance().getBoolean("islogin", true));
        assertEquals(1, db().getUserEntityDao().count());
        assertNull(We_BaseApplication.getUserInfo());
    }
}
