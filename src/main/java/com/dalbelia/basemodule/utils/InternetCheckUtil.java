/*
 * Checks the application's active network and answers through a callback.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalbelia.basemodule.BaseApplication;

/**
 * 网络检查
 */
public class InternetCheckUtil {

    public interface CheckCallback {
        void result(boolean isConnected);
    }

    /**
     * Tells the callback whether a network is connected.
     */
    public static void checkInternet(CheckCallback callback) {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // The callback runs at once on the calling thread; a null NetworkInfo, meaning no active
        // network, gives false.
        callback.result(info != null && info.isConnected());
    }
}
