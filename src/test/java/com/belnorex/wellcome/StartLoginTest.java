/*
 * Runs the launch path from the launcher activity through login to main, using the base class's
 * stub server for the config lookups. The splash tests change the static lookup URLs in Constant
 * so that the first lookup, both lookups or the config load fail. They then check which activity
 * starts, whether the splash finishes, the API URL UrlValueUtils keeps and what ConfigUtil holds.
 * The agreement tests click the ClickableSpans and dialog buttons that set the login checkbox. The
 * login tests either seed the user table or leave it empty, then check the current user in
 * We_BaseApplication and the islogin flag.
 */
package com.belnorex.wellcome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belnorex.wellcome.activity.We_LoginActivity;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.common.Constant;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.util.ConfigUtil;
import com.belnorex.wellcome.util.PropertiesUtil;
import com.belnorex.wellcome.util.UrlValueUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 to 3: the start, the agreement and login, a later launch.
 */
public class StartLoginTest extends AppTestBase {

    /**
     * Uses the package's launcher intent, so the test follows whichever activity the manifest
     * marks as the entry point.
     */
    private Activity launch() throws Exception {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void splashLoadsTheConfigAndOpensLogin() throws Exception {
        Activity splash = launch();
        // Success means the splash starts login, finishes itself and keeps the stub server's base
        // URL as the API URL.
        assertEquals(We_LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(server.baseUrl(), UrlValueUtils.getApiUrl());
        // the server offers an upgrade to the app's version 1.0.3: its newest is 1.0.4
        assertEquals(1, ConfigUtil.config().getBackState());
        assertEquals(server.baseUrl() + "/files/wellcome.apk", ConfigUtil.config().getFace());
    }

    @Test
    public void splashAsksTheSecondLookupWhenTheFirstFails() throws Exception {
        // Aiming the first lookup at a missing file makes it fail, so the API URL can only come
        // from the second lookup, which keeps its default here.
        Constant.PROXY_SERVER_URL1 = server.baseUrl() + "/icon/missing.jpg";
        launch();
        assertEquals(We_LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(server.baseUrl(), UrlValueUtils.getApiUrl());
    }

    @Test
    public void splashStaysWhenBothLookupsFail() throws Exception {
        Constant.PROXY_SERVER_URL1 = server.baseUrl() + "/icon/missing.jpg";
        // Nothing is expected to listen on port 1 of the loopback address, so the second lookup
        // fails too.
        Constant.PROXY_SERVER_URL2 = "http://127.0.0.1:1/icon/x.jpg";
        Activity splash = launch();
        // The test waits for the "fail" log under the wellcome tag, so the checks below run only
        // once that failure has been logged.
        waitUntil(() -> ShadowLog.getLogsForTag("wellcome").stream().anyMatch(log -> "fail".equals(log.msg)));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void splashSaysSoWhenTheConfigCannotBeLoaded() throws Exception {
        // A second stub server is built from a temporary folder whose data.json is an empty JSON
        // object, so it has no config data to give.
        Path dir = Files.createTempDirectory("stub");
        Files.write(dir.resolve("data.json"), "{}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubs.dir", dir.toString());
        StubServer noConfig = StubServer.start(0);
        // Cleared straight after start, so the property does not stay set for later tests.
        System.clearProperty("stubs.dir");
        Constant.PROXY_SERVER_URL1 = noConfig.lookupUrl1();
        try {
            Activity splash = launch();
            // Waits until the latest toast is the huoqushujushibai string; the splash must still
            // be open at that point.
            waitUntil(() -> app.getString(R.string.huoqushujushibai).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(splash.isFinishing());
        } finally {
            // Stopped in finally, so the extra server is shut down even when an assertion fails.
            noConfig.stop();
        }
    }

    @Test
    public void agreementLinksOpenTheTextsAndTheButtonsSetTheBox() throws Exception {
        We_LoginActivity login = start(new Intent(app, We_LoginActivity.class));
        CheckBox box = login.findViewById(R.id.loginCheckbox);
        // Login shows the agreement dialog as soon as it starts; its text holds exactly two
        // ClickableSpans.
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        TextView content = agreement.findViewById(R.id.contentTv);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        // The first link opens a text dialog titled yonghuxieyi; its agreeTv checks the box and
        // closes that dialog.
        links[0].onClick(content);
        AlertDialog text = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.yonghuxieyi), ((TextView) text.findViewById(R.id.titleTv)).getText().toString());
        text.findViewById(R.id.agreeTv).performClick();
        assertTrue(box.isChecked());
        assertFalse(text.isShowing());

        // The box is checked before this step, so the assertion only passes if disagreeTv actually
        // clears it.
        links[1].onClick(content);
        text = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.yingsizhengce), ((TextView) text.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(app.getString(R.string.privace), ((TextView) text.findViewById(R.id.contentTv)).getText().toString());
        text.findViewById(R.id.disagreeTv).performClick();
        assertFalse(box.isChecked());

        // confirmTv on the agreement itself checks the box again and closes the agreement.
        agreement.findViewById(R.id.confirmTv).performClick();
        assertTrue(box.isChecked());
        assertFalse(agreement.isShowing());
    }

    @Test
    public void loginNeedsTheBoxThenOpensMainWithTheStoredUser() throws Exception {
        UserEntity stored = new UserEntity(null, "小红", "/p.png", 2, 1, 0L, 1, 160, 50);
        db().getUserEntityDao().insert(stored);
        We_LoginActivity login = start(new Intent(app, We_LoginActivity.class));
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        // dismissTv closes the agreement and leaves the box unchecked.
        agreement.findViewById(R.id.dismissTv).performClick();

        // With the box unchecked, login shows a new agreement dialog and starts no activity.
        login.findViewById(R.id.login).performClick();
        idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(agreement, again);
        assertTrue(again.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Confirming checks the box, after which the same login tap opens main with the stored
        // user as current and islogin set.
        again.findViewById(R.id.confirmTv).performClick();
        login.findViewById(R.id.login).performClick();
        assertEquals(We_MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(stored.getId(), We_BaseApplication.getUserInfo().getId());
        assertTrue(PropertiesUtil.getInstance().getBoolean("islogin", false));
    }

    @Test
    public void loginWithNoStoredUserOpensMainWithoutTheFlag() throws Exception {
        We_LoginActivity login = start(new Intent(app, We_LoginActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        // With an empty user table, main still opens, but no current user is set and islogin stays
        // false.
        login.findViewById(R.id.login).performClick();
        assertEquals(We_MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertNull(We_BaseApplication.getUserInfo());
        assertFalse(PropertiesUtil.getInstance().getBoolean("islogin", false));
    }

    @Test
    public void laterLaunchGoesStraightToMainWithTheFirstStoredUser() throws Exception {
        // Clearing the in-memory current user means the id match below can only come from what
        // login loads.
        UserEntity user = loggedInUser();
        We_BaseApplication.setUserInfo(null);
        We_LoginActivity login = start(new Intent(app, We_LoginActivity.class));
        // On this later start, login goes straight to main, finishes itself and shows no agreement
        // dialog.
        assertEquals(We_MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(user.getId(), We_BaseApplication.getUserInfo().getId());
        assertTrue(login.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
