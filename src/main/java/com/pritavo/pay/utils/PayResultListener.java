/*
 * Callback set for login and payment outcomes. All methods default to no-ops, so a listener
 * overrides only the results it needs.
 */
package com.pritavo.pay.utils;

import com.pritavo.pay.base.LoginResult;
import com.pritavo.pay.wx.PayResultInfoWx;
import com.pritavo.pay.zfb.PayResultInfoZfb;

/**
 * 描述：支付、登录结果回调，按需重写
 */

public interface PayResultListener {

    default void loginResult(LoginResult loginResult) { // 登录结果，失败为null
    }

    default void wxPayResult(PayResultInfoWx payResultInfoWx) { // 微信支付结果
    }

    default void zfbPayResult(PayResultInfoZfb payResultInfoZfb) { // 支付宝支付结果
    }
}
