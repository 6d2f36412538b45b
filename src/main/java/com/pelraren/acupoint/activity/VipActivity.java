/*
 * Runs the VIP purchase screen: it lists prices in a grid, lets the user pick a pay channel,
 * creates an order on the server and hands it to PayApi. After PayApi reports success, it waits
 * 3000 ms and asks the server for the order state before saving the returned user and reporting
 * VIP status through the static callback. initPay decides which channel rows to show from the
 * cached config. When that config lacks a wx appId, it fetches the config first and runs initPay
 * again. onResume redraws the login header from saved login info, so the screen refreshes after
 * returning from the login screen.
 */
package com.pelraren.acupoint.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.MyApplication;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.adapter.VipPriceAdapter;
import com.pelraren.acupoint.databinding.ActivityVipBinding;
import com.pelraren.acupoint.decoration.SpacingItemDecoration;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.ConfigBean;
import com.pelraren.acupoint.model.Pasult;
import com.pelraren.acupoint.model.VipPrice;
import com.pelraren.acupoint.model.VipPriceWrapBean;
import com.pelraren.acupoint.model.WxPayBean;
import com.pelraren.acupoint.popup.VipXfPopup;
import com.pelraren.acupoint.popup.VipYjPopup;
import com.pelraren.acupoint.util.NavigationBarUtil;
import com.pritavo.pay.PayApi;
import com.pritavo.pay.PayRegister;
import com.pritavo.pay.utils.PayResultListener;
import com.pritavo.pay.wx.InitInfoWx;
import com.pritavo.pay.wx.PayOrderInfoWx;
import com.pritavo.pay.wx.PayResultInfoWx;
import com.pritavo.pay.zfb.PayResultInfoZfb;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.FeedbackUtils;
import com.dalbelia.basemodule.utils.GlideUtils;
import com.dalbelia.basemodule.utils.InternetCheckUtil;
import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.MessageDialog;
import com.dalbelia.basemodule.widget.OnMultiClickListener;
import com.dalbelia.yhxy.YhxyWebShowActivity;

import java.util.ArrayList;
import java.util.Objects;

public class VipActivity extends BaseViewBindingActivity<ActivityVipBinding> {
    /**
     * Holds the callback of the latest start() call; it is static, so each new start() replaces
     * the previous caller's callback, and exit() reports to whichever was set last. It is cleared
     * when the screen finishes.
     */
    private static IVipCallback iVipCallback;

    /**
     * The selected pay channel, where true means the wx row. It is flipped by the row clicks and
     * by initPay, and createOrderId reads it both for the order request and to choose the wx or
     * Alipay branch.
     */
    boolean isWxPay = true;
    VipPriceAdapter adapter;
    VipYjPopup yjPopup;
    VipXfPopup xfPopup;
    private PayApi payApi;

    public interface IVipCallback{
        void vipResult(boolean isVip);
    }

    /**
     * Treats each message's obj as an order id and runs the wx result query. The handler is bound
     * to the looper of the thread that builds the activity, and requireNonNull throws if that
     * thread has none.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())){
        @Override
        public void handleMessage(@NonNull Message msg) {
            qryPayResult((String)msg.obj);
        }
    };

    /**
     * Stores the callback before launching, so it is already set by the time exit() can report.
     */
    public static void start(Context context, IVipCallback iVipCallback){
        VipActivity.iVipCallback = iVipCallback;
        context.startActivity(new Intent(context,VipActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released once the screen closes, so the caller the callback captures is not kept.
        if (isFinishing()) {
            iVipCallback = null;
        }
    }

    /**
     * Order matters here: payApi is built before initPay runs, because initPay may start a config
     * fetch whose completion calls initPay again.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setStatusBarColor(Color.TRANSPARENT);
        setStatusBarTextColor(false);
        // The status bar is made transparent above, so the back button is pushed down by the bar's
        // height to stay clear of it.
        LazyUtils.adjustMarginTop(binding.btBack, LazyUtils.getStatusBarHeight(mActivity));
        if (NavigationBarUtil.checkDeviceHasNavigationBar(this)) {
            // Bottom padding equal to the navigation bar height keeps the bottom controls above
            // that bar.
            binding.getRoot().setPadding(0, 0, 0, NavigationBarUtil.getNavigationBarHeight(this));
        }
        binding.btBack.setOnClickListener(v -> finish());
        binding.rvPrice.setLayoutManager(new GridLayoutManager(VipActivity.this,3));
        binding.rvPrice.addItemDecoration(new SpacingItemDecoration(LazyUtils.dp2px(10),0));
        // The override of selectJg is left empty, because the chosen price is read later through
        // getCurrSelect when an order is created.
        adapter = new VipPriceAdapter(VipActivity.this,new ArrayList<>()){
            @Override
            public void selectJg(VipPrice currSelect) {

            }
        };
        binding.rvPrice.setAdapter(adapter);
        // Shown to perpetual VIPs instead of paying; closing it reports the current VIP state
        // through exit().
        yjPopup = new VipYjPopup(VipActivity.this) {
            @Override
            public void vipDismiss() {
                ToastUtil.showToast("尊敬的VIP会员，欢迎回来");
                exit();
            }
        };
        // Shown to current VIPs as a renewal prompt; its xf action continues into the normal
        // payment path.
        xfPopup = new VipXfPopup(VipActivity.this) {
            @Override
            public void xf() {
                gotoPay();
            }

            @Override
            public void vipDismiss() {

            }
        };

        // When a contact phone is configured, the phone number and the work-time text inside the
        // formatted string become tappable and start a call.
        if(!TextUtils.isEmpty(BaseConstants.getKfTell())){
            String kfTell = BaseConstants.getKfTell();

            String wordkTime = "每天" + KfLinkUtil.getKfLinkBean().getWorkTimeMsg();
            String content = mContext.getString(R.string.zxyz_content,kfTell);

            SpannableString spannableString = new SpannableString(content);
            setClick(spannableString,content,kfTell);
            setClick(spannableString,content,wordkTime);
            // A highlight colour of 0 stops the tapped span from flashing a background.
            binding.tvVipKf.setHighlightColor(0);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.tvVipKf.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvVipKf.setText(spannableString);
        }else {
            binding.tvVipKf.setText("请联系APP内在线客服");
        }

        bindPayWayView();
        binding.rlWxPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                isWxPay = true;
                bindPayWayView();
            }
        });
        binding.rlAlipay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                isWxPay = false;
                bindPayWayView();
            }
        });


        // The perpetual check comes first, so a user with both flags set sees the perpetual popup
        // rather than the renewal popup.
        binding.btSubmit.setOnClickListener(v -> {

            if(SharedPrefUtil.getLoginInfo().isPerpetualVip()){
                yjPopup.showPopupWindow();
            }else if(SharedPrefUtil.getLoginInfo().isVip()){
                xfPopup.showPopupWindow();
            }else{
                gotoPay();
            }
        });
        // The login callback does nothing; the header is redrawn by onResume when this screen
        // returns to the front.
        binding.loginBt.setOnClickListener((v) -> LoginActivity.start(this, (income) -> {
        }));

        binding.tvVipProtocol.getPaint().setUnderlineText(true);
        binding.tvVipProtocol.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                YhxyWebShowActivity.start(mActivity,"会员服务协议",BaseConstants.HYFWXY);
            }
        });

        //支付
        payApi = new PayApi(mActivity, "VipTag", new PayResultListener() {
            @Override
            public void wxPayResult(PayResultInfoWx payResultInfoWx) {
                if(payResultInfoWx.isSuccess()){
                    // Posting on a view runs the Runnable on the main thread 3000 ms later, and it
                    // then asks the server for the order state instead of relying only on the
                    // client-side result.
                    binding.btBack.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The loading view is skipped once the screen is finishing, but the
                            // query still runs.
                            if (!VipActivity.this.isFinishing()) showLoadView();
                            qryPayResult(payResultInfoWx.getOrderId());
                        }
                    },3000);
                }else{
                    if(!mActivity.isFinishing()){
                        ToastUtil.showToast(payResultInfoWx.getMessage());
                    }
                }
            }

            @Override
            public void zfbPayResult(PayResultInfoZfb payResultInfoZfb) {
                if (payResultInfoZfb.isSuccess()) {
                    binding.btBack.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!VipActivity.this.isFinishing()) showLoadView();
                            aLiQryPayResult(payResultInfoZfb.getOrderId());
                        }
                    },3000);
                } else {
                    if(!mActivity.isFinishing()){
                        ToastUtil.showToast(payResultInfoZfb.getMessage());
                    }
                }
            }
        });

        initPay();
    }

    /**
     * Styles only the first occurrence of sub. For example, if sub starts at index 5 and has
     * length 11, every span covers [5, 16). If sub is absent, indexOf gives -1 and setSpan rejects
     * the range with an exception.
     */
    private void setClick(SpannableString spannableString, String content, String sub){
        int start = content.indexOf(sub);
        int end = start+sub.length();

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    FeedbackUtils.call(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Because super is not called, the default link colour and underline are skipped;
                // the colour comes from the ForegroundColorSpan set below.
                ds.setUnderlineText(false);
            }
        },start,end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int color = Color.parseColor("#CF3D3D");
        spannableString.setSpan(new ForegroundColorSpan(color),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置下划线
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan,start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Uses the cached config only when it carries a non-empty wx appId; otherwise it fetches the
     * config. Of the two switches, a channel that is off has its row hidden. When both are off,
     * the whole pay section is hidden and isWxPay stays true.
     */
    private void initPay(){
        ConfigBean configBean = Contents.getBaseSetInfo();
        if (configBean != null && configBean.getInfo() != null && configBean.getInfo().getWxInfo() != null
                && !TextUtils.isEmpty(configBean.getInfo().getWxInfo().getAppId())) {
            //微信、支付宝开关
            if (configBean.getInfo().getInfo().getPayWxSwitch() && configBean.getInfo().getInfo ().getPayZfbSwitch()){
                isWxPay = true;
                binding.rlAlipay.setVisibility(View.VISIBLE);
                binding.rlWxPay.setVisibility(View.VISIBLE);
            }else if (!configBean.getInfo().getInfo().getPayWxSwitch() && configBean.getInfo().getInfo().getPayZfbSwitch()){
                isWxPay = false;
                binding.rlAlipay.setVisibility(View.VISIBLE);
                binding.rlWxPay.setVisibility(View.GONE);
            }else if (configBean.getInfo().getInfo().getPayWxSwitch() && !configBean.getInfo().getInfo().getPayZfbSwitch()){
                isWxPay = true;
                binding.rlAlipay.setVisibility(View.GONE);
                binding.rlWxPay.setVisibility(View.VISIBLE);
            }else {
                isWxPay = true;
                binding.llZf.setVisibility(View.GONE);
                binding.rlAlipay.setVisibility(View.GONE);
                binding.rlWxPay.setVisibility(View.GONE);
            }
            // Re-applies the row selection, since isWxPay may have changed in the branch above.
            bindPayWayView();
        }else {
            queryConfigData();
        }
    }

    @Override
    public void initData() {
        showLoadView();
        // Fills the price grid; the loading view shown above is hidden on both success and
        // failure.
        MyHttpRetrofit.getVipPrice(new BaseObserver<VipPriceWrapBean>() {
            @Override
            public void onSuccess(VipPriceWrapBean vipPriceWrapBean) {
                hideLoadView();
                adapter.setList(vipPriceWrapBean.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }

            @Override
            public void onComplete(boolean success) {

            }
        });
    }

    /**
     * Exactly one of the two channel rows is marked selected, following isWxPay.
     */
    private void bindPayWayView() {
        binding.rlWxPay.setSelected(isWxPay);
        binding.rlAlipay.setSelected(!isWxPay);
    }

    private void gotoPay(){
        createOrderId();
    }

    /**
     * A logged-out user is sent to login first, and this method runs again only if login succeeds.
     * With no price selected, it returns without requesting an order.
     */
    private void createOrderId(){
        if (!SharedPrefUtil.getLoginInfo().isLogin()) {
            LoginActivity.start(mActivity, new LoginActivity.ICallback() {
                @Override
                public void loginResult(boolean isSuccess) {
                    if(isSuccess){
                        createOrderId();
                    }
                }
            });
            return;
        }

        VipPrice currSelect = adapter.getCurrSelect();
        if(currSelect == null){
            return;
        }

        showLoadView("正在创建订单");
        // The price id is sent as a string, together with the channel flag. The same response type
        // carries wx order fields or an Alipay order URL, depending on the channel.
        MyHttpRetrofit.newOrder(String.valueOf(currSelect.getId()), isWxPay, new BaseObserver<WxPayBean>() {
            @Override
            public void onSuccess(WxPayBean wxPayBean) {
                if (wxPayBean != null) {
                    if (isWxPay) {
                        wxPay(wxPayBean);
                    }else {
                        payApi.payZfb(wxPayBean.getOrderUrl(),wxPayBean.getOrderId());
                    }
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }

            @Override
            public void onComplete(boolean success) {
                // Hides the "creating order" loading view whether the request succeeded or failed.
                hideLoadView();
            }
        });
    }

    /**
     * Copies the server's order result field by field into the PayOrderInfoWx that PayApi expects.
     * It adds the orderId so that wxPayResult can hand it back for the server query.
     */
    private void wxPay(WxPayBean entity) {
        showLoadView("正在调起支付");
        PayOrderInfoWx payOrderInfo = new PayOrderInfoWx();
        payOrderInfo.return_code = entity.getOrderResult().return_code;
        payOrderInfo.return_msg = entity.getOrderResult().return_msg;
        payOrderInfo.result_code = entity.getOrderResult().result_code;
        payOrderInfo.appid = entity.getOrderResult().appid;
        payOrderInfo.mch_id = entity.getOrderResult().mch_id;
        payOrderInfo.nonce_str = entity.getOrderResult().nonce_str;
        payOrderInfo.sign = entity.getOrderResult().sign;
        payOrderInfo.prepay_id = entity.getOrderResult().prepay_id;
        payOrderInfo.trade_type = entity.getOrderResult().trade_type;
        payOrderInfo.orderId = entity.getOrderId();
        payApi.payWx(payOrderInfo);
    }

    /**
     * Asks the server for the state of an Alipay order. On success it saves the returned user
     * before exit(), so exit() reports the new VIP flag.
     */
    private void aLiQryPayResult(String orderId){
        if (!mActivity.isFinishing()) showLoadView("正在查询支付结果");
        MyHttpRetrofit.searchOrderAlipay(orderId, new BaseObserver<Pasult>() {
            @Override
            public void onSuccess(Pasult pasult) {
                hideLoadView();
                if (pasult.paySuccess()) {
                    ToastUtil.showToast("恭喜你成为尊贵的VIP");
                    SharedPrefUtil.saveLoginInfo(pasult.getUsers());
                    exit();
                } else {
                    //支付失败
                    onFailure(-1,null);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
                MessageDialog messageDialog = new MessageDialog(mContext);
                messageDialog.setMessage("未查询到支付结果，是否立即刷新？若您确定已成功支付，可稍后重启APP刷新支付结果");
                // Retrying re-runs the query with the same orderId; cancel only closes the dialog
                // and leaves the user on this screen.
                messageDialog.setRightBtn("刷新", v -> {
                    messageDialog.dismiss();
                    aLiQryPayResult(orderId);
                });
                messageDialog.setLeftBtn("取消", v -> messageDialog.dismiss());
                messageDialog.show();
            }

            @Override
            public void onComplete(boolean success) {

            }
        });
    }

    /**
     * Same flow as aLiQryPayResult, but for wx orders, through searchOrder.
     */
    private void qryPayResult(String orderId) {
        if (!mActivity.isFinishing()) showLoadView("正在查询支付结果");
        MyHttpRetrofit.searchOrder(orderId, new BaseObserver<Pasult>() {
            @Override
            public void onSuccess(Pasult pasult) {
                hideLoadView();
                if (pasult.paySuccess()) {
                    ToastUtil.showToast("恭喜你成为尊贵的VIP");
                    SharedPrefUtil.saveLoginInfo(pasult.getUsers());
                    exit();
                } else {
                    //支付失败
                    onFailure(-1,null);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
                MessageDialog messageDialog = new MessageDialog(mContext);
                messageDialog.setMessage("未查询到支付结果，是否立即刷新？若您确定已成功支付，可稍后重启APP刷新支付结果");
                messageDialog.setRightBtn("刷新", v -> {
                    messageDialog.dismiss();
                    qryPayResult(orderId);
                });
                messageDialog.setLeftBtn("取消", v -> messageDialog.dismiss());
                messageDialog.show();
            }

            @Override
            public void onComplete(boolean success) {

            }
        });
    }

    /**
     * Reads isVip from the saved login info, which the query paths update just before calling
     * this, so the callback sees the post-payment state.
     */
    private void exit(){
        finish();
        if(iVipCallback != null){
            iVipCallback.vipResult(SharedPrefUtil.getLoginInfo().isVip());
        }
    }


    @SuppressLint("SetTextI18n")
    private void updataLogin(){
        // The button reads as renew for VIPs and as open membership for everyone else.
        binding.btSubmit.setText(SharedPrefUtil.getLoginInfo().isVip() ? "立即续费" : "开通会员");

        if (SharedPrefUtil.getLoginInfo().isLogin()) {
            if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())) {
                GlideUtils.loadCircleBitmap(this, R.mipmap.vip_hed_icon, binding.ivAvatar);
            } else {
                GlideUtils.loadCircleBitmap(this, SharedPrefUtil.getLoginInfo().getImg(), binding.ivAvatar);
            }
            // Falls back to the user alias when the user name is empty.
            if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())) {
                binding.loginBt.setText(SharedPrefUtil.getLoginInfo().getUserAlia());
            } else {
                binding.loginBt.setText(SharedPrefUtil.getLoginInfo().getUserName());
            }

            // With the saved paySwitch false, the header shows the not-open text even for a VIP.
            if(SharedPrefUtil.getBoolean("paySwitch")){
                if (!SharedPrefUtil.getLoginInfo().isVip()) {
                    binding.loginDescribeTv.setText("暂未开通会员");
                    binding.loginDescribeTv.setCompoundDrawables(null, null, null, null);
                } else {
                    binding.loginDescribeTv.setText(String.format("会员到期时间：%s", SharedPrefUtil.getLoginInfo().getVipTime()));
                    binding.loginDescribeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.vip_crown, 0, 0, 0);
                }
            }else{
                binding.loginDescribeTv.setText("暂未开通会员");
                binding.loginDescribeTv.setCompoundDrawables(null, null, null, null);
            }
            // The login button is disabled while logged in, so it only opens login for logged-out
            // users.
            binding.loginBt.setEnabled(false);
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.vip_hed_icon);
            binding.loginBt.setText("登录注册");
            binding.loginDescribeTv.setText("登录享受更多惊喜");
            binding.loginDescribeTv.setCompoundDrawables(null, null, null, null);
            binding.loginBt.setEnabled(true);
        }
    }

    /**
     * Fetches the full config, caches it, and applies it: it overrides the contact, agreement and
     * privacy values when they are non-empty, initialises the SDK, and registers wx pay when an
     * appId is present.
     */
    private void queryConfigData() {
        MyHttpRetrofit.getConfigAll(new BaseObserver<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                Contents.setBaseSetInfo(configBean);

                    // A saved paySwitch (defaulting to true) that differs from the server's value
                    // logs the user out before the new value is saved.
                    if(SharedPrefUtil.getBoolean("paySwitch",true) != configBean.getInfo().getInfo().getPaySwitch()){
                        SharedPrefUtil.outLogin();
                    }
                    SharedPrefUtil.saveBoolean("paySwitch",configBean.getInfo().getInfo().getPaySwitch());

                if (!TextUtils.isEmpty(configBean.getInfo().getInfo().getWeiXin())) {
                    //客服微信号动态配置
                    BaseConstants.KF_WX = configBean.getInfo().getInfo().getWeiXin();
                }

                if (!TextUtils.isEmpty(configBean.getInfo().getInfo().getAgreementPath())) {
                    //用户协议地址
                    BaseConstants.YHXY = configBean.getInfo().getInfo().getAgreementPath();
                }

                if (!TextUtils.isEmpty(configBean.getInfo().getInfo().getPrivacyPath())) {
                    //隐私政策地址
                    BaseConstants.YSZC = configBean.getInfo().getInfo().getPrivacyPath();
                }

                MyApplication.initSdk();

                if (configBean.getInfo() != null && configBean.getInfo().getWxInfo() != null && configBean.getInfo().getWxInfo().getAppId() != null && !TextUtils.isEmpty(configBean.getInfo().getWxInfo().getAppId())) {
                    InitInfoWx initInfoWx = new InitInfoWx(configBean.getInfo().getWxInfo().getAppId(),
                            configBean.getInfo().getWxInfo().getAppSecret(),
                            configBean.getInfo().getWxInfo().getMchId(),
                            configBean.getInfo().getWxInfo().getNotifyUrl());
                    PayRegister.initWx(mContext, initInfoWx);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete(boolean success) {
                // initPay is called again only when the cached appId is non-empty, so that second
                // pass takes its first branch and does not fetch the config again.
                if(success){
                    if (Contents.getBaseSetInfo().getInfo().getWxInfo() != null && !TextUtils.isEmpty(Contents.getBaseSetInfo().getInfo().getWxInfo().getAppId())) {
                        initPay();
                    }else{
                        hideLoadView();
                        ToastUtil.showToast("初始化失败");
                    }
                }else{
                    hideLoadView();
                    // On failure, the toast tells a missing network apart from a general init
                    // failure.
                    InternetCheckUtil.checkInternet(isConnected -> {
                        if(isConnected){
                            ToastUtil.showToast("初始化失败");
                        }else{
                            ToastUtil.showToast("无网络，请检查网络");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any loading view left over from a payment or login round trip and redraws the
        // header from the saved login info.
        hideLoadView();
        updataLogin();
    }
}
