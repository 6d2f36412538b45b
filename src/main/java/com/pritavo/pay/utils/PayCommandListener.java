/*
 * Command set that a payment channel can implement. Every method is a no-op default, so a channel
 * overrides only the commands it supports, and a call to any other command silently does nothing.
 * Most commands take the PayApi as their first argument, while the Hw methods exchange the Hw
 * order and result types.
 */
package com.pritavo.pay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pritavo.pay.PayApi;
import com.pritavo.pay.hw.PayOrderInfoHw;
import com.pritavo.pay.hw.PayResultInfoHw;
import com.pritavo.pay.wx.InitInfoWx;
import com.pritavo.pay.wx.PayOrderInfoWx;

import java.util.List;

/**
 * 描述：支付渠道命令，各渠道只实现自己支持的命令，其余不做处理
 */

public interface PayCommandListener {

    default void initWx(Context context, InitInfoWx info) { // 初始化微信
    }

    default void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
    }

    default void login(PayApi payApi) { // 登录
    }

    default void qryProductHw(PayApi payApi, int type, List<String> productIdList) {
    }

    default void qryFullProductHw(PayApi payApi, List<String> consumeList, List<String> noConsumeList, List<String> autoList) {
    }

    default void payHw(PayApi payApi, PayOrderInfoHw orderInfo) {
    }

    default void sendProductHw(PayApi payApi, PayResultInfoHw resultInfo) {
    }

    default void qryWaitSendProductHw(PayApi payApi, Integer payTypeEnumCode) {
    }

    default void checkUpdate(PayApi payApi) {
    }

    default void openAutoPayManagerHw(PayApi payApi) {
    }

    default void payWx(PayApi payApi, PayOrderInfoWx orderInfo) { // 微信支付
    }

    /**
     * Unlike payWx, the Alipay command receives the order as a plain string and the order id as a
     * separate argument.
     */
    default void payZfb(PayApi payApi, String orderInfo, String orderId) { // 支付宝支付
    }
}
