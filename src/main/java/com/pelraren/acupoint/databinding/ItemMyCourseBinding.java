/*
 * Holds the seven views of one row in the my-courses list: a cover image, index, play-counter and
 * title texts, and three plain Views for the top line, bottom line and divider. inflate creates
 * the row and calls bind, which looks up all seven ids in a fixed order and builds the holder only
 * when each one is found. The line views are typed as plain View, so any widget class satisfies
 * them. The image and texts must match their field types, or the assignment throws.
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
 * Binds R.layout.item_my_course: one row of my courses (timeline lines, index, cover, title).
 */
public final class ItemMyCourseBinding implements ViewBinding {
  /**
   * The row root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPlayCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewTopLine;

  /**
   * Four of the eight parameters are same-typed TextViews and three are plain Views. bind must
   * pass them in this order, since the compiler would accept swapped same-typed views.
   */
  private ItemMyCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvIndex, @NonNull TextView tvPlayCounter, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine, @NonNull View viewDivide, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvIndex = tvIndex;
    this.tvPlayCounter = tvPlayCounter;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewDivide = viewDivide;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseBinding bind(@NonNull View rootView) {
    // Seven lookups run in the order iv_icon, tv_index, tv_play_counter, tv_title,
    // view_bottom_line, view_divide, view_top_line, and the first null one stops the rest. For
    // example, a missing view_divide means view_top_line is never looked up.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_play_counter;
      TextView tvPlayCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCounter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemMyCourseBinding((LinearLayout) rootView, ivIcon, tvIndex, tvPlayCounter,
          tvTitle, viewBottomLine, viewDivide, viewTopLine);
    }
    // The message names only the first missing id, so fixing it may reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
