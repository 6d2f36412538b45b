/*
 * Sends payment logging to Logcat under one fixed tag, at debug level through log and at error
 * level through e.
 */
package com.pritavo.pay.utils;

import android.util.Log;

/**
 * 描述：支付日志
 */

public class LogPay {

    private static final String TAG = "LogPay";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
