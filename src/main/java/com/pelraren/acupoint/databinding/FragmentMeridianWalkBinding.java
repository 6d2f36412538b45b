/*
 * Binds the fragment_meridian_walk layout, a LinearLayout root holding twenty-one required child
 * views: layouts, images, a RecyclerView, a TabLayout and a ViewPager2, plain TextViews,
 * ShapeTextViews and two untyped Views. inflate builds the tree and delegates to bind. bind
 * searches for each child by ID in a fixed order and constructs the binding only after all
 * twenty-one are found, so every public field is non-null once a binding exists. If any child is
 * absent, bind throws with that child's resource name, and callers get no binding at all.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

public final class FragmentMeridianWalkBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout containerClock;

  @NonNull
  public final ImageView ivBottomAvatar;

  @NonNull
  public final ImageView ivHowRow;

  @NonNull
  public final ImageView ivShowClock;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final TextView tvAmOrPm;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvSolarTerm;

  @NonNull
  public final TextView tvTopDate;

  /**
   * tvTopHour, tvTopMinute and tvTopSecond are ShapeTextViews from com.hjq.shape. If the layout
   * declares a plain TextView at these IDs, the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvTopHour;

  @NonNull
  public final ShapeTextView tvTopMinute;

  @NonNull
  public final ShapeTextView tvTopSecond;

  @NonNull
  public final TextView tvTopWeek;

  /**
   * viewBottomSpace and viewTopHor are typed as plain View, so any widget at those IDs satisfies
   * bind, and only View methods are available on them.
   */
  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTopHor;

  /**
   * Private, with bind as the only caller; bind passes the twenty-one children in field order
   * after checking each for null.
   */
  private FragmentMeridianWalkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout containerClock,
      @NonNull ImageView ivBottomAvatar, @NonNull ImageView ivHowRow,
      @NonNull ImageView ivShowClock, @NonNull LinearLayout llBottomSheet,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tlTitle, @NonNull TextView tvAmOrPm,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvLunarDate, @NonNull TextView tvLunarYear,
      @NonNull TextView tvSolarTerm, @NonNull TextView tvTopDate, @NonNull ShapeTextView tvTopHour,
      @NonNull ShapeTextView tvTopMinute, @NonNull ShapeTextView tvTopSecond,
      @NonNull TextView tvTopWeek, @NonNull View viewBottomSpace, @NonNull ViewPager2 viewPager,
      @NonNull View viewTopHor) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.containerClock = containerClock;
    this.ivBottomAvatar = ivBottomAvatar;
    this.ivHowRow = ivHowRow;
    this.ivShowClock = ivShowClock;
    this.llBottomSheet = llBottomSheet;
    this.recyclerView = recyclerView;
    this.tlTitle = tlTitle;
    this.tvAmOrPm = tvAmOrPm;
    this.tvBottomTitle = tvBottomTitle;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarYear = tvLunarYear;
    this.tvSolarTerm = tvSolarTerm;
    this.tvTopDate = tvTopDate;
    this.tvTopHour = tvTopHour;
    this.tvTopMinute = tvTopMinute;
    this.tvTopSecond = tvTopSecond;
    this.tvTopWeek = tvTopWeek;
    this.viewBottomSpace = viewBottomSpace;
    this.viewPager = viewPager;
    this.viewTopHor = viewTopHor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeridianWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeridianWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root instead of parent, which the
    // cast in bind needs. parent then only supplies layout params, and attachToParent true
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_meridian_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeridianWalkBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it still holds the ID
    // that failed; the exception below relies on this.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. With cl_top and
      // container_clock found but iv_bottom_avatar absent, bind breaks with id set to
      // iv_bottom_avatar, and the remaining eighteen are never searched.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.container_clock;
      ConstraintLayout containerClock = ViewBindings.findChildViewById(rootView, id);
      if (containerClock == null) {
        break missingId;
      }

      id = R.id.iv_bottom_avatar;
      ImageView ivBottomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAvatar == null) {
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

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tlTitle and viewPager are found independently; bind checks only that both exist, not how
      // they are linked.
      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_am_or_pm;
      TextView tvAmOrPm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmOrPm == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_year;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = R.id.tv_solar_term;
      TextView tvSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = R.id.tv_top_date;
      TextView tvTopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.tv_top_hour;
      ShapeTextView tvTopHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHour == null) {
        break missingId;
      }

      id = R.id.tv_top_minute;
      ShapeTextView tvTopMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMinute == null) {
        break missingId;
      }

      id = R.id.tv_top_second;
      ShapeTextView tvTopSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSecond == null) {
        break missingId;
      }

      id = R.id.tv_top_week;
      TextView tvTopWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTopWeek == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_hor;
      View viewTopHor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopHor == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast to LinearLayout throws
      // ClassCastException if bind is given a tree with a different root type.
      return new FragmentMeridianWalkBinding((LinearLayout) rootView, clTop, containerClock,
          ivBottomAvatar, ivHowRow, ivShowClock, llBottomSheet, recyclerView, tlTitle, tvAmOrPm,
          tvBottomTitle, tvLunarDate, tvLunarYear, tvSolarTerm, tvTopDate, tvTopHour, tvTopMinute,
          tvTopSecond, tvTopWeek, viewBottomSpace, viewPager, viewTopHor);
    }
    // getResourceName yields a full name such as "com.pelraren.acupoint:id/tv_top_week" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view. No partly built binding escapes, since the
    // constructor is never reached on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
