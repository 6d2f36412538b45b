/*
 * Gives typed access to the nine child views of the activity_collect layout, including a
 * ViewPager2, under a LinearLayout root. Both inflate methods produce the view tree and delegate
 * to bind. bind resolves every id in a fixed order and calls the private constructor only after
 * all nine are found. Binding a tree without one of them throws, naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelraren.acupoint.R;

public final class ActivityCollectBinding implements ViewBinding {
  /**
   * The bound top view, obtained by casting the argument of bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLabelAcupoint;

  @NonNull
  public final TextView tvLabelCourse;

  @NonNull
  public final TextView tvLabelDong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivideVer;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvLabelAcupoint, @NonNull TextView tvLabelCourse,
      @NonNull TextView tvLabelDong, @NonNull TextView tvTitle, @NonNull View viewDivideVer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
    this.tvLabelAcupoint = tvLabelAcupoint;
    this.tvLabelCourse = tvLabelCourse;
    this.tvLabelDong = tvLabelDong;
    this.tvTitle = tvTitle;
    this.viewDivideVer = viewDivideVer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout parameters are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent;
    // attaching, when asked for, is done below.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the missing one after a break.
    int id;
    // The labeled block ends at the first null lookup. For example, if view_divide_ver is missing,
    // seven earlier views were found, id equals R.id.view_divide_ver, and the exception reports
    // that name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_acupoint;
      TextView tvLabelAcupoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAcupoint == null) {
        break missingId;
      }

      id = R.id.tv_label_course;
      TextView tvLabelCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourse == null) {
        break missingId;
      }

      id = R.id.tv_label_dong;
      TextView tvLabelDong = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divide_ver;
      View viewDivideVer = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideVer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCollectBinding((LinearLayout) rootView, ivBack, ivClear, rlTitle,
          tvLabelAcupoint, tvLabelCourse, tvLabelDong, tvTitle, viewDivideVer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
