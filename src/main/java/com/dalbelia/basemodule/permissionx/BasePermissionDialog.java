/*
 * Extends the untitled transparent dialog with a way to place it against a screen edge at full
 * width.
 */
package com.dalbelia.basemodule.permissionx;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.dalbelia.basemodule.BaseDialog;

/**
 * Base of the permission dialogs: full width, placed by gravity.
 */
public class BasePermissionDialog extends BaseDialog {

    public BasePermissionDialog(Context context) {
        super(context);
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        window.setGravity(gravity);
        // Width fills the screen and height fits the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
