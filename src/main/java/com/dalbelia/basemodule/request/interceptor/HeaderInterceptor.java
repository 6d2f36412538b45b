/*
 * Adds the common client headers to every request. addHead writes user id, package name, version
 * code, market and timestamp, either as one encrypted data header or as separate plain headers.
 * intercept then appends the stored token as token_id. addHead is static so it can be called with
 * another market value.
 */
package com.dalbelia.basemodule.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.request.EnDeHelp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {

    /**
     * Read once when the interceptor is built; if the application is not yet available it stays
     * null and the token falls back to empty.
     */
    private final Context context = BaseApplication.getApp();

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = context != null ? SharedPrefUtil.getString("token") : "";
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        Request.Builder newBuilder = chain.request().newBuilder();

        addHead(context,"other",newBuilder);

        // token_id is always sent in plain text, even when the other fields travel encrypted.
        Request newestRequest = newBuilder.addHeader("token_id", token).build();
        return chain.proceed(newestRequest);
    }

    public static void addHead(Context context,String market,Request.Builder newBuilder){
        if (EnDeHelp.isOpen()){
            try {
                JSONObject object = new JSONObject();
                object.put("userId", "" + SharedPrefUtil.getLoginInfo().getUserId());
                object.put("appName", context.getPackageName());
                object.put("versionCode", LazyUtils.getAppVersionCode(context));
                object.put("market", market);
                // The millisecond timestamp is taken per request, so the encrypted header differs
                // on every call.
                object.put("time", "" +  System.currentTimeMillis());
                String str = object.toString();
                LogUtils.showLog("Head明文："+str);
                str = EnDeHelp.getHelp().enCode(context,str);
                // URL-encoding keeps the ciphertext to characters a header value can carry.
                String encoded = URLEncoder.encode(str,"utf-8");
                LogUtils.showLog("Head密文："+str);
                if (encoded != null && !TextUtils.isEmpty(encoded)) {
                    newBuilder.addHeader("data", encoded);
                }
                newBuilder.addHeader("enType", String.valueOf(EnDeHelp.getHelp().getVersionCode()));
                newBuilder.addHeader("appName", context.getPackageName());
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            //userId(必填)，enType(必填)，appName(必填)，versionCode，market，time(必填，时间戳毫秒)
            newBuilder.addHeader("userId", "" + SharedPrefUtil.getLoginInfo().getUserId());
            newBuilder.addHeader("enType", String.valueOf(EnDeHelp.getHelp().getVersionCode()));
            newBuilder.addHeader("appName", context.getPackageName());
            newBuilder.addHeader("versionCode", "" + LazyUtils.getAppVersionCode(context));
            newBuilder.addHeader("market", market);
            newBuilder.addHeader("time", "" +  System.currentTimeMillis());
        }
    }

}
