/*
 * Static factory helpers: one builds a Notification.Builder for a context and channel id, another
 * builds a NotificationChannel from id, name and importance, and the no-argument overload does
 * nothing.
 */
package com.dalbelia.basemodule;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

public final class BaseActivity$$ExternalSyntheticApiModelOutline0 {
    public static Notification.Builder m(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static NotificationChannel m(String str, CharSequence charSequence, int importance) {
        return new NotificationChannel(str, charSequence, importance);
    }

    public static void m() {
    }
}
