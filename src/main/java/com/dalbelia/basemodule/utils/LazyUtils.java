/*
 * Gathers small helpers used across screens: the VIP check from stored settings and login, unit
 * and size conversions, app metadata, view layout tweaks, and intents for the market, sharing, the
 * home screen and feedback actions.
 */
package com.dalbelia.basemodule.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.mode.LoginBean;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 常用方法
 */
public class LazyUtils {

    /**
     * 是否有会员权限. While the server sells VIP (its paySwitch as stored by the app, taken as on
     * when never stored) only a logged-in user whose login says VIP has it. With paying switched
     * off by the server nothing is sold, and the content is open to all.
     */
    public static boolean hasVipPower() {
        // For example a stored paySwitch of false returns true for everyone. With it true, a login
        // with userId 5 and vip true passes, while userId 0 fails whatever vip says.
        if (!SharedPrefUtil.getBoolean(SharedPrefUtil.PAY_SWITCH, true)) {
            return true;
        }
        LoginBean loginBean = SharedPrefUtil.getLoginInfo();
        return loginBean.isLogin() && loginBean.isVip();
    }

    public static int dp2px(float dp) {
        // Uses the system display density and rounds half up, e.g. 12dp at density 2.75 is 33.5,
        // which the cast makes 33.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 0 when the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            // AutoUpDataUtil compares against this, so a 0 makes any positive offered version look
            // newer.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The manifest meta-data UMENG_APPKEY, or "" when absent.
     */
    public static String getUmengAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_APPKEY") != null) {
                // String.valueOf also covers a key declared as a number, which the metadata Bundle
                // holds as a number rather than a string.
                return String.valueOf(info.metaData.get("UMENG_APPKEY"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.showLog(e.getMessage());
        }
        return "";
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; 0 if the platform has none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Adds top to the view's top margin, e.g. to move it below the status bar.
     */
    public static void adjustMarginTop(View view, int top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Adds rather than sets, so calling twice doubles the offset; the layout params must be
        // margin params.
        params.topMargin += top;
        view.setLayoutParams(params);
    }

    /**
     * 扩大点击范围 12dp on every side, through the parent's TouchDelegate.
     */
    public static void expandViewTouchDelegate12(View view) {
        View parent = (View) view.getParent();
        // Posted so the hit rect is read after layout; before that it may be empty.
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            int size = dp2px(12);
            bounds.left -= size;
            bounds.top -= size;
            bounds.right += size;
            bounds.bottom += size;
            // A parent holds one TouchDelegate, so expanding a second child of the same parent
            // replaces the first; e.g. at density 3 each side grows by 36px.
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }

    /**
     * Pages outside the adapter are ignored.
     */
    public static void setCurrentItemSafe(ViewPager2 viewPager, int index, boolean smoothScroll) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // For example with three pages, index 3 or -1 is ignored.
        if (adapter != null && index >= 0 && index < adapter.getItemCount()) {
            viewPager.setCurrentItem(index, smoothScroll);
        }
    }

    /**
     * Expands the AppBarLayout, so the CoordinatorLayout shows its top.
     */
    public static void scrollToTopForCoLayout(AppBarLayout appBarLayout) {
        appBarLayout.setExpanded(true, true);
    }

    public static void copy(Context context, String text) {
        FeedbackUtils.copyTxt(context, text);
    }

    /**
     * 拨号 (the dialer only, no call permission needed)
     */
    public static void call(Context context, String phone) {
        FeedbackUtils.call(context, phone);
    }

    public static void openWx(Context context) {
        FeedbackUtils.toWxApp(context);
    }

    public static void openApplicationMarket(Activity activity, String packageName) {
        try {
            // The market scheme opens whatever store app is installed; with none, a toast is shown
            // instead of the exception escaping.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("未找到应用市场");
        }
    }

    /**
     * 分享: the app name and the share link from the config.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the app name, a space, then SHARE_URL.
        intent.putExtra(Intent.EXTRA_TEXT, getAppName(activity) + " " + BaseConstants.SHARE_URL);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * 回到桌面
     */
    public static void toHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
