/*
 * Shows a confirm dialog built from base_dialog_exit. The exit view first dismisses the dialog and
 * then calls BaseApplication.exitClient, while the cancel view only dismisses it. The constructor
 * sets the layout before any findViewById, so the three views are found once and kept in final
 * fields for the getters.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.widget.TextView;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.R;

/**
 * 退出弹窗: 退出 closes the app, 取消 closes the dialog. Callers may retext or rewire the views.
 */
public class ExitDialog extends BaseDialog {

    private final TextView tvMessage;
    private final TextView tvBtnExit;
    private final TextView tvBtnCancel;

    public ExitDialog(Context context) {
        super(context);
        setContentView(R.layout.base_dialog_exit);
        tvMessage = findViewById(R.id.tvMessage);
        tvBtnExit = findViewById(R.id.tvBtnExit);
        tvBtnCancel = findViewById(R.id.tvBtnCancel);
        // A listener set later through getTvBtnExit replaces this one, and with it both the
        // dismiss and the exit call.
        tvBtnExit.setOnClickListener(v -> {
            dismiss();
            BaseApplication.exitClient();
        });
        tvBtnCancel.setOnClickListener(v -> dismiss());
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public TextView getTvBtnExit() {
        return tvBtnExit;
    }

    public TextView getTvBtnCancel() {
        return tvBtnCancel;
    }
}
