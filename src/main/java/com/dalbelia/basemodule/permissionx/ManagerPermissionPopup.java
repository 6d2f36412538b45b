/*
 * A bottom popup that asks for access to files on the device, with the app name inserted into its
 * message, and hands the user's choice to a subclass. Either button first calls the matching
 * abstract method and then dismisses the popup. The layout is set in the constructor, and the
 * binding exists only once the popup library calls onViewCreated.
 */
package com.dalbelia.basemodule.permissionx;

import android.content.Context;
import android.view.View;

import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.databinding.BaseDialogPermissionManagerPopupBinding;
import com.dalbelia.basemodule.utils.LazyUtils;

import razerdp.basepopup.BasePopupWindow;

public abstract class ManagerPermissionPopup extends BasePopupWindow {
    String[] permissions;

    BaseDialogPermissionManagerPopupBinding binding;

    public ManagerPermissionPopup(Context context) {
        super(context);
        setContentView(R.layout.base_dialog_permission_manager_popup);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The binding is created here, so views cannot be reached before the library has created
        // the content view.
        binding = BaseDialogPermissionManagerPopupBinding.bind(contentView);


        binding.tvContent.setText("为了保证正常打开、编辑和保存文档、照片，请允许" + LazyUtils.getAppName(getContext()) + "访问设备上的文件");
        // confirm runs before dismiss, so a subclass can still start work while the popup is on
        // screen.
        binding.tvConfirmBtn.setOnClickListener(v -> {
            confirm();
            this.dismiss();

        });
        binding.tvCancelBtn.setOnClickListener(v -> {
            cancel();
            this.dismiss();
        });

    }

    public abstract void confirm();

    public abstract void cancel();
}
