/*
 * Static one-line helpers, each building or calling a single platform or library API: a media
 * notification style, a remote media user record, touch delegate info, EditorInfo MIME types,
 * ViewPager2 styleable attribute saving and runtime permission calls on UtilsTransActivity. Every
 * helper is named m, so only the parameter list decides which one a caller reaches.
 */
package com.alipay.sdk.m.b;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.session.MediaSessionManager;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.Map;

public final class b$$ExternalSyntheticApiModelOutline0 {
   public static Notification.DecoratedMediaCustomViewStyle m() {
      return new Notification.DecoratedMediaCustomViewStyle();
   }

   public static MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
      return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }

   /**
    * The caller's map goes straight into the constructor, with no check on its keys or values.
    */
   public static AccessibilityNodeInfo.TouchDelegateInfo m(Map targetMap) {
      return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
   }

   /**
    * Sets the field on the passed EditorInfo in place and returns nothing, so the caller's object
    * is what changes.
    */
   public static void m(EditorInfo info, String[] contentMimeTypes) {
      info.contentMimeTypes = contentMimeTypes;
   }

   public static void m(ViewPager2 pager2, Context context, int[] attrs,
                        AttributeSet attributeSet, TypedArray ta, int defStyleAttrs, int defStyleRes) {
      pager2.saveAttributeDataForStyleable(context, attrs, attributeSet, ta, defStyleAttrs, defStyleRes);
   }

   public static void m(UtilsTransActivity activity, String[] permissions, int requestCode) {
      activity.requestPermissions(permissions, requestCode);
   }

   /**
    * Returns the platform's answer on whether a rationale should be shown for this permission
    * before asking again.
    */
   public static boolean m(UtilsTransActivity activity, String permission) {
      return activity.shouldShowRequestPermissionRationale(permission);
   }
}
