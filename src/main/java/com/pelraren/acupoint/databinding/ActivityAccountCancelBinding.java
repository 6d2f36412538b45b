/*
 * Gives typed access to the eight child views of the activity_account_cancel layout, one of them a
 * ShapeTextView and the root a LinearLayout. inflate builds the tree and delegates to bind, which
 * resolves each view by id before calling the private constructor. Any id that cannot be found
 * stops binding with an exception, so no instance ever holds a null reference.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

public final class ActivityAccountCancelBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btCancelAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableLoginDesc;

  private ActivityAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btCancelAccount, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckbox, @NonNull LinearLayout llPolicy,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvPrompt, @NonNull TextView tvTitle,
      @NonNull TextView tvUnableLoginDesc) {
    this.rootView = rootView;
    this.btCancelAccount = btCancelAccount;
    this.ivBack = ivBack;
    this.ivCheckbox = ivCheckbox;
    this.llPolicy = llPolicy;
    this.rlTitle = rlTitle;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
    this.tvUnableLoginDesc = tvUnableLoginDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to apply to; the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of this
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return to the error path, with id still naming the view that
    // was missing. If ll_policy is absent, the three earlier views were found and the message
    // names ll_policy.
    missingId: {
      id = R.id.bt_cancel_account;
      ShapeTextView btCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (btCancelAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unable_login_desc;
      TextView tvUnableLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableLoginDesc == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityAccountCancelBinding((LinearLayout) rootView, btCancelAccount, ivBack,
          ivCheckbox, llPolicy, rlTitle, tvPrompt, tvTitle, tvUnableLoginDesc);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
