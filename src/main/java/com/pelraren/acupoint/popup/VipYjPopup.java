/*
 * Shows the popup_vip_yj layout with one submit button, which only dismisses the popup and calls
 * no subclass method.
 */
package com.pelraren.acupoint.popup;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.PopupVipYjBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class VipYjPopup extends BasePopupWindow {

    PopupVipYjBinding binding;

    public VipYjPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_yj);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupVipYjBinding.bind(contentView);

        binding.btSubmit.setOnClickListener(v -> dismiss());

    }

    public abstract void vipDismiss();

}
