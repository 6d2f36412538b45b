/*
 * Shows a closable prompt from the popup_close_history layout and hands its confirming action to a
 * subclass. btClose only dismisses, while btDismiss first calls dismissSubmit and then dismisses,
 * so the subclass callback runs before the popup closes.
 */
package com.pelraren.acupoint.popup;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.PopupCloseHistoryBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class CloseHistoryPopup extends BasePopupWindow {

    PopupCloseHistoryBinding binding;

    public CloseHistoryPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_close_history);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding =PopupCloseHistoryBinding.bind(contentView);

        binding.btClose.setOnClickListener(v -> dismiss());

        binding.btDismiss.setOnClickListener(v -> {
            dismissSubmit();
            dismiss();
        });

    }

    public abstract  void  dismissSubmit();


}
