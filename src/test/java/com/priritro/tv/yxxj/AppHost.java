/*
 * Keeps each running screen as an ActivityController on a stack, with the Intent that started it
 * in a list of the same length. After the launch and after each key, step lets the app run, pushes
 * every newly started screen and pops finished ones, passing each result to the screen below. It
 * then saves a PNG of the stack and prints a line naming the front screen, any dialog and any new
 * toast. The server is stopped in a finally block, also when a key name is unknown.
 */
package com.priritro.tv.yxxj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import com.priritro.tv.yxxj.activty.MainActivity;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.utils.TaskUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import server.ContentServer;

/**
 * The start command's host (see README): runs the app in Robolectric as a TV would, with the
 * content server stand-in, and plays the remote-control keys of -Dkeys. It asserts nothing and is
 * left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /**
     * stack and startIntents share indexes: startIntents.get(i) started stack.get(i), so entries
     * are added and removed in pairs.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    /**
     * shot numbers the screenshot files; toasts is the toast count already reported.
     */
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        // listFiles gives null when target/screens does not exist yet, and the loop guard allows
        // for that.
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        ContentServer server = Harness.startServer(Harness.sampleData());
        Harness.tvHost();
        try {
            String start = System.getProperty("start", "").trim();
            if (!start.isEmpty()) {
                // The app has been opened before one of its screens is started: its session is stored.
                new TaskUtils(new SharedPreferencesManager(RuntimeEnvironment.getApplication())).authority();
            }
            launch(startIntent(start));
            step("start");
            // Splitting an empty property gives one empty string, which is skipped below. Example:
            // -Dkeys="DPAD_DOWN DPAD_CENTER" presses KEYCODE_DPAD_DOWN and then
            // KEYCODE_DPAD_CENTER; an unknown name throws from getField and ends the run.
            for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
                if (stack.isEmpty()) {
                    break;
                }
                if (key.isEmpty()) {
                    continue;
                }
                Harness.press(front(), KeyEvent.class.getField("KEYCODE_" + key).getInt(null));
                step(key);
            }
        } finally {
            server.stop();
        }
    }

    /** MainActivity, or "class.Name key=value ..." as a launcher intent would start it. */
    private static Intent startIntent(String spec) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Example: "a.b.FooActivity sourceid=tb_1 x=1=2" sets the component a.b.FooActivity and
        // the extras sourceid "tb_1" and x "1=2", since each split stops at the first "=". Every
        // extra is a String.
        String[] parts = spec.isEmpty() ? new String[] {MainActivity.class.getName()} : spec.split("\\s+");
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), parts[0]));
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=", 2);
            intent.putExtra(pair[0], pair[1]);
        }
        return intent;
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        // A class that is not an Activity makes asSubclass throw ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the screen through create, start and resume and makes it visible.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        startIntents.add(intent);
    }

    /** Lets the app work, follows what it started and what finished, then shows the front screen. */
    private void step(String name) throws Exception {
        // At most four rounds of settling 700 ms, launching and finishing; a round with no change,
        // or an empty stack, ends the loop early.
        for (int round = 0; round < 4; round++) {
            Harness.settle(700);
            boolean changed = false;
            // Drains every queued start, marking the round as changed after each one.
            for (Intent started; (started = Harness.nextStarted()) != null; changed = true) {
                launch(started);
            }
            // Walking from the top down keeps the indexes below i valid while entries are removed.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing()) {
                    // The result goes to the screen below only if that one is not finishing too,
                    // matched by the Intent that started the finishing screen.
                    if (i > 0 && !stack.get(i - 1).get().isFinishing()) {
                        shadowOf(stack.get(i - 1).get()).receiveResult(startIntents.get(i),
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    // pause, stop and destroy end the removed screen's lifecycle in order.
                    stack.remove(i).pause().stop().destroy();
                    startIntents.remove(i);
                    changed = true;
                }
            }
            if (!changed || stack.isEmpty()) {
                break;
            }
        }
        if (stack.isEmpty()) {
            System.out.println("[" + name + "] the app has closed");
            return;
        }
        Activity front = front();
        // %02d pads the counter, so shot 0 of the start step writes 00-start.png.
        File file = new File("target/screens", String.format("%02d-%s.png", shot++, name));
        screenshot(file);
        Dialog dialog = Harness.showingDialog();
        // A toast is reported only when the count has grown since the last step, so an old toast
        // is not printed again.
        String toast = ShadowToast.shownToastCount() > toasts ? " toast: " + ShadowToast.getTextOfLatestToast() : "";
        toasts = ShadowToast.shownToastCount();
        System.out.println("[" + name + "] " + front.getClass().getSimpleName()
                + (dialog != null ? " with a dialog" : "") + toast + " -> " + file);
    }

    private Activity front() {
        return stack.get(stack.size() - 1).get();
    }

    /** Draws every window of the stack, bottom first, floating ones centred, and a dialog on top. */
    private void screenshot(File file) throws Exception {
        View screen = stack.get(0).get().getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so a window not yet laid out still gets a
        // 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            windows.add(controller.get().getWindow().getDecorView());
        }
        Dialog dialog = Harness.showingDialog();
        if (dialog != null) {
            windows.add(dialog.getWindow().getDecorView());
        }
        for (View window : windows) {
            int saved = canvas.save();
            // Example: on a 1920×1080 screen, an 800×400 dialog is moved by (560, 340); full-size
            // windows are not moved.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            // Restoring undoes the translation, so each window is placed from the origin.
            canvas.restoreToCount(saved);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
