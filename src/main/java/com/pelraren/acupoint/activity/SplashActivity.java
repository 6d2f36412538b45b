/*
 * Gates app start: until the privacy flag is saved it opens the policy screen for a result, and it
 * fetches remote config only when that screen returns RESULT_OK. requestGetAllConfig copies the
 * config into Contents and static BaseConstants fields, syncs the paySwitch preference,
 * initialises SDKs and WeChat pay, then opens MainActivity and finishes. A null body or a failed
 * request shows a popup whose retry sends the request again and whose other action exits the app.
 */
package com.pelraren.acupoint.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.MyApplication;
import com.pelraren.acupoint.databinding.ActivitySplashBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.ConfigBean;
import com.pelraren.acupoint.popup.CustomerPopup;
import com.pritavo.pay.PayRegister;
import com.pritavo.pay.wx.InitInfoWx;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.AutoUpDataUtil;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

/**
 * 启动页
 */

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    private ConfigBean mConfigBean;
    private static final int REQUEST_CODE_POLICY_CONFIRM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A launch that only brought an existing task to the front finishes here; init() then
        // skips the setup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        if (!isFinishing()) {
            super.init();
        }
    }

    @Override
    public void initView() {
        setStatusBarColor(Color.TRANSPARENT);
        // The flag defaults to false, so a first launch goes to PolicyConfirmActivity; returning
        // here delays the config request until onActivityResult.
        boolean isAgree = SharedPrefUtil.getBoolean("is_agree_privacy_policy", false);

        if (!isAgree) {
            Intent in = new Intent(this, PolicyConfirmActivity.class);
            startActivityForResult(in, REQUEST_CODE_POLICY_CONFIRM);
            return;
        }

        requestGetAllConfig();

    }


    public void requestGetAllConfig() {

        MyHttpRetrofit.getConfigAll(new BaseObserver<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                // A null body is treated like a failure, with the same retry-or-exit popup.
                if (data == null) {
                    new CustomerPopup(SplashActivity.this) {
                        @Override
                        public void Retry() {
                            dismiss();
                            requestGetAllConfig();
                        }

                        @Override
                        public void dismissApp() {
                            dismiss();
                            MyApplication.exitClient();
                        }
                    }.showPopupWindow();
                    return;
                }
                mConfigBean = data;
                Contents.setBaseSetInfo(mConfigBean);
                // A server pay switch that differs from the stored one (true when nothing is
                // stored) logs the user out before the new value is saved; for example, stored
                // true and server false calls outLogin and then saves false.
                if (SharedPrefUtil.getBoolean("paySwitch", true) != data.getInfo().getInfo().getPaySwitch()) {
                    SharedPrefUtil.outLogin();
                }
                SharedPrefUtil.saveBoolean("paySwitch", data.getInfo().getInfo().getPaySwitch());

                // Update info is replaced only when the server sends it; the settings screen's
                // update button reads it.
                if (data.getInfo().getUpInfo() != null) {
                    Contents.upDataInfo = new AutoUpDataUtil.UpDataInfo(
                            data.getInfo().getUpInfo().getVersionCode(),
                            data.getInfo().getUpInfo().getVersionName(),
                            data.getInfo().getUpInfo().getIsBow(),
                            data.getInfo().getUpInfo().getVersionMessage(),
                            data.getInfo().getUpInfo().getDownloadPath()
                    );
                }


                // Share link, WeChat and phone are always overwritten, while the agreement and
                // privacy paths below replace their defaults only when non-empty.
                BaseConstants.SHARE_URL = data.getInfo().getInfo().getSharePath();
                BaseConstants.KF_WX = data.getInfo().getInfo().getWeiXin();
                BaseConstants.KF_TELL = data.getInfo().getInfo().getTel();
                if (!TextUtils.isEmpty(data.getInfo().getInfo().getAgreementPath())) {
                    BaseConstants.YHXY = data.getInfo().getInfo().getAgreementPath();
                }
                if (!TextUtils.isEmpty(data.getInfo().getInfo().getPrivacyPath())) {
                    BaseConstants.YSZC = data.getInfo().getInfo().getPrivacyPath();
                }

                // SDK initialisation happens only on this success path, after the config has been
                // stored.
                MyApplication.initSdk();

                // 支付注册
                if (mConfigBean.getInfo() != null && mConfigBean.getInfo().getWxInfo() != null && mConfigBean.getInfo().getWxInfo().getAppId() != null && !TextUtils.isEmpty(mConfigBean.getInfo().getWxInfo().getAppId())) {
                    // WeChat pay is registered only when the config carries a non-empty appId.
                    InitInfoWx mInitInfoWx = new InitInfoWx(mConfigBean.getInfo().getWxInfo().getAppId(), mConfigBean.getInfo().getWxInfo().getAppSecret(), mConfigBean.getInfo().getWxInfo().getMchId(), mConfigBean.getInfo().getWxInfo().getNotifyUrl());
                    PayRegister.initWx(mContext, mInitInfoWx);
                }

                startMainActivity();

            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                new CustomerPopup(SplashActivity.this) {
                    @Override
                    public void Retry() {
                        dismiss();
                        requestGetAllConfig();
                    }

                    @Override
                    public void dismissApp() {
                        dismiss();
                        MyApplication.exitClient();
                    }
                }.showPopupWindow();
            }

            @Override
            public void onComplete(boolean isComplete) {

            }
        });
    }

    public void startMainActivity() {
        LogUtils.showLog("跳转 MainActivity");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled policy screen, leaves the splash waiting without
        // a request.
        if (requestCode == REQUEST_CODE_POLICY_CONFIRM && resultCode == Activity.RESULT_OK) {
            requestGetAllConfig();
        }
    }

    @Override
    public void initData() {

    }


}
