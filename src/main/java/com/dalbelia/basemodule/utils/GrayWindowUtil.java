package com.dalbelia.basemodule.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

/**
 * 灰色模式: while gray is on, every screen is drawn without colour.
 */
public class GrayWindowUtil {
    public static boolean gray = false;

    public static void setGrayWindow(Window window) {
        if (!gray) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
