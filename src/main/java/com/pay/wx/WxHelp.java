/*
 * Drives WeChat open-SDK login and payment through static state that every entry point shares, so
 * init must run first: it sets wxInfo and the registered wxApi that login, pay and createSign
 * read. Login runs wxLogin, then the SDK auth, then wxCode2Token and getUserInfo, and ends in a
 * LoginListener call. Payment either takes the deprecated path (public IP lookup, hand-built order
 * XML posted and pull-parsed) or goes straight to pay() with a ready order; pay() signs a PayReq
 * and sends it. Every wxLogin or wxPay call overwrites activityRef and payResultListener, so only
 * the latest caller receives results.
 */
package com.pay.wx;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalbelia.basemodule.request.ServiceApi;
import com.google.gson.Gson;
import com.pay.wx.utils.WxHttpUtil;
import com.pay.wx.utils.WxInfo;
import com.pay.wx.utils.WxLogUtils;
import com.pay.wx.utils.WxMD5;
import com.pay.wx.utils.WxOrderResult;
import com.pay.wx.utils.WxPayBuild;
import com.pay.wx.utils.WxPayResultActivity;
import com.pay.wx.utils.WxUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WxHelp {

    public static final String NOTIFY_URL = "www.baidu.com";

    /**
     * Weak so a finished activity can be collected; it is set by wxLogin and both wxPay overloads,
     * then read by the HTTP helpers and by pay() to reach the UI thread.
     */
    private static WeakReference<Activity> activityRef;

    /**
     * Receives pay outcomes for the most recent wxPay call; each call replaces it, and every
     * failure path checks it for null before use.
     */
    private static WxPayResultActivity.IPayResult payResultListener;

    private static WxInfo wxInfo;
    /**
     * Created and registered only in init and null before that, so login and pay need init to have
     * run.
     */
    private static IWXAPI wxApi;
    /**
     * Address the deprecated wxPay path posts its order XML to in creatorOrder.
     */
    private static final String PATH_CREATER_ORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";


    /**
     * Null until init runs; wxCode2Token and createSign read the app id, secret and key from it.
     */
    public static WxInfo getWxInfo() {
        return wxInfo;
    }

    /**
     * Must precede any login or pay call; calling it again replaces both the stored config and the
     * SDK handle.
     */
    public static void init(Context context, WxInfo wxInfo) {
        WxHelp.wxInfo = wxInfo;

        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(WxHelp.wxInfo.getAppId()); // 很关键 若没有这个  无法调用支付起来


    }

    /**
     * 微信登录
     *
     * @param activity
     * @param loginListener
     */
    public static void wxLogin(Activity activity, LoginListener loginListener) {
        // Kept for wxCode2Token and getUserInfo, which hand the activity to WxHttpUtil once the
        // auth result arrives.
        activityRef = new WeakReference<>(activity);
        // Registered before sendReq so it is in place when the auth result comes back: a success
        // carries the auth code, a failure carries the message.
        WxPayResultActivity.setLoginResult(new WxPayResultActivity.ILoginResult() {
            @Override
            public void loginResult(boolean isSuccess, String msgOrCode) {
                if (isSuccess) {
                    wxCode2Token(msgOrCode, loginListener);
                } else {
                    loginListener.loginResultFail(msgOrCode);
                }


            }
        });

        SendAuth.Req req = new SendAuth.Req();
        // This scope is what the later sns/userinfo request depends on; state is a fixed string
        // and its echo is not checked here.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    /**
     * 使用微信官方的code去获取 access_token
     *
     * @param code
     */
    private static void wxCode2Token(String code, LoginListener loginListener) {
        // Exchanges the auth code for an access token and openid using the app id and secret from
        // init; the base address passes through ServiceApi.host before the query is appended.
        String url = ServiceApi.host("https://api.weixin.qq.com/") + "sns/oauth2/access_token?appid=" + getWxInfo().getAppId() + "&secret=" + getWxInfo().getAppSecret() + "&code=" + code + "&grant_type=authorization_code";
        WxHttpUtil.baseGet(activityRef.get(), url, new WxHttpUtil.HttpRequestCallback() {
            @Override
            public void success(String response) {
                String openID = null;
                String access_token = null;
                // getString throws when a key is missing, so a non-JSON reply or one lacking
                // access_token or openid leaves openID null and ends in the failure branch below.
                try {
                    JSONObject tokenJson = new JSONObject(response);
                    access_token = tokenJson.getString("access_token");
                    openID = tokenJson.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(openID)) {
                    loginListener.loginResultFail("登录失败，请重试");
                } else {
                    getUserInfo(openID, access_token, loginListener);
                }
            }

            @Override
            public void fail(String response) {
                loginListener.loginResultFail(response);
            }

            @Override
            public void complete() {

            }
        });
    }


    /**
     * 获取微信已经授权的用户信息
     * @param openID
     * @param access_token
     * @param loginListener
     */
    private static void getUserInfo(final String openID, final String access_token, LoginListener loginListener) {
        // Fetches the authorised user's profile with the token and openid obtained in
        // wxCode2Token.
        String url = ServiceApi.host("https://api.weixin.qq.com/") + "sns/userinfo?access_token=" + access_token + "&openid=" + openID;
        WxHttpUtil.baseGet(activityRef.get(), url, new WxHttpUtil.HttpRequestCallback() {
            @Override
            public void success(String response) {
                WxLogUtils.showLog("获取微信用户信息结果：" + response);
                try {
                    JSONObject userJson = new JSONObject(response);
                    // The openid is written into the JSON before Gson maps it, so the resulting
                    // WxUserInfo carries the openid from the token step.
                    userJson.put("openid",openID);
                    WxUserInfo userInfo = new Gson().fromJson(userJson.toString(), WxUserInfo.class);
                    loginListener.loginResultSuccess(userInfo);
                } catch (JSONException e) {
                    // A profile reply that is not valid JSON still counts as a login success, with
                    // a user that holds only the openid.
                    e.printStackTrace();
                    // userinfo下发异常则给个openID
                    loginListener.loginResultSuccess(new WxUserInfo(openID));
                }
            }

            @Override
            public void fail(String response) {
                // A failed profile request also reports success with an openid-only user, so once
                // the token step works this stage does not fail the login.
                loginListener.loginResultSuccess(new WxUserInfo(openID));
            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * 1.获取公网IP
     * 2.向微信统一下单接口下单
     * 3.下单成功后调起微信支付 pay()
     *
     * @param activity
     * @param wxPayBuild
     * @param payResultListener
     */
    @Deprecated
    public static void wxPay(Activity activity, WxPayBuild wxPayBuild, WxPayResultActivity.IPayResult payResultListener) {
        // Stored in the shared fields because the order and pay steps below run later on other
        // threads and read them from there.
        activityRef = new WeakReference<>(activity);
        WxHelp.payResultListener = payResultListener;

        getPublicIP(new IPublicIP() {
            @Override
            public void resultIp(String ip) {
                // getPublicIP can hand back null as well as an empty string; isEmpty covers both,
                // and either one ends the payment here.
                if (TextUtils.isEmpty(ip)) {
                    // 网络异常
                    WxLogUtils.showLog("网络异常");
                    if (WxHelp.payResultListener != null) {
                        WxHelp.payResultListener.payResult(false,"网络异常");
                    }
                } else {
                    // The looked-up address is set as spbill_create_ip before creatorOrder builds
                    // the XML, so it appears in the order request.
                    wxPayBuild.setSpbill_create_ip(ip);
                    creatorOrder(wxPayBuild);
                }
            }
        });

    }

    private static void creatorOrder(WxPayBuild wxPayBuild){
        // Builds the order request by hand with one element per WxPayBuild field, putting the
        // value of wxPayBuild.sign() last.
        String orderXml = "<xml>\n" +
                "<appid>"+wxPayBuild.getAppid()+"</appid>\n" +
                "<body>"+wxPayBuild.getBody()+"</body>\n" +
                "<mch_id>"+wxPayBuild.getMch_id()+"</mch_id>\n" +
                "<nonce_str>"+wxPayBuild.getNonce_str()+"</nonce_str>\n" +
                "<notify_url>"+wxPayBuild.getNotify_url()+"</notify_url>\n" +
                "<out_trade_no>"+wxPayBuild.getOut_trade_no()+"</out_trade_no>\n" +
                "<spbill_create_ip>"+wxPayBuild.getSpbill_create_ip()+"</spbill_create_ip>\n" +
                "<total_fee>"+wxPayBuild.getTotal_fee()+"</total_fee>\n" +
                "<trade_type>"+wxPayBuild.getTrade_type()+"</trade_type>\n" +
                "<sign>"+wxPayBuild.sign()+"</sign>\n" +
                "</xml>";


        RequestBody body = RequestBody.create(MediaType.parse("application/xml"), orderXml);
        WxHttpUtil.basePost(PATH_CREATER_ORDER, body, new WxHttpUtil.HttpRequestCallback() {
            @Override
            public void success(String response) {
                try {
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser xmlPullParser = factory.newPullParser();
                    xmlPullParser.setInput(new StringReader(response));
                    // Pull-parses the reply into WxOrderResult: on a START_TAG with a known name,
                    // nextText reads the text and leaves the parser on the matching END_TAG, so
                    // the next() call at the bottom moves past it. Unknown tags, the root element
                    // included, are skipped, and fields whose tags never appear stay null.
                    int eventType = xmlPullParser.getEventType();
                    WxOrderResult wxOrderResult = new WxOrderResult();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        String nodeName = xmlPullParser.getName();
                        switch (eventType) {
                            // 文档开始
                            case XmlPullParser.START_DOCUMENT:
                                break;
                            // 开始元素事件
                            case XmlPullParser.START_TAG:
                                if ("return_code".equals(nodeName)) {
                                    wxOrderResult.return_code = xmlPullParser.nextText();
                                } else if ("return_msg".equals(nodeName)) {
                                    wxOrderResult.return_msg = xmlPullParser.nextText();
                                } else if ("appid".equals(nodeName)) {
                                    wxOrderResult.appid = xmlPullParser.nextText();
                                } else if ("mch_id".equals(nodeName)) {
                                    wxOrderResult.mch_id = xmlPullParser.nextText();
                                } else if ("nonce_str".equals(nodeName)) {
                                    wxOrderResult.nonce_str = xmlPullParser.nextText();
                                } else if ("sign".equals(nodeName)) {
                                    wxOrderResult.sign = xmlPullParser.nextText();
                                } else if ("result_code".equals(nodeName)) {
                                    wxOrderResult.result_code = xmlPullParser.nextText();
                                } else if ("prepay_id".equals(nodeName)) {
                                    wxOrderResult.prepay_id = xmlPullParser.nextText();
                                } else if ("trade_type".equals(nodeName)) {
                                    wxOrderResult.trade_type = xmlPullParser.nextText();
                                }
                                break;
                            case XmlPullParser.END_TAG:
                                break;

                        }
                        // 获取下一个事件类型
                        eventType = xmlPullParser.next();
                    }
                    // pay() only checks prepay_id, so a reply without one ends there with the busy
                    // message whatever return_code or result_code say.
                    pay(wxOrderResult);
                } catch (XmlPullParserException | IOException e) {
                    e.printStackTrace();
                    // A reply that is not well-formed XML lands here and is reported as a failed
                    // order.
                    if (WxHelp.payResultListener != null) {
                        WxHelp.payResultListener.payResult(false,"订单繁忙，请重新下单");
                    }
                }
            }

            @Override
            public void fail(String response) {
                if (WxHelp.payResultListener != null) {
                    WxHelp.payResultListener.payResult(false,"网络繁忙，请重新下单");
                }
            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * Skips the IP lookup and order post: the caller supplies an order result created elsewhere,
     * and only the signing and SDK call in pay() take place.
     */
    public static void wxPay(Activity activity, WxOrderResult wxOrderResult, WxPayResultActivity.IPayResult payResultListener) {
        activityRef = new WeakReference<>(activity);
        WxHelp.payResultListener = payResultListener;

        pay(wxOrderResult);
    }
    /**
     * 用下单结果调起微信支付
     *
     * @param wxOrderResult
     */
    private static void pay(WxOrderResult wxOrderResult) {
        // With no prepay_id nothing is sent to the SDK; the failure is posted to the stored
        // activity's UI thread instead.
        if (TextUtils.isEmpty(wxOrderResult.prepay_id)) {
            // 订单繁忙 重新下一个订单
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (WxHelp.payResultListener != null) {
                        WxHelp.payResultListener.payResult(false,"订单繁忙，请重新下单");
                    }
                }
            });
            return;
        }

        PayReq req = new PayReq();
        req.appId = wxOrderResult.appid;
        req.partnerId = wxOrderResult.mch_id;
        req.prepayId = wxOrderResult.prepay_id;
        // Fixed package value; it also goes into the signature below under the key package.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxOrderResult.nonce_str;
        // Whole seconds, not milliseconds: for example 12345678 ms becomes "12345".
        String timeStampSec = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);
        req.timeStamp = timeStampSec;

        // 参与签名的参数: appid, noncestr, partnerid, prepayid, package, timestamp
        SortedMap<Object, Object> parameterMap = new TreeMap<Object, Object>();
        // The map uses lowercase request names rather than PayReq field names, and only these six
        // entries take part in the signature; the TreeMap sorts them for createSign.
        parameterMap.put("appid", req.appId);
        parameterMap.put("noncestr", req.nonceStr);
        parameterMap.put("partnerid", req.partnerId);
        parameterMap.put("prepayid", req.prepayId);
        parameterMap.put("package", req.packageValue);
        parameterMap.put("timestamp", req.timeStamp);
        req.sign = createSign(parameterMap);
        // The current listener is handed to WxPayResultActivity just before sending, so it is the
        // one that receives this request's outcome.
        WxPayResultActivity.setIPayResult(payResultListener);
        wxApi.sendReq(req);
    }
    /**
     * 获取sign
     *
     * @param parameterMap 顺序是appid,noncestr,package,partnerid,prepayid,timestamp
     */
    public static String createSign(SortedMap<Object, Object> parameterMap) {
        // Appends k=v& for each entry in sorted key order, skipping null or empty values and any
        // sign or key entry, then appends key= and MD5-hashes the UTF-8 text in upper case. For
        // example {appid=A, noncestr=N, timestamp=T} with key K hashes
        // appid=A&noncestr=N&timestamp=T&key=K.
        StringBuffer sb = new StringBuffer();
        Set es = parameterMap.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Keys are cast to String, so a map holding any other key type throws
            // ClassCastException.
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            if (null != v && !"".equals(v)
                    && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        // The key always comes last, after the sorted pairs, and is read from the config stored by
        // init, so init must have run.
        sb.append("key=" + getWxInfo().getKey());
        return WxMD5.MD5Encode(sb.toString(), "UTF-8").toUpperCase();
    }


    public interface IPublicIP {
        void resultIp(String publicIP);
    }

    /**
     * 获取公网IP
     *
     * @param iPublic
     */
    public static void getPublicIP(final IPublicIP iPublic) {

        // The lookup runs on its own thread and resultIp is called from that thread, not the UI
        // thread, so the deprecated wxPay builds and posts its order from there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // ip also serves as the line buffer below, so after reading it is null. It is
                // replaced by the cip value only when the JSON step runs; a non-200 reply leaves
                // it empty, and a reply with no {...} part leaves it null.
                String ip = "";
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    if (httpURLConnection.getResponseCode() == 200) {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        StringBuilder builder = new StringBuilder();
                        while ((ip = in.readLine()) != null) {
                            builder.append(ip);
                            builder.append("\n");
                        }
                        inputStream.close();
                        // 返回内容中 {...} 部分的 cip 就是公网ip
                        int start = builder.indexOf("{");
                        int end = builder.indexOf("}");
                        // Takes the first { through the first } inclusive: for a={"cip":"x"};
                        // start is 2 and end is 12, so substring(2, 13) yields {"cip":"x"}. A
                        // missing brace, or a } before the {, leaves nothing to parse.
                        String jsonString = start >= 0 && end > start ? builder.substring(start, end + 1) : null;

                        if (jsonString != null) {
                            try {
                                JSONObject object = new JSONObject(jsonString);
                                // optString gives an empty string when cip is absent, which
                                // wxPay's isEmpty check treats like a failed lookup.
                                ip = object.optString("cip");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream too, also when a read failed.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                WxLogUtils.showLog("ip====" + ip);
                iPublic.resultIp(ip);
            }
        }).start();
    }

    /**
     * Failure comes from an auth error, a failed token request or an unusable token reply; success
     * can carry a user holding only the openid when the profile step fails.
     */
    public interface LoginListener {

        void loginResultSuccess(WxUserInfo userInfo);

        void loginResultFail(String msg);
    }

}
