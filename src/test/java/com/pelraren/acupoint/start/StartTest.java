/*
 * Exercises app start-up under Robolectric. On first run the splash sends the user to the policy
 * screen; once is_agree_privacy_policy is stored, it waits for the config from the StubServer and
 * starts MainActivity. Each screen is followed by popping the intent it started and building the
 * target from that intent, and the policy result is handed back to the splash by hand. Exits are
 * checked through ShadowProcess.wasKilled.
 */
package com.pelraren.acupoint.start;

import static com.pelraren.acupoint.TestHost.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.activity.MainActivity;
import com.pelraren.acupoint.activity.PolicyConfirmActivity;
import com.pelraren.acupoint.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import acupoint.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.server();
    }

    @Test
    public void firstRunAgreeingLoadsConfigAndOpensMainWithItsFourTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash stays open waiting on the policy screen; its answer is delivered with
        // receiveResult further down.
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(PolicyConfirmActivity.class.getName(), policy.getComponent().getClassName());

        PolicyConfirmActivity confirm = Robolectric.buildActivity(PolicyConfirmActivity.class, policy).setup().get();
        confirm.findViewById(R.id.tv_agree).performClick();
        assertTrue(SharedPrefUtil.getBoolean("is_agree_privacy_policy", false));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // Activities built separately under Robolectric do not pass results to one another, so the
        // RESULT_OK is delivered to the splash here. Only then does it load the config and start
        // main.
        shadowOf(splash).receiveResult(policy, Activity.RESULT_OK, null);

        MainActivity main = openStarted(splash);
        ViewGroup tabs = main.findViewById(R.id.pnv);
        String[] titles = {"经穴", "经络循行", "课程", "我的"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        // Clicking the third tab (index 2, 课程) moves the pager to page 2.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.main_vp)).getCurrentItem());
    }

    @Test
    public void secondRunSkipsThePolicyScreen() throws Exception {
        SharedPrefUtil.saveBoolean("is_agree_privacy_policy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        openStarted(splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLaunchThatOnlyBringsTheAppToTheFrontFinishesAtOnce() {
        // A launch flagged FLAG_ACTIVITY_BROUGHT_TO_FRONT makes the splash finish without starting
        // any screen.
        Intent front = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, front).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void disagreeingEndsTheApp() {
        PolicyConfirmActivity confirm = Robolectric.buildActivity(PolicyConfirmActivity.class).setup().get();
        confirm.findViewById(R.id.tv_disagree).performClick();
        assertTrue(confirm.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void failedConfigShowsTheRetryPopupAndRetryOpensMain() throws Exception {
        SharedPrefUtil.saveBoolean("is_agree_privacy_policy", true);
        // With the server down the config load fails and the retry popup appears. The restart in
        // finally lets the retry click reach the server.
        server.stop();
        SplashActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            TestHost.until(() -> popup() != null && popup().isShowing());
        } finally {
            server.restart();
        }
        popup().getContentView().findViewById(R.id.bt_retry).performClick();
        openStarted(splash);
    }

    @Test
    public void backTwiceQuicklyOnMainExitsOnceShowsTheHint() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows a hint; a second press soon after finishes main and
        // kills the process.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }


    /** Waits for the config and opens the main screen the splash starts. */
    private static MainActivity openStarted(SplashActivity splash) throws Exception {
        // The config arrives over the network, so the test waits until the splash has started
        // something.
        TestHost.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
