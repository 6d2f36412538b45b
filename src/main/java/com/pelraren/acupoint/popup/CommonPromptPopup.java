/*
 * Presents a prompt with a title, a description, a cancel button and a confirm button, and leaves
 * the confirm action to a subclass. The two-argument constructor fills the texts and onViewCreated
 * wires the buttons. Cancel only dismisses, while confirm dismisses first and then calls
 * onConfirm.
 */
package com.pelraren.acupoint.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.PopupCommonPromptBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class CommonPromptPopup extends BasePopupWindow {


    public CommonPromptPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_common_prompt);
    }

    public CommonPromptPopup(Context context, String title, String desc) {
        super(context);
        setContentView(R.layout.popup_common_prompt);

        PopupCommonPromptBinding binding = PopupCommonPromptBinding.bind(getContentView());

        // A null or empty title leaves whatever text the layout already holds in tvTitle, and desc
        // below follows the same rule.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(desc)) {
            binding.tvDesc.setText(desc);
        }
    }


    @Override
    public void onViewCreated(View contentView) {

        PopupCommonPromptBinding binding = PopupCommonPromptBinding.bind(contentView);

        binding.btDimiss.setOnClickListener((v) -> {
            dismiss();
        });

        binding.btSubmit.setOnClickListener((v) -> {

            dismiss();

            onConfirm();
        });
    }


    public abstract void onConfirm();

}
