// Stand-in for XXPermissions (not served): only the members this project calls.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {

    /**
     * Asks the system (Activity.requestPermissions through the activity's result registry), then
     * reports the granted ones to onGranted and the rest to onDenied.
     */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Casting to ComponentActivity throws ClassCastException for any other Activity, whereas
        // XXPermissions asks through a fragment it adds to the activity.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + System.identityHashCode(callback),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean doNotAskAgain = false;
                    for (String permission : allPermissions) {
                        if (XXPermissions.isGranted(activity, permission)) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, doNotAskAgain);
                    }
                });
        // Special permissions such as MANAGE_EXTERNAL_STORAGE also go to the runtime prompt here,
        // whereas XXPermissions opens their settings page.
        launcher[0].launch(allPermissions.toArray(new String[0]));
    }
}
