/*
 * Per-screen entry point for login and for HW, WX and ZFB payment. The constructor registers this
 * instance in PayRegister under its tag. It also watches the activity lifecycle so that ON_DESTROY
 * calls close(), which removes that registration. Each request method looks up its channel in
 * PayRegister and passes this instance to the channel's PayCommandListener. If the channel has not
 * been registered, the method only logs an error and returns.
 */
package com.pritavo.pay;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.pritavo.pay.hw.PayOrderInfoHw;
import com.pritavo.pay.hw.PayResultInfoHw;
import com.pritavo.pay.utils.LogPay;
import com.pritavo.pay.utils.PayChannel;
import com.pritavo.pay.utils.PayResultListener;
import com.pritavo.pay.utils.PayTypeEnum;
import com.pritavo.pay.wx.PayOrderInfoWx;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 描述：支付API
 */

public class PayApi {

    /**
     * The tag is the key in PayRegister's result map; a second live PayApi with the same tag
     * overwrites the first.
     */
    private final String tag; // 标签
    /**
     * The activity is held weakly, so getActivity() can return null once the activity has been
     * collected.
     */
    private final WeakReference<Activity> weakReference; // 当前上下文
    private final PayResultListener payResultListener; // 支付结果回调

    /**
     * 支付API
     * @param activity 当前Activity
     * @param tag 标签：由于存在多个PayApi情况，所以使用tag标识确定
     * @param payResultListener 支付结果回调：当多个PayApi时，使用tag处理针对标签处理结果
     */
    public PayApi(AppCompatActivity activity, String tag, PayResultListener payResultListener){
        this.weakReference = new WeakReference<>(activity);
        this.tag = tag;
        this.payResultListener = payResultListener;
        PayRegister.registerResult(tag, this);
        // The observer lambda keeps this PayApi reachable through the activity's lifecycle until
        // destruction.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if(event == Lifecycle.Event.ON_DESTROY) {
                close();
            }
        });
    }

    public PayResultListener getPayResultListener() {
        return payResultListener;
    }

    public Activity getActivity() {
        return weakReference.get();
    }

    /**
     * close() removes whatever instance is stored under the tag, even when a later PayApi with the
     * same tag has replaced this one.
     */
    public void close() { // 注销结果接受器
        LogPay.log("关闭PayApi: " + tag);
        PayRegister.unregisterResult(tag);
    }

    /**
     * Unlike the other methods, login routes to whichever channel the caller names instead of a
     * fixed one.
     */
    public void login(PayTypeEnum type) {
        PayChannel payChannel = PayRegister.getChannel(type);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().login(this);
    }

    /**
     * type is passed through unchanged; the three wrappers below pass 0, 1 and 2 for the query
     * kinds named in their comments.
     */
    public void qryHwVipPrice(int type, List<String> productIdList) { // 查询华为商品信息
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().qryProductHw(this, type, productIdList);
    }

    public void qryHwConsumeVipPrice(List<String> consumeStringList) { // 查询华为消耗型商品信息
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().qryProductHw(this, 0, consumeStringList);
    }

    public void qryHwNoConsumeVipPrice(List<String> noConsumeList) { // 查询华为非消耗型商品信息
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().qryProductHw(this, 1, noConsumeList);
    }

    public void qryHwAutoVipPrice(List<String> autoList) { // 查询华为订阅型商品信息
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().qryProductHw(this, 2, autoList);
    }

    /**
     * All three lists go to the channel in one call rather than as three separate queries.
     */
    public void qryHwFullVipPrice(List<String> consumeList, List<String> noConsumeList, List<String> autoList) { // 查询华为所有商品商品信息
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().qryFullProductHw(this, consumeList, noConsumeList, autoList);
    }

    public void payHw(PayOrderInfoHw orderInfo) { // 支付华为
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().payHw(this, orderInfo);
    }

    public void sendProduceHw(PayResultInfoHw resultInfo) { // 发放华为产品
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().sendProductHw(this, resultInfo);
    }

    /**
     * The Integer may be null and is forwarded unchanged.
     */
    public void qryWaitSendProduceHw(Integer payTypeEnumCode) { // 查询未发放商品
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().qryWaitSendProductHw(this, payTypeEnumCode);
    }

    public void checkUpdateHw() {
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().checkUpdate(this);
    }

    public void openAutoBuyManagerHw() {
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.HW);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().openAutoPayManagerHw(this);
    }

    public void payWx(PayOrderInfoWx orderInfo) { // 支付微信
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.WX);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().payWx(this, orderInfo);
    }

    /**
     * orderInfo and orderId are forwarded unchanged to the ZFB channel.
     */
    public void payZfb(String orderInfo, String orderId) { // 支付支付宝
        PayChannel payChannel = PayRegister.getChannel(PayTypeEnum.ZFB);
        if(payChannel == null) {
            LogPay.e("不存在的支付渠道");
            return;
        }
        payChannel.getCommandListener().payZfb(this, orderInfo, orderId);
    }
}
