/*
 * Binds fragment_home_all: a LinearLayout root with three tag TextViews and a ViewPager2. The
 * inflate overloads inflate the layout and hand the root to bind. bind checks tv_tag_eight,
 * tv_tag_extra, tv_tag_twelve and view_pager in that order and builds the object only if all four
 * exist.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelraren.acupoint.R;

public final class FragmentHomeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagEight;

  @NonNull
  public final TextView tvTagExtra;

  @NonNull
  public final TextView tvTagTwelve;

  /**
   * view_pager is also used as an id by the home and home-all-child bindings. Each binding
   * searches only its own root, so they do not pick up one another's pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeAllBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagEight,
      @NonNull TextView tvTagExtra, @NonNull TextView tvTagTwelve,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvTagEight = tvTagEight;
    this.tvTagExtra = tvTagExtra;
    this.tvTagTwelve = tvTagTwelve;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params until some container adds it.
   */
  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when attachToParent is false; passing null
    // here behaves like the single-argument overload.
    View root = inflater.inflate(R.layout.fragment_home_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_tag_eight;
      TextView tvTagEight = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEight == null) {
        break missingId;
      }

      id = R.id.tv_tag_extra;
      TextView tvTagExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvTagExtra == null) {
        break missingId;
      }

      id = R.id.tv_tag_twelve;
      TextView tvTagTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwelve == null) {
        break missingId;
      }

      // This check runs only after all three tag TextViews are found, so a layout missing both a
      // tag and the pager reports the tag.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeAllBinding((LinearLayout) rootView, tvTagEight, tvTagExtra,
          tvTagTwelve, viewPager);
    }
    // id still holds the last id tried, so the message names exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
