/*
 * Contact-support helpers that take the phone number and WeChat ID from BaseConstants and pass
 * them to the dialer, the clipboard or WeChat, showing a toast when the value is empty or the
 * action fails. copyWxNumber chains copyTxt and then toWxApp, and call(Context) wraps
 * call(Context, String) with those checks.
 */
package com.dalbelia.basemodule.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.R;

public class FeedbackUtils {

    /**
     * Shows the same empty-phone hint both when no number is set and when starting the dialer
     * throws.
     */
    public static void call(Context context) {
        if (TextUtils.isEmpty(BaseConstants.getKfTell())) {
            ToastUtil.showToast(context.getString(R.string.contact_kf_fun_hint_empty_phone));
        } else {
            try {
                call(context, BaseConstants.getKfTell());
            } catch (Exception e) {
                ToastUtil.showToast(context.getString(R.string.contact_kf_fun_hint_empty_phone));
            }
        }
    }

    public static void copyWxNumber(Context context) {
        if (TextUtils.isEmpty(BaseConstants.getKfWx())) {
            ToastUtil.showToast(context.getString(R.string.contact_kf_fun_hint_empty_wx));
        } else {
            // The ID is copied before WeChat opens, so it is ready to paste. If WeChat is missing,
            // the copy still stands and toWxApp shows its own toast.
            copyTxt(context, BaseConstants.getKfWx());
            ToastUtil.showToast(context.getString(R.string.contact_kf_fun_hint_copy_wx));
            toWxApp(context);
        }
    }

    public static void toWxApp(Context context) {
        try {
            // Starts WeChat's launcher activity by explicit component. NEW_TASK lets this start
            // from a context that is not an Activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context.getString(R.string.contact_kf_fun_hint_not_wx_app));
        }
    }

    public static void call(Context context, String tell) {
        // ACTION_DIAL only opens the dialer with the number filled in, for example tel:12345, and
        // places no call itself.
        Intent callPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tell));
        callPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(callPhone);
    }

    public static void copyTxt(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip. "Label" is only the clip's description, not its text.
        ClipData clipData = ClipData.newPlainText("Label", str);
        cm.setPrimaryClip(clipData);
    }
}
