/*
 * Static registry that links payment channels to the PayApi instances waiting for results. init()
 * looks up each channel module by class name and calls its static registerPayTool method; a module
 * that is missing is only logged. Lookups by PayTypeEnum then route requests from PayApi to the
 * right channel, and onActivityResult passes every activity result to all registered channels.
 * Both maps are HashMaps without locking.
 */
package com.pritavo.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pritavo.pay.utils.LogPay;
import com.pritavo.pay.utils.PayChannel;
import com.pritavo.pay.utils.PayCommandListener;
import com.pritavo.pay.utils.PayType;
import com.pritavo.pay.utils.PayTypeEnum;
import com.pritavo.pay.wx.InitInfoWx;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：支付相关注册器
 */

public class PayRegister {

    /**
     * 支付区域
     */

    private static final Map<PayTypeEnum, PayChannel> payChannelMap = new HashMap<>(); // 支付通道

    public static void registerChannel(PayType payType, PayCommandListener commandListener) { // 注册支付通道
        LogPay.log("注册支付通道：" + payType.getName());
        // Only one channel is kept per enum value; registering the same enum again replaces the
        // earlier channel.
        payChannelMap.put(payType.getEnum(), new PayChannel(payType, commandListener));
    }

    public static Collection<PayChannel> getChannels() {
        // This returns the map's live view, so its contents change when channels are registered
        // later.
        return payChannelMap.values();
    }

    public static PayChannel getChannel(PayTypeEnum payTypeEnum) {
        return payChannelMap.get(payTypeEnum);
    }

    /**
     * 回调
     */

    private static final Map<String, PayApi> payResultMap = new HashMap<>();

    public static void registerResult(String tag, PayApi payApi) { // 注册支付结果接受器
        LogPay.log("注册接受器：" + tag);
        // A duplicate tag is only logged; the new PayApi still replaces the old one.
        if(payResultMap.get(tag) != null) {
            LogPay.e("重复注册结果接受器，已覆盖，建议先执行 unregisterResult(String tag)");
        }
        payResultMap.put(tag, payApi);
    }

    public static void unregisterResult(String tag) { // 解除支付结果接受器
        payResultMap.remove(tag);
    }

    /**
     * 初始化支付渠道：通过反射调用各支付模块的注册方法，模块不存在时仅记录日志
     */
    private static boolean isInit = false; // 是否初始化

    public static void init() { // 初始化
        if(!isInit) {
            // The flag is set before any attempt, so a module that fails to load is not retried on
            // later init() calls.
            isInit = true;

            try {
                // A missing class or method throws into the catch below; invoke(null) works
                // because registerPayTool is called as a static method.
                Class.forName("com.pay.wx.WxPayToolRegister").getDeclaredMethod("registerPayTool").invoke(null); // 初始化微信支付
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Init", "初始化微信支付失败");
            }

            try {
                Class.forName("com.pay.hw.HwPayToolRegister").getDeclaredMethod("registerPayTool").invoke(null); // 初始化华为支付
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Init", "初始化华为支付失败");
            }

            try {
                Class.forName("com.pay.ali.AliPayToolRegister").getDeclaredMethod("registerPayTool").invoke(null); // 初始化支付宝支付
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Init", "初始化支付宝支付失败");
            }
        }
    }

    // 初始化微信
    public static void initWx(Context context, InitInfoWx info) {
        // This depends on init() having already registered the WX channel.
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.WX);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().initWx(context, info);
    }

    // 结果回调
    public static void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) { // 返回回调
        // Every channel receives every result, so each one must ignore request codes it does not
        // own.
        for (PayChannel payChannel : payChannelMap.values()) {
            payChannel.getCommandListener().onActivityResult(context, requestCode, resultCode, data);
        }
    }
}
