/*
 * Downloads a URL into a file on a new background thread and reports progress, success or failure
 * on the main thread; copyFile does the same stream-to-file copy without progress. Both go through
 * copy, which writes in 8192-byte chunks and returns false instead of throwing.
 */
package com.dalbelia.basemodule.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载与复制
 */
public class DownloadUtils {

    public interface DownloadListener {
        void onProgress(int percent);

        void onSuccess(File file);

        void onFail(String msg);
    }

    /**
     * Downloads url into path on a worker thread; the listener is called on the main thread.
     */
    public static void download(String url, String path, DownloadListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200 goes to onFail, e.g. with the message HTTP 404.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("HTTP " + connection.getResponseCode());
                }
                // The length is -1 when the server sends none, and copy then reports no progress
                // at all.
                long total = connection.getContentLengthLong();
                boolean ok = copy(connection.getInputStream(), path, total,
                        percent -> handler.post(() -> listener.onProgress(percent)));
                if (!ok) {
                    throw new Exception("write " + path);
                }
                // Posted after every progress post, so the main thread sees progress before
                // success.
                handler.post(() -> listener.onSuccess(new File(path)));
            } catch (Exception e) {
                LogUtils.showLog("下载失败：" + e);
                handler.post(() -> listener.onFail(e.getMessage()));
            }
        }).start();
    }

    /**
     * Copies the stream into path (parent folders are made) and closes it; false on any error.
     */
    public static boolean copyFile(InputStream in, String path) {
        return copy(in, path, -1, null);
    }

    private interface Progress {
        void percent(int percent);
    }

    private static boolean copy(InputStream in, String path, long total, Progress progress) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // Both streams are closed on leaving, including the caller's input.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int reported = -1;
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                // Only a new whole percentage is handed on, not every buffer.
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                if (progress != null && percent != reported) {
                    reported = percent;
                    progress.percent(percent);
                }
            }
            return true;
        } catch (Exception e) {
            LogUtils.showLog("复制失败：" + e.getMessage());
            return false;
        }
    }
}
