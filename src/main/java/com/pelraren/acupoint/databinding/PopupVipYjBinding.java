/*
 * Gives typed access to the popup_vip_yj layout: a LinearLayout root with the ShapeTextViews
 * btDimiss and btSubmit and the TextView tvContent. Both inflate overloads inflate the layout and
 * pass its root to bind, which can also take a root inflated elsewhere. bind resolves the children
 * in a fixed order and, if one is absent, throws NullPointerException with that child's resource
 * name.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

public final class PopupVipYjBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btDimiss;

    @NonNull
    public final ShapeTextView btSubmit;

    @NonNull
    public final TextView tvContent;

    private PopupVipYjBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btDimiss,
            @NonNull ShapeTextView btSubmit, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btDimiss = btDimiss;
        this.btSubmit = btSubmit;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVipYjBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVipYjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only supplies layout params, and addView below does
        // the attaching, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_vip_yj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVipYjBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each search, so breaking out of the block leaves id set to the
        // child that was missing, which the message below reports.
        missingId: {
            id = R.id.bt_dimiss;
            ShapeTextView btDimiss = ViewBindings.findChildViewById(rootView, id);
            if (btDimiss == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException even when all
            // three children are found.
            return new PopupVipYjBinding((LinearLayout) rootView, btDimiss, btSubmit, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
