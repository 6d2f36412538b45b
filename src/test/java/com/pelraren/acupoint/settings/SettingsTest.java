/*
 * Drives the settings-side screens under Robolectric against the local StubServer from
 * TestHost.server(): feedback, the loading view, the update check, cache, privacy permissions,
 * legal and about pages, sharing and customer service. Each test builds real activities, clicks
 * their views and reads the outcome from Robolectric shadows: the next started Intent, the latest
 * toast, dialog or popup, and the clipboard. Network work is awaited with TestHost.until, and work
 * posted to the main thread runs by idling the shadow main looper. Tests that change process-wide
 * state (the default time zone, BaseConstants.KF_TELL and KF_WX) rely on tearDown restoring the
 * values the field initialisers captured. Tests that stop the server restart it in a finally block
 * so that later steps can still reach it.
 */
package com.pelraren.acupoint.settings;

import static com.pelraren.acupoint.TestHost.popup;
import static com.pelraren.acupoint.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.utils.FeedbackUtils;
import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.widget.ExitDialog;
import com.dalbelia.basemodule.widget.LoadingDialog;
import com.dalbelia.basemodule.widget.MessageDialog;
import com.dalbelia.yhxy.YhxyWebShowActivity;
import com.m7.imkfsdk.KfHelp;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.TipDialog;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.activity.AboutUsActivity;
import com.pelraren.acupoint.activity.AccountCancelActivity;
import com.pelraren.acupoint.activity.FeedbackActivity;
import com.pelraren.acupoint.activity.LoginActivity;
import com.pelraren.acupoint.activity.MainActivity;
import com.pelraren.acupoint.activity.PolicyConfirmActivity;
import com.pelraren.acupoint.activity.PrivacySetupActivity;
import com.pelraren.acupoint.activity.SetUpActivity;
import com.pelraren.acupoint.activity.SplashActivity;
import com.pelraren.acupoint.activity.VipActivity;
import com.pelraren.acupoint.fragment.MyFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import acupoint.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit 4 makes a new instance for each test method, so this holds the zone in force before
     * that test's clockAt calls, and tearDown puts it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * KF_TELL and KF_WX are static fields that a test may overwrite, as
     * retryPopupCopiesTheWeChatIdAndDialsTheNumber does with an empty phone number; their values
     * are captured here so tearDown can put them back.
     */
    private final String kfTell = BaseConstants.KF_TELL;
    private final String kfWx = BaseConstants.KF_WX;
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Kept so that tests can read the feedback the server received, build share links from its
        // url, and stop and restart it.
        server = TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        BaseConstants.KF_TELL = kfTell;
        BaseConstants.KF_WX = kfWx;
    }

    @Test
    public void feedbackChecksItsFieldsSendsAndThanks() throws Exception {
        myTab().findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.findViewById(R.id.tv_type).performClick();
        // Runs the work the click posted to the main thread, so that popup() returns the type
        // picker rather than nothing.
        shadowOf(Looper.getMainLooper()).idle();
        View types = popup().getContentView();
        types.findViewById(R.id.ll_use).performClick();
        types.findViewById(R.id.bt_submit).performClick();
        // The ll_use choice confirmed with bt_submit shows as 使用问题; the same choice reaches the
        // server as type "11", as checked further down.
        assertEquals("使用问题", text(feedback, R.id.tv_type));

        EditText content = feedback.findViewById(R.id.et_content);
        // Content of only spaces still gets the describe-your-problem toast, so the content check
        // ignores surrounding blanks.
        content.setText("  ");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请详细描述您要反馈的问题", ShadowToast.getTextOfLatestToast());
        content.setText("穴位图看不清");
        // "穴位图看不清" is 6 characters long, so the counter reads 6/200. It updates as the text
        // changes, with no click needed.
        assertEquals("6/200", text(feedback, R.id.tv_text_counter));
        feedback.findViewById(R.id.tv_submit).performClick();
        // The content is checked before the contact field, so the contact toast appears only once
        // the content passes.
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_contacts)).setText("13800000000");
        feedback.findViewById(R.id.tv_submit).performClick();

        // Submitting goes over the network, so the test waits until the thanks ExitDialog is the
        // newest dialog.
        TestHost.until(() -> ShadowDialog.getLatestDialog() instanceof ExitDialog);
        ExitDialog thanks = (ExitDialog) ShadowDialog.getLatestDialog();
        assertEquals("非常感谢您的支持，我们会尽快处理。", thanks.getTvMessage().getText().toString());
        // The last entry is used because feedbacks() returns every feedback received so far, with
        // the newest last.
        List<JSONObject> sent = server.feedbacks();
        assertEquals("穴位图看不清", sent.get(sent.size() - 1).getString("content"));
        assertEquals("11", sent.get(sent.size() - 1).getString("type"));
        assertEquals("13800000000", sent.get(sent.size() - 1).getString("mobile"));
        thanks.getTvBtnCancel().performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theLoadingViewStopsTickingOnceHidden() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        feedback.showLoadView("正在提交反馈信息");
        LoadingDialog loading = feedback.getLoadView();
        // Lets the dots tick for a second first, so the check further down shows that the ticking
        // stopped, not that it never started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        feedback.hideLoadView();
        // Walks from the dialog's content frame to its first child and then that child's first
        // child; the dots are the second child of that box. This depends on the order of views in
        // LoadingDialog's layout.
        ViewGroup box = (ViewGroup) ((ViewGroup) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        TextView dots = (TextView) box.getChildAt(1);
        String shown = dots.getText().toString();
        // Another second of looper time; an unchanged text means no tick ran after hideLoadView.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, dots.getText().toString());
    }

    @Test
    public void updateCheckAgainstTheConfigDownloadsAndInstallsANewerVersion() throws Exception {
        // Goes through the splash so that the config, which carries the newest version 8, is
        // loaded before the settings screen reads it.
        startAgreed();

        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertEquals("V1.7", text(setUp, R.id.tv_version));
        setUp.findViewById(R.id.bt_update_version).performClick();
        // With the package info Robolectric reports by default, the app is not older than the
        // config, so only a toast appears.
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());

        // the installed app is older than the config's version 8
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 7;
        // The screen is built again so that its check sees the lowered versionCode 7.
        setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.bt_update_version).performClick();
        MessageDialog offer = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V1.7\n修复已知问题", ((TextView) offer.findViewById(com.dalbelia.basemodule.R.id.tvMessage)).getText().toString());
        // tvBtnExit is the offer's accept button. It starts a download, so the install intent is
        // awaited rather than read at once.
        offer.findViewById(com.dalbelia.basemodule.R.id.tvBtnExit).performClick();
        TestHost.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is named after the config's version 8. It is non-empty because the server
        // answers any /apk/ path with a text body.
        assertTrue(new File(app.getCacheDir(), "apk/update_8.apk").length() > 0);
    }

    @Test
    public void settingsShowAndClearTheCacheAndOpenTheirPages() throws Exception {
        // 30 × 1024 = 30720 bytes; 30720 / 1048576 ≈ 0.0293, which the screen shows to two
        // decimals as 0.03MB.
        Files.write(new File(app.getCacheDir(), "page.bin").toPath(), new byte[30 * 1024]);
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertEquals("0.03MB", text(setUp, R.id.tv_cache_size));
        setUp.findViewById(R.id.bt_clear_cache).performClick();
        assertEquals("0.00MB", text(setUp, R.id.tv_cache_size));
        // Checks that clearing removes the files themselves, not only the figure shown.
        assertEquals(0, app.getCacheDir().list().length);

        setUp.findViewById(R.id.bt_user).performClick();
        // assertPage returns the consumed intent, so its url extra can be checked further.
        assertTrue(assertPage("个人信息清单", BaseConstants.USERXY).getStringExtra("url").startsWith("https://"));
        setUp.findViewById(R.id.bt_third_sdk).performClick();
        assertPage("第三方SDK清单", BaseConstants.THIRD_SDK);
        setUp.findViewById(R.id.bt_private_policy).performClick();
        // The privacy policy row opens the privacy settings screen, not a document page like the
        // two rows above.
        assertEquals(PrivacySetupActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyRowsFollowThePermissionStateAndOpenTheAppSettings() {
        ActivityController<PrivacySetupActivity> controller = Robolectric.buildActivity(PrivacySetupActivity.class).setup();
        PrivacySetupActivity privacy = controller.get();
        // No permissions are granted at the start, so every row offers 去设置.
        assertEquals("去设置", text(privacy, R.id.tv_store_state));
        assertEquals("去设置", text(privacy, R.id.tv_record_state));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The screen reads the permission state only when it resumes, so the grant shows only
        // after a pause and resume.
        controller.pause().resume();
        assertEquals("已开启", text(privacy, R.id.tv_record_state));

        privacy.findViewById(R.id.ll_camera).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is aimed at this app through a package: URI carrying the package name
        // com.new.acupoint.
        assertEquals("package:com.new.acupoint", settings.getDataString());
    }

    @Test
    public void legalPagesShowTitleLoadTheAddressAndCloseOnBack() throws Exception {
        View my = myTab();
        my.findViewById(R.id.tv_user_protocol).performClick();
        assertPage("用户协议", BaseConstants.YHXY);
        my.findViewById(R.id.tv_private_policy).performClick();
        // The intent assertPage returns is used to build the page, to check its title, the URL its
        // WebView loads and that back closes it.
        YhxyWebShowActivity page = Robolectric.buildActivity(YhxyWebShowActivity.class, assertPage("隐私政策", BaseConstants.YSZC)).setup().get();
        assertEquals("隐私政策", text(page, R.id.tvTitle));
        assertEquals(BaseConstants.YSZC, shadowOf((WebView) page.findViewById(com.dalbelia.yhxy.R.id.webView)).getLastLoadedUrl());
        page.findViewById(R.id.imgBtnBack).performClick();
        assertTrue(page.isFinishing());

        // the policy screen's links
        PolicyConfirmActivity policy = Robolectric.buildActivity(PolicyConfirmActivity.class).setup().get();
        // clickLinks fires the spans in text order, so the pages are consumed in that order: user
        // agreement first, then privacy policy.
        clickLinks(policy, R.id.tv_content);
        assertPage("用户协议", BaseConstants.YHXY);
        assertPage("隐私政策", BaseConstants.YSZC);
        clickLinks(policy, R.id.tv_content2);
        assertPage("第三方SDK共享清单", BaseConstants.THIRD_SDK);
        // sign-in, VIP and account cancellation
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.tv_private_protocol).performClick();
        assertPage("隐私政策", BaseConstants.YSZC);
        Robolectric.buildActivity(VipActivity.class).setup().get().findViewById(R.id.tv_vip_protocol).performClick();
        assertPage("会员服务协议", BaseConstants.HYFWXY);
        clickLinks(Robolectric.buildActivity(AccountCancelActivity.class).setup().get(), R.id.tv_prompt);
        assertPage("注销须知", BaseConstants.ZHU_XIAO);
    }

    @Test
    public void aboutShowsNameVersionIconAndLinks() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("经络穴位 V1.7", text(about, R.id.tv_name));
        assertNotNull(((ImageView) about.findViewById(R.id.iv_icon)).getDrawable());
        about.findViewById(R.id.tv_user_protocol).performClick();
        assertPage("用户协议", BaseConstants.YHXY);
        about.findViewById(R.id.tv_private_policy).performClick();
        assertPage("隐私政策", BaseConstants.YSZC);
        about.findViewById(R.id.btBah).performClick();
        assertPage("ICP/IP地址/域名信息备案管理系统", BaseConstants.BEIANHAO);
    }

    @Test
    public void rateOpensTheMarketAndShareSendsTheApp() throws Exception {
        startAgreed();
        View my = myTab();
        my.findViewById(R.id.tv_encourage).performClick();
        // Rating goes to the market page for the app's own package.
        assertEquals("market://details?id=com.new.acupoint", shadowOf(app).getNextStartedActivity().getDataString());
        my.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text carries a download link built from the server address and version 8; it
        // answers 200 because the server serves every /apk/ path.
        String link = server.url() + "apk/acupoint_8.apk";
        assertEquals("经络穴位 " + link, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(200, ((HttpURLConnection) new URL(link).openConnection()).getResponseCode());
    }

    @Test
    public void customerServiceOutsideTheHoursOffersChatOrLeavingAMessage() throws Exception {
        TestHost.login("o_kf");
        // 23:00 falls outside the service hours, so a TipDialog is shown instead of the chat.
        clockAt(23, 0);
        myTab().findViewById(R.id.tv_customer_service).performClick();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip instanceof TipDialog && tip.isShowing());
        // The negative button leaves a message; the idle runs the posted start of
        // FeedbackActivity.
        tip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceHoursRunFrom0830To2230() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each boundary minute is tested on both sides. clockAt adds 30 seconds, so {22, 30} means
        // 22:30:30, which still counts as inside, while 22:31:30 does not.
        int[][] times = {{8, 29}, {8, 30}, {22, 30}, {22, 31}};
        boolean[] chat = {false, true, true, false};
        for (int i = 0; i < times.length; i++) {
            clockAt(times[i][0], times[i][1]);
            // Inside the hours openKeFu shows a toast, so a rise in the toast count stands for
            // chat. Outside the hours an alert dialog shows instead.
            int toasts = ShadowToast.shownToastCount();
            KfHelp.openKeFu(activity, new KfStartHelper(activity), "1", "1", () -> { });
            assertEquals(times[i][0] + ":" + times[i][1], chat[i], ShadowToast.shownToastCount() > toasts);
            assertEquals(!chat[i], ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // The dialog is dismissed so that the next pass's isShowing check is not met by a
            // dialog left from this one.
            if (!chat[i]) ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
    }

    @Test
    public void retryPopupCopiesTheWeChatIdAndDialsTheNumber() throws Exception {
        SharedPrefUtil.saveBoolean("is_agree_privacy_policy", true);
        // With the server down the splash's config load fails and the retry popup appears; the
        // server is restarted at once so later steps reach it.
        server.stop();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            TestHost.until(() -> popup() != null && popup().isShowing());
        } finally {
            server.restart();
        }
        popup().getContentView().findViewById(R.id.bt_wx).performClick();
        assertEquals(BaseConstants.KF_WX, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("客服微信已复制至剪切板", ShadowToast.getTextOfLatestToast());
        // After copying the WeChat id the button launches the com.tencent.mm package.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        popup().getContentView().findViewById(R.id.bt_call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + BaseConstants.KF_TELL, dial.getDataString());

        // An empty phone number gives a toast instead of a dial intent; tearDown restores the
        // number.
        BaseConstants.KF_TELL = "";
        FeedbackUtils.call(app);
        assertEquals("暂无客服电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kfInfoIsFetchedAtMostEveryTenMinutesAndReadFromTheStoreWhenTheFetchFails() throws Exception {
        // Resets the in-memory throttle so this fetch is not skipped because of an earlier test.
        newProcess();
        KfLinkUtil.loadKfInfo();
        TestHost.until(() -> !SharedPrefUtil.getString("kf_info", "").isEmpty());
        assertEquals("kf_acupoint", SharedPrefUtil.getString("KF_WX"));

        // Emptying the store and calling again within ten minutes of the first fetch must not
        // refetch. The 300 ms sleep and idle give any request time to land, so an empty store
        // proves none was made.
        SharedPrefUtil.saveString("kf_info", "");
        KfLinkUtil.loadKfInfo();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SharedPrefUtil.getString("kf_info", ""));

        // ten minutes later, in a new process, with the server down
        SharedPrefUtil.saveLong("kf_info_time", System.currentTimeMillis() - 600001);
        SharedPrefUtil.saveString("kf_info", "{\"kf_tell\":\"400-111-2222\",\"kf_wx\":\"kf_saved\"}");
        newProcess();
        server.stop();
        try {
            KfLinkUtil.loadKfInfo();
            // The server is down, so the values can only come from the kf_info JSON saved a few
            // lines up.
            TestHost.until(() -> "kf_saved".equals(BaseConstants.getKfWx()));
        } finally {
            server.restart();
        }
        assertEquals("400-111-2222", BaseConstants.getKfTell());
    }

    /** A new process: KfLinkUtil's in-memory time and request flag start over. */
    private static void newProcess() throws Exception {
        // The private static fields are set by reflection, so renaming them in KfLinkUtil breaks
        // this helper. They are static, so null is passed as the instance.
        Field lastTime = KfLinkUtil.class.getDeclaredField("lastTime");
        Field loading = KfLinkUtil.class.getDeclaredField("loading");
        lastTime.setAccessible(true);
        loading.setAccessible(true);
        lastTime.setLong(null, 0);
        loading.setBoolean(null, false);
    }

    /** Moves the default time zone so that the local clock reads hour:minute (and half a minute). */
    private static void clockAt(int hour, int minute) {
        long day = 86400000L;
        // The offset is the wanted local time of day (plus 30 s) minus the current UTC time of
        // day, modulo one day. Example: at 10:00:00 UTC, clockAt(23, 0) gives 82,830,000 −
        // 36,000,000 = 46,830,000 ms.
        long offset = Math.floorMod((hour * 60 + minute) * 60000L + 30000 - System.currentTimeMillis(), day);
        // Offsets above half a day are moved down by a day so they stay within ±12 h, which fits
        // the int cast. In the example, 46,830,000 becomes −39,570,000, and 10:00 UTC minus
        // 10:59:30 reads 23:00:30 local.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "clock"));
    }

    /** A start after the policy was agreed: the splash loads the config, then hands on to the main screen. */
    private void startAgreed() throws InterruptedException {
        SharedPrefUtil.saveBoolean("is_agree_privacy_policy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes only after the config arrives and main is started; the started main
        // intent is then consumed so later getNextStartedActivity calls see the test's own starts.
        TestHost.until(splash::isFinishing);
        shadowOf(app).getNextStartedActivity();
    }

    private View myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the fourth tab, 我的. The idle lets the fragment switch complete before its
        // view is read.
        main.setFragmentsIndex(3);
        shadowOf(Looper.getMainLooper()).idle();
        return TestHost.fragment(main, MyFragment.class).requireView();
    }

    private <T extends Activity> T open(Class<T> type) {
        // Consumes the next started intent, checks that it targets the given class, and builds the
        // activity from it so the extras the caller put in reach the new screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The document page started first among those not yet looked at. */
    private Intent assertPage(String title, String url) {
        // getNextStartedActivity removes intents in the order they were started, so successive
        // calls check the pages in the order they were opened.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(YhxyWebShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
        return intent;
    }

    private static void clickLinks(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Calls each ClickableSpan's onClick directly, with no touch events, in the order getSpans
        // returns them.
        for (ClickableSpan span : ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)) span.onClick(view);
    }
}
