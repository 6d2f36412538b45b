// Stand-in for the customer-service chat SDK (not served): only the members this project calls.
// The chat server can't be reached, so starting a chat only tells the user so.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

public class KfStartHelper {
    private final Activity mActivity;

    public KfStartHelper(Activity activity) {
        mActivity = activity;
    }

    public void initSdkChat(String appId, String userName, String userId) {
        Toast.makeText(mActivity, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
