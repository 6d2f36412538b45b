// Stand-in for Umeng's UMConfigure (its native library and statistics service can't run here): only the members this
// project calls, doing nothing so that the app's start runs.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
