/*
 * Abstract base screen whose subclasses supply content through getContentView or
 * getContentBindingView and then set up in init, both called from onCreate in that order. Creation
 * styles the window with a white status bar and dark icons and registers the activity with
 * BaseApplication, and destruction unregisters it. One lazily created LoadingDialog is shared by
 * the show and hide methods. Back presses close that dialog first; once setBackToExit was called,
 * they exit either through a dialog or by a second press within one second.
 */
package com.dalbelia.basemodule;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dalbelia.basemodule.request.IBase;
import com.dalbelia.basemodule.utils.GrayWindowUtil;
import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.ExitDialog;
import com.dalbelia.basemodule.widget.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity implements IBase {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public LoadingDialog getLoadView() {
        return loadView;
    }

    protected LoadingDialog loadView;

    /**
     * 设置为双击退出
     */
    public static final int EXIT_TYPE_DOUBLE_CLICK = 2;
    public static final int EXIT_TYPE_DIALOG = 1;
    private int exitType = EXIT_TYPE_DOUBLE_CLICK;

    private boolean backToExit = false;
    protected Context mContext;

    protected BaseActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is styled and getContentView is read before super.onCreate, so subclasses
        // must answer it without state set in super.onCreate or init.
        setStatusBarColor(Color.WHITE);
        setStatusBarTextColor(true);
        int contentView = getContentView();
        super.onCreate(savedInstanceState);
        GrayWindowUtil.setGrayWindow(getWindow());
        BaseApplication.activityCreate(this);
        // A positive layout id wins; with zero or a negative id the binding view is used, and if
        // that is also null no content is set.
        if (contentView > 0) {
            setContentView(contentView);
        } else {
            View contentBindingView = getContentBindingView();
            if (contentBindingView != null) {
                setContentView(contentBindingView);
            }
        }
        this.mContext = this;
        this.mActivity = this;
        init();
    }



    public void showLoadView() {
        showLoadView(getString(R.string.base_message_13));
    }

    public void showLoadView(String message) {
        // The dialog is built only on first use or after dismissLoadView cleared it, so repeated
        // calls reuse one dialog and just update its message.
        if (loadView == null) {
            loadView = new LoadingDialog(this);
        }
        loadView.showLoadView(message);

    }

    public void hideLoadView() {
        dismissLoadView();
    }

    public void dismissLoadView() {
        if (loadView != null) {
            loadView.dismiss();
            loadView = null;
        }
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public void setStatusBarTextColor(boolean dark) {
        View view = getWindow().getDecorView();
        if (dark) {
            //状态栏白色背景 文字颜色  黑；背景白色 文字颜色 白；
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }


    public abstract int getContentView();

    public abstract void init();

    public View getContentBindingView() {
        return null;
    }

    /**
     * 设置为可以退出
     *
     * @param exitType 退出类型
     */
    public void setBackToExit(int exitType) {
        // No method resets backToExit, so after this call every back press not taken by the loader
        // goes to the exit logic instead of default navigation.
        this.backToExit = true;
        this.exitType = exitType;
    }

    @Override
    public void onBackPressed() {
        // An open loader takes the back press: it is dismissed and the activity stays, whatever
        // the exit setting.
        if (loadView != null && loadView.isShowing()) {
            hideLoadView();
            return;
        }
        if (backToExit) {
            if (exitType == EXIT_TYPE_DIALOG) {
                new ExitDialog(this).show();
            } else {
                long currentTime = System.currentTimeMillis();
                // Example: presses at 10,000 ms and 10,800 ms exit the app; at 10,000 and 11,200
                // ms the second press only restarts the window and shows the toast again.
                if (currentTime - lastTime < 1000) {
                    BaseApplication.exitClient();
                } else {
                    lastTime = currentTime;
                    ToastUtil.showToast(getString(R.string.base_message_14));
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void logout() {
    }


    /**
     * Starts at 0, so the first press after setBackToExit falls outside the one-second window and
     * only shows the toast.
     */
    private long lastTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        KfLinkUtil.loadKfInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A loader still open is closed here, and unregistering keeps BaseApplication.exitClient
        // from finishing an already destroyed activity.
        dismissLoadView();
        BaseApplication.activityDestroy(this);
    }

}
