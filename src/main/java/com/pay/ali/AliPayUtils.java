/*
 * Runs a payment through PayTask on a new worker thread and hands the outcome back on the
 * activity's UI thread, as a success flag, the memo and the whole result map.
 */
package com.pay.ali;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayUtils {


    public static void pay(Activity activity, String orderInfo, PayResultListener resultListener) {

        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the payment flow ends, which is why it runs on its own thread
            // rather than the caller's.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            String resultStatus = result.get("resultStatus");
            String resultMemo = result.get("memo");

            // TextUtils.equals is null-safe, so a result without resultStatus counts as failure
            // instead of throwing.
            activity.runOnUiThread(() ->
                    resultListener.parResult(TextUtils.equals(resultStatus, "9000"), resultMemo, result));

        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    public interface PayResultListener {
        /**
         * @param isSuccess  result.resultStatus ==9000 则为成功
         * @param memo       用户获取的提示消息
         * @param payDetails 详细信息. result.result:详细的支付结果       memo:调用情况             resultStatus:状态码
         */
        void parResult(boolean isSuccess, String memo, Map<String, String> payDetails);
    }


}
