/*
 * Binds fragment_acupoint_detail: a RelativeLayout root holding a JzvdStd player, the ll_video
 * container, a RecyclerView and a title TextView. inflate builds the tree and passes it to bind.
 * bind checks the four ids in field order and constructs the object only when none is missing.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.pelraren.acupoint.R;

public final class FragmentAcupointDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id jzvd must be a JzvdStd or a subclass; any other class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final JzvdStd jzvd;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVideoTitle;

  private FragmentAcupointDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull JzvdStd jzvd, @NonNull LinearLayout llVideo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.jzvd = jzvd;
    this.llVideo = llVideo;
    this.recyclerView = recyclerView;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcupointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcupointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. attachToParent true needs a non-null
    // parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_acupoint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcupointDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.jzvd;
      JzvdStd jzvd = ViewBindings.findChildViewById(rootView, id);
      if (jzvd == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // recycler_view is also an id in other layouts. The search is confined to rootView's
      // subtree, so each binding gets the view from its own tree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would be.
      return new FragmentAcupointDetailBinding((RelativeLayout) rootView, jzvd, llVideo,
          recyclerView, tvVideoTitle);
    }
    // If only tv_video_title is missing, the first three lookups pass and the message names
    // tv_video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
