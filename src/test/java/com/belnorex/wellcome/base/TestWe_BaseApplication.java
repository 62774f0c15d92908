package com.belnorex.wellcome.base;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.wellcome.bean.ConfigResultBean;
import com.belnorex.wellcome.util.ConfigUtil;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric's test Application: clears the static state that ARouter, ButterKnife and the app keep
 * between tests in one sandbox, then starts the app as usual.
 */
public class TestWe_BaseApplication extends We_BaseApplication {
    @Override
    public void onCreate() {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException firstStart) {
            // nothing to reset before the first start
        }
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setUserInfo(null);
        ConfigUtil.saveLoadDataBean(new ConfigResultBean.DataBean());
        super.onCreate();
    }
}
