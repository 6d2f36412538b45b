/*
 * Encrypts and signs outgoing requests, then decrypts and verifies responses, running after
 * HeaderInterceptor3. intercept decides per call whether payload encryption applies, and rewrites
 * the POST body or the query of other methods into one encrypted parameter. It always moves every
 * header into one encrypted data header plus a sign header via encryptHead. On the way back it
 * reshapes the body's data with parseData, recomputes its signature with getDataSign and compares
 * it with the response's sign header.
 */
package com.dalbelia.basemodule.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.request.ApiException;
import com.dalbelia.basemodule.request.EnDeHelp;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.endelib.DataToAsciiStr;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//请求/响应 参数加解密

public class RequestInterceptor3 implements Interceptor {

    /* 默认流程
     *    1.header参数：收集所有 加密data参数 与 签名sign参数
     *      2.请求参数：收集所有 加密parameters参数 与 签名sign参数
     *       3.响应结果：收集所有 加密data参数 与 签名sign参数
     */

    /* 业务请求流程
     *     1.header参数：收集所有请求头 加密得到data参数，并对请求参数签名得到sign参数
     *      2.POST请求收集Body参数 加密得到parameter参数，然后加入请求 -- 若无Body参数，则默认收集 {} 加密
     *       3.GET请求收集Query参数 加密得到parameter参数，并从URL中替换掉原有参数 -- 若无Query参数，则不处理
     *        最后：对处理完成的所有参数报签名sign参数
     *
     *发送请求后：
     *       1.发送结果先进行data参数解密，然后进行验签，验签通过则将解密内容覆盖到data参数，并返回给调用者
     *       2.验签失败时（encryptEnable 不为 false）返回 code 9999
     *
     */

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // Per-call switch; it is removed before sending, but its raw value also decides the
        // failure handling at the end.
        String encryptEnable = request.header("encryptEnable");
        HttpUrl url = request.url();
        String path = url.encodedPath();
        String method = request.method();

        //当前接口是否采用加解密处理
        //请求头未指定开关时仅 getConfigAll 与 login 接口加密；指定时非 false 即加密
        boolean encryptEnableBoolean = EnDeHelp.isOpen() && (encryptEnable==null&&(path.endsWith("getConfigAll")||path.endsWith("login"))||encryptEnable!=null&&!"false".equals(encryptEnable));

        // With the header absent, only paths ending in getConfigAll or login are encrypted. With
        // the header present, any value except exactly false turns encryption on, so "False" still
        // encrypts.
        LogUtils.showLog("本次请求加解密开关："+ encryptEnableBoolean);

        Request.Builder newBuilder = request.newBuilder();
        // This must happen before encryptHead, which would otherwise copy the switch into the
        // encrypted data header.
        newBuilder.removeHeader("encryptEnable");
        //组装请求参数Map
        if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = request.body();
            if (body != null) {

                String json;
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                // The body is read as UTF-8 text and parsed into a Map, so it must be a JSON
                // object or empty.
                json = buffer.readString(StandardCharsets.UTF_8);
                LogUtils.showLog("请求Body明文 --> " + json);

                Map<String,String> map;
                // An empty body signs an empty map and, when encryption applies, sends the
                // ciphertext of {}.
                if (TextUtils.isEmpty(json)){
                    map = new HashMap<>();
                    json = "{}";
                    //添加加密data参数 与 签名sign参数
                    encryptHead(newBuilder,map);
                }else {
                    // The sign header is computed from these plaintext fields before the body is
                    // replaced.
                    map = GsonUtils.fromJson(json, Map.class);
                    //添加加密data参数 与 签名sign参数
                    encryptHead(newBuilder,map);
                }

                if (encryptEnableBoolean){
                    //不为空则需要加密
                    if (!TextUtils.isEmpty(json)){
                        //开始加密
                        String encrypted = EnDeHelp.getHelp().enCode(BaseApplication.getApp(),json);
                        LogUtils.showLog("请求Body密文 --> " + encrypted);
                        encrypted = URLEncoder.encode(encrypted,"utf-8");
                        //加密后生成本次请求body
                        map = new HashMap<>();
                        map.put("parameter",encrypted);
                        // The new body is {"parameter": ciphertext} with the original content
                        // type. The ciphertext is URL-encoded by hand here, whereas the query path
                        // leaves encoding to addQueryParameter.
                        body = RequestBody.create(body.contentType(), GsonUtils.toJson(map));
                        newBuilder.post(body);
                    }
                }
            }
        } else {
            String query = url.encodedQuery();
            Map<String,String> map = new HashMap<>();

            if (query != null && query.length() > 0) {
                query = URLDecoder.decode(query, "utf-8");
                LogUtils.showLog("请求Query明文 = " + query);
                // A query already beginning with parameter is left as it is and adds nothing to
                // the sign map.
                if (!query.startsWith("parameter")) {
                    // Split before decoding, so an encoded & or = inside a name or value stays in it.
                    String[] temp = url.encodedQuery().split("[=&]");
                    // Tokens pair up as name and value. For example, a=1&b=x%26y splits into a, 1,
                    // b, x%26y, mapping a to 1 and b to x&y. A trailing b with no = gets an empty
                    // value.
                    for (int i = 0; i < temp.length; i += 2) {
                        String v = i + 1 < temp.length ? temp[i + 1] : "";
                        map.put(URLDecoder.decode(temp[i], "utf-8"), URLDecoder.decode(v, "utf-8"));
                    }
                    if (encryptEnableBoolean) {
                        //开始加密
                        String baseURL = url.toString();
                        // Everything from the first ? on is dropped, so the encrypted parameter is
                        // the only query value left.
                        HttpUrl baseUrl = HttpUrl.parse(baseURL.substring(0, baseURL.indexOf("?")));
                        if (baseUrl != null) {
                            String encrypted = EnDeHelp.getHelp().enCode(BaseApplication.getApp(), new JSONObject(map).toString());
                            LogUtils.showLog("请求Query密文 --> " + encrypted);
                            //加密后生成本次请求url
                            url = baseUrl.newBuilder().addQueryParameter("parameter",encrypted).build();
                            newBuilder.url(url);
                        }
                    }
                }
            }
            //添加加密data参数 与 签名sign参数
            encryptHead(newBuilder,map);
        }

        Request newestRequest = newBuilder.build();
        Response response = chain.proceed(newestRequest);
        //处理返回结论解密

        ResponseBody body = response.peekBody(1048576L);
        // peekBody copies at most 1048576 bytes without consuming the real body, so the response
        // can still be returned untouched and read by the caller.
        String responseStr = body.string();

        JSONObject json = null;
        try {
            json = new JSONObject(responseStr);
            String data = json.optString("data");
            LogUtils.showLog("结果数据data："+data);
            // A missing or empty data field returns the response as it is, skipping both
            // decryption and the sign check.
            if (data.length() == 0) return response;

            if (encryptEnableBoolean){
                LogUtils.showLog("Data 开始解密");
                data = URLDecoder.decode(data, "utf-8");
                data = EnDeHelp.getHelp().deCode(BaseApplication.getApp(), data);
                // An empty decryption result, like a missing or mismatched sign header, falls
                // through to the failure handling below.
                if (!TextUtils.isEmpty(data)){
                    //解析data解密数据
                    parseData(json, data);
                    //获取当前结果的sign
                    String responseSign = response.header("sign");
                    //判断有效性
                    if (responseSign!=null&&responseSign.length()>0&&responseSign.equals(getDataSign(json))){
                        LogUtils.showLog("Sign解密效验通过");
                        // The original response is closed before being copied with a body that
                        // carries the decrypted, typed data.
                        ResponseBody newBody = ResponseBody.create(body.contentType(), json.toString());
                        response.close();
                        return response.newBuilder().body(newBody).build();
                    }
                }
            }else {
                LogUtils.showLog("Data 不需要解密结果数据");
                //不需要解析，直接验签即可
                if (!EnDeHelp.isSignOpen()){
                    //无需验签
                    parseData(json, data);
                    // With sign checking off, the data is only reshaped and returned without a
                    // check.
                    ResponseBody newBody = ResponseBody.create(body.contentType(), json.toString());
                    response.close();
                    return response.newBuilder().body(newBody).build();
                }else {
                    LogUtils.showLog("Data 开始验签");
                    //获取结果sign
                    String responseSign = response.header("sign");
                    LogUtils.showLog("结果数据Sign："+responseSign);
                    //判断有效性
                    if (responseSign!=null&&responseSign.length()>0){
                        //解析data内容
                        parseData(json, data);
                        //根据data值重新签名
                        String dataSign = getDataSign(json);
                        // The signature is recomputed after parseData has reshaped the data, so
                        // parseData decides what text getDataSign signs.
                        LogUtils.showLog("结果数据待效验Sign："+dataSign);
                        if (responseSign.equals(dataSign)){
                            LogUtils.showLog("Sign效验通过");
                            ResponseBody newBody = ResponseBody.create(body.contentType(), json.toString());
                            response.close();
                            return response.newBuilder().body(newBody).build();
                        }
                    }
                }
            }
        }catch (Exception e){
            // json is now null if the body was not JSON, or partly rewritten if the failure came
            // later.
            e.printStackTrace();
        }
        //验签未通过
        if (!"false".equals(encryptEnable)){
            // Every path that did not return lands here. Unless encryptEnable is exactly false,
            // the body becomes code SIGN_ERR, even for unencrypted calls. For example, with no
            // switch header and a path not ending in getConfigAll or login, a response lacking a
            // sign header is replaced.
            LogUtils.showLog("Sign效验失败数据 --> "+responseStr);
            try {
                json = new JSONObject();
                json.put("code",ApiException.SIGN_ERR);
                json.put("message","Sign错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //结果不是JSON时原样返回
        if (json == null) return response;
        // Only with encryptEnable set to false can json still be the server's object here,
        // possibly with its data already reshaped.
        ResponseBody newBody = ResponseBody.create(body.contentType(), json.toString());
        response.close();
        response = response.newBuilder().body(newBody).build();
        return response;
    }

    /**
     * Replaces the data string in json with a typed value, so the signature and the caller see the
     * same structure.
     */
    private void parseData(JSONObject json,String data) throws JSONException {
        if ("null".equals(data)) {
            json.put("data", JSONObject.NULL);
            return;
        }

        // Malformed array or object text is kept as a plain string.
        if (data.startsWith("[")) {
            try {
                json.put("data", new JSONArray(data));
            } catch (JSONException e) {
                json.put("data", data);
            }
            return;
        }
        if (data.startsWith("{")) {
            try {
                json.put("data", new JSONObject(data));
            } catch (JSONException e) {
                json.put("data", data);
            }
            return;
        }
        if (data.startsWith("\"")) {
            // Quoted text is Java-unescaped and stripped of its outer quotes; for example, "a\tb"
            // with its quotes becomes a, a tab character and b.
            data = StringEscapeUtils.unescapeJava(data);
            json.put("data", data.substring(1, data.length() - 1));
            return;
        }

        // Anything else, such as 42 or true, stays a string rather than a number or boolean.
        json.put("data", data);
    }

    private String getDataSign(JSONObject json) throws JSONException {
        // json.get throws when data is absent, and intercept's catch treats that as a failed
        // check.
        Object data = json.get("data");
        if (data instanceof JSONObject) {
            String str = DataToAsciiStr.dataToAsciiStr((JSONObject) data);
            return EnDeHelp.getHelp().enSign(BaseApplication.getApp(), str);
        }
        // An array, string, number or null is signed as its text.
        return EnDeHelp.getHelp().enSign(BaseApplication.getApp(), String.valueOf(data));
    }

    /**
     * Moves all current headers into one encrypted data header, adds enType and appName, and signs
     * the parameter map into the sign header.
     */
    private void encryptHead(Request.Builder newBuilder,Map<String,String> map){
        Context app = BaseApplication.getApp();
        try {
            // Builds a throwaway request only to snapshot the headers set so far, including those
            // from HeaderInterceptor3.
            Headers headers = newBuilder.build().headers();
            JSONObject jsonObject = new JSONObject();
            String k;
            for (int i = 0;i<headers.size();i++){
                k = headers.name(i);
                // headers.get returns the last value for a name, so repeated header names collapse
                // into one JSON entry.
                jsonObject.put(k,headers.get(k));
                // Every original header is removed, so only data, enType, appName and sign leave
                // the client.
                newBuilder.removeHeader(k);
            }
            String str = jsonObject.toString();
            LogUtils.showLog("Head明文："+str);
            str = EnDeHelp.getHelp().enCode(BaseApplication.getApp(),str);
            LogUtils.showLog("Head密文："+str);
            if (str != null && !TextUtils.isEmpty(str)) {
                newBuilder.addHeader("data", str);
            }
            newBuilder.addHeader("enType", "" + EnDeHelp.getHelp().getVersionCode());
            newBuilder.addHeader("appName", app.getPackageName());
        }catch (Exception e){
            e.printStackTrace();
        }
        //对请求参数签名
        LogUtils.showLog("请求参数签名："+GsonUtils.toJson(map));
        // The signature covers the plaintext parameter map, never the ciphertext.
        newBuilder.addHeader("sign", EnDeHelp.getHelp().enSign(BaseApplication.getApp(), map));
    }
}
