/*
 * Sends debug and error messages to the Android log under the single tag wellcome.
 */
package com.belnorex.wellcome.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "wellcome";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
