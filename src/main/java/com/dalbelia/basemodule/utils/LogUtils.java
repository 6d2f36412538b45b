/*
 * Writes messages to logcat under a fixed tag or a given one; String.valueOf turns a null message
 * into "null" instead of failing.
 */
package com.dalbelia.basemodule.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "BaseModule";

    public static void showLog(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void showLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
