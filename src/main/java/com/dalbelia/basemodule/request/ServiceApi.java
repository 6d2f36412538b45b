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

}
