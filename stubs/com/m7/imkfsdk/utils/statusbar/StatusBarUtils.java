// Stand-in for the customer-service chat SDK (not served): only the members this project calls.
package com.m7.imkfsdk.utils.statusbar;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {

    /**
     * dark true gives dark status bar text (for a light background), false light text.
     */
    public static void setTextDark(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
