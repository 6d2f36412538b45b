/*
 * Holds the three text views of the permission popup layout next to its LinearLayout root. inflate
 * creates the layout and hands it to bind, which looks up each view by id and either builds the
 * binding or fails naming the first id it could not find.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbelia.basemodule.R;

/**
 * Binding for base_dialog_permission_manager_popup. Every public field is looked up once in bind
 * and is never null afterwards.
 */
public final class BaseDialogPermissionManagerPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancelBtn;

    @NonNull
    public final TextView tvConfirmBtn;

    @NonNull
    public final TextView tvContent;

    private BaseDialogPermissionManagerPopupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancelBtn, @NonNull TextView tvConfirmBtn,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvCancelBtn = tvCancelBtn;
        this.tvConfirmBtn = tvConfirmBtn;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogPermissionManagerPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogPermissionManagerPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added afterwards, so the parent still supplies layout
        // params but the returned root is the layout's own view rather than the parent.
        View root = inflater.inflate(R.layout.base_dialog_permission_manager_popup, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogPermissionManagerPopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the id just
        // tried, so only the first missing view is reported.
        missingId: {
            id = R.id.tvCancelBtn;
            TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelBtn == null) {
                break missingId;
            }

            id = R.id.tvConfirmBtn;
            TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmBtn == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new BaseDialogPermissionManagerPopupBinding((LinearLayout) rootView, tvCancelBtn,
                    tvConfirmBtn, tvContent);
        }
        // getResourceName gives the full name, e.g. package:id/tvContent when tvContent is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
