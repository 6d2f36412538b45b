/*
 * Runs an action only after a login or membership check passes, and sends the user to
 * LoginActivity or VipActivity when it fails. After that screen, the action runs only if the
 * callback reports true; a false result drops it. A passing check runs the action at once.
 */
package com.pelraren.acupoint.util;

import android.content.Context;

import com.pelraren.acupoint.activity.LoginActivity;
import com.pelraren.acupoint.activity.VipActivity;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

public class JumpUtil {

    public static void jumpActivityNeedLogin(Context context, Runnable runnable){
        if (!SharedPrefUtil.getLoginInfo().isLogin()){
            LoginActivity.start(context, aBoolean -> {
                if (aBoolean){
                    runnable.run();
                }
            });
            return;
        }

        runnable.run();
    }


    public static void jumpActivityNeedVip(Context context, Runnable runnable){
        if (!LazyUtils.hasVipPower()){
            VipActivity.start(context,aBoolean -> {
                if (aBoolean){
                    runnable.run();
                }
            });
            return;
        }

        runnable.run();
    }

}
