/*
 * Gives typed access to the nine child views of the activity_about_us layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and then hand it to bind; bind looks up
 * every child by id and only then calls the private constructor. An instance therefore exists only
 * with all nine references non-null, and a missing view makes bind throw rather than return a
 * partial object.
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

import com.pelraren.acupoint.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btBah;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View viewDivide;

  /**
   * Private, so that the only way to get an instance is through bind, after every lookup has
   * succeeded.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView btBah,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvName, @NonNull TextView tvPrivatePolicy, @NonNull TextView tvTitle,
      @NonNull TextView tvUserProtocol, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btBah = btBah;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which is
    // what bind must receive. The parent, when given, still supplies layout parameters for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block, so later
    // ids are never tried. For example, if iv_icon is absent, btBah and iv_back were found, id
    // still equals R.id.iv_icon, and that name goes into the exception.
    missingId: {
      id = R.id.btBah;
      TextView btBah = ViewBindings.findChildViewById(rootView, id);
      if (btBah == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      TextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, btBah, ivBack, ivIcon, rlTitle,
          tvName, tvPrivatePolicy, tvTitle, tvUserProtocol, viewDivide);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
