/*
 * Registers the ZFB channel with PayRegister. A payZfb command then goes to AliPayUtils.pay with
 * the caller's activity and order string, and the outcome returns through the PayApi's result
 * listener.
 */
package com.pay.ali;

import android.util.Log;

import com.pritavo.pay.PayApi;
import com.pritavo.pay.PayRegister;
import com.pritavo.pay.utils.PayCommandListener;
import com.pritavo.pay.utils.PayType;
import com.pritavo.pay.utils.PayTypeEnum;
import com.pritavo.pay.zfb.PayResultInfoZfb;

public class AliPayToolRegister {




    public static void registerPayTool() {

        PayRegister.registerChannel(PayType.createPayType(PayTypeEnum.ZFB), new PayCommandListener() {
            @Override
            public void payZfb(PayApi payApi, String orderInfo, String orderId) {
                AliPayUtils.pay(payApi.getActivity(), orderInfo, (isSuccess, memo, payDetails) -> {
                    // AliPayUtils never sees orderId; it is captured here so the result object can
                    // carry it next to the success flag, memo and raw result map.
                    PayResultInfoZfb resultInfoZfb = new PayResultInfoZfb(isSuccess, memo, orderId, payDetails);
                    payApi.getPayResultListener().zfbPayResult(resultInfoZfb);
                });
            }
        });


    }


    private static void log(String msg) {
        Log.w("AliPayToolRegister", msg);
    }

}
