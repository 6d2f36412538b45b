/*
 * Adds user id, package name, version code, market, timestamp and token_id as plain headers.
 * RequestInterceptor3 is added after it and later folds all of them into its encrypted data
 * header.
 */
package com.dalbelia.basemodule.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor3 implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The application context is looked up on each call rather than stored.
        Context app = BaseApplication.getApp();
        String token = SharedPrefUtil.getString("token");
        // A missing token becomes empty, because OkHttp rejects a null header value.
        token = TextUtils.isEmpty(token) ? "" : token;
        Request.Builder newBuilder = chain.request().newBuilder();

        newBuilder.addHeader("userId", "" + SharedPrefUtil.getLoginInfo().getUserId());
        newBuilder.addHeader("appName", app.getPackageName());
        newBuilder.addHeader("versionCode", "" + LazyUtils.getAppVersionCode(app));
        newBuilder.addHeader("market", "other");
        newBuilder.addHeader("time", "" +  System.currentTimeMillis());

        newBuilder.addHeader("token_id", token);

        Request newestRequest = newBuilder.build();
        return chain.proceed(newestRequest);
    }

}
