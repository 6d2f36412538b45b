/*
 * Opens a customer-service chat for a user directly when the local time is inside a fixed daily
 * window, and otherwise shows a TipDialog that lets the user either start the chat anyway or take
 * the leave-message route through the caller's ICallback.
 */
package com.m7.imkfsdk;

import android.content.Context;

import com.moor.imkf.requesturl.RequestUrl;

import java.util.Calendar;

public class KfHelp {
    public static final String appId = "YOUR_APP_ID";

    /* 客服工作时间设置*/
    private static final int[] keFuStartTime = new int[]{8, 30};
    /**
     * Each array holds {hour, minute} on the 24-hour clock, so the window runs from 8:30 to 22:30,
     * counting both end minutes.
     */
    private static final int[] keFuEndTime = new int[]{22, 30};

    public static void openKeFu(Context context, KfStartHelper kfStartHelper, String userName, String userId, ICallback callback) {
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // Example: at 8:15 the hour equals the start hour but 15 < 30, so this is false; at 22:30
        // the third clause holds, so it is true; at 22:31 it is false again.
        boolean inWorkingHours = currentHour > keFuStartTime[0] && currentHour < keFuEndTime[0]
                || currentHour == keFuStartTime[0] && currentMinute >= keFuStartTime[1]
                || currentHour == keFuEndTime[0] && currentMinute <= keFuEndTime[1];
        if (inWorkingHours) {
            kfStartHelper.initSdkChat(appId, userName, userId);
        } else {
            new TipDialog(context) {
                @Override
                public void openKefu() {
                    kfStartHelper.initSdkChat(appId, userName, userId);
                }

                @Override
                public void openLiuYan() {
                    callback.openLiuYan();
                }
            }.show();
        }
    }

    public interface ICallback {
        void openLiuYan();
    }
}
