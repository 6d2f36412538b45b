/*
 * Holds typed references to the nine views of the course details screen. Both inflate overloads
 * end in bind, which looks up each id in a fixed order. bind either returns a binding holding all
 * nine views or throws, naming the first id it did not find. Because the lookup happens once,
 * callers keep this object instead of calling findViewById again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.pelraren.acupoint.R;

/**
 * Binds R.layout.activity_course_details: the player over the cover image, the course title with
 * its collect toggle, and the list of lessons.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout with a different
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interestCollect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final JzvdStd jzvd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvVideoCounter;

  @NonNull
  public final TextView tvVideoTitle;

  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interestCollect, @NonNull ImageView ivBack, @NonNull ImageView ivVideoImg,
      @NonNull JzvdStd jzvd, @NonNull RecyclerView recyclerView, @NonNull TextView tvLearn,
      @NonNull TextView tvOpenVip, @NonNull TextView tvVideoCounter,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.interestCollect = interestCollect;
    this.ivBack = ivBack;
    this.ivVideoImg = ivVideoImg;
    this.jzvd = jzvd;
    this.recyclerView = recyclerView;
    this.tvLearn = tvLearn;
    this.tvOpenVip = tvOpenVip;
    this.tvVideoCounter = tvVideoCounter;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not applied to any container.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand below. As a result the
    // returned view is the inflated layout itself, not parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view tree that is already inflated, as long as all nine ids are found below
   * its root.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.interest_collect;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when the id is absent.
      TextView interestCollect = ViewBindings.findChildViewById(rootView, id);
      if (interestCollect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.jzvd;
      JzvdStd jzvd = ViewBindings.findChildViewById(rootView, id);
      if (jzvd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_video_counter;
      TextView tvVideoCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCounter == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ActivityCourseDetailsBinding((LinearLayout) rootView, interestCollect, ivBack,
          ivVideoImg, jzvd, recyclerView, tvLearn, tvOpenVip, tvVideoCounter, tvVideoTitle);
    }
    // getResourceName returns the package:type/name form, so the NullPointerException message
    // carries the name of the first missing view in lookup order, such as id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
