/*
 * Retrofit endpoint declarations. getConfigAll's annotation holds an absolute URL, so Retrofit
 * ignores the base URL for that call.
 */
package com.dalbelia.basemodule.request;

import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

//接口中方法声明

public interface ServiceApi {

    //获取公共配置
    @POST("http://192.168.1.66:1516/nft/api/configAll/getConfigAll")
    Observable<HttpResult<Object>> getConfigAll(@QueryMap Map<String, Object> params);

    //服务地址：设置系统属性 acupoint.server（如本地替代服务 http://127.0.0.1:8080/）时，接口、客服信息与微信接口都改用该地址
    static String host(String defaultHost) {
        // Returns defaultHost when the acupoint.server system property is unset.
        return System.getProperty("acupoint.server", defaultHost);
    }

}
