/*
 * Routes WeChat requests through HttpUtil. baseGet passes the url straight on, and basePost wraps
 * url and body into a POST Request for HttpUtil.request. HttpRequestCallback adds nothing to
 * HttpUtil's callback type.
 */
package com.pay.wx.utils;

import android.content.Context;

import com.dalbelia.basemodule.http.HttpUtil;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 描述：微信接口请求，结果回到主线程
 */

public class WxHttpUtil {

    public static void baseGet(Context context, String url, HttpRequestCallback callback) {
        HttpUtil.baseGet(url, callback);
    }

    public static void basePost(String url, RequestBody body, HttpRequestCallback callback) {
        HttpUtil.request(new Request.Builder().url(url).post(body).build(), callback);
    }

    public interface HttpRequestCallback extends HttpUtil.HttpRequestCallback {
    }
}
