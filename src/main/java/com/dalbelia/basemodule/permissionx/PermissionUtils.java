/*
 * Wraps XXPermissions requests with a tip dialog and a record of permanently denied permissions.
 * That record is kept in shared preferences, keyed by tip name. The requestPermission overloads
 * turn strings into tips and report true at once when nothing is missing. If every missing
 * permission is already flagged, they skip the system prompt, optionally offer the app settings
 * page, and report false. Otherwise requestPermissionNotTip starts the request, showing the tip
 * dialog while it runs, and its callbacks report one result, set the flags and dismiss the dialog.
 */
package com.dalbelia.basemodule.permissionx;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {

    /**
     * Same as the next overload with isNeedShowNeverDialog set to true.
     */
    public static void requestPermission(Activity activity, PermissionCallback permissionCallback, String... permissionArr) {
        PermissionTip[] tips = new PermissionTip[permissionArr.length];
        for (int i = 0; i < permissionArr.length; i++) {
            tips[i] = new PermissionTip(permissionArr[i]);
        }

        requestPermission(activity, permissionCallback, true, tips);
    }

    public static void requestPermission(Activity activity, PermissionCallback permissionCallback, boolean isNeedShowNeverDialog, String... permissionArr) {
        PermissionTip[] tips = new PermissionTip[permissionArr.length];
        for (int i = 0; i < permissionArr.length; i++) {
            tips[i] = new PermissionTip(permissionArr[i]);
        }

        requestPermission(activity, permissionCallback, isNeedShowNeverDialog, tips);
    }

    public static void requestPermission(Activity activity, PermissionCallback permissionCallback, boolean isNeedShowNeverDialog, PermissionTip... permissionArr) {
        List<PermissionTip> requestPermissionList = new ArrayList<>();
        for (PermissionTip permissionTip : permissionArr) {
            // Keeps only the tips not yet granted, in their original order.
            if (!XXPermissions.isGranted(activity, permissionTip.getPermission())) {
                requestPermissionList.add(permissionTip);
            }
        }

        // An empty permission array also ends here and reports true.
        if (requestPermissionList.size() == 0) {
            LogUtils.showLog("已拥有权限全部权限");
            if (permissionCallback != null) {
                permissionCallback.callback(true);
            }
            return;
        }

        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        // Both arrays hold every requested permission, granted ones included. For example, with
        // CAMERA granted and RECORD_AUDIO missing, the tip list holds only RECORD_AUDIO, but
        // CAMERA is still requested and named in the settings dialog.
        String[] permissionStrs = new String[permissionArr.length];
        List<String> permissionStrList = new ArrayList<>();
        for (int i = 0; i < permissionArr.length; i++) {
            permissionStrs[i] = permissionArr[i].getPermission();
            permissionStrList.add(permissionArr[i].getPermission());
        }

        // permissions already marked as permanently denied
        int permissionTipCount = 0;
        // Example: two missing permissions with one flagged gives a count of 1, which is not 2, so
        // the system request still goes ahead.
        for (int i = 0; i < requestPermissionList.size(); i++) {
            PermissionTip permissionTip = requestPermissionList.get(i);
            if (SharedPrefUtil.getBoolean(permissionTip.getName())) {
                permissionTipCount += 1;
            }
        }

        // This branch is taken only when every missing permission is flagged. No system prompt is
        // shown and the result is false.
        if (permissionTipCount == requestPermissionList.size()) {
            if (isNeedShowNeverDialog) {
                showGoAppSettingPageDialog(activity, Arrays.asList(permissionStrs), getPermissionName(permissionStrList));
            }
            if (permissionCallback != null) {
                permissionCallback.callback(false);
            }
        } else {
            requestPermissionNotTip(activityWeakReference.get(), permissionCallback, requestPermissionList, isNeedShowNeverDialog, permissionStrs);
        }
    }

    /**
     * Shows a non-cancelable dialog whose positive button opens the app's permission settings for
     * the given list and whose negative button only closes it.
     */
    private static void showGoAppSettingPageDialog(Activity activity, List<String> permissionStrList, String permissionName) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("提示:").setMessage(
                        "为了您的正常使用,是否前往设置页打开" + permissionName + "权限")
                .setPositiveButton("确定", (dialog, which) -> XXPermissions.startPermissionActivity(activity, permissionStrList))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();

        // The buttons are recolored after show(), because AlertDialog creates its buttons only
        // when it is shown.
        Button btnNegative = alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextColor(Color.parseColor("#0081FF"));
        Button btnPositive = alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(Color.parseColor("#0081FF"));
    }

    /**
     * The permissions varargs decide what is requested. requestPermissionList only supplies the
     * dialog rows and the flag check.
     */
    public static void requestPermissionNotTip(Activity mActivity, PermissionCallback permissionCallback, List<PermissionTip> requestPermissionList, boolean isNeedShowNeverDialog, String... permissions) {
        // One tip dialog per request, so a grant or denial dismisses the dialog of its own request.
        PermissionTipDialog[] permissionTipDialog = new PermissionTipDialog[1];

        XXPermissions.with(mActivity)
                .permission(permissions).interceptor(new IPermissionInterceptor() {

                    @Override
                    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
                        // The dialog is built only when the library is about to launch the system
                        // request. Its listener does nothing.
                        permissionTipDialog[0] = new PermissionTipDialog(mActivity, new PermissionTipDialog.PermissionListener() {
                            @Override
                            public void requestPermission(boolean isAgree) {

                            }
                        }, requestPermissionList);

                        int permissionTipCount = 0;
                        for (int i = 0; i < requestPermissionList.size(); i++) {
                            PermissionTip permissionTip = requestPermissionList.get(i);
                            if (SharedPrefUtil.getBoolean(permissionTip.getName())) {
                                permissionTipCount += 1;
                            }
                        }

                        // If every tip is flagged, the dialog is built but never shown. The
                        // dismiss calls below still run on it.
                        if (permissionTipCount != requestPermissionList.size()) {
                            permissionTipDialog[0].show();
                        }

                        // The library's default call does the actual system request. It comes
                        // after the dialog is assigned, so the result callbacks find a dialog to
                        // dismiss.
                        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                    }
                })
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant is reported once, as false, by onDenied, which follows.
                        if (!allGranted) {
                            return;
                        }
                        if (permissionCallback != null) {
                            permissionCallback.callback(allGranted);
                        }
                        // The dialog is dismissed after the caller has been told of the full
                        // grant.
                        permissionTipDialog[0].dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Flags each denied permission the system no longer asks for under its tip
                        // name, so the next requestPermission call skips the system prompt once all
                        // ungranted ones are flagged.
                        if (doNotAskAgain) {
                            // The text is built from the whole denied list, before any skipping
                            // below.
                            String permissionName = getPermissionName(permissions);

                            if (permissions != null && permissions.size() > 0) {
                                for (String permission : permissions) {
                                    // A permission the system would still explain is skipped, so
                                    // only those it will no longer ask for are flagged.
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                        continue;
                                    }
                                    PermissionTip permissionTip = new PermissionTip(permission);
                                    SharedPrefUtil.saveBoolean(permissionTip.getName(), true);
                                }
                            }
                            if (isNeedShowNeverDialog) {
                                showGoAppSettingPageDialog(mActivity, permissions, permissionName);
                            }
                            if (permissionCallback != null) {
                                permissionCallback.callback(false);
                            }
                        } else {
                            if (permissionCallback != null) {
                                permissionCallback.callback(false);
                            }
                        }
                        permissionTipDialog[0].dismiss();
                    }
                });
    }

    /**
     * Returns the subset of the given permissions that XXPermissions reports as not granted.
     */
    public static List<String> checkPermission(Activity activity, String... permissionArr) {
        return XXPermissions.getDenied(activity, permissionArr);
    }

    /**
     * Joins the tip names of the given permissions with "、" in input order and keeps duplicates.
     * For example, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE give the storage name twice. A
     * null or empty list gives an empty string.
     */
    public static String getPermissionName(List<String> permissionStrList) {
        StringBuilder permissionName = new StringBuilder();

        if (permissionStrList != null && permissionStrList.size() > 0) {
            List<String> tips = new ArrayList<>();
            for (String permissionStr : permissionStrList) {
                PermissionTip permissionTip = new PermissionTip(permissionStr);
                tips.add(permissionTip.getName());
            }

            for (int index = 0; index < tips.size(); index++) {
                if (index > 0) {
                    permissionName.append("、");
                }
                permissionName.append(tips.get(index));
            }
        }
        return permissionName.toString();
    }

    /**
     * granted is true only when every requested permission is held.
     */
    public interface PermissionCallback {
        void callback(boolean granted);
    }
}
