/*
 * Downloads a URL on a new background thread into the app cache as myCache/update.apk, then opens
 * that file with the system package installer on the main thread. start is the only entry point,
 * and it runs the fetch, the write and the install in that order. An IOException at any step is
 * logged and ends the run with no install. Each run overwrites the same file.
 */
package com.belnorex.wellcome.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包到缓存目录 myCache，下载完交给系统安装器
 */
public class DownloadApk {
    private final String url;
    private final Context context;

    public DownloadApk(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The response sits in try-with-resources, so it is closed on every path,
                // including the throw for a status outside 200 to 299.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(context.getCacheDir(), "myCache");
                    // Creates the cache subdirectory and any missing parents, because the
                    // FileOutputStream below needs the directory to exist.
                    dir.mkdirs();
                    final File apk = new File(dir, "update.apk");
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        // Copies in 8 KB chunks. read returns -1 at end of stream, and each pass
                        // writes only the n bytes that were actually read.
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // This post is reached only after the output stream's try block has closed, so
                    // the installer sees a complete file; install then runs on the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                        }
                    });
                } catch (IOException e) {
                    LogUtil.e("download apk fail " + e);
                }
            }
        }).start();
    }

    private void install(File apk) {
        // The authority is the package name plus a fixed suffix. It must match a FileProvider
        // declared by the app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".bga_update.file_provider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows the start from a context that may not be an activity. The read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
