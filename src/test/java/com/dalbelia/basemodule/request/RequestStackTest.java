/*
 * Robolectric tests of the request layer that need no network. One test feeds parsed HttpResult
 * objects straight into BaseObserver. The other runs a real OkHttp call whose last interceptor
 * fakes the server, so RequestInterceptor3 can be checked against a matching and a mismatched sign
 * header.
 */
package com.dalbelia.basemodule.request;

import static org.junit.Assert.assertEquals;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.interceptor.RequestInterceptor3;
import com.dalbelia.endelib.DataToAsciiStr;
import com.dalbelia.endelib.EnDeCodeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestStackTest {

    private static final MediaType JSON = MediaType.parse("application/json");

    @Test
    public void baseObserverMapsTheCodeToSuccessOrFailure() {
        List<String> seen = new ArrayList<>();
        // Outcomes are recorded in call order, so one assertion checks both the branch taken and
        // its arguments.
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                seen.add("ok " + data);
            }

            @Override
            public void onFailure(int code, Throwable result) {
                seen.add(code + " " + result.getMessage());
            }
        };
        observer.onNext(result("{\"code\":0,\"message\":\"成功\",\"data\":\"x\"}"));
        // A non-zero code reaches onFailure with that code, carrying the server message as the
        // Throwable's message; code 0 passes data to onSuccess.
        observer.onNext(result("{\"code\":9999,\"message\":\"Sign错误\"}"));
        assertEquals(Arrays.asList("ok x", "9999 Sign错误"), seen);
    }

    @Test
    public void requestInterceptor3AcceptsOnlyDataMatchingTheResponseSign() throws Exception {
        String data = "{\"list\":[{\"title\":\"中府\"}],\"total\":1}";
        // The sign is enSign applied to the DataToAsciiStr text of the data object, which the
        // interceptor must reproduce from the response data to accept it.
        String sign = EnDeCodeUtil.getInstance().enSign(null, DataToAsciiStr.dataToAsciiStr(new JSONObject(data)));
        JSONObject accepted = new JSONObject(respond(data, sign));
        assertEquals(0, accepted.getInt("code"));
        assertEquals(1, accepted.getJSONObject("data").getInt("total"));
        // Replacing "1}" changes only total from 1 to 2. The body then no longer matches the
        // unchanged sign, and the interceptor must answer with code 9999.
        assertEquals(9999, new JSONObject(respond(data.replace("1}", "2}"), sign)).getInt("code"));
    }

    private static HttpResult<String> result(String json) {
        // The anonymous TypeToken subclass keeps the String type argument that erasure would drop,
        // so Gson parses data as a String.
        return new Gson().fromJson(json, new TypeToken<HttpResult<String>>() {
        }.getType());
    }

    //服务端由最后一个拦截器代答：返回给定的 data 与 sign 头
    private static String respond(String data, String sign) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor3())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .header("sign", sign).body(ResponseBody.create(JSON, "{\"code\":0,\"data\":" + data + "}")).build())
                .build();
        Request request = new Request.Builder().url("http://127.0.0.1/medicineModule/api/vipPrice/getVipPrice").post(RequestBody.create(JSON, "{}")).build();
        return client.newCall(request).execute().body().string();
    }
}
