/*
 * Builds a settings screen whose buttons check for updates, clear the cache, share the app, open
 * info and privacy pages, and start account cancelling or logout. The logout block llLogin shows
 * only when the paySwitch preference (true if unset) is on and the saved login reports logged in.
 * The screen registers on the default EventBus in initView and unregisters in onDestroy, so an
 * AccountCancelEvent posted while it is alive hides that block.
 */
package com.pelraren.acupoint.activity;

import android.view.View;

import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.databinding.ActivitySetupBinding;
import com.pelraren.acupoint.event.AccountCancelEvent;
import com.pelraren.acupoint.popup.CommonPromptPopup;
import com.pelraren.acupoint.util.DataCleanManagerUtils;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.AutoUpDataUtil;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;
import com.dalbelia.yhxy.YhxyWebShowActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置
 */
public class SetUpActivity extends BaseViewBindingActivity<ActivitySetupBinding> {
    /**
     * Built on the first logout tap and reused after that.
     */
    private CommonPromptPopup promptPopup = null;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        if (SharedPrefUtil.getBoolean("paySwitch", true)) {

            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                binding.llLogin.setVisibility(View.VISIBLE);
            } else {
                binding.llLogin.setVisibility(View.GONE);
            }
        } else {
            binding.llLogin.setVisibility(View.GONE);

        }

        binding.ivBack.setOnClickListener(v -> finish());

        binding.tvVersion.setText(String.format("V%s", "1.7"));

        binding.btUpdateVersion.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Does nothing until the splash screen has stored update info in
                // Contents.upDataInfo; the callback toasts that the app is already up to date.
                if (Contents.upDataInfo == null) return;

                AutoUpDataUtil.checkUpData(SetUpActivity.this, Contents.upDataInfo,
                        result -> ToastUtil.showToast("已经是最新版本了"));
            }
        });

        binding.btUser.setOnClickListener(v -> {
            YhxyWebShowActivity.start(mContext, "个人信息清单", BaseConstants.USERXY);
        });

        // The size is read once when the screen opens; after clearing, a fixed zero label is shown
        // rather than a recomputed size.
        binding.tvCacheSize.setText(DataCleanManagerUtils.getTotalCacheSize(this));
        binding.btClearCache.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                DataCleanManagerUtils.clearAllCache(SetUpActivity.this);
                binding.tvCacheSize.setText("0.00MB");
            }
        });
        binding.btShare.setOnClickListener(v -> {
            LazyUtils.shareApp(this);
        });

        binding.btPrivatePolicy.setOnClickListener(v -> {
            PrivacySetupActivity.start(mActivity);
        });

        binding.btThirdSdk.setOnClickListener(v -> {
            YhxyWebShowActivity.start(mContext, "第三方SDK清单", BaseConstants.THIRD_SDK);
        });

        binding.btCancelAccount.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // VIP accounts get a toast and cannot reach the cancel screen.
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    ToastUtil.showToast("会员暂不能注销");
                } else {
                    AccountCancelActivity.start(SetUpActivity.this);
                }


            }
        });


        binding.btTcLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (promptPopup == null) {
                    promptPopup = new CommonPromptPopup(SetUpActivity.this) {
                        @Override
                        public void onConfirm() {
                            // Confirming hides the logout block and then clears the saved login.
                            binding.llLogin.setVisibility(View.GONE);
                            SharedPrefUtil.outLogin();
                        }
                    };
                }
                promptPopup.showPopupWindow();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void handleEvent(AccountCancelEvent event) {
        // Null events are ignored; any other event hides the logout block.
        if (event == null) {
            return;
        }
        binding.llLogin.setVisibility(View.GONE);
    }
}
