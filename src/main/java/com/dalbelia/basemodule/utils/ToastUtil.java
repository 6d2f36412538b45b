/*
 * Shows a short toast through the application context, so no activity is needed; call it on the
 * main thread.
 */
package com.dalbelia.basemodule.utils;

import android.widget.Toast;

import com.dalbelia.basemodule.BaseApplication;

/**
 * 吐司
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
