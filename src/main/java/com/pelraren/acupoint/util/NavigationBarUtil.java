/*
 * Reads navigation bar facts from the platform's own resources, looked up by name. Each method
 * falls back to false or 0 when the framework lacks the resource.
 */
package com.pelraren.acupoint.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 底部导航栏（虚拟按键）
 */
public class NavigationBarUtil {

    /**
     * 设备是否显示导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the name is not found, which the id > 0 check relies on.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /**
     * 导航栏高度（px）
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
