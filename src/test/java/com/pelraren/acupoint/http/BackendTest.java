/*
 * Sends the app's real request methods, wrapped by TestHost.call, to the local replacement server
 * whose base URL is read before each test. It checks that config arrives decoded and usable, that
 * collections are kept per logged-in user, and that a new order stays unpaid. Two tests build
 * requests by hand. One sends a forged sign header with a plain OkHttpClient. The other puts
 * RequestInterceptor3 ahead of a stub interceptor, to see which sign it sets on a query and
 * whether it accepts the reply's sign.
 */
package com.pelraren.acupoint.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pelraren.acupoint.TestHost.call;


import com.dalbelia.basemodule.request.interceptor.RequestInterceptor3;
import com.dalbelia.endelib.EnDeCodeUtil;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.CollectBean;
import com.pelraren.acupoint.model.ConfigBean;
import com.pelraren.acupoint.model.Pasult;
import com.pelraren.acupoint.model.WxPayBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

//经 MyHttpRetrofit / HttpRetrofit 的完整请求链路访问本地替代服务
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private String url;

    @Before
    public void setUp() throws Exception {
        url = TestHost.server().url();
    }

    @Test
    public void configArrivesDecryptedAndSignatureChecked() throws Exception {
        ConfigBean config = call(MyHttpRetrofit::getConfigAll);
        assertTrue(config.getInfo().getInfo().getPaySwitch());
        assertEquals("400-000-0000", config.getInfo().getInfo().getTel());
    }

    @Test
    public void collectionsArePagedPerUserAndCleared() throws Exception {
        TestHost.login("o_collect");
        // A meridian is added along with an acupoint, yet both come back from the "acupoints"
        // page.
        call(o -> MyHttpRetrofit.addCollectionAcupoint("a01", "acupoints", 1, o));
        call(o -> MyHttpRetrofit.addCollectionAcupoint("m01", "meridians", 1, o));
        BaseWrapListBean<CollectBean> page = call(o -> MyHttpRetrofit.getCollectionPage("acupoints", 1, o));
        List<String> ids = new ArrayList<>();
        for (CollectBean bean : page.list) ids.add(bean.dataId + "/" + bean.type);
        // The expected order is newest first: m01 was added last and is listed first.
        assertEquals(Arrays.asList("m01/meridians", "a01/acupoints"), ids);
        assertFalse(page.hasNextPage);
        call(o -> MyHttpRetrofit.delCollection("acupoints", o));
        // The explicit type witness is needed because call's result type can't be inferred when
        // .list is read straight off the call. The empty list shows that
        // delCollection("acupoints") removed the meridian entry too.
        assertTrue(TestHost.<BaseWrapListBean<CollectBean>>call(o -> MyHttpRetrofit.getCollectionPage("acupoints", 1, o)).list.isEmpty());
    }

    @Test
    public void aNewOrderStaysUnpaid() throws Exception {
        TestHost.login("o_order");
        WxPayBean order = call(o -> MyHttpRetrofit.newOrder("1", true, o));
        assertFalse(order.getOrderResult().prepay_id.isEmpty());
        Pasult pasult = call(o -> MyHttpRetrofit.searchOrder(order.getOrderId(), o));
        // The order exists, since prepay_id is set, but no payment step runs, so searchOrder must
        // report it unpaid and the user not a VIP.
        assertFalse(pasult.paySuccess());
        assertFalse(pasult.getUsers().isVip());
    }

    @Test
    public void aForgedSignIsRefused() throws Exception {
        EnDeCodeUtil util = EnDeCodeUtil.getInstance();
        // The data header is a proper encoding, but the sign is made over the text "forged" and
        // not over that data.
        Request request = new Request.Builder().url(url + "medicineModule/api/vipPrice/getVipPrice")
                .header("data", util.enCode(null, "{\"userId\":\"0\"}")).header("sign", util.enSign(null, "forged"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        JSONObject body = new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
        // The refusal comes back as code 9999 with no data field.
        assertEquals(9999, body.getInt("code"));
        assertFalse(body.has("data"));
    }

    @Test
    public void queriesAreSignedAsSentAndArrayOrNullDataPassesTheSignCheck() throws Exception {
        EnDeCodeUtil util = EnDeCodeUtil.getInstance();
        List<Request> sent = new ArrayList<>();
        // The one-element array lets the anonymous Source set a flag that the test can read
        // afterwards.
        boolean[] closed = new boolean[1];
        String[] answer = {"{\"code\":0,\"data\":[1,2]}", "[1,2]"}; //服务器的回应与其 data 的签名原文
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor3()).addInterceptor(chain -> {
            sent.add(chain.request());
            // Wrapping the stub body records its close. The test can then prove the original body
            // gets closed once the response is read, whether RequestInterceptor3 passes it through
            // or replaces it.
            Source body = new ForwardingSource(new Buffer().writeUtf8(answer[0])) {
                @Override
                public void close() throws IOException {
                    closed[0] = true;
                    super.close();
                }
            };
            // The reply's sign is made over answer[1], the data part alone. A length of -1 marks
            // the body length as unknown.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("sign", util.enSign(null, answer[1])).body(ResponseBody.create(null, -1, Okio.buffer(body))).build();
        }).build();
        // The query holds percent-encoded & and |.
        String result = client.newCall(new Request.Builder().url("http://localhost/api?a=1%262&b=x%7Cy").build()).execute().body().string();
        Map<String, String> query = new HashMap<>();
        query.put("a", "1&2");
        query.put("b", "x|y");
        // sent holds the request as it left RequestInterceptor3, which runs first in the chain.
        // The sign must equal the one over the decoded map {a:"1&2", b:"x|y"}, so the signature
        // covers the decoded values, not the raw query.
        assertEquals(util.enSign(null, query), sent.get(0).header("sign"));
        assertEquals(0, new JSONObject(result).getInt("code"));
        assertTrue(closed[0]);

        // The stub reads answer on every call, so the same client now replies with null data
        // signed over "null". Code 0 shows that the sign check accepted it.
        answer[0] = "{\"code\":0,\"data\":null}";
        answer[1] = "null";
        assertEquals(0, new JSONObject(client.newCall(new Request.Builder().url("http://localhost/api").build()).execute().body().string()).getInt("code"));
    }
}
