/*
 * Registers the WX channel with PayRegister and maps its three commands onto WxHelp. initWx
 * converts the config and calls WxHelp.init, login runs WxHelp.wxLogin, and payWx converts a ready
 * order and calls the non-deprecated WxHelp.wxPay. Results go back through the PayApi's result
 * listener. initWx has to be issued before login or payWx, because WxHelp creates its SDK handle
 * only there.
 */
package com.pay.wx;

import android.content.Context;

import com.pay.wx.utils.WxInfo;
import com.pay.wx.utils.WxOrderResult;
import com.pay.wx.utils.WxUserInfo;
import com.pritavo.pay.PayApi;
import com.pritavo.pay.PayRegister;
import com.pritavo.pay.base.LoginResult;
import com.pritavo.pay.utils.PayCommandListener;
import com.pritavo.pay.utils.PayType;
import com.pritavo.pay.utils.PayTypeEnum;
import com.pritavo.pay.wx.InitInfoWx;
import com.pritavo.pay.wx.PayOrderInfoWx;
import com.pritavo.pay.wx.PayResultInfoWx;

public class WxPayToolRegister {



    public static void registerPayTool() {

        PayRegister.registerChannel(PayType.createPayType(PayTypeEnum.WX), new PayCommandListener() {

            @Override
            public void initWx(Context context, InitInfoWx initInfoWx) {
                WxHelp.init(context, parse(initInfoWx));
            }

            @Override
            public void login(PayApi payApi) {
                WxHelp.wxLogin(payApi.getActivity(), new WxHelp.LoginListener() {
                    @Override
                    public void loginResultSuccess(WxUserInfo userInfo) {
                        // Only openid, nickname and head image URL are passed on; for an
                        // openid-only user the other two are whatever WxUserInfo holds by default.
                        LoginResult result=new LoginResult(PayTypeEnum.WX,userInfo.getOpenid(),
                                userInfo.getNickname(),userInfo.getHeadimgurl());
                        payApi.getPayResultListener().loginResult(result);

                    }

                    @Override
                    public void loginResultFail(String msg) {
                        // Failure reaches the listener as a null LoginResult; the message from
                        // WxHelp is dropped.
                        payApi.getPayResultListener().loginResult(null);
                    }
                });

            }

            @Override
            public void payWx(PayApi payApi, PayOrderInfoWx orderInfoWx) {

                // The order already holds a prepay_id, so this goes straight to signing and
                // sending, with no IP lookup and no order post.
                WxHelp.wxPay(payApi.getActivity(), parse(orderInfoWx), (isSuccess, msg) -> {
                    // orderId is taken from the incoming order info, because WxHelp's callback
                    // carries only the flag and the message.
                    PayResultInfoWx resultInfoWx = new PayResultInfoWx(isSuccess, orderInfoWx.orderId, msg);
                    payApi.getPayResultListener().wxPayResult(resultInfoWx);
                });

            }
        });


    }


    private static WxInfo parse(InitInfoWx initInfoWx) {
        WxInfo info = new WxInfo();
        // A null config yields a WxInfo with nothing set, so init still runs but later calls use
        // whatever WxInfo holds by default.
        if (initInfoWx != null) {
            info.setAppId(initInfoWx.getAppId());
            info.setAppSecret(initInfoWx.getAppSecret());
            info.setKey(initInfoWx.getKey());

            info.setMchId(initInfoWx.getMchId());
            info.setNotifyUrl(initInfoWx.getNotifyUrl());
        }

        return info;

    }


    /**
     * Copies the order fields one by one, so a null orderInfoWx throws NullPointerException on the
     * first read. WxHelp.pay() uses only prepay_id, appid, mch_id and nonce_str from the copy.
     */
    private static WxOrderResult parse(PayOrderInfoWx orderInfoWx) {
        WxOrderResult result = new WxOrderResult();
        result.return_code = orderInfoWx.return_code;
        result.return_msg = orderInfoWx.return_msg;
        result.result_code = orderInfoWx.result_code;
        result.appid = orderInfoWx.appid;
        result.mch_id = orderInfoWx.mch_id;
        result.nonce_str = orderInfoWx.nonce_str;
        result.sign = orderInfoWx.sign;
        result.prepay_id = orderInfoWx.prepay_id;
        result.trade_type = orderInfoWx.trade_type;

        return result;

    }
}
