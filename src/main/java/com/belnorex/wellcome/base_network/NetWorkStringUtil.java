/*
 * Converts between JSON and the wire form. Requests are UTF-8 bytes encoded as Base64 without line
 * breaks; responses are Base64 decoded back to UTF-8 text.
 */
package com.belnorex.wellcome.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 接口的传输编码：请求 JSON 编码后作为表单字段 req 发送，响应体解码后得到 JSON（UTF-8 的 Base64）
 */
public class NetWorkStringUtil {
    public static String requestString(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
