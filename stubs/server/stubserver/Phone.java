package stubserver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part of the start command (not a test of the app): runs the stand-in servers on
 * 127.0.0.1, points the app's address lookup at them and launches the manifest's launcher activity
 * under the manifest's Application, as a phone does. It follows each screen that the app opens until
 * one waits for the user, and prints each screen's activity and the texts it shows, dialogs too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = We_BaseApplication.class)
public class Phone {
    private final List<Dialog> printed = new ArrayList<>();

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Constant.PROXY_SERVER_URL1 = server.lookupUrl1();
            Constant.PROXY_SERVER_URL2 = server.lookupUrl2();
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                intent = nextScreen(app);
                System.out.println("== " + screen.getSimpleName());
                print(activity.getWindow().getDecorView(), "  ");
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && !printed.contains(dialog)) {
                        printed.add(dialog);
                        System.out.println("  -- dialog");
                        print(dialog.getWindow().getDecorView(), "    ");
                    }
                }
            }
            System.out.println("== waiting for the user");
        } finally {
            server.stop();
        }
    }

    /**
     * The next screen that the app opens, or null when none opens within a few seconds.
     */
    private Intent nextScreen(Application app) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
