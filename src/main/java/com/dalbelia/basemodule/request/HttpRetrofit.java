/*
 * Lazily built singleton holding one Retrofit instance on an OkHttp client whose interceptor chain
 * depends on the EnDeCodeUtil version. Version 3 uses HeaderInterceptor3 and RequestInterceptor3;
 * any other version uses HeaderInterceptor and RequestInterceptor; LoggerInterceptor is always
 * last. getApi returns the prebuilt ServiceApi proxy, or creates a proxy for another interface on
 * the same client.
 */
package com.dalbelia.basemodule.request;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.dalbelia.basemodule.request.interceptor.HeaderInterceptor;
import com.dalbelia.basemodule.request.interceptor.HeaderInterceptor3;
import com.dalbelia.basemodule.request.interceptor.LoggerInterceptor;
import com.dalbelia.basemodule.request.interceptor.RequestInterceptor;
import com.dalbelia.basemodule.request.interceptor.RequestInterceptor3;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRetrofit {

    /**
     * Used only as the connect timeout; read and write timeouts keep OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 5;

    private static volatile HttpRetrofit httpRetrofit;//网络请求工具

    private final Retrofit retrofit;
    private final ServiceApi serviceApi;//API

    private HttpRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);                  //关闭代理
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);  //超时时间设置
        if (EnDeHelp.getHelp().getVersionCode()==3){
            // The header interceptor goes first so that the request interceptor finds its headers
            // and can fold them into the encrypted data header.
            builder.addInterceptor(new HeaderInterceptor3());    //添加请求头统一参数
            builder.addInterceptor(new RequestInterceptor3());   //请求参数加密 响应解密
        }else {
            builder.addInterceptor(new HeaderInterceptor());    //添加请求头统一参数
            builder.addInterceptor(new RequestInterceptor());   //请求参数加密 响应解密
        }
        // As the last application interceptor, it logs the request after encryption and the
        // response before decryption.
        builder.addInterceptor(new LoggerInterceptor());    //日志拦截器  需要确保是拦截器集合的末位

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Numbers inside Object-typed fields, such as HttpResult<Object> data, become lazily
        // parsed numbers instead of Double, so 1 is not turned into 1.0.
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER);

        retrofit = new Retrofit.Builder()
                .client(builder.build())    //网络请求的客户端
                .baseUrl(ServiceApi.host("https://server.example/"))   //接口请求的根路径
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        serviceApi = retrofit.create(ServiceApi.class);
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static HttpRetrofit getInstance() {
        if (httpRetrofit == null) {
            synchronized (HttpRetrofit.class) {
                if (httpRetrofit == null) {
                    httpRetrofit = new HttpRetrofit();
                }
            }
        }
        return httpRetrofit;
    }

    public ServiceApi getApi(){
        return serviceApi;
    }

    public <T> T getApi(Class<T> serviceApi){
        return retrofit.create(serviceApi);
    }
}
