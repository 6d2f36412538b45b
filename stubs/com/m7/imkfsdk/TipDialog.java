// Stand-in for the customer-service chat SDK (not served): only the members this project calls.
package com.m7.imkfsdk;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shown outside working hours: one button opens chat anyway, the other leaves a message.
 */
public abstract class TipDialog extends AlertDialog {

    public TipDialog(Context context) {
        super(context);
        setMessage("当前不在客服工作时间（8:30-22:30），您可以继续咨询或给我们留言");
        setButton(BUTTON_POSITIVE, "继续咨询", (dialog, which) -> openKefu());
        setButton(BUTTON_NEGATIVE, "留言", (dialog, which) -> openLiuYan());
    }

    public abstract void openKefu();

    public abstract void openLiuYan();
}
