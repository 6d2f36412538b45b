/*
 * Binds the contact popup layout popup_customer: a ShapeLinearLayout root holding two LinearLayout
 * entries, btCall and btWx, and two ShapeTextView buttons. Every instance is made by bind, either
 * after inflate has built the views or directly on a view that already exists. bind fetches the
 * four children in a fixed order and fails on the first missing one, so an instance never holds a
 * null field. The LinearLayout entries are bound as containers, so a caller attaching a click
 * listener to them covers their whole area.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

/**
 * 联系我们
 */
public final class PopupCustomerBinding implements ViewBinding {
    /**
     * getRoot hands out this view with its ShapeLinearLayout type.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final LinearLayout btCall;

    @NonNull
    public final ShapeTextView btDimiss;

    @NonNull
    public final ShapeTextView btRetry;

    @NonNull
    public final LinearLayout btWx;

    /**
     * btCall and btWx share the LinearLayout type, and btDimiss and btRetry share ShapeTextView;
     * swapping either pair compiles but binds the wrong view.
     */
    private PopupCustomerBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout btCall,
            @NonNull ShapeTextView btDimiss, @NonNull ShapeTextView btRetry, @NonNull LinearLayout btWx) {
        this.rootView = rootView;
        this.btCall = btCall;
        this.btDimiss = btDimiss;
        this.btRetry = btRetry;
        this.btWx = btWx;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, addView below does it and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCustomerBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The order is bt_call, bt_dimiss, bt_retry, bt_wx. If bt_retry and bt_wx are both
        // missing, id is left as R.id.bt_retry, and that is the only name reported.
        missingId: {
            id = R.id.bt_call;
            LinearLayout btCall = ViewBindings.findChildViewById(rootView, id);
            if (btCall == null) {
                break missingId;
            }

            id = R.id.bt_dimiss;
            ShapeTextView btDimiss = ViewBindings.findChildViewById(rootView, id);
            if (btDimiss == null) {
                break missingId;
            }

            id = R.id.bt_retry;
            ShapeTextView btRetry = ViewBindings.findChildViewById(rootView, id);
            if (btRetry == null) {
                break missingId;
            }

            id = R.id.bt_wx;
            LinearLayout btWx = ViewBindings.findChildViewById(rootView, id);
            if (btWx == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ShapeLinearLayout.
            return new PopupCustomerBinding((ShapeLinearLayout) rootView, btCall, btDimiss, btRetry, btWx);
        }
        // The reported name includes the package and id type, e.g. ending in id/bt_retry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
