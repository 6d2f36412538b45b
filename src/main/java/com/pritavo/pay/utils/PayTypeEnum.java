/*
 * Lists the supported channels; PayType.getName exposes these constant names.
 */
package com.pritavo.pay.utils;

/**
 * 描述：支付渠道
 */

public enum PayTypeEnum {
    WX, // 微信
    ZFB, // 支付宝
    HW // 华为
}
