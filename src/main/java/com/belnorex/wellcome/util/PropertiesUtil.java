/*
 * Lazily created singleton over one private SharedPreferences file named wellcome. init must run
 * before getBoolean or setBoolean, because preferences stays null until then. setBoolean uses
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.belnorex.wellcome.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，应用启动时 init
 */
public class PropertiesUtil {
    private static PropertiesUtil instance;
    private SharedPreferences preferences;

    public static synchronized PropertiesUtil getInstance() {
        if (instance == null) {
            instance = new PropertiesUtil();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("wellcome", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
