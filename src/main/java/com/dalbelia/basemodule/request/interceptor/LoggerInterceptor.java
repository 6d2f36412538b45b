/*
 * Logs each request's method, URL and headers before it is sent, then the response code, elapsed
 * milliseconds and body.
 */
package com.dalbelia.basemodule.request.interceptor;

import com.dalbelia.basemodule.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//日志拦截器：打印实际发出的请求与收到的原始结果

public class LoggerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.showLog("请求 --> " + request.method() + " " + request.url() + "\n" + request.headers());
        long time = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // peekBody copies at most 1048576 bytes and leaves the body itself unread for the caller.
        LogUtils.showLog("结果 <-- " + response.code() + " (" + (System.currentTimeMillis() - time) + "ms) " + response.peekBody(1048576L).string());
        return response;
    }
}
