/*
 * Binds the image preview screen's back button and preview image under a RelativeLayout root.
 * inflate creates the layout and passes it to bind. bind checks imgBtnBack and then iv_preview,
 * returning a binding only when both were found.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelraren.acupoint.R;

/**
 * Binds R.layout.activity_image_preview. imgBtnBack must sit directly in the layout, not in an
 * include without an id.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to RelativeLayout; any other root type fails at that
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivPreview;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBtnBack, @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then names it.
    missingId: {
      id = R.id.imgBtnBack;
      // Only children of rootView are searched, so an id placed on the root itself is not found.
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, imgBtnBack, ivPreview);
    }
    // Reports the missing view by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
