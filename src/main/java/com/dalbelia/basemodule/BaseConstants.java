/*
 * Holds app-wide constants and mutable settings: the API base address, agreement and record-filing
 * page addresses, and the KF_TELL and KF_WX contact values, whose setters also persist them
 * through SharedPrefUtil under keys of the same names.
 */
package com.dalbelia.basemodule;

import android.text.TextUtils;

import com.dalbelia.basemodule.utils.SharedPrefUtil;

public class BaseConstants {
    public static final String MARKET = "other";

    public static final String BASE_URL = "https://api.example/";

    /**
     * KF_TELL
     */
    public static String KF_TELL = "4000000000";
    /**
     * KF_WX
     */
    public static String KF_WX = "service_account_01";

    public static String getKfWx() {
        return KF_WX;
    }

    /**
     * Falls back to the saved preference only when the field is empty, caching what it reads; if
     * both are empty it returns an empty string, never null.
     */
    public static String getKfTell() {
        if (TextUtils.isEmpty(KF_TELL)) {
            KF_TELL = SharedPrefUtil.getString("KF_TELL");
        }
        if (TextUtils.isEmpty(KF_TELL)) {
            return "";
        } else {
            return KF_TELL;
        }
    }

    /**
     * Null or empty input is ignored, so an empty value never overwrites a stored one; a non-empty
     * value updates both the field and the preference.
     */
    public static void setKfTell(String kfTell) {
        if (TextUtils.isEmpty(kfTell)) {
            return;
        }
        KF_TELL = kfTell;
        SharedPrefUtil.saveString("KF_TELL", kfTell);
    }

    public static void setKfWx(String kfWx) {
        if (TextUtils.isEmpty(kfWx)) {
            return;
        }
        KF_WX = kfWx;
        SharedPrefUtil.saveString("KF_WX", KF_WX);
    }

    //协议

    public static String HYFWXY = "https://docs.example/android/com.new.acupoint/hyfwxy.html";
    public static String THIRD_SDK = "https://docs.example/android/com.new.acupoint/sdk.html";

    public static String YHXY = "https://docs.example/android/com.new.acupoint/yhxy.html";
    public static String ZHU_XIAO = "https://docs.example/android/com.new.acupoint/zhuxiao.html";
    public static String USERXY = "https://docs.example/android/com.new.acupoint/grxxsjqd.html";

    //备案
    public static String BEIANHAO = "https://beian.miit.gov.cn";

    public static  String SHARE_URL = "";

    /**
     * 是华为市场
     */
    public static final boolean isHuawei = false;

    public static String YSZC="https://docs.example/android/com.new.acupoint/yszc.html";


    public static int PAGE_NUM_START=1;
}
