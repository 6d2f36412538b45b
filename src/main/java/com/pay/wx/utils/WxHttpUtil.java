package com.pay.wx.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 描述：微信接口请求，结果回到主线程
 */

public class WxHttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    public static void baseGet(Context context, String url, HttpRequestCallback callback) {
        request(new Request.Builder().url(url).build(), callback);
    }

    public static void basePost(String url, RequestBody body, HttpRequestCallback callback) {
        request(new Request.Builder().url(url).post(body).build(), callback);
    }

    private static void request(Request request, HttpRequestCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    callback.fail(e.getMessage());
                    callback.complete();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean ok = response.isSuccessful();
                String body = response.body() == null ? "" : response.body().string();
                handler.post(() -> {
                    if (ok) {
                        callback.success(body);
                    } else {
                        callback.fail(body);
                    }
                    callback.complete();
                });
            }
        });
    }

    public interface HttpRequestCallback {

        void success(String response);

        void fail(String response);

        void complete();
    }
}
