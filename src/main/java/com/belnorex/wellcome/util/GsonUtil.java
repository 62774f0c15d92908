/*
 * Converts objects to JSON and JSON to a given class through one shared Gson instance, which can
 * be used from any thread.
 */
package com.belnorex.wellcome.util;

import com.google.gson.Gson;

/**
 * Gson 转换工具
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
