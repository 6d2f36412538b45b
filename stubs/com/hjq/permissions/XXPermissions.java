// Stand-in for XXPermissions (not served): only the members this project calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * Already granted permissions are reported at once; otherwise the interceptor asks.
     */
    public void request(OnPermissionCallback callback) {
        if (getDenied(mActivity, mPermissions.toArray(new String[0])).isEmpty()) {
            callback.onGranted(mPermissions, true);
        } else {
            mInterceptor.launchPermissionRequest(mActivity, mPermissions, callback);
        }
    }

    /**
     * All-files access is granted through its own settings page, not as a runtime permission.
     */
    public static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // Below Android 11 this stub reports false, whereas XXPermissions checks the read and
            // write storage permissions there instead.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static List<String> getDenied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Opens the all-files access page when that is asked for (Android 11+), else the app's settings page.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // Only all-files access gets its own page here, whereas XXPermissions also opens the
        // settings pages of its other special permissions.
        String action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        activity.startActivity(new Intent(action, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
