// Stand-in for the WeChat OpenSDK (the WeChat app it talks to can't be had here): only the members this project calls.
// sendReq answers as the WeChat app does: it starts the app's callback screen <package>.wxapi.WXEntryActivity
// (sign-in) or <package>.wxapi.WXPayEntryActivity (pay) with the answer in the extras, which handleIntent hands to
// onResp. Sign-in answers ERR_OK with a code; pay answers ERR_USER_CANCEL (not paid). Only a test's own call to
// answerAuthAs / answerPayAs changes the next answer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    public static final String AUTH_CODE = "wx_auth_code";

    private static final String KEY_TYPE = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_CODE = "_wxapi_sendauth_resp_token";
    private static final String KEY_STATE = "_wxapi_sendauth_resp_state";

    private static volatile int nextAuth = BaseResp.ErrCode.ERR_OK;
    private static volatile int nextPay = BaseResp.ErrCode.ERR_USER_CANCEL;

    /** Test hook: the answer to the next sign-in request (then back to ERR_OK). */
    public static void answerAuthAs(int errCode) {
        nextAuth = errCode;
    }

    /** Test hook: the answer to the next pay request (then back to ERR_USER_CANCEL, not paid). */
    public static void answerPayAs(int errCode) {
        nextPay = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            // registerApp ignores the id and always returns true; the real SDK registers the id
            // with the installed WeChat app and can return false.
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent().putExtra(KEY_TYPE, req.getType())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (req instanceof SendAuth.Req) {
                    int errCode = nextAuth;
                    nextAuth = BaseResp.ErrCode.ERR_OK;
                    intent.setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                            .putExtra(KEY_ERR_CODE, errCode)
                            .putExtra(KEY_STATE, ((SendAuth.Req) req).state);
                    if (errCode == BaseResp.ErrCode.ERR_OK) {
                        intent.putExtra(KEY_CODE, AUTH_CODE);
                    }
                } else if (req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    int errCode = nextPay;
                    nextPay = BaseResp.ErrCode.ERR_USER_CANCEL;
                    intent.setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity")
                            .putExtra(KEY_ERR_CODE, errCode);
                } else {
                    // Any other request, such as a share, gets false and starts nothing, where the
                    // real SDK passes it on to WeChat.
                    return false;
                }
                app.startActivity(intent);
                return true;
            }

            // No check is made that the intent came from WeChat; the real SDK verifies the sender
            // before it calls the handler.
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent == null ? 0 : intent.getIntExtra(KEY_TYPE, 0);
                BaseResp resp;
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(KEY_CODE);
                    auth.state = intent.getStringExtra(KEY_STATE);
                    resp = auth;
                } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    resp = new PayResp();
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
