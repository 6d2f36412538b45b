/*
 * Wraps a PayTypeEnum behind the createPayType factory. getName returns the constant's name, such
 * as WX, and throws NullPointerException if the PayType was created with null.
 */
package com.pritavo.pay.utils;

/**
 * 描述：支付渠道类型
 */

public class PayType {

    private final PayTypeEnum payTypeEnum;

    private PayType(PayTypeEnum payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public static PayType createPayType(PayTypeEnum payTypeEnum) {
        return new PayType(payTypeEnum);
    }

    public String getName() {
        return payTypeEnum.name();
    }

    public PayTypeEnum getEnum() {
        return payTypeEnum;
    }
}
