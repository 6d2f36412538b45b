/*
 * Runs a WeChat sign-in that is gated by an agreement checkbox. The login button calls wxLogin,
 * which starts WeChat authorization through PayApi when the cached config holds a WeChat app id.
 * If it does not, wxLogin fetches the config with queryConfigData, which registers WeChat and
 * calls wxLogin again. The authorization result goes to login, which posts the profile to the
 * server and saves the returned LoginBean. It then reports success both to the static ICallback
 * set by start and as an activity result, and finishes.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.MyApplication;
import com.pelraren.acupoint.databinding.ActivityLoginBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.ConfigBean;
import com.pritavo.pay.PayApi;
import com.pritavo.pay.PayRegister;
import com.pritavo.pay.base.LoginResult;
import com.pritavo.pay.utils.PayResultListener;
import com.pritavo.pay.utils.PayTypeEnum;
import com.pritavo.pay.wx.InitInfoWx;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.yhxy.YhxyWebShowActivity;

public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {

    private boolean isAgree;//是否同意用户协议和隐私政策
    /**
     * Static so start can hand the callback over before the activity instance exists; it is shared
     * by every LoginActivity and replaced on each call to start.
     */
    private static ICallback iCallback;

    /**
     * Stores the callback before launching so onSuccess in login can find it; launching without
     * start leaves whatever callback an earlier launch set, or null.
     */
    public static void start(Context context, ICallback iCallback){
        LoginActivity.iCallback = iCallback;
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released once the screen closes, so the caller the callback captures is not kept.
        if (isFinishing()) {
            iCallback = null;
        }
    }

    @Override
    public void initView() {
        // Starts unchecked on every initView, so agreement is asked for each time the screen is
        // built.
        isAgree = false;

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvUserProtocol.setOnClickListener(view -> YhxyWebShowActivity.start(mContext, "用户协议", BaseConstants.YHXY));

        binding.tvPrivateProtocol.setOnClickListener(view -> YhxyWebShowActivity.start(mContext, "隐私政策", BaseConstants.YSZC));

        LazyUtils.expandViewTouchDelegate12(binding.ivCheckbox); //扩展选择按钮点击范围
        binding.ivCheckbox.setOnClickListener(view -> {
            // Flips the flag and mirrors it on the checkbox's selected state; the flag is the only
            // thing the login button reads.
            isAgree = !isAgree;
            binding.ivCheckbox.setSelected(isAgree);
        });

        binding.btnLogin.setOnClickListener(view -> {
            if (isAgree){
                wxLogin();
            }else {
                ToastUtil.showToast("请先勾选同意用户协议和隐私政策");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the loading view shown by wxLogin when the user comes back from the WeChat
        // authorization screen, whether or not authorization succeeded.
        hideLoadView();
    }

    //微信登录
    private void wxLogin(){
        // Skips the loading view when the activity is already closing, since wxLogin is also
        // called from a network callback.
        if (!isFinishing()){
            showLoadView("正在调起微信账号");
        }
        // Every link of the config chain is checked because the config may not have been fetched
        // yet; any null or an empty app id sends the flow to queryConfigData instead.
        if (Contents.getBaseSetInfo() != null && Contents.getBaseSetInfo().getInfo() != null && Contents.getBaseSetInfo().getInfo().getWxInfo() != null && !TextUtils.isEmpty(Contents.getBaseSetInfo().getInfo().getWxInfo().getAppId())){
            //登录
            PayApi payApi = new PayApi(mActivity, "LoginTag", new PayResultListener() {
                @Override
                public void loginResult(LoginResult loginResult) {// 微信授权登录回调
                    if (loginResult != null) {
                        // Only WeChat results go on to login; a non-null result of another type is
                        // dropped without a message.
                        if (loginResult.getLoginType() == PayTypeEnum.WX) {
                            login(loginResult);
                        }
                    } else {
                        ToastUtil.showToast("登录失败");
                    }
                }
            });
            payApi.login(PayTypeEnum.WX);
        } else {
            queryConfigData();
        }
    }

    /**
     * Sends the head icon, nickname and id from the authorization result to the server, and turns
     * the reply into the stored login state.
     */
    private void login(LoginResult loginResult) {
        showLoadView("登录中...");
        MyHttpRetrofit.wxLogin(loginResult.getHeadIcon(), loginResult.getNickName(), loginResult.getId(), new BaseObserver<LoginBean>() {

            @Override
            public void onSuccess(LoginBean bean) {
                // Saved before the callback runs, so the caller sees the new login state when
                // loginResult(true) fires.
                SharedPrefUtil.saveLoginInfo(bean);
                if (bean.isVip()){
                    ToastUtil.showToast("尊敬的VIP会员，欢迎回来");
                }else {
                    ToastUtil.showToast("登录成功");
                }
                if (iCallback!=null){
                    iCallback.loginResult(true);
                }
                //设置返回值
                Intent intent = new Intent();
                // Callers that started this screen for a result can read isLogin, while callers
                // using start get the same news through iCallback.
                intent.putExtra("isLogin", true);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast("登录失败, 请重试");
            }

            @Override
            public void onComplete(boolean isSuccess) {
                // Runs on success and on failure alike, so the loading view is hidden whichever
                // way the request ends.
                hideLoadView();
            }
        });
    }

    // 查询配置
    private void queryConfigData(){
        MyHttpRetrofit.getConfigAll(new BaseObserver<ConfigBean>() {

            @Override
            public void onSuccess(ConfigBean bean) {
                // Stored first because onComplete and the retried wxLogin read the config back
                // from Contents.
                Contents.setBaseSetInfo(bean);

                // 保存支付开关状态
                if (SharedPrefUtil.getBoolean("paySwitch", true) != bean.getInfo().getInfo().getPaySwitch()){
                    // 如果paySwitch发生改变则去登出
                    SharedPrefUtil.outLogin();
                }
                SharedPrefUtil.saveBoolean("paySwitch", bean.getInfo().getInfo().getPaySwitch());

                // Each of the three server values replaces its BaseConstants field only when
                // non-empty, so an empty field keeps the current value.
                if (!TextUtils.isEmpty(bean.getInfo().getInfo().getWeiXin())){
                    BaseConstants.KF_WX = bean.getInfo().getInfo().getWeiXin();
                }
                if (!TextUtils.isEmpty(bean.getInfo().getInfo().getAgreementPath())){
                    BaseConstants.YHXY = bean.getInfo().getInfo().getAgreementPath();
                }
                if (!TextUtils.isEmpty(bean.getInfo().getInfo().getPrivacyPath())){
                    BaseConstants.YSZC = bean.getInfo().getInfo().getPrivacyPath();
                }

                // 初始化SDK
                MyApplication.initSdk();

                // WeChat is registered with the app id, secret, merchant id and notify url only
                // when an app id is present; without one, the check in onComplete shows the
                // failure toast.
                if (bean.getInfo() != null && bean.getInfo().getWxInfo() != null && bean.getInfo().getWxInfo().getAppId() != null && !TextUtils.isEmpty(bean.getInfo().getWxInfo().getAppId())){
                    InitInfoWx build = new InitInfoWx(bean.getInfo().getWxInfo().getAppId(), bean.getInfo().getWxInfo().getAppSecret(), bean.getInfo().getWxInfo().getMchId(), bean.getInfo().getWxInfo().getNotifyUrl());
                    PayRegister.initWx(mContext, build);
                }
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
            }

            @Override
            public void onComplete(boolean isSuccess) {
                // Retries wxLogin once the config is in place. The retry goes through the same app
                // id check, so a config without an app id ends here with a toast instead of
                // looping. A failed request is only reported by onFailure and is not retried.
                if (isSuccess){
                    if (Contents.getBaseSetInfo().getInfo().getWxInfo() != null && !TextUtils.isEmpty(Contents.getBaseSetInfo().getInfo().getWxInfo().getAppId())){
                        wxLogin();
                    }else {
                        hideLoadView();
                        ToastUtil.showToast("微信初始化失败");
                    }
                }
            }
        });
    }

    /**
     * Implemented by the caller of start; in this class it is only invoked with true, after a
     * successful server login.
     */
    public interface ICallback{
        void loginResult(boolean isLogin);
    }

}
