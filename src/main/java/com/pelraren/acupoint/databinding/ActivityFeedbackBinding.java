/*
 * Gives the feedback screen's two input fields, back icon, submit button, counter and type label
 * as typed public fields. inflate creates the layout without attaching it and then passes it to
 * bind. bind checks the six ids one by one. A layout change that drops or renames one of these ids
 * fails as soon as the screen binds, rather than later when the view is first used.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

/**
 * Binds R.layout.activity_feedback. bind throws if any of its six views is absent.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTextCounter;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind once every lookup has returned a view.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContacts,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ShapeTextView tvSubmit,
      @NonNull TextView tvTextCounter, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContacts = etContacts;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.tvTextCounter = tvTextCounter;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from XML are not resolved.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The manual addView keeps root as the layout's
    // own top view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the error message after the block names the id that
    // failed.
    int id;
    missingId: {
      id = R.id.et_contacts;
      EditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // findChildViewById casts to the requested type, so a view with id tv_submit that is not a
      // ShapeTextView throws ClassCastException here instead of returning null.
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_counter;
      TextView tvTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCounter == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only when all six lookups found a view, in the order contacts, content, back, submit,
      // counter, type.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContacts, etContent, ivBack,
          tvSubmit, tvTextCounter, tvType);
    }
    // getResourceName turns the stored numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
