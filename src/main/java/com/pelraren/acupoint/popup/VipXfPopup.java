/*
 * Asks a user who already holds membership whether to renew, and shows the stored expiry time in
 * its message. Cancel dismisses and then calls vipDismiss, while confirm dismisses and then calls
 * xf; both callbacks are left to the subclass.
 */
package com.pelraren.acupoint.popup;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.PopupVipXfBinding;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import razerdp.basepopup.BasePopupWindow;

public abstract class VipXfPopup extends BasePopupWindow {

    PopupVipXfBinding binding;

    public VipXfPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_xf);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupVipXfBinding.bind(contentView);

        binding.btDimiss.setOnClickListener(v -> {
            dismiss();
            vipDismiss();
        });

        binding.btSubmit.setOnClickListener(v -> {
            dismiss();
            xf();
        });

    }

    @Override
    public void showPopupWindow() {
        // The message is rebuilt on each show from the login info saved at that moment.
        super.showPopupWindow();

        binding.tvContent.setText(String.format("您已开通会员，会员到期时间为 %s，是否继续续订？",SharedPrefUtil.getLoginInfo().getVipTime()));
    }

    public abstract void vipDismiss();

    public abstract void xf();
}
