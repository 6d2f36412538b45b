/*
 * Collects typed references to the privacy setup screen from one inflated tree: the back icon, the
 * camera, record and store rows, and the two state texts. The inflate methods build the tree,
 * attach it only on request and then call bind. bind resolves the six ids in order and either
 * returns an immutable binding or throws, naming the first absent id.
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

import com.pelraren.acupoint.R;

/**
 * Binds R.layout.activity_privacy_setup: one row per permission, each opening the app settings.
 */
public final class ActivityPrivacySetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvRecordState;

  @NonNull
  public final TextView tvStoreState;

  /**
   * Private, so bind is the only way to get an instance, and every field is checked for null
   * before it is set.
   */
  private ActivityPrivacySetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llRecord, @NonNull LinearLayout llStore,
      @NonNull TextView tvRecordState, @NonNull TextView tvStoreState) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCamera = llCamera;
    this.llRecord = llRecord;
    this.llStore = llStore;
    this.tvRecordState = tvRecordState;
    this.tvStoreState = tvStoreState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setup, parent, false);
    // Attaching happens after inflation with attachToRoot false, so the return value is always the
    // layout's own root, not the parent; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so the error path knows which one failed; a
    // layout lacking tv_record_state passes four lookups and then reports tv_record_state.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tv_record_state;
      TextView tvRecordState = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordState == null) {
        break missingId;
      }

      id = R.id.tv_store_state;
      TextView tvStoreState = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreState == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityPrivacySetupBinding((LinearLayout) rootView, ivBack, llCamera, llRecord,
          llStore, tvRecordState, tvStoreState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
