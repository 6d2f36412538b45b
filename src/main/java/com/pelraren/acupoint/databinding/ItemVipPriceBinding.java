/*
 * Holds typed references to one VIP price row: a RelativeLayout root and five TextViews from the
 * item_vip_price layout. Callers get an instance either from inflate, which builds the view tree
 * and passes its root to bind, or by calling bind on a row view they already have. The private
 * constructor is reached only through bind. Every field is final and set once, so a binding stays
 * tied to the one view tree it was made from.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelraren.acupoint.R;

/**
 * 会员充值价格列表
 */
public final class ItemVipPriceBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose RelativeLayout return type saves callers a
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvRmb;

    @NonNull
    public final TextView tvVipOldPrice;

    @NonNull
    public final TextView tvVipPrice;

    @NonNull
    public final TextView tvVipTime;

    /**
     * Only bind calls this, and only after every child lookup has succeeded, so none of the view
     * fields is ever null.
     */
    private ItemVipPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFlag, @NonNull TextView tvRmb,
            @NonNull TextView tvVipOldPrice, @NonNull TextView tvVipPrice, @NonNull TextView tvVipTime) {
        this.rootView = rootView;
        this.tvFlag = tvFlag;
        this.tvRmb = tvRmb;
        this.tvVipOldPrice = tvVipOldPrice;
        this.tvVipPrice = tvVipPrice;
        this.tvVipTime = tvVipTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has nothing to build layout params from, so the root's
     * layout_ attributes in the XML are dropped; use the three-argument form when the row is
     * placed inside a container.
     */
    @NonNull
    public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params and
        // attaching happens below. When attachToParent is true the parent must not be null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipPriceBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Falling off the end of this block means a lookup failed, because only the return inside
        // it avoids the throw. The id is assigned before each lookup, so it always holds the id
        // that failed. For example, if tv_flag is found but tv_rmb is not, the break leaves id
        // equal to R.id.tv_rmb, and the later checks are never run.
        missingId: {
            id = R.id.tv_flag;
            // findChildViewById searches the views below rootView but not rootView itself, so a
            // matching id on the root does not count.
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_rmb;
            TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvRmb == null) {
                break missingId;
            }

            id = R.id.tvVipOldPrice;
            TextView tvVipOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipOldPrice == null) {
                break missingId;
            }

            id = R.id.tvVipPrice;
            TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPrice == null) {
                break missingId;
            }

            id = R.id.tvVipTime;
            TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here, not the NullPointerException below.
            return new ItemVipPriceBinding((RelativeLayout) rootView, tvFlag, tvRmb, tvVipOldPrice, tvVipPrice,
                    tvVipTime);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/tv_rmb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
