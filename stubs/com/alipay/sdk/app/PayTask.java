// Stand-in for the Alipay SDK's PayTask (the Alipay app and servers it talks to can't be had here): only the members
// this project calls. payV2 answers at once with resultStatus "6001" (cancelled, not paid); only a test's own call to
// answerAs changes the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String nextStatus = "6001";

    /** Test hook: the resultStatus of the next payV2 (then back to "6001"). */
    public static void answerAs(String resultStatus) {
        nextStatus = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    /**
     * orderInfo and isShowPayLoading are ignored here, whereas Alipay's payV2 uses orderInfo to
     * start the actual payment.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = nextStatus;
        nextStatus = "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
