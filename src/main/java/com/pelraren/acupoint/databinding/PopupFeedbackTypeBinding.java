/*
 * Binds the feedback type popup layout popup_feedback_type: a ShapeLinearLayout root, two
 * ShapeTextView buttons, and four option rows named complaint, function, member and use. Each row
 * has a LinearLayout container, an ImageView and a TextView. Instances are made only by bind,
 * either after inflate has built the views or on an existing view; bind looks up all fourteen
 * children and refuses to build a binding if any is absent. The binding holds no selection state,
 * so which option is chosen, and how its image and text change, are left to the code that uses
 * these fields.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

/**
 * 反馈类型
 */
public final class PopupFeedbackTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ShapeLinearLayout, the view a popup host displays.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView btDimiss;

    @NonNull
    public final ShapeTextView btSubmit;

    /**
     * The four ImageView fields sit in the same rows as the ll and tv fields with the same suffix;
     * their pairing comes only from the names and the layout, not from any code here.
     */
    @NonNull
    public final ImageView ivComplaint;

    @NonNull
    public final ImageView ivFunction;

    @NonNull
    public final ImageView ivMember;

    @NonNull
    public final ImageView ivUse;

    /**
     * These LinearLayout fields are the row containers, so a listener set on one covers its whole
     * row, including the image and text inside it.
     */
    @NonNull
    public final LinearLayout llComplaint;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llMember;

    @NonNull
    public final LinearLayout llUse;

    @NonNull
    public final TextView tvComplaint;

    @NonNull
    public final TextView tvFunction;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvUse;

    /**
     * Fifteen positional parameters, many of the same type: the four ImageViews, the four
     * LinearLayouts and the four TextViews are each interchangeable to the compiler. A reordering
     * that does not match bind's call compiles but binds the wrong rows, so the order here must
     * match the order in bind.
     */
    private PopupFeedbackTypeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btDimiss,
            @NonNull ShapeTextView btSubmit, @NonNull ImageView ivComplaint, @NonNull ImageView ivFunction,
            @NonNull ImageView ivMember, @NonNull ImageView ivUse, @NonNull LinearLayout llComplaint,
            @NonNull LinearLayout llFunction, @NonNull LinearLayout llMember, @NonNull LinearLayout llUse,
            @NonNull TextView tvComplaint, @NonNull TextView tvFunction, @NonNull TextView tvMember,
            @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.btDimiss = btDimiss;
        this.btSubmit = btSubmit;
        this.ivComplaint = ivComplaint;
        this.ivFunction = ivFunction;
        this.ivMember = ivMember;
        this.ivUse = ivUse;
        this.llComplaint = llComplaint;
        this.llFunction = llFunction;
        this.llMember = llMember;
        this.llUse = llUse;
        this.tvComplaint = tvComplaint;
        this.tvFunction = tvFunction;
        this.tvMember = tvMember;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params, so its layout_ attributes from the
        // XML are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; a true attachToParent then calls addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_feedback_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the result, so a layout change that drops any of the fourteen ids fails at
        // this call rather than later when a field is used.
        return bind(root);
    }

    @NonNull
    public static PopupFeedbackTypeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups go buttons first, then ImageViews, LinearLayouts and TextViews, each group in
        // complaint, function, member, use order. If iv_use and tv_use are both missing, the break
        // at iv_use leaves id as R.id.iv_use, so only iv_use is reported.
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

            id = R.id.iv_complaint;
            // findChildViewById searches below the root only, so these ids can sit at any depth
            // inside the rows but not on the root itself.
            ImageView ivComplaint = ViewBindings.findChildViewById(rootView, id);
            if (ivComplaint == null) {
                break missingId;
            }

            id = R.id.iv_function;
            ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
            if (ivFunction == null) {
                break missingId;
            }

            id = R.id.iv_member;
            ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
            if (ivMember == null) {
                break missingId;
            }

            id = R.id.iv_use;
            ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
            if (ivUse == null) {
                break missingId;
            }

            id = R.id.ll_complaint;
            LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
            if (llComplaint == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.ll_member;
            LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
            if (llMember == null) {
                break missingId;
            }

            id = R.id.ll_use;
            LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
            if (llUse == null) {
                break missingId;
            }

            id = R.id.tv_complaint;
            TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaint == null) {
                break missingId;
            }

            id = R.id.tv_function;
            TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvFunction == null) {
                break missingId;
            }

            id = R.id.tv_member;
            TextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root cast throws
            // ClassCastException if the layout's top view is not a ShapeLinearLayout.
            return new PopupFeedbackTypeBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit, ivComplaint,
                    ivFunction, ivMember, ivUse, llComplaint, llFunction, llMember, llUse, tvComplaint, tvFunction,
                    tvMember, tvUse);
        }
        // The message names only the first missing id in lookup order; fixing it may reveal the
        // next one on the following run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
