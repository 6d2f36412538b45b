/*
 * Gives a lesson row's views to the code that fills it: ivShip, two counter texts, the title and a
 * title-state text. inflate creates the row under an optional parent and calls bind. bind resolves
 * five ids in a fixed order and either returns a holder with all five or throws for the first
 * absent one. The holder keeps no other state, and the same row can be bound more than once, each
 * call doing fresh lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelraren.acupoint.R;

/**
 * Binds R.layout.item_course_detail: one lesson: title, learned mark, counters and the paid badge.
 */
public final class ItemCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final TextView tvLearnCounter;

  @NonNull
  public final TextView tvLearnDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleState;

  /**
   * Takes views already found by bind; nothing here checks them, so the non-null guarantee rests
   * on bind.
   */
  private ItemCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShip,
      @NonNull TextView tvLearnCounter, @NonNull TextView tvLearnDuration,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleState) {
    this.rootView = rootView;
    this.ivShip = ivShip;
    this.tvLearnCounter = tvLearnCounter;
    this.tvLearnDuration = tvLearnDuration;
    this.tvTitle = tvTitle;
    this.tvTitleState = tvTitleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path.
    int id;
    missingId: {
      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.tv_learn_counter;
      TextView tvLearnCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnCounter == null) {
        break missingId;
      }

      id = R.id.tv_learn_duration;
      TextView tvLearnDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_state;
      TextView tvTitleState = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleState == null) {
        break missingId;
      }

      return new ItemCourseDetailBinding((LinearLayout) rootView, ivShip, tvLearnCounter,
          tvLearnDuration, tvTitle, tvTitleState);
    }
    // getResourceName turns the numeric id into a readable name, of the form
    // package:id/tv_learn_duration, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
