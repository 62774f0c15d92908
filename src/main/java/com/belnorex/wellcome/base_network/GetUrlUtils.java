/*
 * Finds the API address by asking url1 and, only if that yields nothing, url2; the trimmed
 * response body is the address. Both requests run one after another on a new background thread,
 * using a shared client with 10-second connect and read timeouts. The outcome is posted to the
 * main thread as success(url) or fail().
 */
package com.belnorex.wellcome.base_network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查询接口地址：先问 url1，失败再问 url2，应答内容即接口地址。在子线程请求，结果回到主线程
 */
public class GetUrlUtils {
    public interface GetUrlListener {
        void success(String url);

        void fail();
    }

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static void checkUrl(final String url1, final String url2, final GetUrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = fetch(url1);
                if (url == null) {
                    url = fetch(url2);
                }
                final String result = url;
                // Posting through a main-looper Handler lets the listener touch views. Each
                // checkUrl call invokes the listener exactly once.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            listener.fail();
                        } else {
                            listener.success(result);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 应答的地址，请求失败或内容为空时为 null
     */
    private static String fetch(String url) {
        // try-with-resources closes the response on every path. Any exception, such as a timeout
        // or a malformed URL, becomes null, so checkUrl moves on to the second address.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            String body = response.body() == null ? null : response.body().string().trim();
            // A non-2xx status and a blank body both count as failure.
            return response.isSuccessful() && !TextUtils.isEmpty(body) ? body : null;
        } catch (Exception e) {
            return null;
        }
    }
}
