/*
 * Immutable outcome of one WeChat payment, delivered through PayResultListener.wxPayResult. The
 * order id lets the receiver match the result to the order it started.
 */
package com.pritavo.pay.wx;

/**
 * 描述：微信支付结果
 */

public class PayResultInfoWx {

    private final boolean isSuccess; // 是否支付成功
    private final String orderId; // 订单号
    private final String message; // 描述

    public PayResultInfoWx(boolean isSuccess, String orderId, String message) {
        this.isSuccess = isSuccess;
        this.orderId = orderId;
        this.message = message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMessage() {
        return message;
    }
}
