/*
 * Binds the general prompt dialog layout popup_common_prompt: a ShapeLinearLayout root with a
 * title, a description and two ShapeTextView buttons. Creating an instance always goes through
 * bind, either directly or after inflate has built the views. bind looks up the four children in a
 * fixed order and builds the binding only when all are present. The fields are public and final,
 * so callers set the text and click listeners straight on them.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

/**
 * 通用提示窗
 */
public final class PopupCommonPromptBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its ShapeLinearLayout type, so no cast is needed to reach its
     * shape settings.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView btDimiss;

    @NonNull
    public final ShapeTextView btSubmit;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order matters because btDimiss and btSubmit, and also tvDesc and tvTitle, share a
     * type; a swap compiles but binds the wrong view.
     */
    private PopupCommonPromptBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btDimiss,
            @NonNull ShapeTextView btSubmit, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btDimiss = btDimiss;
        this.btSubmit = btSubmit;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCommonPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent drops the root's layout_ attributes; the three-argument overload keeps
        // them by giving the inflater a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCommonPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater's own attach is always off; attaching is done by addView below, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_common_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCommonPromptBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run as bt_dimiss, bt_submit, tv_desc, tv_title. If tv_desc is absent, id is left
        // as R.id.tv_desc and tv_title is never checked, so only the first gap in this order is
        // reported.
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

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ShapeLinearLayout.
            return new PopupCommonPromptBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit, tvDesc, tvTitle);
        }
        // The message gives the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
