/*
 * Writes debug-level messages to Logcat under the tag WxPay.
 */
package com.pay.wx.utils;

import android.util.Log;

/**
 * 描述：微信日志
 */

public class WxLogUtils {

    public static void showLog(String msg) {
        Log.d("WxPay", msg);
    }
}
