/*
 * Wraps the default MMKV store behind static typed save and get helpers, and keeps the logged-in
 * user as a cached LoginBean. init must run first: it initialises MMKV and copies any data still
 * in the userInfo SharedPreferences file into the default MMKV store. Login data is serialised to
 * JSON under USER_KEY, and the time of the last token save drives a thirty-day validity check.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.mode.LoginBean;

import java.util.Calendar;
import java.util.HashSet;

/**
 * SharedPreferences管理类
 */
public class SharedPrefUtil {
    //搜索历史记录
    public static final String SP_KEY_SEARCH_MAIN = "search_main_history";
    /**
     * Prints the current epoch time in milliseconds when run as a plain Java program.
     */
    public static void main(String[] args) {
        Calendar calendar = Calendar.getInstance();
        System.out.println(calendar.getTimeInMillis());
    }
    /**
     * 用户的信息
     */
    public static final String USER_INFO = "userInfo";
    public static final String USER_KEY = "userKEY";
    /**
     * 病症详情的字体大小
     */
    public static final String DISEASE_DETAILS_FONT = "disease_details_font";
    /**
     * 支付开关
     */
    public static final String PAY_SWITCH = "paySwitch";
    /**
     * sp存入的是否已经同意隐私政策
     */
    public static final String IS_AGREE_PRIVACY_POLICY = "is_agree_privacy_policy";

    public final static String KEY_TOKEN = "token";

    public final static String KEY_TOKEN_TIME = "loginTokenTime";

    /**
     * 已学点集合
     */
    public final static String LEARNED_VIDEO_ID = "LEARNED_VIDEO_ID";
    /**
     * 初始化操作
     *
     * @param context
     */
    public static void init(Context context) {
        //MMKV只需要初始化一次
        LogUtils.showLog("SP缓存地址：" + MMKV.initialize(context));
        //第一次使用MMKV默认执行SharedPreferences数据迁移
        init(context, USER_INFO, Context.MODE_PRIVATE);
    }

    /**
     * 初始化操作
     * 第一次使用MMKV默认执行SharedPreferences数据迁移
     *
     * @param context
     * @param preferName
     * @param mode
     */
    public static void init(Context context, String preferName, int mode) {
        SharedPreferences preferences = context.getSharedPreferences(preferName, mode);
        // The import runs only while the file still has entries, and clearing the file afterwards
        // makes later launches skip it, so the migration happens once.
        if (preferences != null && !preferences.getAll().isEmpty()) {
            MMKV.defaultMMKV().importFromSharedPreferences(preferences);
            //清空，只清空一次之后不在使用sharedPreferences
            preferences.edit().clear().apply();
        }
    }

    /**
     * String
     *
     * @param key
     * @param value
     */
    public static void saveString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    /**
     * int
     *
     * @param key
     * @param value
     */
    public static void saveInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    /**
     * long
     *
     * @param key
     * @param value
     */
    public static void saveLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key);
    }

    public static long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    /**
     * boolean
     *
     * @param key
     * @param value
     */
    public static void saveBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static Boolean getBoolean(String key) {
        // decodeBool yields a primitive that is boxed here, so the result is never null.
        return MMKV.defaultMMKV().decodeBool(key);
    }

    public static Boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    /**
     * In-memory copy of the login info: saveLoginInfo(bean) fills it, getLoginInfo fills it
     * lazily, and outLogin clears it.
     */
    private static LoginBean loginBean;

    /**
     * 保存登录信息
     */
    public static void saveLoginInfo(LoginBean bean) {
        loginBean = bean;
        saveLoginInfo();
    }

    /**
     * 保存登录信息
     */
    public static void saveLoginInfo() {
        // Serialises whatever bean is cached, so callers can change the object returned by
        // getLoginInfo and then call this to persist it.
        String json = GsonUtils.toJson(loginBean);
        MMKV.defaultMMKV().encode(USER_KEY, json);
    }

    /**
     * 获取登录信息
     */
    public static LoginBean getLoginInfo() {
        if (loginBean == null) {
            String json = getString(USER_KEY);
            // A missing or empty entry yields a new empty LoginBean instead of null, and the
            // result is cached, so later calls skip decoding until outLogin resets it.
            if (TextUtils.isEmpty(json))
                loginBean = new LoginBean();
            else
                loginBean = GsonUtils.fromJson(json, LoginBean.class);
        }
        return loginBean;
    }

    /**
     * 设置token
     *
     * @param bean
     */
    public static void saveLoginToken(LoginBean bean) {
        //保存token存储时间，保存30天
        SharedPrefUtil.saveLong(SharedPrefUtil.KEY_TOKEN_TIME, System.currentTimeMillis());
        // The time is written first and then the bean is cached and persisted, so isLoginTokenTime
        // measures from this call.
        SharedPrefUtil.saveLoginInfo(bean);
    }

    /**
     * 判断token是否未超过30天
     */
    public static boolean isLoginTokenTime() {
        // 30*24*60*60 is 2,592,000 as an int, and multiplying by 1000L widens it to 2,592,000,000
        // ms before the comparison; a token saved exactly thirty days ago already counts as
        // expired.
        return System.currentTimeMillis() - SharedPrefUtil.getLong(SharedPrefUtil.KEY_TOKEN_TIME) < 30 * 24 * 60 * 60 * 1000L;
    }

    /**
     * 退出登录，删除缓存的登录信息
     */
    public static void outLogin() {
        // Writes an empty string rather than removing the key, which getLoginInfo treats the same
        // as no login, and drops the cache so the next read rebuilds it.
        MMKV.defaultMMKV().encode(USER_KEY, "");
        loginBean = null;
    }


    /**
     * 保存历史记录
     *
     * @param key
     * @param value
     */
    public static void saveHistory(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getHistory(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }


    /**
     * 清空所有历史记录
     *
     * @param key
     */
    public static void clearHistory(String key) {
        // Overwrites the key with an empty string set.
        MMKV.defaultMMKV().encode(key, new HashSet<String>());
    }
}
