/*
 * Wraps the views of the fragment_home_dong layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, and exposes them as final fields. Callers go through inflate, which builds the view
 * tree and passes it to bind, or call bind directly on an existing tree. bind looks up each child
 * by ID and either returns a filled binding or throws, naming the first ID it could not find.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelraren.acupoint.R;

public final class FragmentHomeDongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeDongBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tlTitle = tlTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // can cast it to LinearLayout, while parent still supplies the layout params. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_dong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeDongBinding((LinearLayout) rootView, tlTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
