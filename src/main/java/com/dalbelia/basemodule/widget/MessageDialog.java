/*
 * Reuses the exit dialog layout as a general prompt. The layout's cancel view becomes the left
 * button and its exit view becomes the right one. Button text and click handling come only from
 * the setters, and each setter call replaces that button's earlier listener.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.R;

/**
 * 提示弹窗: a message with a left and a right button (same layout as ExitDialog).
 */
public class MessageDialog extends BaseDialog {

    private final TextView tvMessage;
    private final TextView tvLeft;
    private final TextView tvRight;

    public MessageDialog(Context context) {
        super(context);
        setContentView(R.layout.base_dialog_exit);
        tvMessage = findViewById(R.id.tvMessage);
        tvLeft = findViewById(R.id.tvBtnCancel);
        // No listener is set here, so a button does nothing, not even dismiss, until setLeftBtn or
        // setRightBtn gives it one. That listener must call dismiss itself if the dialog should
        // close.
        tvRight = findViewById(R.id.tvBtnExit);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setLeftBtn(String text, View.OnClickListener listener) {
        tvLeft.setText(text);
        tvLeft.setOnClickListener(listener);
    }

    public void setRightBtn(String text, View.OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
    }
}
