/*
 * Checks whether the device looks rooted or has certain packages installed, and if so posts a
 * notification and ends the app. checkEnvironment runs the root check first and the package check
 * second. The first check that fires calls exit, which notifies the user, sends them to the home
 * screen through LazyUtils and then calls System.exit, so callers should treat a false result as
 * final.
 */
package com.dalbelia.basemodule.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalbelia.basemodule.R;

import java.io.File;
import java.util.List;

public class EnvironmentUtil {
    /**
     * Returns true only when both checks pass. When the root check fires, the package scan is
     * never run.
     */
    public static boolean checkEnvironment(Context context) {
        if (isSuEnable()) {
            LogUtils.showLog("checkEnvironment", "isSu");
            exit(context, "当前系统环境存在风险，APP已自动关闭");
            return false;
        }
        if (checkRiskApp(context)) {
            LogUtils.showLog("checkEnvironment", "hasRiskApp");
            exit(context, "当前系统环境异常，APP已自动关闭");
            return false;
        }
        return true;
    }

    /**
     * 是否Root
     */
    public static boolean isSuEnable() {
        boolean isRoot = false;
        String[] paths = new String[]{"/su", "/su/bin/su", "/sbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/data/local/su", "/system/xbin/su",
                "/system/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/system/bin/cufsdosck", "/system/xbin/cufsdosck",
                "/system/bin/cufsmgr", "/system/xbin/cufsmgr", "/system/bin/cufaevdd",
                "/system/xbin/cufaevdd", "/system/bin/conbb", "/system/xbin/conbb"};

        // A single existing path is enough, so the loop stops at the first file found.
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                isRoot = true;
                break;
            }
        }
        // Only when no path matched does a build whose Build.TAGS contains "test-keys" also count
        // as rooted; a null TAGS is skipped.
        if (!isRoot) {
            if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
                isRoot = true;
            }
        }
        return isRoot;
    }

    /**
     * 危险软件检测
     */
    public static boolean checkRiskApp(Context context) {
        // Matching uses contains, not equality, so ".magisk" also matches a package such as
        // "a.b.magisk.c".
        String[] riskApp = new String[]{"de.robu.android.xposed", ".magisk", "com.qingyu.rm", "bin.mt.plus"};
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String packageName = packageInfoList.get(i).packageName;
                for (String item : riskApp) {
                    if (packageName.contains(item)) return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the message in a notification, moves the user to the home screen and then ends the
     * process with status 0, in that order, so the notice is posted before the process dies.
     */
    private static void exit(Context context, String message) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ONE_ID = "lm";
        // Notification channels exist only from API 26, so "lm" is created there before the
        // builder refers to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationChannel notificationChannel = new android.app.NotificationChannel(CHANNEL_ONE_ID,
                    "lm", android.app.NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_close)
                .build();
        // With the fixed id 1, a repeated exit replaces the earlier notification instead of adding
        // another.
        notificationManager.notify(1, notification);
        LazyUtils.toHome(context);
        System.exit(0);
    }
}
