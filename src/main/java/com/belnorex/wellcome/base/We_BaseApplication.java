/*
 * Starts the app. It registers route groups and then initialises ARouter, opens the database, and
 * initialises the property store, in that order. It also holds the logged-in user in a static
 * field that screens read and replace through getUserInfo and setUserInfo.
 */
package com.belnorex.wellcome.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.belnorex.wellcome.greenEntity.GDManager;
import com.belnorex.wellcome.greenEntity.UserEntity;
import com.belnorex.wellcome.util.LogUtil;
import com.belnorex.wellcome.util.PropertiesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用入口：路由、数据库、配置存储的初始化；保存当前登录的用户
 */
public class We_BaseApplication extends Application {
    private static UserEntity userInfo;

    public static UserEntity getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserEntity user) {
        userInfo = user;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
        GDManager.getGDManager().init(this);
        PropertiesUtil.getInstance().init(this);
    }

    /**
     * ARouter.init 靠扫描 dex 找路由表，找不到时没有路由：先按根索引注册各组的路由表
     */
    private void initRouter() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Both root indexes fill one map keyed by group name. If a group name appears in both, the
        // class put last, from the app root, is kept.
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        try {
            // If any group fails to instantiate, the loop stops and later groups stay
            // unregistered. The error is only logged, and ARouter.init still runs.
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (Exception e) {
            LogUtil.e("route groups: " + e);
        }
        ARouter.init(this);
    }
}
