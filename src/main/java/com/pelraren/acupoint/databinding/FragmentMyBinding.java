/*
 * Binds the my tab's scrolling layout into one object: the avatar, the login text and its
 * description, the user id, the VIP row and eleven menu texts such as collect, course, feedback
 * and share. Either inflate method builds the NestedScrollView tree and passes it to bind. bind
 * resolves sixteen ids in a fixed order and returns an immutable binding only when all are
 * present. Instances come only from bind through the private constructor, so no public field is
 * null once a caller holds the binding.
 */
package com.pelraren.acupoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelraren.acupoint.R;

/**
 * Binds R.layout.fragment_my: the "my" tab: a login header, the VIP entry and the menu rows.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself, and bind casts the
   * given root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView loginBt;

  @NonNull
  public final TextView loginDescribeTv;

  /**
   * rlVip is a RelativeLayout rather than a TextView, so bind needs the element with id rl_vip to
   * be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvEncourage;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShare;

  /**
   * Looked up by R.id.tvUserId, the one id here not written in snake case; renaming it in the XML
   * means changing that lookup as well.
   */
  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Parameter order follows the field declarations; many neighbouring parameters share the
   * TextView type, so a swapped argument compiles but binds the wrong view.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView loginBt, @NonNull TextView loginDescribeTv, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvAboutUs, @NonNull TextView tvCheckVersion, @NonNull TextView tvCollect,
      @NonNull TextView tvCourse, @NonNull TextView tvCustomerService,
      @NonNull TextView tvEncourage, @NonNull TextView tvFeedback,
      @NonNull TextView tvPrivatePolicy, @NonNull TextView tvSet, @NonNull TextView tvShare,
      @NonNull TextView tvUserId, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.loginBt = loginBt;
    this.loginDescribeTv = loginDescribeTv;
    this.rlVip = rlVip;
    this.tvAboutUs = tvAboutUs;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCollect = tvCollect;
    this.tvCourse = tvCourse;
    this.tvCustomerService = tvCustomerService;
    this.tvEncourage = tvEncourage;
    this.tvFeedback = tvFeedback;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvSet = tvSet;
    this.tvShare = tvShare;
    this.tvUserId = tvUserId;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the NestedScrollView itself; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share the labeled block, and the first null breaks out with id still set to
    // that view's id; a missing tv_feedback after ten successful lookups is what the message would
    // name.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.login_bt;
      TextView loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.login_describe_tv;
      TextView loginDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginDescribeTv == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_encourage;
      TextView tvEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      TextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups returned views, so every constructor argument
      // is non-null.
      return new FragmentMyBinding((NestedScrollView) rootView, ivAvatar, loginBt, loginDescribeTv,
          rlVip, tvAboutUs, tvCheckVersion, tvCollect, tvCourse, tvCustomerService, tvEncourage,
          tvFeedback, tvPrivatePolicy, tvSet, tvShare, tvUserId, tvUserProtocol);
    }
    // Converts the failing numeric id to its resource name; the thrown NullPointerException
    // carries it, so a layout mismatch names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
