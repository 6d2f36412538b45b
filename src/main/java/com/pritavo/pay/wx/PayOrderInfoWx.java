/*
 * Public-field holder passed to payWx. The snake_case field names mirror the unified-order
 * response, and orderId is kept alongside them.
 */
package com.pritavo.pay.wx;

/**
 * 描述：微信支付订单（服务端统一下单结果 + 本地订单号）
 */

public class PayOrderInfoWx {

    public String return_code;
    public String return_msg;
    public String result_code;
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String prepay_id;
    public String trade_type;

    public String orderId; // 服务端订单号，用于查询支付结果
}
