/*
 * Runs an action once storage access is available and asks for that access if it is missing. On
 * Android 11 (R) and above it checks all-files access and, if that is absent, shows
 * ManagerPermissionPopup, whose confirm requests MANAGE_EXTERNAL_STORAGE. Below R it requests the
 * storage permission group. Both paths share one callback, which runs the action on a grant or
 * shows a denial toast.
 */
package com.dalbelia.basemodule.permissionx;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;

import com.hjq.permissions.Permission;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;

public class PermissionHelper {


    public static void requestManagerStorage(Activity mActivity, Runnable successRunnable) {
        // A null activity returns at once, so neither the action nor any toast happens.
        if (mActivity == null) {
            return;
        }
        PermissionUtils.PermissionCallback onResult = aBoolean -> {
            if (aBoolean) {
                if (successRunnable != null) {
                    successRunnable.run();
                }
            } else {
                ToastUtil.showToast("存储权限被拒绝，请开启权限后重试");
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean externalStorageManager = Environment.isExternalStorageManager();
            if (externalStorageManager) {
                if (successRunnable != null) {
                    successRunnable.run();
                }
                return;
            }
            ManagerPermissionPopup dialog = new ManagerPermissionPopup(mActivity) {
                @Override
                public void confirm() {
                    // With an empty tip list, the interceptor's flag count (0) equals the list
                    // size (0), so no tip dialog appears. Passing true lets the settings dialog
                    // show on a permanent denial.
                    PermissionUtils.requestPermissionNotTip(mActivity, onResult, new ArrayList<>(), true, Permission.MANAGE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {
                    ToastUtil.showToast("存储权限被拒绝，请开启权限后重试");
                }
            };
            dialog.showPopupWindow();
        } else {
            PermissionUtils.requestPermission(mActivity, onResult, Permission.Group.STORAGE);
        }

    }


}
