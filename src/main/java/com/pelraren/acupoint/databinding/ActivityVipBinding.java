/*
 * Binds the activity_vip layout: a RelativeLayout root with thirteen named children, each exposed
 * as a typed final field. Both inflate overloads end in bind. bind looks each child up by id and
 * stops at the first one that is absent. The private constructor runs only when all thirteen
 * lookups succeed. Fields are set once, so binding a freshly inflated tree gives a new object
 * rather than updating this one.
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

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is exposed only through getRoot; the cast in bind fixes its
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * The layout's bt_submit must be a ShapeTextView or a subclass, because findChildViewById's
   * result is cast to the declared type at the assignment in bind.
   */
  @NonNull
  public final ShapeTextView btSubmit;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llZf;

  @NonNull
  public final TextView loginBt;

  @NonNull
  public final TextView loginDescribeTv;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvVipKf;

  @NonNull
  public final TextView tvVipProtocol;

  /**
   * The constructor is private, so bind is the only route to an instance, and bind passes only
   * non-null views.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ShapeTextView btSubmit, @NonNull ImageView ivAvatar, @NonNull LinearLayout llZf,
      @NonNull TextView loginBt, @NonNull TextView loginDescribeTv,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlOpen,
      @NonNull RelativeLayout rlWxPay, @NonNull RecyclerView rvPrice,
      @NonNull TextView tvPrivilegeTitle, @NonNull TextView tvVipKf, @NonNull TextView tvVipProtocol) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btSubmit = btSubmit;
    this.ivAvatar = ivAvatar;
    this.llZf = llZf;
    this.loginBt = loginBt;
    this.loginDescribeTv = loginDescribeTv;
    this.rlAlipay = rlAlipay;
    this.rlOpen = rlOpen;
    this.rlWxPay = rlWxPay;
    this.rvPrice = rvPrice;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvVipKf = tvVipKf;
    this.tvVipProtocol = tvVipProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root; a container that adds the
   * view later supplies its own.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attach is always false, so the root's layout params come from
   * parent without the root being added. The manual addView then attaches it only when asked,
   * which requires a non-null parent in that case.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id that
    // failed for the code below the block.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_zf;
      LinearLayout llZf = ViewBindings.findChildViewById(rootView, id);
      if (llZf == null) {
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

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privilege_title;
      TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_kf;
      TextView tvVipKf = ViewBindings.findChildViewById(rootView, id);
      if (tvVipKf == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      // This line is reached only when every lookup found a view. Even then, the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityVipBinding((RelativeLayout) rootView, btBack, btSubmit, ivAvatar, llZf,
          loginBt, loginDescribeTv, rlAlipay, rlOpen, rlWxPay, rvPrice, tvPrivilegeTitle, tvVipKf,
          tvVipProtocol);
    }
    // If every lookup up to rv_price succeeds but tv_privilege_title is absent, id holds
    // R.id.tv_privilege_title. The message then ends with that entry in getResourceName's
    // package:id/entry form, and tv_vip_kf and tv_vip_protocol are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
