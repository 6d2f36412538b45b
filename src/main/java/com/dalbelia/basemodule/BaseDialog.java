/*
 * Builds dialogs with no title bar and a transparent window background, optionally with a theme or
 * with enter and exit animations taken from an InOutAnimation.
 */
package com.dalbelia.basemodule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.widget.InOutAnimation;

/**
 * Dialog without a title and with a transparent window, so the content layout draws its own
 * background.
 */
public class BaseDialog extends android.app.Dialog {

    public BaseDialog(@NonNull Context context) {
        // Theme 0 leaves the platform's default dialog theme.
        this(context, 0);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Must run before any content is set, which is why it sits in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 带进出动画的弹窗
     */
    public BaseDialog(@NonNull Context context, InOutAnimation inOutAnimation) {
        this(context, R.style.Loading);
        getWindow().setWindowAnimations(inOutAnimation.getStyle());
    }
}
