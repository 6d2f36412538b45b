/*
 * Binds the popup_close_history layout: a CardView root holding two ShapeTextView buttons. Callers
 * use inflate to build the views, or bind to wrap views that already exist. Both routes end in
 * bind, which finds each button under the root and fails fast if one is absent. The returned
 * object only holds references and sets no listeners, so callers wire behaviour onto btClose and
 * btDismiss themselves.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

/**
 * 清除足迹
 */
public final class PopupCloseHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot as a CardView, which is the view a popup host should display.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ShapeTextView btClose;

    @NonNull
    public final ShapeTextView btDismiss;

    /**
     * Both buttons have the same type, so swapping the two arguments would still compile but
     * attach each field to the other view; bind passes them in declaration order.
     */
    private PopupCloseHistoryBinding(@NonNull CardView rootView, @NonNull ShapeTextView btClose,
            @NonNull ShapeTextView btDismiss) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btDismiss = btDismiss;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCloseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the CardView's layout_ attributes are not applied, since no parent
        // exists to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCloseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never delegated to the inflater; a true attachToParent with a null parent
        // throws when addView is called.
        View root = inflater.inflate(R.layout.popup_close_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCloseHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // bt_close is checked before bt_dismiss, so when both are missing the exception names
        // bt_close.
        missingId: {
            id = R.id.bt_close;
            ShapeTextView btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.bt_dismiss;
            ShapeTextView btDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btDismiss == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CardView.
            return new PopupCloseHistoryBinding((CardView) rootView, btClose, btDismiss);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
