/*
 * Receives WX SDK responses for payment and login and passes each one on to a static, one-shot
 * listener. onCreate and onNewIntent hand the incoming Intent to the IWXAPI, which calls back
 * onResp. onResp branches on the response type, shows a toast for payment outcomes, invokes the
 * registered IPayResult or ILoginResult, then clears that listener so it receives at most one
 * result. A caller must register its listener before starting payment or login, and a newer
 * registration replaces one that is still waiting.
 */
package com.pay.wx.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.pay.wx.WxHelp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述：微信登录、支付回调
 */
public class WxPayResultActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * These listeners are static, so they are shared by every instance of this activity and
     * outlive any single instance.
     */
    private static IPayResult iPayResult;
    private static ILoginResult iLoginResult;

    public static void setIPayResult(IPayResult iPayResult) {
        WxPayResultActivity.iPayResult = iPayResult;
    }

    public static void setLoginResult(ILoginResult loginResult) {
        WxPayResultActivity.iLoginResult = loginResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The api is bound to the app id read at this moment, and onNewIntent reuses this same
        // api.
        api = WXAPIFactory.createWXAPI(this, WxHelp.getWxInfo().getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, the new response arrives in this intent; getIntent() is not
        // updated with it.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WX are only logged and not acted on.
        WxLogUtils.showLog("微信onReq：" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) { // 回调结果
        WxLogUtils.showLog("微信回调：" + baseResp.getType() + " --> " + baseResp.errCode + " --> " + baseResp.errStr);

        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){ // 微信支付回调

            WxLogUtils.showLog("微信支付结果：" + baseResp.errCode + " --> "  + baseResp.errStr);
            // Payment codes other than these three produce no toast and no callback, so the
            // listener stays registered; finish() below still closes the activity.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(getApplicationContext(), "未知错误", Toast.LENGTH_SHORT).show();
                    if(iPayResult != null) {
                        iPayResult.payResult(false, "未知错误");
                        // Clearing the listener means a repeated response cannot call the same
                        // listener a second time.
                        iPayResult = null;
                    }
                    break;
                case BaseResp.ErrCode.ERR_OK: // 支付成功

                    Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    if(iPayResult != null) {
                        iPayResult.payResult(true, "支付成功");
                        iPayResult = null;
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 支付取消
                    Toast.makeText(getApplicationContext(), "支付取消", Toast.LENGTH_SHORT).show();
                    if(iPayResult != null) {
                        iPayResult.payResult(false, "支付取消");
                        iPayResult = null;
                    }
                    break;
            }

            finish();
        }else if(baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH){ // 微信登录回调

            WxLogUtils.showLog("微信登录结果：" + baseResp.errCode + " --> "  + baseResp.errStr);
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast relies on COMMAND_SENDAUTH responses being SendAuth.Resp; the code
                    // it reads is passed to the listener as desc.
                    String code = ((SendAuth.Resp) baseResp).code; // 登录成功获取
                    if(iLoginResult != null) {
                        iLoginResult.loginResult(true, code);
                        iLoginResult = null;
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if(iLoginResult != null) {
                        iLoginResult.loginResult(false, "用户取消");
                        iLoginResult = null;
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if(iLoginResult != null) {
                        iLoginResult.loginResult(false, "用户拒绝授权");
                        iLoginResult = null;
                    }
                    finish();
                    break;
                // Any other login error code closes the activity without calling the listener,
                // which therefore stays registered.
                default:
                    finish();
                    break;
            }
        }
    }

    /**
     * desc carries the same text that the toast above displays.
     */
    public interface IPayResult {

        /**
         * 支付回调
         * @param isSuccess 是否支付成功
         * @param desc 描述
         */
        void payResult(boolean isSuccess, String desc);
    }

    public interface ILoginResult {

        /**
         * 登录回调
         * @param isSuccess 是否登录成功
         * @param desc 描述：成功 -> sendCode(登录凭证，用于获取access_token、openid) 失败 -> 错误原因
         */
        void loginResult(boolean isSuccess, String desc);
    }
}
