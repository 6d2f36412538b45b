/*
 * Shared plumbing for the Robolectric tests. server() keeps one StubServer in a static field and
 * points the acupoint.server property at it. call() turns a callback-style request into a blocking
 * return by pumping the main looper through until(). login() and signIn() reach a signed-in state
 * either directly through the HTTP calls or by driving the login screens. login() calls server()
 * first, so the property is set before any request is built.
 */
package com.pelraren.acupoint;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.pelraren.acupoint.activity.LoginActivity;
import com.pelraren.acupoint.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import acupoint.server.StubServer;

/** What the tests share: the local backend, waiting on the main looper, and a signed-in user. */
public class TestHost {

    /**
     * Created on first use and kept for every later call in the same class loader.
     */
    private static StubServer server;

    /** 测试共用的本地替代服务：首次调用时启动，并把系统属性 acupoint.server 指向它（须在 HttpRetrofit 首次创建之前）。 */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = new StubServer(0);
            System.setProperty("acupoint.server", server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of idling plus a 10 ms sleep gives roughly ten seconds before failing.
        // The sleep lets OkHttp's threads post their answers to the main looper.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after idling, so callbacks already posted from background
            // threads have run first.
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /** Sends a request and runs the main looper until it answers; a failure throws with its code. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<BaseObserver<T>> request) throws InterruptedException {
        // A list, not a local variable, so the anonymous observer can write to it. Its first entry
        // is either the data or an AssertionError that carries the failure code.
        List<Object> result = new ArrayList<>();
        request.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                result.add(data);
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                // The failure is recorded, not thrown inside the callback, so it reaches the test
                // as the exception thrown by call() below.
                result.add(new AssertionError(code + " " + throwable.getMessage()));
            }
        });
        until(() -> !result.isEmpty());
        // Only the first answer counts; any later callback appended to result is ignored.
        if (result.get(0) instanceof AssertionError) throw (AssertionError) result.get(0);
        return (T) result.get(0);
    }

    /** Signs a user in with the same calls LoginActivity makes once WeChat has answered. */
    public static LoginBean login(String openId) throws Exception {
        server();
        // The user name is 用户 plus the openId, which AccountTest later reads back, for example
        // 用户o_refresh.
        LoginBean bean = call(o -> MyHttpRetrofit.wxLogin("", "用户" + openId, openId, o));
        // The bean is stored so that screens read the user from SharedPrefUtil, as they do after a
        // sign-in through the UI.
        SharedPrefUtil.saveLoginInfo(bean);
        return bean;
    }

    /**
     * Signs in through a login screen the test built: ticks the agreement, taps the WeChat button and opens the
     * WeChat callback screen the WeChat stand-in started. Returns the screen once it shows 登录失败 or finishes.
     */
    public static LoginActivity signIn(LoginActivity login) throws Exception {
        Contents.setBaseSetInfo(null); // 如新启动：登录页重新取配置，微信以本次测试的应用初始化
        // The first click ticks the agreement. Without it, the button only toasts a refusal, as
        // AccountTest.signIn checks.
        login.findViewById(R.id.iv_checkbox).performClick();
        login.findViewById(R.id.btn_login).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // Waits for the authorisation request to start an activity, then takes that intent below
        // and builds WXEntryActivity from it.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Success and failure both end the wait, so callers must check which one happened.
        until(() -> login.isFinishing() || "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The first fragment of the activity of the given type. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Searches only fragments added directly to the support fragment manager, not child
        // fragments. If none matches, it throws an AssertionError naming the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type);
    }
}
