/*
 * Gives typed access to the fifteen child views of the activity_acupoint_details layout, including
 * a ViewPager2, a NestedScrollView and a ShapeLinearLayout, under a LinearLayout root. The two
 * inflate methods create the tree and both end in bind. bind resolves the fifteen ids one after
 * another and calls the private constructor only when every one is present. So each public field
 * of a returned instance is non-null and fixed for its lifetime. A layout lacking any of the ids
 * makes bind throw, naming the first id not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelraren.acupoint.R;

public final class ActivityAcupointDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interestCollect;

  @NonNull
  public final TextView interestError;

  @NonNull
  public final TextView interestShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ShapeLinearLayout llInterest;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llVipTitle;

  @NonNull
  public final ViewPager2 mainVp;

  @NonNull
  public final NestedScrollView nsvTag;

  @NonNull
  public final RelativeLayout rlOpenVip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private; only bind calls it, and only once all fifteen lookups have found their views.
   */
  private ActivityAcupointDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interestCollect, @NonNull TextView interestError,
      @NonNull TextView interestShare, @NonNull ImageView ivBack, @NonNull ImageView ivFont,
      @NonNull ShapeLinearLayout llInterest, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llVipTitle, @NonNull ViewPager2 mainVp, @NonNull NestedScrollView nsvTag,
      @NonNull RelativeLayout rlOpenVip, @NonNull RelativeLayout rlTitle, @NonNull View spaceBottom,
      @NonNull TextView tvTitle, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.interestCollect = interestCollect;
    this.interestError = interestError;
    this.interestShare = interestShare;
    this.ivBack = ivBack;
    this.ivFont = ivFont;
    this.llInterest = llInterest;
    this.llTag = llTag;
    this.llVipTitle = llVipTitle;
    this.mainVp = mainVp;
    this.nsvTag = nsvTag;
    this.rlOpenVip = rlOpenVip;
    this.rlTitle = rlTitle;
    this.spaceBottom = spaceBottom;
    this.tvTitle = tvTitle;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcupointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcupointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout's root, which bind needs. The parent, if
    // given, is still used to build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_acupoint_details, parent, false);
    // addView runs only on request, and it requires parent to be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcupointDetailsBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // A break leaves this labeled block at the first missing view and skips the rest. For example,
    // if main_vp is missing, the eight lookups before it have succeeded, id equals R.id.main_vp,
    // and the code below reports that id.
    missingId: {
      id = R.id.interest_collect;
      TextView interestCollect = ViewBindings.findChildViewById(rootView, id);
      if (interestCollect == null) {
        break missingId;
      }

      id = R.id.interest_error;
      TextView interestError = ViewBindings.findChildViewById(rootView, id);
      if (interestError == null) {
        break missingId;
      }

      id = R.id.interest_share;
      TextView interestShare = ViewBindings.findChildViewById(rootView, id);
      if (interestShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      ShapeLinearLayout llInterest = ViewBindings.findChildViewById(rootView, id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_vip_title;
      LinearLayout llVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVipTitle == null) {
        break missingId;
      }

      id = R.id.main_vp;
      // The generic lookup is cast to ViewPager2 on assignment, so a view of another class under
      // main_vp fails with ClassCastException instead of being treated as missing.
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.nsv_tag;
      NestedScrollView nsvTag = ViewBindings.findChildViewById(rootView, id);
      if (nsvTag == null) {
        break missingId;
      }

      id = R.id.rl_open_vip;
      RelativeLayout rlOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenVip == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // All fifteen references are known non-null at this point; the root cast requires a
      // LinearLayout root.
      return new ActivityAcupointDetailsBinding((LinearLayout) rootView, interestCollect,
          interestError, interestShare, ivBack, ivFont, llInterest, llTag, llVipTitle, mainVp,
          nsvTag, rlOpenVip, rlTitle, spaceBottom, tvTitle, tvVipTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
