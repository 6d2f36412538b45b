/*
 * Binds the font choice popup layout popup_font: a ShapeLinearLayout root, two ShapeTextView
 * buttons, and three option groups with the suffixes Cd, D and Zc. Each group has a LinearLayout
 * (bt), an ImageView (iv) and a TextView (tv). inflate builds the views and passes the root to
 * bind; bind finds all eleven children in a fixed order and is the only caller of the private
 * constructor. The binding holds no choice state; callers read and set the views through the
 * public fields.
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
 * 字体选择弹窗
 */
public final class PopupFontBinding implements ViewBinding {
    /**
     * Exposed by getRoot with its ShapeLinearLayout type.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Unlike btDimiss and btSubmit, which are ShapeTextView, this field and the other bt fields
     * with a group suffix are LinearLayout containers, so the bt prefix alone does not tell the
     * type.
     */
    @NonNull
    public final LinearLayout btCd;

    @NonNull
    public final LinearLayout btD;

    @NonNull
    public final ShapeTextView btDimiss;

    @NonNull
    public final ShapeTextView btSubmit;

    @NonNull
    public final LinearLayout btZc;

    @NonNull
    public final ImageView ivCd;

    @NonNull
    public final ImageView ivD;

    @NonNull
    public final ImageView ivZc;

    @NonNull
    public final TextView tvCd;

    @NonNull
    public final TextView tvD;

    @NonNull
    public final TextView tvZc;

    /**
     * The three group LinearLayouts come in alphabetical order, btCd, btD, then btZc, with the two
     * ShapeTextViews between btD and btZc. Same-typed arguments given in the wrong order compile
     * but bind the wrong views, so this list must match bind's call.
     */
    private PopupFontBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout btCd,
            @NonNull LinearLayout btD, @NonNull ShapeTextView btDimiss, @NonNull ShapeTextView btSubmit,
            @NonNull LinearLayout btZc, @NonNull ImageView ivCd, @NonNull ImageView ivD, @NonNull ImageView ivZc,
            @NonNull TextView tvCd, @NonNull TextView tvD, @NonNull TextView tvZc) {
        this.rootView = rootView;
        this.btCd = btCd;
        this.btD = btD;
        this.btDimiss = btDimiss;
        this.btSubmit = btSubmit;
        this.btZc = btZc;
        this.ivCd = ivCd;
        this.ivD = ivD;
        this.ivZc = ivZc;
        this.tvCd = tvCd;
        this.tvD = tvD;
        this.tvZc = tvZc;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; if attachToParent is true, addView runs on the
        // parent, which then must not be null.
        View root = inflater.inflate(R.layout.popup_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupFontBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups follow the field order: bt_cd, bt_d, bt_dimiss, bt_submit, bt_zc, then iv and tv
        // for Cd, D and Zc. If bt_zc and iv_cd are both missing, id ends as R.id.bt_zc and the
        // exception names only that id.
        missingId: {
            id = R.id.bt_cd;
            LinearLayout btCd = ViewBindings.findChildViewById(rootView, id);
            if (btCd == null) {
                break missingId;
            }

            id = R.id.bt_d;
            LinearLayout btD = ViewBindings.findChildViewById(rootView, id);
            if (btD == null) {
                break missingId;
            }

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

            id = R.id.bt_zc;
            LinearLayout btZc = ViewBindings.findChildViewById(rootView, id);
            if (btZc == null) {
                break missingId;
            }

            id = R.id.iv_cd;
            ImageView ivCd = ViewBindings.findChildViewById(rootView, id);
            if (ivCd == null) {
                break missingId;
            }

            id = R.id.iv_d;
            ImageView ivD = ViewBindings.findChildViewById(rootView, id);
            if (ivD == null) {
                break missingId;
            }

            id = R.id.iv_zc;
            ImageView ivZc = ViewBindings.findChildViewById(rootView, id);
            if (ivZc == null) {
                break missingId;
            }

            id = R.id.tv_cd;
            TextView tvCd = ViewBindings.findChildViewById(rootView, id);
            if (tvCd == null) {
                break missingId;
            }

            id = R.id.tv_d;
            TextView tvD = ViewBindings.findChildViewById(rootView, id);
            if (tvD == null) {
                break missingId;
            }

            id = R.id.tv_zc;
            TextView tvZc = ViewBindings.findChildViewById(rootView, id);
            if (tvZc == null) {
                break missingId;
            }

            // Reached only when all eleven children were found; the cast throws ClassCastException
            // if the root is not a ShapeLinearLayout.
            return new PopupFontBinding((ShapeLinearLayout) rootView, btCd, btD, btDimiss, btSubmit, btZc, ivCd, ivD,
                    ivZc, tvCd, tvD, tvZc);
        }
        // The resource name gives the full package:id/entry form of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
