/*
 * Immutable outcome of one Alipay payment, delivered through PayResultListener.zfbPayResult. Of
 * the constructor's arguments, only the success flag, message and order id are kept.
 */
package com.pritavo.pay.zfb;

import java.util.Map;

/**
 * 描述：支付宝支付结果
 */

public class PayResultInfoZfb {

    private final boolean isSuccess; // resultStatus == 9000
    private final String message; // memo
    private final String orderId; // 订单号

    public PayResultInfoZfb(boolean isSuccess, String message, String orderId, Map<String, String> payDetails) {
        this.isSuccess = isSuccess;
        this.message = message;
        this.orderId = orderId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }
}
