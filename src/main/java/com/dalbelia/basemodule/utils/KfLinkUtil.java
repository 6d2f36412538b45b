/*
 * Fetches customer-service contact details as JSON at most once per ten minutes, caches the raw
 * JSON in preferences, and pushes the phone and wx values into BaseConstants. loadKfInfo drives
 * the flow: on success it stores the response and its time before parsing it, and on failure it
 * parses the last cached JSON instead. KfLinkBean is the Gson model, and its getters turn absent
 * fields into empty strings or default hours.
 */
package com.dalbelia.basemodule.utils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.http.HttpUtil;
import com.dalbelia.basemodule.request.ServiceApi;

import java.util.List;

/***
 * 客服链接
 */
public class KfLinkUtil {
    /**
     * Time in epoch milliseconds of the last successful fetch; zero means it has not yet been read
     * from preferences in this process.
     */
    private static long lastTime;
    /**
     * Set while a request is in flight so that overlapping calls are dropped; only complete()
     * clears it.
     */
    private static boolean loading = false;

    /**
     * 加载最新客服链接
     */
    public static void loadKfInfo() {
        if (lastTime == 0) lastTime = SharedPrefUtil.getLong("kf_info_time");
        // 600000 ms is ten minutes, so with lastTime 1000 and a current time of 500000 the gap of
        // 499000 returns early; fail() never updates lastTime, so the next call after a failure
        // retries.
        if (System.currentTimeMillis() - lastTime < 600000) return;
        if (loading) return;
        loading = true;
        //请求网络
        HttpUtil.baseGet(ServiceApi.host("https://cdn.example/") + "AndroidInfo/kf_info.json?time=" + System.currentTimeMillis(), new HttpUtil.HttpRequestCallback() {
            @Override
            public void success(String response) {
                LogUtils.showLog("获取最新客服信息成功：" + response);
                lastTime = System.currentTimeMillis();
                SharedPrefUtil.saveLong("kf_info_time", lastTime);
                //保存本地数据
                saveKfLink(response);
                //解析客服数据
                parseKfInfo(response);
            }

            @Override
            public void fail(String msg) {
                LogUtils.showLog("获取最新客服信息失败：" + msg);
                //解析客服数据
                parseKfInfo(getKfLink());
            }

            @Override
            public void complete() {
                loading = false;
            }
        });
    }

    private static void parseKfInfo(String response) {
        // Empty input is skipped and leaves BaseConstants unchanged.
        if (!TextUtils.isEmpty(response)) {
            KfLinkBean bean = GsonUtils.fromJson(response, KfLinkBean.class);
            BaseConstants.setKfTell(bean.getKf_tell());
            BaseConstants.setKfWx(bean.getKf_wx());
        }
    }

    private static void saveKfLink(String response) {
        SharedPrefUtil.saveString("kf_info", response);
    }

    private static String getKfLink() {
        return SharedPrefUtil.getString("kf_info", "{}");
    }

    public static KfLinkBean getKfLinkBean() {
        return GsonUtils.fromJson(getKfLink(), KfLinkBean.class);
    }


    public static class KfLinkBean {
        /**
         * 客服电话
         */
        @SerializedName("kf_tell")
        String kf_tell;
        /**
         * 客服微信
         */
        @SerializedName("kf_wx")
        String kf_wx;

        /**
         * 客服在线时间:
         * [开始时, 开始分, 结束时, 结束分]
         */
        @SerializedName("kf_work_time")
        List<Integer> kf_work_time;

        public String getKf_tell() {
            return kf_tell == null ? "" : kf_tell;
        }

        public String getKf_wx() {
            return kf_wx == null ? "" : kf_wx;
        }

        public int[] getKf_work_time_start() {
            // With fewer than two entries it falls back to 9:00; only the first two entries are
            // read.
            if (kf_work_time == null || kf_work_time.size() < 2) return new int[]{9, 0};
            return new int[]{kf_work_time.get(0), kf_work_time.get(1)};
        }

        public int[] getKf_work_time_end() {
            if (kf_work_time == null || kf_work_time.size() < 4) return new int[]{22, 0};
            return new int[]{kf_work_time.get(2), kf_work_time.get(3)};
        }

        public String getWorkTimeMsg() {
            if (kf_work_time == null || kf_work_time.size() < 4) return "";
            // Hours are printed as they are and minutes are padded to two digits, so [9, 5, 22, 0]
            // yields "9:05-22:00"; fewer than four entries yields an empty string.
            return kf_work_time.get(0) + ":" + (kf_work_time.get(1) == 0 ? "00" : kf_work_time.get(1) < 10 ? "0" + kf_work_time.get(1) : kf_work_time.get(1)) + "-" + kf_work_time.get(2) + ":" + (kf_work_time.get(3) == 0 ? "00" : kf_work_time.get(3) < 10 ? "0" + kf_work_time.get(3) : kf_work_time.get(3));
        }
    }
}
