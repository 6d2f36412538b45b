/*
 * Carries the WeChat app id, secret, merchant number and notify URL that initWx receives. Those
 * four fields are final and set only by the constructor. key is the only non-final field, and the
 * constructor leaves it unset.
 */
package com.pritavo.pay.wx;

/**
 * 描述：微信初始化信息
 */

public class InitInfoWx {

    private final String appId; // app的id
    private final String appSecret; // 应用密钥
    private final String mchId; // 商户号
    private final String notifyUrl; // 支付异步通知回调地址
    private String key; // 生成sign的API密钥（配置未下发，为空）

    public InitInfoWx(String appId, String appSecret, String mchId, String notifyUrl) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.mchId = mchId;
        this.notifyUrl = notifyUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getKey() {
        return key;
    }
}
