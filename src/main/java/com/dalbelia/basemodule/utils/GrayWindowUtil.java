/*
 * Provides a window hook whose body leaves the window unchanged.
 */
package com.dalbelia.basemodule.utils;

import android.view.Window;

/**
 * 灰色模式. Nothing in this program switches it on, so every screen keeps its colours.
 */
public class GrayWindowUtil {

    public static void setGrayWindow(Window window) {
    }
}
