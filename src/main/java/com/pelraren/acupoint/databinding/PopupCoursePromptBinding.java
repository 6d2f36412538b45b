/*
 * Binds the course prompt popup layout popup_course_prompt: a ShapeLinearLayout root with two
 * ShapeTextView buttons. inflate builds the view tree and passes its root to bind, and bind alone
 * calls the private constructor after both buttons are found. If a button id is absent from the
 * layout, bind throws rather than returning a partly filled binding.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

/**
 * 课程提示窗口
 */
public final class PopupCoursePromptBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot; this is the view a popup window shows.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView btDimiss;

    @NonNull
    public final ShapeTextView btSubmit;

    /**
     * Both button parameters are ShapeTextView, so their order must follow bind's call, or the
     * fields would point at the wrong buttons.
     */
    private PopupCoursePromptBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btDimiss,
            @NonNull ShapeTextView btSubmit) {
        this.rootView = rootView;
        this.btDimiss = btDimiss;
        this.btSubmit = btSubmit;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCoursePromptBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are made for the root, so its layout_ width and
        // height attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCoursePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so addView needs a non-null parent
        // when it is true.
        View root = inflater.inflate(R.layout.popup_course_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCoursePromptBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // bt_dimiss is looked up first; if it is missing, id stays R.id.bt_dimiss and bt_submit is
        // never looked up.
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

            // A root that is not a ShapeLinearLayout throws ClassCastException here.
            return new PopupCoursePromptBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
