/*
 * Robolectric tests of sign-in, the My tab, logout, account cancellation and collections, all
 * against the shared StubServer. setUp signs out and turns paySwitch on before each test, and most
 * tests sign in through TestHost.login with their own openId. Confirmation dialogs are answered by
 * walking the topmost window's views, because their content lies outside the activity's view tree.
 */
package com.pelraren.acupoint.account;

import static com.pelraren.acupoint.TestHost.text;
import static com.pelraren.acupoint.TestHost.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LiveDataBus;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.activity.AccountCancelActivity;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.activity.CollectActivity;
import com.pelraren.acupoint.activity.LoginActivity;
import com.pelraren.acupoint.activity.MainActivity;
import com.pelraren.acupoint.activity.SetUpActivity;
import com.pelraren.acupoint.fragment.MyFragment;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

//账号与「我的」：微信登录、静默刷新、个人信息、退出、注销、我的收藏
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        // Every test starts signed out, whatever an earlier step stored.
        SharedPrefUtil.outLogin();
        // With paySwitch on, the My tab shows the membership line;
        // myTabShowsTheUserOrTheSignInPrompt checks this and then turns the switch off.
        SharedPrefUtil.saveBoolean("paySwitch", true);
    }

    @Test
    public void weChatSignInStoresTheUserAndReturnsToTheCaller() throws Exception {
        // A one-element array, so the lambda can record the isLogin value the callback receives.
        boolean[] result = new boolean[1];
        LoginActivity login = signIn(isLogin -> result[0] = isLogin);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertTrue(result[0]);
        assertEquals("微信用户code", SharedPrefUtil.getLoginInfo().getUserName());
    }

    @Test
    public void aCancelledSignInFails() throws Exception {
        // Makes the authorisation answer with ERR_USER_CANCEL, so the callback screen reports a
        // failure and no user is stored.
        WXAPIFactory.answerAuthAs(BaseResp.ErrCode.ERR_USER_CANCEL);
        LoginActivity login = signIn(isLogin -> {
        });
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // After a failure the login screen stays open, unlike after a success.
        assertFalse(login.isFinishing());
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());
    }

    @Test
    public void mainScreenRefreshesTheStoredUser() throws Exception {
        LoginBean bean = TestHost.login("o_refresh");
        // Keeps only the user id and drops the name. The wait below passes only if MainActivity
        // fetches the user again and stores the server's name.
        SharedPrefUtil.saveLoginInfo(GsonUtils.fromJson("{\"userId\":" + bean.getUserId() + "}", LoginBean.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        TestHost.until(() -> "用户o_refresh".equals(SharedPrefUtil.getLoginInfo().getUserName()));
    }

    @Test
    public void myTabShowsTheUserOrTheSignInPrompt() throws Exception {
        LoginBean bean = TestHost.login("o_profile");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 3 selects the My tab, and idling lets the fragment transaction commit before its
        // view is read.
        controller.get().setFragmentsIndex(3);
        shadowOf(Looper.getMainLooper()).idle();
        View my = fragment(controller.get(), MyFragment.class).requireView();
        assertEquals("用户o_profile", text(my, R.id.login_bt));
        assertEquals("ID: " + bean.getUserAlia(), text(my, R.id.tvUserId));
        assertEquals("非会员用户", text(my, R.id.login_describe_tv));
        SharedPrefUtil.saveBoolean("paySwitch", false);
        // pause then resume makes the fragment read paySwitch and the login state again.
        controller.pause().resume();
        assertEquals(View.GONE, my.findViewById(R.id.login_describe_tv).getVisibility());

        SharedPrefUtil.outLogin();
        controller.pause().resume();
        assertEquals("登录注册", text(my, R.id.login_bt));
        // Signed out, the line shows again even though paySwitch is still off.
        assertEquals(View.VISIBLE, my.findViewById(R.id.login_describe_tv).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.tvUserId).getVisibility());
    }

    @Test
    public void logoutClearsTheUserAndHidesTheRow() throws Exception {
        TestHost.login("o_logout");
        SetUpActivity setUp = Robolectric.setupActivity(SetUpActivity.class);
        assertEquals(View.VISIBLE, setUp.findViewById(R.id.ll_login).getVisibility());
        setUp.findViewById(R.id.bt_tc_login).performClick();
        // The logout confirmation opens in its own window; confirmPopup clicks its bt_submit.
        confirmPopup();
        assertEquals(View.GONE, setUp.findViewById(R.id.ll_login).getVisibility());
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());
    }

    @Test
    public void accountCancellationNeedsTheNoticeAndIsRefusedToVips() throws Exception {
        // A VIP user is written straight into preferences, with no server sign-in, to reach the
        // refusal toast.
        SharedPrefUtil.saveLoginInfo(GsonUtils.fromJson("{\"userId\":1,\"vip\":true}", LoginBean.class));
        Robolectric.setupActivity(SetUpActivity.class).findViewById(R.id.bt_cancel_account).performClick();
        assertEquals("会员暂不能注销", ShadowToast.getTextOfLatestToast());

        TestHost.login("o_cancel");
        SetUpActivity setUp = Robolectric.setupActivity(SetUpActivity.class);
        setUp.findViewById(R.id.bt_cancel_account).performClick();
        // The cancellation screen is built from the intent SetUpActivity started.
        AccountCancelActivity cancel = Robolectric.buildActivity(AccountCancelActivity.class, shadowOf(setUp).getNextStartedActivity()).setup().get();
        cancel.findViewById(R.id.bt_cancel_account).performClick();
        assertEquals("请先勾选同意注销须知", ShadowToast.getTextOfLatestToast());
        cancel.findViewById(R.id.iv_checkbox).performClick();
        Thread.sleep(1000);
        cancel.findViewById(R.id.bt_cancel_account).performClick();
        TestHost.until(cancel::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());
        // The SetUpActivity opened earlier also hides its login row, so the result of the
        // cancellation reaches screens that are already open.
        assertEquals(View.GONE, setUp.findViewById(R.id.ll_login).getVisibility());
    }

    @Test
    public void collectionsPageThroughTheServerAndOpenTheirDetails() throws Exception {
        TestHost.login("o_collect_pages");
        // 16 acupoints (a01 to a16) and 5 meridians (m01 to m05) make 21 collections. The first
        // page shows 20, one load-more brings the count to 21, and after that no further load
        // starts.
        for (int i = 1; i <= 16; i++) collect(String.format("a%02d", i), "acupoints");
        for (int i = 1; i <= 5; i++) collect("m0" + i, "meridians");
        CollectActivity activity = Robolectric.setupActivity(CollectActivity.class);
        View page = fragment(activity, Fragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        TestHost.until(() -> list.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 0 holds m05, the last item collected, so the list is newest first and a
        // meridian also opens AcupointDetailsActivity.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcupointDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m05", detail.getStringExtra("id"));

        SmartRefreshLayout srl = page.findViewById(R.id.srl);
        //加载更多失败（服务器不认识这个用户）后，再加载的仍是第 2 页
        LoginBean user = SharedPrefUtil.getLoginInfo();
        // The real user is set aside and restored after the failure, so the retry runs as that
        // user.
        SharedPrefUtil.saveLoginInfo(GsonUtils.fromJson("{\"userId\":0}", LoginBean.class));
        srl.autoLoadMore();
        // idleFor moves the looper clock forward a second so that the refresh layout's delayed
        // load-more steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestHost.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SharedPrefUtil.saveLoginInfo(user);
        srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestHost.until(() -> list.getAdapter().getItemCount() == 21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second page held the last item, so no third load is started.
        assertFalse(srl.autoLoadMore());
    }

    @Test
    public void aRefreshPostedBeforeAListObservesIsNotReplayedToIt() {
        // A value is set before anyone observes. The observer added below receives nothing at
        // first, and only the value set after observing arrives, exactly once.
        LiveDataBus.getInstance().with("stale_refresh").setValue(true);
        List<Boolean> got = new ArrayList<>();
        LiveDataBus.getInstance().with("stale_refresh", Boolean.class, false).observe(Robolectric.setupActivity(FragmentActivity.class), got::add);
        assertTrue(got.isEmpty());
        LiveDataBus.getInstance().with("stale_refresh").setValue(true);
        assertEquals(1, got.size());
    }

    @Test
    public void clearingEmptiesTheCurrentTab() throws Exception {
        TestHost.login("o_collect_clear");
        collect("a01", "acupoints");
        CollectActivity activity = Robolectric.setupActivity(CollectActivity.class);
        View page = fragment(activity, Fragment.class).requireView();
        // tv_empty turning GONE shows that the one collection has loaded.
        TestHost.until(() -> page.findViewById(R.id.tv_empty).getVisibility() == View.GONE);
        activity.findViewById(R.id.iv_clear).performClick();
        confirmPopup();
        TestHost.until(() -> page.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // A fresh screen loads from the server, so an empty state there shows the clear reached
        // the server and not only the adapter.
        View reopened = fragment(Robolectric.setupActivity(CollectActivity.class), Fragment.class).requireView();
        TestHost.until(() -> reopened.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    //由调用方打开登录页：未勾选协议时被拒，再经微信替身登录
    private LoginActivity signIn(LoginActivity.ICallback callback) throws Exception {
        // Starts the login screen from a plain host activity with the callback, then builds
        // LoginActivity from the intent that call started.
        LoginActivity.start(Robolectric.setupActivity(Activity.class), callback);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Tapping login before ticking the agreement must be refused with a toast.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请先勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        return TestHost.signIn(login);
    }

    private static void collect(String id, String type) throws Exception {
        // Blocks until the server confirms, so screens opened afterwards see the item.
        TestHost.call(o -> MyHttpRetrofit.addCollectionAcupoint(id, type, 1, o));
    }

    //弹窗（最上层窗口）的确认按钮
    private static void confirmPopup() {
        // Idles first so the dialog's window is added before the window list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The last window view is taken as the topmost one, which is the confirmation dialog just
        // shown.
        find(windows.get(windows.size() - 1), R.id.bt_submit).performClick();
    }

    //逐层查找：弹窗内容是独立的查找根，View.findViewById 不进入
    private static View find(View view, int id) {
        // Depth-first search that returns the first view carrying the id, or null.
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
