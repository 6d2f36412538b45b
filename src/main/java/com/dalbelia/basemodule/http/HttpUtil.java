/*
 * Sends HTTP requests on one shared OkHttp client that bypasses proxy settings and reports each
 * result on the main thread: success or fail, then always complete.
 */
package com.dalbelia.basemodule.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//简单 GET 请求，结果回调在主线程

public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();

    public static void baseGet(String url, HttpRequestCallback callback) {
        request(new Request.Builder().url(url).build(), callback);
    }

    public static void request(Request request, HttpRequestCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception's message may be null, and fail then receives null.
                post(callback, false, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                // On a non-2xx code the message is the code and the body, e.g. "404 Not found" for
                // a 404 whose body is Not found.
                post(callback, response.isSuccessful(), response.isSuccessful() ? body : response.code() + " " + body);
            }
        });
    }

    private static void post(HttpRequestCallback callback, boolean success, String msg) {
        // A Handler on the main looper moves the callback off OkHttp's worker thread, so the
        // callback may touch views.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                callback.success(msg);
            } else {
                callback.fail(msg);
            }
            callback.complete();
        });
    }

    public interface HttpRequestCallback {
        void success(String response);

        void fail(String msg);

        void complete();
    }
}
