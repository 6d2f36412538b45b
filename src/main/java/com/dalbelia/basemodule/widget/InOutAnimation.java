/*
 * Gives each animation choice one fixed style resource id, read back through getStyle, for use as
 * a dialog window animation.
 */
package com.dalbelia.basemodule.widget;

import com.dalbelia.basemodule.R;

/**
 * 弹窗进出动画, each one a window animation style.
 */
public enum InOutAnimation {
    BOTTOM(R.style.BottomInputBottomOutput),
    TOP(R.style.TopInputTopOutput),
    LEFT(R.style.LeftInputLeftOutput),
    ALPHA(R.style.InOutAlpha);

    private final int style;

    InOutAnimation(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
