/*
 * Holds typed references to the four ImageViews of the view_meridian_clock layout (ivBg, ivHour,
 * ivMinuter and ivSecond) under a ConstraintLayout root. Either inflate overload inflates the
 * layout and hands the root to bind, and bind also accepts a root inflated elsewhere. bind looks
 * the children up by id in a fixed order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelraren.acupoint.R;

public final class ViewMeridianClockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHour;

    @NonNull
    public final ImageView ivMinuter;

    @NonNull
    public final ImageView ivSecond;

    private ViewMeridianClockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivHour, @NonNull ImageView ivMinuter, @NonNull ImageView ivSecond) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivHour = ivHour;
        this.ivMinuter = ivMinuter;
        this.ivSecond = ivSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMeridianClockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMeridianClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes the parent only for layout params; attaching is a separate addView,
        // which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.view_meridian_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMeridianClockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup first writes its id into id, so after a break the exception below names
        // exactly the child that failed, for example iv_minuter if only that one is absent.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_hour;
            ImageView ivHour = ViewBindings.findChildViewById(rootView, id);
            if (ivHour == null) {
                break missingId;
            }

            id = R.id.iv_minuter;
            ImageView ivMinuter = ViewBindings.findChildViewById(rootView, id);
            if (ivMinuter == null) {
                break missingId;
            }

            id = R.id.iv_second;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new ViewMeridianClockBinding((ConstraintLayout) rootView, ivBg, ivHour,
                    ivMinuter, ivSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
