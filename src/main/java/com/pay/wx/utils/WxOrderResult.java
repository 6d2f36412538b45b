/*
 * Holds one unified-order response as public String fields with no checks; a field that was never
 * filled stays null.
 */
package com.pay.wx.utils;

/**
 * 描述：微信统一下单结果
 */

public class WxOrderResult {

    public String return_code; // 返回状态码
    public String return_msg; // 返回信息
    public String result_code; // 业务结果
    public String appid; // 应用ID
    public String mch_id; // 商户号
    public String nonce_str; // 随机字符串
    public String sign; // 签名
    public String prepay_id; // 预支付交易会话标识
    public String trade_type; // 交易类型
}
