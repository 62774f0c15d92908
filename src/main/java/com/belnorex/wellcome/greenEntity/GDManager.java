/*
 * Lazily created single holder of the greenDAO session for the app database "wellcome.db". init
 * must run first, as the application does at startup; until then getDaoSession returns null.
 */
package com.belnorex.wellcome.greenEntity;

import android.content.Context;

import com.belnorex.wellcome.greendaodb.DaoMaster;
import com.belnorex.wellcome.greendaodb.DaoSession;

public class GDManager {

    private static GDManager gdManager;
    private DaoSession daoSession;

    private GDManager() {
    }

    /**
     * synchronized, so two threads calling at the same moment still get the same instance.
     */
    public static synchronized GDManager getGDManager() {
        if (gdManager == null) {
            gdManager = new GDManager();
        }
        return gdManager;
    }

    public void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "wellcome.db");
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
