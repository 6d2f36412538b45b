/*
 * Shows a blocking support dialog over a half-black backdrop with quit, retry, copy-contact and
 * call buttons. Touches outside and the back key cannot close it, so the user must pick a button;
 * what quit and retry do is left to the subclass.
 */
package com.pelraren.acupoint.popup;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.PopupCustomerBinding;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

public abstract class CustomerPopup extends BasePopupWindow {

    public CustomerPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_customer);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setBackgroundColor(context.getResources().getColor(R.color.black_50));
    }

    @Override
    public void onViewCreated(View contentView) {

        PopupCustomerBinding binding = PopupCustomerBinding.bind(contentView);

        binding.btDimiss.setOnClickListener(v -> {
            dismissApp();
            dismiss();
        });

        // Retry does not dismiss the popup, so the subclass must close it if needed.
        binding.btRetry.setOnClickListener(v -> Retry());

        // Copies BaseConstants.KF_WX to the clipboard before LazyUtils.openWx runs, so the value
        // is ready to paste once the other app opens.
        binding.btWx.setOnClickListener(v -> {
            LazyUtils.copy(getContext(), BaseConstants.KF_WX);
            LazyUtils.openWx(getContext());
            ToastUtil.showToast("客服微信已复制至剪切板");
        });

        binding.btCall.setOnClickListener(v -> LazyUtils.call(getContext(), BaseConstants.KF_TELL));
    }


    public abstract void dismissApp();


    public abstract void Retry();
}
