package com.belnorex.wellcome;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.common.Constant;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.greendaodb.DaoSession;
import com.belnorex.wellcome.util.PropertiesUtil;
import com.belnorex.wellcome.util.UrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in servers for each test and starts screens the way the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        Constant.PROXY_SERVER_URL1 = server.lookupUrl1();
        Constant.PROXY_SERVER_URL2 = server.lookupUrl2();
        UrlValueUtils.setApiUrl(server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds, letting worker threads run in between.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 100 && !met; i++) {
            Thread.sleep(50);
            idle();
            met = condition.getAsBoolean();
        }
        assertTrue("timed out", met);
    }

    /**
     * The next screen the app starts, waiting for it when it is started from a worker thread.
     */
    protected Intent nextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A start(Intent intent) throws ClassNotFoundException {
        Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static DaoSession db() {
        return GDManager.getGDManager().getDaoSession();
    }

    /**
     * Stores a user as the last step of profile creation does, and logs them in.
     */
    protected static UserEntity loggedInUser() {
        UserEntity user = new UserEntity(null, "小明", "/sdcard/head.png", 1, 1, 0L, 2, 175, 65);
        db().getUserEntityDao().insert(user);
        We_BaseApplication.setUserInfo(user);
        PropertiesUtil.getInstance().setBoolean("islogin", true);
        return user;
    }
}
