/*
 * Binds the search screen into one object of typed views: the text field with its clear and close
 * texts, the back icon, the history and hot panels with their tag flow layouts, the result list
 * and the empty panel. Every instance is created by bind, called directly or from an inflate
 * method after the tree is built. bind resolves ten ids in a fixed order and builds the instance
 * only when all of them exist. The fields are public and final, so a binding's view references
 * never change after creation.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelraren.acupoint.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds R.layout.activity_search: the search field, the history and hot tag panels, the result
 * list and the empty view.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClear;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvData;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library; bind treats it like any other view
   * and only checks that the id resolves.
   */
  @NonNull
  public final TagFlowLayout tflHistory;

  @NonNull
  public final TagFlowLayout tflHot;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btClear,
      @NonNull TextView btClose, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llHot, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvData, @NonNull TagFlowLayout tflHistory,
      @NonNull TagFlowLayout tflHot) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.btClose = btClose;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llHistory = llHistory;
    this.llHot = llHot;
    this.rlEmpty = rlEmpty;
    this.rvData = rvData;
    this.tflHistory = tflHistory;
    this.tflHot = tflHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params suited to that
    // parent without adding it yet; addView below does the adding when asked.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the listed order and stop at the first null; if both rl_empty and rv_data
    // were absent, only rl_empty would be named, because it is checked first.
    missingId: {
      id = R.id.bt_clear;
      TextView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tfl_history;
      TagFlowLayout tflHistory = ViewBindings.findChildViewById(rootView, id);
      if (tflHistory == null) {
        break missingId;
      }

      id = R.id.tfl_hot;
      TagFlowLayout tflHot = ViewBindings.findChildViewById(rootView, id);
      if (tflHot == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order; swapping two of
      // the same type, such as llHistory and llHot, would still compile but bind the wrong views.
      return new ActivitySearchBinding((LinearLayout) rootView, btClear, btClose, etSearch, ivBack,
          llHistory, llHot, rlEmpty, rvData, tflHistory, tflHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
