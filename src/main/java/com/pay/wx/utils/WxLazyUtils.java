/*
 * Builds random alphanumeric strings from the 62-character CHARS set and forwards the app-name
 * lookup to LazyUtils.
 */
package com.pay.wx.utils;

import android.content.Context;

import com.dalbelia.basemodule.utils.LazyUtils;

import java.util.Random;

/**
 * 描述：微信支付工具
 */

public class WxLazyUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static String getRandomString(int length) { // 随机字符串
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Each position picks one of the 62 characters with equal chance. A length of 0 or below
        // returns an empty string.
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static String getAppName(Context context) { // 应用名
        return LazyUtils.getAppName(context);
    }
}
