/*
 * Gives typed access to the ten child views of the activity_acupoint_feedback layout, one an
 * EditTextWithScrollView from the app's view package and one a ShapeTextView, under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind looks up each id in turn and builds
 * the instance only if all ten are found, and throws otherwise.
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
import com.pelraren.acupoint.view.EditTextWithScrollView;

public final class ActivityAcupointFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeComposing;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeOther;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Reachable only from bind, so every argument has already been checked as non-null.
   */
  private ActivityAcupointFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithScrollView etContent, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeComposing, @NonNull TextView tvTypeContent,
      @NonNull TextView tvTypeDesc, @NonNull TextView tvTypeOther, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTypeComposing = tvTypeComposing;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeOther = tvTypeOther;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcupointFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcupointFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root rather than the
    // parent, and bind depends on that. The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_acupoint_feedback, parent, false);
    // Manual attach; a null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcupointFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block, and id keeps that view's id. If
    // tv_type_desc is missing, seven views were found before it and the exception names
    // tv_type_desc.
    missingId: {
      id = R.id.et_content;
      // The result is cast to EditTextWithScrollView on assignment, so a plain view under
      // et_content would throw ClassCastException rather than count as missing.
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_composing;
      TextView tvTypeComposing = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeComposing == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_other;
      TextView tvTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOther == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityAcupointFeedbackBinding((LinearLayout) rootView, etContent, ivBack,
          rlTitle, tvSubmit, tvTitle, tvTypeComposing, tvTypeContent, tvTypeDesc, tvTypeOther,
          tvTypeText);
    }
    // Resolves the missing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
