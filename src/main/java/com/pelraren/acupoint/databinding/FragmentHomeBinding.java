/*
 * Binds fragment_home: a LinearLayout root with a search icon, a title row, three TextViews and a
 * ViewPager2. bind looks up the six ids in field order and stops at the first one missing. Only a
 * complete set reaches the private constructor. inflate always routes through bind, so an inflated
 * binding and one bound to an existing view follow the same checks.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * rl_title is also an id in fragment_course. Lookup is confined to the root passed to bind, so
   * the two bindings stay separate.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAllAcupoint;

  @NonNull
  public final TextView tvDongAcupoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order must match the constructor call in bind. Four parameters are TextView or
   * ViewPager2 in a row, so a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAllAcupoint,
      @NonNull TextView tvDongAcupoint, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.tvAllAcupoint = tvAllAcupoint;
    this.tvDongAcupoint = tvDongAcupoint;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no parent-derived layout params; the caller is responsible for attaching it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params even when it is not attached to. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      // iv_search is the first lookup, so a layout lacking every child reports iv_search.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_acupoint;
      TextView tvAllAcupoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAcupoint == null) {
        break missingId;
      }

      id = R.id.tv_dong_acupoint;
      TextView tvDongAcupoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDongAcupoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after all six views are found, so a wrong root type
      // surfaces only for otherwise complete layouts.
      return new FragmentHomeBinding((LinearLayout) rootView, ivSearch, rlTitle, tvAllAcupoint,
          tvDongAcupoint, tvTitle, viewPager);
    }
    // If tv_title is the only missing view, iv_search through tv_dong_acupoint pass, and the
    // message ends with tv_title in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
