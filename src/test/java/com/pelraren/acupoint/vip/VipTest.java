/*
 * Covers buying VIP under Robolectric: the VipActivity's prices and pay-method rows, placing an
 * order with the StubServer, following the pay result into the order query, and the VIP banner on
 * a detail screen. setUp leaves a logged-out user with no cached config and paySwitch on; tests
 * that order log in first. The server keeps orders unpaid until the test calls markPaid. The
 * unpaid test therefore sees the query dialog come back, while the paid test marks the newest
 * order and waits for the screen to close.
 */
package com.pelraren.acupoint.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.widget.MessageDialog;
import com.pelraren.acupoint.Contents;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.WXPayEntryActivity;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.activity.LoginActivity;
import com.pelraren.acupoint.activity.VipActivity;
import com.pelraren.acupoint.model.ConfigBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.time.Duration;
import java.util.Objects;

import acupoint.server.StubServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

//会员购买：价格、支付方式、下单、支付替身、查单，以及详情页的会员横幅
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        // Clears the cached config, so each VipActivity starts without a config left by an earlier
        // test.
        Contents.setBaseSetInfo(null);
        SharedPrefUtil.outLogin();
        SharedPrefUtil.saveBoolean("paySwitch", true);
    }

    @Test
    public void vipScreenShowsPricesServicePhoneAndThePayRowsTheSwitchesAllow() throws Exception {
        // Fetches kf_info.json from the server and stores it the way the app keeps it, so the
        // screen shows the phone number 400-000-0000.
        String kfInfo = new OkHttpClient().newCall(new Request.Builder().url(TestHost.server().url() + "AndroidInfo/kf_info.json").build()).execute().body().string();
        SharedPrefUtil.saveString("kf_info", kfInfo);
        BaseConstants.setKfTell(new JSONObject(kfInfo).getString("kf_tell"));
        VipActivity vip = open(Robolectric.buildActivity(VipActivity.class).setup().get());
        // No toast means the price and config loads raised no error.
        assertEquals(0, ShadowToast.shownToastCount());
        TextView kf = vip.findViewById(R.id.tv_vip_kf);
        assertEquals("如有疑问请联系客服电话：400-000-0000（每天9:00-22:00）", kf.getText().toString());
        assertEquals(2, ((Spanned) kf.getText()).getSpans(0, kf.length(), ClickableSpan.class).length);
        View first = ((RecyclerView) vip.findViewById(R.id.rv_price)).getChildAt(0);
        TextView oldPrice = first.findViewById(R.id.tvVipOldPrice);
        assertEquals("原价：￥30", oldPrice.getText().toString());
        // The first price shows the old price struck through and starts selected.
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(first.isSelected());

        vip.findViewById(R.id.bt_submit).performClick();
        // With no user logged in, submit opens the login screen instead of placing an order.
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        ConfigBean config = Contents.getBaseSetInfo();
        // All four switch combinations: the ll_zf block is hidden only when both are off. The
        // Alipay row starts selected only when it is the sole choice, as in {false, true}.
        for (boolean[] wxZfb : new boolean[][]{{true, true}, {false, true}, {true, false}, {false, false}}) {
            config.getInfo().getInfo().setPayWxSwitch(wxZfb[0]);
            config.getInfo().getInfo().setPayZfbSwitch(wxZfb[1]);
            // The same config object is changed on each pass and set again before a fresh
            // VipActivity is built to read it.
            Contents.setBaseSetInfo(config);
            VipActivity rows = Robolectric.setupActivity(VipActivity.class);
            assertEquals(wxZfb[0], rows.findViewById(R.id.rl_wx_pay).getVisibility() == View.VISIBLE);
            assertEquals(wxZfb[1], rows.findViewById(R.id.rl_alipay).getVisibility() == View.VISIBLE);
            assertEquals(wxZfb[0] || wxZfb[1], rows.findViewById(R.id.ll_zf).getVisibility() == View.VISIBLE);
            assertEquals(!wxZfb[0] && wxZfb[1], rows.findViewById(R.id.rl_alipay).isSelected());
        }
    }

    @Test
    public void anUnpaidOrderOffersToQueryAgain() throws Exception {
        TestHost.login("o_vip_unpaid");
        VipActivity vip = open(Robolectric.buildActivity(VipActivity.class).setup().get());
        // The answer code is set before submitting; WXPayEntryActivity, built from the intent the
        // screen starts, then shows 支付成功.
        WXAPIFactory.answerPayAs(BaseResp.ErrCode.ERR_OK);
        vip.findViewById(R.id.bt_submit).performClick();
        TestHost.until(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(vip).getNextStartedActivity()).setup();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The order stays unpaid, so the query finds nothing. tvBtnExit asks again, and a second,
        // different dialog must appear while the screen stays open.
        Dialog first = queryDialog(null);
        first.findViewById(com.dalbelia.basemodule.R.id.tvBtnExit).performClick();
        queryDialog(first);
        assertFalse(vip.isFinishing());
        assertFalse(LazyUtils.hasVipPower());
    }

    @Test
    public void aPaidOrderMakesTheUserVipAndHidesTheDetailBanner() throws Exception {
        TestHost.login("o_vip_paid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcupointDetailsActivity.class)
                .putExtra("id", "a05").putExtra("type", "acupoints").putExtra("isCharge", true);
        AcupointDetailsActivity detail = Robolectric.buildActivity(AcupointDetailsActivity.class, intent).setup().get();
        View banner = detail.findViewById(R.id.rl_open_vip);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        VipActivity vip = open(Robolectric.buildActivity(VipActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get());
        vip.findViewById(R.id.rl_alipay).performClick();
        PayTask.answerAs("9000");
        StubServer server = TestHost.server();
        String before = server.lastOrderId();
        vip.findViewById(R.id.bt_submit).performClick();
        // Orders are placed asynchronously, so the test waits until lastOrderId differs from its
        // value before submit.
        TestHost.until(() -> !Objects.equals(before, server.lastOrderId()));
        server.markPaid(server.lastOrderId());
        // later() moves the looper on 500 ms per check, carrying time past the delayed order
        // query, which now finds the order paid.
        TestHost.until(() -> later() && vip.isFinishing());
        assertEquals("恭喜你成为尊贵的VIP", ShadowToast.getTextOfLatestToast());
        assertTrue(LazyUtils.hasVipPower());
        // The banner in the detail screen, built before the purchase, is hidden once the user has
        // VIP.
        assertEquals(View.GONE, banner.getVisibility());
    }

    //等价格列表到达并排好
    private static VipActivity open(VipActivity vip) throws Exception {
        // Waits for the three prices, then idles a second so the list is laid out and its first
        // row selected.
        TestHost.until(() -> ((RecyclerView) vip.findViewById(R.id.rv_price)).getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return vip;
    }

    //拨快时钟（支付结果 3 秒后查单），直到出现一个新的查单结果弹窗
    private static Dialog queryDialog(Dialog previous) throws Exception {
        // Comparing against previous keeps the same dialog from being accepted twice.
        TestHost.until(() -> later() && ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog() != previous);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("未查询到支付结果，是否立即刷新？若您确定已成功支付，可稍后重启APP刷新支付结果",
                ((TextView) dialog.findViewById(com.dalbelia.basemodule.R.id.tvMessage)).getText().toString());
        return dialog;
    }

    /**
     * Always returns true; it sits inside until conditions only to advance the main looper by 500
     * ms on each poll.
     */
    private static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return true;
    }
}
