/*
 * Drives the app as a minimal host. A stack of Screen records mirrors the activity back stack, and
 * a polling loop alternates between idling the main looper, opening the next activity the top
 * screen started, and retiring any activity that has finished. Each activity is captured at most
 * once, just before it is covered or destroyed, and whatever remains on the stack is captured at
 * the end.
 */
package com.pelraren.acupoint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelraren.acupoint.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start command (README, "Start"; not part of the normal test run): starts the stub server, launches
 * SplashActivity against it and does the host's part only — it starts each activity the app starts, hands back
 * the results the app waits for, runs the main looper, and prints and saves (target/screens/) each screen.
 * It presses nothing: the run ends when the app waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    /**
     * One stacked activity: its controller, the start record that launched it (null for the
     * splash) and, only for starts with a request code, the activity that should receive its
     * result.
     */
    private static class Screen {
        ActivityController<? extends Activity> controller;
        ShadowActivity.IntentForResult started;
        Activity requester;
    }

    private final List<Screen> stack = new ArrayList<>();
    private final Set<Activity> shown = new HashSet<>();

    @Test
    public void start() throws Exception {
        System.out.println("stub server: " + TestHost.server().url());
        Screen splash = new Screen();
        // setup drives the activity from create through resume to visible in one call.
        splash.controller = Robolectric.buildActivity(SplashActivity.class).setup();
        stack.add(splash);
        // ends once nothing has happened for three seconds (the app waits for the user)
        for (int quiet = 0; quiet < 300 && !stack.isEmpty(); quiet++) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = stack.get(stack.size() - 1).controller.get();
            // Taking the next started intent removes it from the shadow's queue, so each start is
            // opened only once.
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                quiet = 0;
                open(top, next);
            } else if (finishOne()) {
                quiet = 0;
            } else {
                Thread.sleep(10);
            }
        }
        for (Screen s : stack) show(s.controller.get());
    }

    private void open(Activity top, ShadowActivity.IntentForResult next) throws Exception {
        // Only an explicit intent naming this app's package maps to a class. Implicit intents and
        // other packages are logged and dropped without a screen.
        Class<?> type = next.intent.getComponent() == null || !next.intent.getComponent().getPackageName().equals(top.getPackageName()) ? null
                : Class.forName(next.intent.getComponent().getClassName());
        if (type == null || !Activity.class.isAssignableFrom(type)) {
            System.out.println("-> outside the app: " + next.intent);
            return;
        }
        // The covered activity is captured before it is paused, while it still shows its current
        // content.
        show(top);
        // A finishing activity is not paused here; finishOne retires it later.
        if (!top.isFinishing()) stack.get(stack.size() - 1).controller.pause().stop();
        Screen screen = new Screen();
        screen.started = next;
        // A negative request code marks a plain start, which gets no result handed back.
        screen.requester = next.requestCode >= 0 ? top : null;
        screen.controller = Robolectric.buildActivity(type.asSubclass(Activity.class), next.intent).setup();
        stack.add(screen);
    }

    /** Destroys a finished activity, hands its result to the one waiting for it, resumes the one below. */
    private boolean finishOne() throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            Activity activity = s.controller.get();
            // Scans from the top, so the most recent finishing activity is handled first; only one
            // is retired per call.
            if (!activity.isFinishing()) continue;
            show(activity);
            boolean top = i == stack.size() - 1;
            // Only the top screen is still resumed, because lower ones were stopped when something
            // opened over them.
            if (top) s.controller.pause().stop();
            s.controller.destroy();
            stack.remove(i);
            // The result is dropped when the requester is itself finishing.
            if (s.requester != null && !s.requester.isFinishing()) {
                shadowOf(s.requester).receiveResult(s.started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            // The screen now on top is brought back through restart and resume only when the
            // removed one was on top.
            if (top && !stack.isEmpty()) stack.get(stack.size() - 1).controller.restart().resume();
            return true;
        }
        return false;
    }

    /** Prints the activity's name and visible texts (with any popup or dialog over it) and saves a PNG of it. */
    private void show(Activity activity) throws Exception {
        if (!shown.add(activity)) return;
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        // Popup and dialog text is appended after the window's own text, and only if that popup or
        // dialog is still showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) texts(popup.getContentView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), texts);
        for (String text : texts) System.out.println("   " + text);
        // Files are numbered in capture order, so the first screen becomes 1-SplashActivity.png.
        File png = new File("target/screens/" + shown.size() + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out. The native graphics mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [" + png + "]");
    }

    private static void texts(View view, List<String> out) {
        // A hidden or fully off-screen view is skipped together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        // Any TextView subclass, such as a Button or EditText, counts, but empty text is left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
