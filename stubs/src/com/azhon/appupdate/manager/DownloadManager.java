// Stand-in for azhon AppUpdate (io.github.azhon:appupdate), not the real one: it is not served by the
// Maven registry. download() really downloads apkUrl with HttpURLConnection on a background thread into the
// activity's external cache dir (or its cache dir when there is none) as apkName, and reports
// start / downloading(max, progress) / done(file) or error(e) to the listener on the main thread.
// max is the content length in bytes (-1 when the server doesn't say). When the download is done it starts
// the system's installer on the file (ACTION_VIEW of its uri, type application/vnd.android.package-archive),
// then reports done. There is no notification (smallIcon is accepted and unused).
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Activity activity;
    private final String apkUrl;
    private final String apkName;
    private final OnDownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        activity = builder.activity;
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        listener = builder.listener;
    }

    public void download() {
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        File apk = new File(dir, apkName);
        // A plain daemon thread here, where the library downloads in its own service.
        Thread thread = new Thread(() -> run(apk), "appupdate-download");
        thread.setDaemon(true);
        thread.start();
    }

    private void run(File apk) {
        post(() -> listener.start());
        HttpURLConnection connection = null;
        try {
            if (apkUrl == null || apkUrl.isEmpty()) {
                throw new IOException("no apkUrl");
            }
            File dir = apk.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(60_000);
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " " + connection.getResponseMessage() + " for " + apkUrl);
            }
            long length = connection.getContentLengthLong();
            int max = length > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) length;
            long received = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    received += n;
                    int percent = length > 0 ? (int) (received * 100 / length) : -1;
                    if (length <= 0 || percent != lastPercent) {
                        lastPercent = percent;
                        int progress = (int) Math.min(received, Integer.MAX_VALUE);
                        post(() -> listener.downloading(max, progress));
                    }
                }
            }
            mainHandler.post(() -> install(apk));
            post(() -> listener.done(apk));
        } catch (IOException | RuntimeException e) {
            apk.delete();
            post(() -> listener.error(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    private void post(Runnable callback) {
        if (listener != null) {
            mainHandler.post(callback);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
