// Stand-in for Bugly's CrashReport (its native crash handler and report upload can't run here): only the members this
// project calls, doing nothing so that the app's start runs.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
