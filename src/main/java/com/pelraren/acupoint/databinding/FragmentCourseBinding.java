/*
 * Binds fragment_course to a LinearLayout root with eight typed children: a title row, a search
 * ShapeTextView, a hot-item icon, two hot texts, two ShapeTextView counters and a RecyclerView.
 * bind looks up the eight ids in field order and throws NullPointerException naming the first one
 * absent. Only a complete set reaches the private constructor, so every public field stays
 * non-null for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelraren.acupoint.R;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * The root is held as a LinearLayout, and getRoot returns that type. This differs from the
   * RelativeLayout roots of the collect and detail bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * tvHotPlay, tvHotPlayCounter and tvSearch are declared as ShapeTextView. The layout must
   * therefore give those ids that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvHotPlay;

  @NonNull
  public final ShapeTextView tvHotPlayCounter;

  @NonNull
  public final TextView tvHotText;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final ShapeTextView tvSearch;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type, so
   * swapping two of them would still compile and bind the wrong views.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHotIcon,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull ShapeTextView tvHotPlay, @NonNull ShapeTextView tvHotPlayCounter,
      @NonNull TextView tvHotText, @NonNull TextView tvHotTitle, @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.ivHotIcon = ivHotIcon;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvHotPlay = tvHotPlay;
    this.tvHotPlayCounter = tvHotPlayCounter;
    this.tvHotText = tvHotText;
    this.tvHotTitle = tvHotTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given attach false in every case. The root is added to parent only by the
   * addView below, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // Ids are checked in field order. If tv_hot_play and tv_hot_text are both missing, only
    // tv_hot_play is reported, because the first break ends the block.
    missingId: {
      id = R.id.iv_hot_icon;
      ImageView ivHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_play;
      ShapeTextView tvHotPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPlay == null) {
        break missingId;
      }

      id = R.id.tv_hot_play_counter;
      ShapeTextView tvHotPlayCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPlayCounter == null) {
        break missingId;
      }

      id = R.id.tv_hot_text;
      TextView tvHotText = ViewBindings.findChildViewById(rootView, id);
      if (tvHotText == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here; any other root type throws ClassCastException, even
      // after all eight lookups pass.
      return new FragmentCourseBinding((LinearLayout) rootView, ivHotIcon, recyclerView, rlTitle,
          tvHotPlay, tvHotPlayCounter, tvHotText, tvHotTitle, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
