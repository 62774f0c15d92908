/*
 * Robolectric tests of the main screen: the bottom tab bar, leaving with a double back press, and
 * the upgrade prompt built from the stored config. The tab test checks that without a user the
 * third tab is refused and the user is sent to SomeQuestionActivity, and that after login the same
 * tab shows MyFragment. The upgrade tests seed ConfigUtil with a JSON config pointing at the local
 * server's files, log a user in and then start the screen.
 */
package com.belnorex.wellcome;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belnorex.wellcome.activity.SomeQuestionActivity;
import com.belnorex.wellcome.activity.We_MainActivity;
import com.belnorex.wellcome.bean.ConfigResultBean;
import com.belnorex.wellcome.fragment.MatchFragment;
import com.belnorex.wellcome.fragment.MyFragment;
import com.belnorex.wellcome.util.ConfigUtil;
import com.belnorex.wellcome.util.GsonUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 6 and 7: main with its tabs, and the upgrade prompt.
 */
public class MainTest extends AppTestBase {

    /**
     * Child view at the given position in the bottom bar; position 2 is the tab that requires a
     * user.
     */
    private static View tab(We_MainActivity main, int position) {
        return ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(position);
    }

    @Test
    public void tabsNeedAUserAndBackTwiceExits() throws Exception {
        We_MainActivity main = start(new Intent(app, We_MainActivity.class));
        assertNull(ShadowDialog.getLatestDialog());
        tab(main, 2).performClick();
        idle();
        // Without a user, tab 2 shows the qingxianwanshanziliao toast and starts
        // SomeQuestionActivity, while MatchFragment stays in the frame.
        assertEquals(app.getString(R.string.qingxianwanshanziliao), ShadowToast.getTextOfLatestToast());
        assertEquals(SomeQuestionActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fl) instanceof MatchFragment);

        loggedInUser();
        tab(main, 2).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fl) instanceof MyFragment);

        main.onBackPressed();
        assertEquals(app.getString(R.string.zaianyicituichuchengxu), ShadowToast.getTextOfLatestToast());
        // The second back press calls System.exit. A security manager that throws from checkExit
        // turns the exit into a catchable exception carrying the status, and its empty
        // checkPermission lets every other check pass so the test keeps running.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            // Reached only if the second back press did not try to exit.
            throw new AssertionError("a second back within 2 s exits");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Puts the previous manager back so the exit trap does not outlive this test.
            System.setSecurityManager(before);
        }
    }

    private We_MainActivity mainWithUpgrade(int forceState) throws Exception {
        // Lenient JSON config with backState 1 and the given forceState. backFace is the prompt
        // image URL and face is the installer URL that the download later fetches, both served
        // from the local server.
        ConfigUtil.saveLoadDataBean(GsonUtil.GsonToBean("{backState:1,forceState:" + forceState
                + ",backFace:'" + server.baseUrl() + "/files/upgrade.png',face:'" + server.baseUrl()
                + "/files/wellcome.apk'}", ConfigResultBean.DataBean.class));
        loggedInUser();
        return start(new Intent(app, We_MainActivity.class));
    }

    @Test
    public void upgradePromptDownloadsTheInstallerForTheSystem() throws Exception {
        We_MainActivity main = mainWithUpgrade(0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // With forceState 0 the prompt keeps its close button visible.
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.img_close).getVisibility());

        // Tapping the image starts the download. nextActivity has to wait, because the install
        // intent is started only after the worker thread finishes and posts back to the main
        // looper.
        prompt.findViewById(R.id.img_content).performClick();
        Intent install = nextActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(main.getCacheDir(), "myCache/update.apk");
        // The cached update.apk must equal the served source file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/wellcome.apk").toPath()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void forcedUpgradeHasNoCloseButton() throws Exception {
        mainWithUpgrade(1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // With forceState 1 the close button is GONE, so the prompt offers no way to dismiss it.
        assertEquals(View.GONE, prompt.findViewById(R.id.img_close).getVisibility());
    }
}
