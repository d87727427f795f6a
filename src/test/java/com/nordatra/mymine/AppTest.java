/*
 * Shared base for the app's Robolectric tests. Subclasses seed SharedPreferences with saved(),
 * start MainActivity with open(), then drive it with taps, dialog answers and swipes. Each action
 * is followed by idling the main looper, so work it posted has run before the test asserts. The
 * controller and app fields always hold the latest activity, so calling open() again acts as a
 * restart that rereads saved progress. Timer-driven behaviour is awaited with waitFor, and views
 * are found by id or by their visible text.
 */
package com.nordatra.mymine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Plays the app as a player would: taps, dialogs, swipes and timers on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<MainActivity> controller;
    MainActivity app;

    @Before
    public void device() {
        // Every media source reports a 200 ms duration and no preparation delay, so the app's
        // MediaPlayer can be prepared and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Stores saved progress (preference key, count pairs) as an earlier game left it. */
    static void saved(Object... keyValues) {
        // Writes to the same preferences file MainActivity reads, so it must run before open().
        // Arguments alternate a String key and an Integer value. An odd count throws on the
        // missing last value, and a non-Integer value fails the cast.
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
                .getSharedPreferences(MainActivity.APP_PREFERENCES, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keyValues.length; i += 2) {
            e.putInt((String) keyValues[i], (Integer) keyValues[i + 1]);
        }
        // commit writes synchronously, so the values are stored before the next activity is built.
        e.commit();
    }

    MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        // Lets work posted during startup run before the test looks at the screen.
        idle();
        return app;
    }

    static void idle() {
        // Runs every task queued on the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits in real time, the main thread answering every 20 ms, until the condition holds. */
    static void waitFor(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        // Gives up silently after maxMillis, leaving the caller's next assertion to report the
        // failure. Each pass idles the looper so work posted by timers or other threads reaches
        // the views being checked.
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }

    void tap(int id) {
        app.findViewById(id).performClick();
        idle();
    }

    /** Taps the clickable view on screen that shows this word. */
    void tap(String word) {
        // Searches the whole window in depth-first order, so the first match wins when two
        // clickable views share the text.
        View v = find(app.getWindow().getDecorView(), word);
        assertNotNull("no view shows " + word, v);
        v.performClick();
        idle();
    }

    static View find(View v, String word) {
        // Matches only clickable TextViews, which includes Buttons, whose full text equals the
        // word exactly.
        if (v instanceof TextView && v.isClickable() && ((TextView) v).getText().toString().equals(word)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    String text(int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into the latest dialog's field and presses its positive button. */
    static void answer(String typed) {
        // Each call targets whatever dialog opened last, so consecutive calls answer two-step
        // prompts in order. If the dialog has no EditText, field returns null and setText throws
        // NullPointerException.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) field(dialog.getWindow().getDecorView())).setText(typed);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static View field(View v) {
        if (v instanceof EditText) {
            return v;
        }
        // The instanceof test in the loop condition keeps plain views from being cast to
        // ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = field(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void swipe(int id, float fromX, float toX) {
        View v = app.findViewById(id);
        // Sends a down and an up event 100 ms apart at y=10, with no move events, so the view sees
        // only the horizontal distance toX - fromX. There is no idle here; the caller's next tap
        // runs whatever the gesture posted.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    void enterMine() {
        // The mine opens only on the second tap of the start button, as MineTest checks.
        tap(R.id.im);
        tap(R.id.im);
    }
}
