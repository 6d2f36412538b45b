/*
 * Application subclass that keeps a static list of live activities, filled and emptied by
 * BaseActivity's create and destroy hooks, so exitClient can finish each one and then kill the
 * process; it also exposes itself through getApp once onCreate has run.
 */
package com.dalbelia.basemodule;

import android.app.Activity;
import android.app.Application;

import com.dalbelia.basemodule.utils.EnvironmentUtil;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    public static List<Activity> activityList = new ArrayList<>();
    public static void exitClient() {
        for (int i = 0; i < activityList.size(); i++) {
            if (null != activityList.get(i)) {
                LogUtils.d(activityList.get(i).getClass().getName()+"关闭");
                activityList.get(i).finish();
            }
        }
        // Killing the process ends the app even if some activity has not yet completed its finish.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void activityCreate(Activity activity) {
        LogUtils.showLog("Activity create:" + activity.getClass().getName());
        activityList.add(activity);
    }

    public static void activityDestroy(Activity activity) {
        LogUtils.showLog("Activity Destroy:" + activity.getClass().getName());
        activityList.remove(activity);
    }

    private static BaseApplication myBaseApplication;

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static BaseApplication getApp() {
        return myBaseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myBaseApplication = this;
        SharedPrefUtil.init(this);
    }

    /**
     * Not called from onCreate; the environment check runs only when code calls init explicitly.
     */
    public void init() {
        EnvironmentUtil.checkEnvironment(this);
    }
}
