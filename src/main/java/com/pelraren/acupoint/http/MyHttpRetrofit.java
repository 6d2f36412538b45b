/*
 * Static wrappers around MyServiceApi. Each method fills a fresh HashMap with request fields,
 * passes it to the matching API method and subscribes the caller's BaseObserver. Requests run on
 * an RxJava IO thread and results arrive on the Android main thread, so observers may update views
 * directly. One lazily created API proxy from HttpRetrofit is shared by all methods. Several calls
 * add the user id from SharedPrefUtil's stored login info instead of taking it as an argument.
 */
package com.pelraren.acupoint.http;

import android.os.Build;
import android.text.TextUtils;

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
import com.pay.wx.utils.WxUserInfo;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Never instantiated; all members are static.
 */
public class MyHttpRetrofit {

    /**
     * Cached proxy, filled on the first getInstance call.
     */
    private static MyServiceApi serviceApi;

    /**
     * Builds the proxy through HttpRetrofit only when none is cached yet, then returns the same
     * instance on later calls.
     */
    private static MyServiceApi getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }

    /**
     * 获取配置表信息
     */
    public static void getConfigAll(BaseObserver<ConfigBean> observer) {
        // Sends an empty body; the server needs no fields for the configuration table.
        Map<String, Object> params = new HashMap<>();
        getInstance().getConfigAll(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 意见反馈
     *
     * @param mobile  手机号码
     * @param content 反馈内容
     */
    public static void feedback(String mobile, String content, String type, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("mobile", mobile);
        // Brand and model joined by one space, e.g. brand "Acme" and model "X1" give "Acme X1".
        params.put("model", Build.BRAND + " " + Build.MODEL);
        params.put("type", type);
        // The user id comes from stored login info, not from the caller.
        params.put("userId", SharedPrefUtil.getLoginInfo().getUserId());
        getInstance().feedback(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 微信登录
     */
    public static void wxLogin(String img, String name, String openId, BaseObserver<LoginBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("img", img);
        params.put("name", name);
        params.put("openId", openId);
        getInstance().wxLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Variant that builds the login fields from a WeChat user profile.
     */
    public static void wxLogin(WxUserInfo userInfo, BaseObserver<LoginBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so a profile without a head image gets the
        // fixed default avatar URL.
        params.put("img", TextUtils.isEmpty(userInfo.getHeadimgurl()) ? "https://cdn.app.example/appRes/meridianPoints/img/tx.png" : userInfo.getHeadimgurl());
        params.put("name", userInfo.getNickname());
        params.put("openId", userInfo.getOpenid());
        getInstance().wxLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Posts to the same wxLogin endpoint as WeChat login, but with only the userId field.
     */
    public static void loginByUserId(String userId, BaseObserver<LoginBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        getInstance().wxLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 根据类型获取经络穴位列表
     * <p>
     * type id
     */
    public static void getMeridianPointsByType(int type, BaseObserver<BaseWrapListBean<HomeDongBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // The numeric type is sent as-is under "type".
        params.put("type", type);
        getInstance().getMeridianPointsByType(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 动气穴位列表
     */
    public static void getDongsQiAcupointList(BaseObserver<BaseWrapListBean<HomeDongBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        getInstance().getDongsQiAcupointList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 获取经络细节
     */
    public static void getMeridianPointsDetailsAcupoint(String dataId, String type, BaseObserver<MeridianDetailsBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // The data id is sent under the key "id".
        params.put("id", dataId);
        // The type is passed through as a string, unlike getMeridianPointsByType, which sends an
        // int.
        params.put("type", type);
        getInstance().getMeridianPointsDetails(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 获取经络细节
     */
    public static void getDetailsDong(String drugId, String type, BaseObserver<MeridianDetailsBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // The drug id is sent under "id", the same key getMeridianPointsDetailsAcupoint uses for
        // its data id, but to the getDetailsDong endpoint.
        params.put("id", drugId);
        params.put("type", type);
        getInstance().getDetailsDong(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 收藏经络穴位
     *
     * @param dataId 经络穴位id
     * @param type   收藏类型
     */
    public static void addCollectionAcupoint(String dataId, String dataType, int type, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataId", dataId);//收藏的数据id
        params.put("dataType", dataType);//模块类型
        params.put("type", type);//收藏类型
        getInstance().addCollectionAcupoint(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 收藏动气
     */
    public static void addCollectionAcupointDong(String drugId, int type, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Sent under "drugId" here, whereas getDetailsDong sends the same kind of id under "id".
        params.put("drugId", drugId);//动气药穴关联ID
        params.put("type", type);//收藏类型
        getInstance().addCollectionDong(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 收藏/取消收藏课程
     */
    public static void addCollectionVideo(String courseId, int type, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // The course id travels under the key "typeId", as in getVideoDetails and
        // addVideoLearning.
        params.put("typeId", courseId);//课程ID
        params.put("type", type);//收藏类型
        getInstance().addCollectionVideo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * 获取经脉流注列表
     */
    public static void getMeridianCirculationList(BaseObserver<BaseWrapListBean<MeridianBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        getInstance().getMeridianCirculationList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 获取课程列表
     */
    public static void getSearchVideoTypePage(String keyword, BaseObserver<BaseWrapListBean<CourseBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Requests only page 1 with a size of 1000, so the whole list is expected in one response.
        params.put("pageNum", 1);
        params.put("pageSize", 1000);
        getInstance().getSearchVideoTypePage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 根据视频类型获取视频列表
     *
     * @param courseId 课程ID
     */
    public static void getVideoDetails(String courseId, BaseObserver<CourseDetailBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // A course is identified by "typeId", matching the key used when collecting a course.
        params.put("typeId", courseId);
        getInstance().getVideoDetails(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 获取视频链接
     *
     * @param videoId 视频ID
     */
    public static void getVideoUrl(String videoId, BaseObserver<HomeContentBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // Only the video id is sent; the URL comes back inside a HomeContentBean.
        params.put("videoId", videoId);
        getInstance().getVideoUrl(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 添加最后一次观看视频
     *
     * @param courseId 课程ID
     */
    public static void addVideoLearning(String courseId, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Records the course under "typeId" as the last one watched.
        params.put("typeId", courseId);
        getInstance().addVideoLearning(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 清除最后一次观看
     */
    public static void delUserVideoLearning(BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Empty body: the server decides whose viewing record to clear.
        getInstance().delUserVideoLearning(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * 获取我的课程
     */
    public static void getVideoLearning(BaseObserver<BaseWrapListBean<MyCourseBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Empty body; the "my courses" list is returned wrapped in BaseWrapListBean.
        getInstance().getVideoLearning(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * 根据类型获取我的收藏列表
     */
    public static void getCollectionPage(String type, int page, BaseObserver<BaseWrapListBean<CollectBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Callers pass the module type under "modules" and a page number; each page holds up to 20
        // items.
        params.put("modules", type);
        params.put("pageNum", page);
        params.put("pageSize", 20);
        getInstance().getCollectionPage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 删除收藏
     */
    public static void delCollection(String type, BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Sends only the module type under "modules".
        params.put("modules", type);
        getInstance().delCollection(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 用户退出登陆
     */
    public static void userLogout(BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty body; the observer receives the server's reply.
        getInstance().userLogout(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 创建支付宝订单
     *
     * @param pageConfigId 套餐ID
     */
    public static void newOrderAlipay(String pageConfigId, BaseObserver<WxPayBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // The caller's package id is sent under "vipPriceId", the same key newOrder uses.
        params.put("vipPriceId", pageConfigId);
        params.put("userId", SharedPrefUtil.getLoginInfo().getUserId());
        getInstance().newOrderAlipay(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 查询订单
     *
     * @param orderId 订单ID
     */
    public static void searchOrderAlipay(String orderId, BaseObserver<Pasult> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // Looks up the order by id and returns the result as a Pasult.
        getInstance().searchOrderAlipay(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 获取会员价格
     */
    public static void getVipPrice(BaseObserver<VipPriceWrapBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // No request fields; the price list comes back as a VipPriceWrapBean.
        getInstance().getVipPrice(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * @param vipPriceId 套餐ID
     * @param isWx       是否是微信支付
     */
    public static void newOrder(String vipPriceId, boolean isWx, BaseObserver<WxPayBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("vipPriceId", vipPriceId);
        params.put("userId", SharedPrefUtil.getLoginInfo().getUserId());
        // Same fields for both payment types; isWx picks only the endpoint. true calls newOrder,
        // false calls newOrderAlipay, the same request newOrderAlipay(String, ...) makes.
        if (isWx)
            getInstance().newOrder(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        else
            getInstance().newOrderAlipay(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    /**
     * @param orderId 订单ID
     */
    public static void searchOrder(String orderId, BaseObserver<Pasult> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // Counterpart of searchOrderAlipay on the searchOrder endpoint, with the same single
        // orderId field.
        getInstance().searchOrder(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 获取搜索
     */
    public static void getChineseSearchList(String keyword, BaseObserver<SearchDiseaseWrapBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // Asks for at most 100 matches for the keyword in one request.
        params.put("num", 100);
        getInstance().getChineseSearchList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

}
