/*
 * Holds the WX app id, app secret, merchant id, notify address and signing key as mutable fields
 * that start with preset values. Every getter turns a null field into an empty string, so
 * downstream checks such as TextUtils.isEmpty treat an unset value like a blank one. The setters
 * accept any value, including null, without checking it.
 */
package com.pay.wx.utils;

/**
 * 描述：微信接口信息
 */

public class WxInfo {

    private String appId = "WX_APP_ID_PLACEHOLDER"; // app的id 在微信申请获得的
    private String appSecret = "WX_APP_SECRET_PLACEHOLDER"; // 商户密钥 微信支付下面
    private String mchId = "WX_MCH_ID_PLACEHOLDER"; // 商户号 微信后台获取  支付下面

    private String notifyUrl = ""; // 接受微信支付异步通知回调地址
    private String key = "WX_API_KEY_PLACEHOLDER"; // 生成sign的API密钥

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret == null ? "" : appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getMchId() {
        return mchId == null ? "" : mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getNotifyUrl() {
        return notifyUrl == null ? "" : notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
