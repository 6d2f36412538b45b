/*
 * Debounces clicks: onClick forwards to onMultiClick only when at least MIN_CLICK_DELAY_TIME ms
 * (default 1000) have passed since the last forwarded click.
 */
package com.dalbelia.basemodule.widget;

import android.view.View;

/***
 * 防止重复点击
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private long lastClickTime;
    private int MIN_CLICK_DELAY_TIME = 1000;

    public OnMultiClickListener() {

    }

    public OnMultiClickListener(int MIN_CLICK_DELAY_TIME) {
        this.MIN_CLICK_DELAY_TIME = MIN_CLICK_DELAY_TIME;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Dropped clicks don't reset the timer: with 1000 ms, clicks at 5000, 5600 and 6000
        // forward the first and third.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View view);
}
