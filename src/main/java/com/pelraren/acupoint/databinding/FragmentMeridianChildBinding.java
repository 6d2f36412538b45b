/*
 * Binds the fragment_meridian_child layout: a CoordinatorLayout root with an AppBarLayout, a
 * MeridianClockView, a ConstraintLayout clock container, two ImageViews and a RecyclerView.
 * inflate turns the layout into a view tree and delegates to bind, which resolves all six children
 * by ID in a fixed order before building the binding. The constructor is private, so every
 * instance comes from bind with each field non-null. A single absent view makes bind throw instead
 * of returning a partly filled binding.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.view.MeridianClockView;

public final class FragmentMeridianChildBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MeridianClockView clockView;

  @NonNull
  public final ConstraintLayout containerClock;

  @NonNull
  public final ImageView ivHowRow;

  @NonNull
  public final ImageView ivShowClock;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMeridianChildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MeridianClockView clockView,
      @NonNull ConstraintLayout containerClock, @NonNull ImageView ivHowRow,
      @NonNull ImageView ivShowClock, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clockView = clockView;
    this.containerClock = containerClock;
    this.ivHowRow = ivHowRow;
    this.ivShowClock = ivShowClock;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeridianChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeridianChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the CoordinatorLayout itself. When
    // attachToParent is true the root is added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_meridian_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeridianChildBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view.
    // The lookups run in the order below, so with appBarLayout present and clockView absent, the
    // message reports clockView and the later four are never searched.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clockView;
      MeridianClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.container_clock;
      ConstraintLayout containerClock = ViewBindings.findChildViewById(rootView, id);
      if (containerClock == null) {
        break missingId;
      }

      id = R.id.iv_how_row;
      ImageView ivHowRow = ViewBindings.findChildViewById(rootView, id);
      if (ivHowRow == null) {
        break missingId;
      }

      id = R.id.iv_show_clock;
      ImageView ivShowClock = ViewBindings.findChildViewById(rootView, id);
      if (ivShowClock == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMeridianChildBinding((CoordinatorLayout) rootView, appBarLayout, clockView,
          containerClock, ivHowRow, ivShowClock, recyclerView);
    }
    // Only reached through a break from the block above; getResourceName turns the int ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
