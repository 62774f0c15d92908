/*
 * Process-wide holder for the API base URL; it is an empty string until setApiUrl is called.
 */
package com.belnorex.wellcome.util;

/**
 * 保存接口地址（由 GetUrlUtils 查到）
 */
public class UrlValueUtils {
    private static String apiUrl = "";

    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    public static String getApiUrl() {
        return apiUrl;
    }
}
