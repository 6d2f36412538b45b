/*
 * Provides typed access to every control of the settings screen, drawn from one inflated tree: the
 * cancel-account, share and login texts, the cache and version rows, and the ll_login group. An
 * inflate method creates the tree and forwards it to bind. bind looks up twelve ids in a fixed
 * order and either builds one immutable binding or throws, naming the first id it could not find.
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
 * Binds R.layout.activity_setup: one row per setting; ll_login holds the rows that need a login.
 */
public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancelAccount;

  /**
   * Declared as LinearLayout even though its name starts with bt, so the element with this id must
   * be a LinearLayout or a subclass, or the assignment in bind throws ClassCastException;
   * btUpdateVersion follows the same rule.
   */
  @NonNull
  public final LinearLayout btClearCache;

  @NonNull
  public final TextView btPrivatePolicy;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final TextView btTcLogin;

  @NonNull
  public final TextView btThirdSdk;

  @NonNull
  public final LinearLayout btUpdateVersion;

  @NonNull
  public final TextView btUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Thirteen parameters in the same order as the fields; bind is the only caller and passes only
   * views it has already checked for null.
   */
  private ActivitySetupBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancelAccount,
      @NonNull LinearLayout btClearCache, @NonNull TextView btPrivatePolicy,
      @NonNull TextView btShare, @NonNull TextView btTcLogin, @NonNull TextView btThirdSdk,
      @NonNull LinearLayout btUpdateVersion, @NonNull TextView btUser, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLogin, @NonNull TextView tvCacheSize, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btCancelAccount = btCancelAccount;
    this.btClearCache = btClearCache;
    this.btPrivatePolicy = btPrivatePolicy;
    this.btShare = btShare;
    this.btTcLogin = btTcLogin;
    this.btThirdSdk = btThirdSdk;
    this.btUpdateVersion = btUpdateVersion;
    this.btUser = btUser;
    this.ivBack = ivBack;
    this.llLogin = llLogin;
    this.tvCacheSize = tvCacheSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; when
    // attaching is requested it goes through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break leaves it at the failing id; a layout
    // missing only tv_version would pass eleven lookups and then report tv_version.
    missingId: {
      id = R.id.bt_cancel_account;
      TextView btCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (btCancelAccount == null) {
        break missingId;
      }

      id = R.id.bt_clear_cache;
      LinearLayout btClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btClearCache == null) {
        break missingId;
      }

      id = R.id.bt_private_policy;
      TextView btPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (btPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.bt_share;
      TextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_tc_login;
      TextView btTcLogin = ViewBindings.findChildViewById(rootView, id);
      if (btTcLogin == null) {
        break missingId;
      }

      id = R.id.bt_third_sdk;
      TextView btThirdSdk = ViewBindings.findChildViewById(rootView, id);
      if (btThirdSdk == null) {
        break missingId;
      }

      id = R.id.bt_update_version;
      LinearLayout btUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateVersion == null) {
        break missingId;
      }

      id = R.id.bt_user;
      TextView btUser = ViewBindings.findChildViewById(rootView, id);
      if (btUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root itself is cast to
      // LinearLayout.
      return new ActivitySetupBinding((LinearLayout) rootView, btCancelAccount, btClearCache,
          btPrivatePolicy, btShare, btTcLogin, btThirdSdk, btUpdateVersion, btUser, ivBack, llLogin,
          tvCacheSize, tvVersion);
    }
    // getResourceName gives the full package:id/name form, so the exception message points at the
    // exact XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
