/*
 * Declares the Retrofit endpoints the app calls: app config, WeChat login, search, course and
 * video data, VIP prices, orders and order queries for two payment channels, collections, viewing
 * history, feedback and logout. Every method is a POST that returns an RxJava Observable of
 * HttpResult around a model, so no request is sent until a caller subscribes. Parameters travel as
 * a Map, serialized into the request body by the converter the Retrofit instance is built with,
 * except in logout, which puts them in the query string.
 */
package com.pelraren.acupoint.http;

import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.CollectBean;
import com.pelraren.acupoint.model.ConfigBean;
import com.pelraren.acupoint.model.CourseBean;
import com.pelraren.acupoint.model.CourseDetailBean;
import com.pelraren.acupoint.model.HomeContentBean;
import com.pelraren.acupoint.model.HomeDongBean;
import com.pelraren.acupoint.model.MeridianBean;
import com.pelraren.acupoint.model.MeridianDetailsBean;
import com.pelraren.acupoint.model.MyCourseBean;
import com.pelraren.acupoint.model.Pasult;
import com.pelraren.acupoint.model.SearchDiseaseWrapBean;
import com.pelraren.acupoint.model.VipPriceWrapBean;
import com.pelraren.acupoint.model.WxPayBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MyServiceApi {
    /**
     * The response is a ConfigBean whose info holds update data, general settings and the WeChat
     * pay info.
     */
    @POST("medicineModule/api/configAll/getConfigAll")
    Observable<HttpResult<ConfigBean>> getConfigAll(@Body Map<String, Object> params);

    @POST("medicineModule/api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> wxLogin(@Body Map<String, Object> params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL; the same holds for the three viewing-history calls below.
     */
    @POST("/medicineModule/api/meridianAcupoint/homeSearch/getChineseSearchList")
    Observable<HttpResult<SearchDiseaseWrapBean>> getChineseSearchList(@Body Map<String, Object> params);

    @POST("medicineModule/api/prescription/v2/video/getVideoUrl")
    Observable<HttpResult<HomeContentBean>> getVideoUrl(@Body Map<String, Object> params);

    @POST("medicineModule/api/vipPrice/getVipPrice")
    Observable<HttpResult<VipPriceWrapBean>> getVipPrice(@Body Map<String, Object> params);

    /**
     * Both order calls share the WxPayBean response type, and the payment channel is chosen only
     * by which path is called.
     */
    @POST("medicineModule/api/wxPay/newOrder")
    Observable<HttpResult<WxPayBean>> newOrder(@Body Map<String, Object> params);

    @POST("medicineModule/api/aLiPay/newOrder")
    Observable<HttpResult<WxPayBean>> newOrderAlipay(@Body Map<String, Object> params);

    /**
     * Order queries return a Pasult, whose paySuccess reports the status flag and whose getUsers
     * carries the returned user record.
     */
    @POST("medicineModule/api/wxPay/searchOrder")
    Observable<HttpResult<Pasult>> searchOrder(@Body Map<String, Object> params);

    @POST("medicineModule/api/aLiPay/searchOrder")
    Observable<HttpResult<Pasult>> searchOrderAlipay(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/acupoint/getMeridianPointsDetails")
    Observable<HttpResult<MeridianDetailsBean>> getMeridianPointsDetails(@Body Map<String, Object> params);

    /**
     * Shares the MeridianDetailsBean response with getMeridianPointsDetails and differs only in
     * path.
     */
    @POST("medicineModule/api/meridianAcupoint/dongsQiAcupoint/getDetails")
    Observable<HttpResult<MeridianDetailsBean>> getDetailsDong(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/video/getVideoDetails")
    Observable<HttpResult<CourseDetailBean>> getVideoDetails(@Body Map<String, Object> params);

    /**
     * List endpoints return a BaseWrapListBean, giving total, hasNextPage and the page items.
     */
    @POST("medicineModule/api/meridianAcupoint/dongsQiAcupoint/getDongsQiAcupointList")
    Observable<HttpResult<BaseWrapListBean<HomeDongBean>>> getDongsQiAcupointList(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/acupoint/getMeridianPointsByType")
    Observable<HttpResult<BaseWrapListBean<HomeDongBean>>> getMeridianPointsByType(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/collect/getCollectionPage")
    Observable<HttpResult<BaseWrapListBean<CollectBean>>> getCollectionPage(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/acupoint/getMeridianCirculationList")
    Observable<HttpResult<BaseWrapListBean<MeridianBean>>> getMeridianCirculationList(@Body Map<String, Object> params);

    /**
     * Adds the header encryptEnable: false to this one request; the other methods send no fixed
     * headers.
     */
    @Headers("encryptEnable: false")
    @POST("medicineModule/api/feedback/feedback")
    Observable<HttpResult<Object>> feedback(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/video/getSearchVideoTypePage")
    Observable<HttpResult<BaseWrapListBean<CourseBean>>> getSearchVideoTypePage(@Body Map<String, Object> params);

    /**
     * Deletion goes through one path, while adding a collection has a separate path per content
     * kind below.
     */
    @POST("medicineModule/api/meridianAcupoint/collect/delCollection")
    Observable<HttpResult<Object>> delCollection(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/acupoint/addCollection")
    Observable<HttpResult<Object>> addCollectionAcupoint(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/dongsQiAcupoint/addCollection")
    Observable<HttpResult<Object>> addCollectionDong(@Body Map<String, Object> params);

    @POST("medicineModule/api/meridianAcupoint/video/addCollection")
    Observable<HttpResult<Object>> addCollectionVideo(@Body Map<String, Object> params);

    @POST("/medicineModule/api/meridianAcupoint/video/getVideoLearning")
    Observable<HttpResult<BaseWrapListBean<MyCourseBean>>> getVideoLearning(@Body Map<String, Object> params);

    @POST("/medicineModule/api/meridianAcupoint/video/addVideoLearning")
    Observable<HttpResult<Object>> addVideoLearning(@Body Map<String, Object> params);

    @POST("/medicineModule/api/meridianAcupoint/video/delUserVideoLearning")
    Observable<HttpResult<Object>> delUserVideoLearning(@Body Map<String, Object> params);

    @POST("medicineModule/api/users/userLogout")
    Observable<HttpResult<Object>> userLogout(@QueryMap Map<String, Object> params);

}
