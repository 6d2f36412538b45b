/*
 * Collects the fields of an APP-type WX order and signs them. Both constructors fill the same
 * fields: a fresh nonce, the app id and merchant id from WxHelp.getWxInfo(), a body built from the
 * app name, and the caller's order number and fee. The two constructors differ only in where the
 * notify address comes from. The client IP starts empty and can be supplied later through
 * setSpbill_create_ip. sign() copies every non-empty field into a sorted map and hands that map to
 * WxHelp.createSign.
 */
package com.pay.wx.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pay.wx.WxHelp;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 描述：微信支付
 */

public class WxPayBuild {

    private String appid; // 应用ID
    private String mch_id; // 商户号
    private String nonce_str; // 随机字符串，不长于32位。推荐随机数生成算法
    private String body; // 商品或支付单简要描述
    private String out_trade_no; // 商户系统内部的订单号,32个字符内、可包含字母
    private int total_fee; // 订单总金额，单位为分 必须是整数
    private String spbill_create_ip; // 是 APP和网页支付提交用户端ip，Native支付填调用微信支付API的机器IP。
    private String notify_url; // 接收微信支付成功通知
    private String trade_type; // 是 trade_type=APP

    /**
     * This constructor uses the built-in notify address; the five-argument constructor below takes
     * the address from the caller instead.
     */
    public WxPayBuild(Context context, String order, String goodsName, int price){
        // A new nonce is drawn for each instance, so two builds for the same order produce
        // different signatures.
        this.nonce_str = WxLazyUtils.getRandomString(16); // 随机字符串，不长于32位。推荐随机数生成算法
        this.trade_type = "APP"; // trade_type=APP
        // Because the IP is empty here, sign() leaves it out of the signed parameters unless
        // setSpbill_create_ip is called first.
        this.spbill_create_ip = "";
        this.notify_url = "www.baidu.com"; // 接收微信支付成功通知
        this.appid = WxHelp.getWxInfo().getAppId(); // 当前应用的ID
        this.mch_id = WxHelp.getWxInfo().getMchId(); // 商户号
        // For example, an app named "Shop" with goodsName "VIP" gives the body "Shop-VIP".
        this.body = WxLazyUtils.getAppName(context) + "-" + goodsName; // 商品名称或支付单简要描述

        this.out_trade_no = order; // 订单编号
        this.total_fee = price; // 商品价格
    }

    public WxPayBuild(Context context, String order, String goodsName, int price, String url){
        this.nonce_str = WxLazyUtils.getRandomString(16); // 随机字符串，不长于32位。推荐随机数生成算法
        this.trade_type = "APP"; // trade_type=APP
        this.spbill_create_ip = "";
        this.notify_url = url; // 接收微信支付成功通知
        this.appid = WxHelp.getWxInfo().getAppId(); // 当前应用的ID
        this.mch_id = WxHelp.getWxInfo().getMchId(); // 商户号
        this.body = WxLazyUtils.getAppName(context) + "-" + goodsName; // 商品名称或支付单简要描述

        this.out_trade_no = order; // 订单编号
        this.total_fee = price; // 商品价格
    }

    /**
     * Call this before sign(); an IP set afterwards is not covered by the signature that was
     * already returned.
     */
    public void setSpbill_create_ip(String ip){
        this.spbill_create_ip = ip;
    }

    /**
     * 获得签名
     */
    public String sign() {
        // The TreeMap keeps the keys in ascending order (appid, body, mch_id, …, trade_type), so
        // the map handed to createSign is ordered by key no matter what order the puts below use.
        SortedMap<Object, Object> parameters = new TreeMap<>();
        // Null or empty string fields are left out of the map instead of being signed as blank
        // values.
        if (!TextUtils.isEmpty(this.appid)) {
            parameters.put("appid", this.appid);
        }
        if (!TextUtils.isEmpty(this.body)) {
            parameters.put("body", this.body);
        }
        if (!TextUtils.isEmpty(this.mch_id)) {
            parameters.put("mch_id", this.mch_id);
        }
        if (!TextUtils.isEmpty(this.nonce_str)) {
            parameters.put("nonce_str", this.nonce_str);
        }
        if (!TextUtils.isEmpty(this.notify_url)) {
            parameters.put("notify_url", this.notify_url);
        }
        if (!TextUtils.isEmpty(this.out_trade_no)) {
            parameters.put("out_trade_no", this.out_trade_no);
        }
        if (!TextUtils.isEmpty(this.spbill_create_ip)) {
            parameters.put("spbill_create_ip", this.spbill_create_ip);
        }
        // total_fee is always included, even when it is 0 or negative, and it is boxed as an
        // Integer rather than converted to a string.
        parameters.put("total_fee", total_fee);
        if (!TextUtils.isEmpty(this.trade_type)) {
            parameters.put("trade_type", this.trade_type);
        }
        String sign = WxHelp.createSign(parameters);
        WxLogUtils.showLog("sign --> " + sign);
        return sign;
    }

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public String getMch_id() {
        return mch_id == null ? "" : mch_id;
    }

    public String getNonce_str() {
        return nonce_str == null ? "" : nonce_str;
    }

    public String getBody() {
        return body == null ? "" : body;
    }

    public String getOut_trade_no() {
        return out_trade_no == null ? "" : out_trade_no;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public String getSpbill_create_ip() {
        return spbill_create_ip == null ? "" : spbill_create_ip;
    }

    public String getNotify_url() {
        return notify_url == null ? "" : notify_url;
    }

    public String getTrade_type() {
        return trade_type == null ? "" : trade_type;
    }
}
