/*
 * Base class for the app's Robolectric tests. launch resets static state, builds and sets up
 * MainActivity, and drains the main looper. close tears the activity down unless the test already
 * has. The helpers drive the UI: idle runs queued main-thread work, later advances the clock, find
 * searches the view tree by text, and tap clicks what find returns. Posted and delayed work only
 * runs when idle or later drives the looper, so tests call one of them after each action.
 */
package com.solrodor.game.memoji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrodor.game.memoji.b.ScreenNavigator;
import com.solrodor.game.memoji.core.Audio;
import com.solrodor.game.memoji.ui.Popup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Launches MainActivity as the host would, with the app's static state as a new process has it
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void launch() throws Exception {
        // Every media source reports a duration of 3600000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // AsyncTasks run at once on the calling thread instead of on an executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Static state lives on between tests in the same JVM. The mute flag, any open popup and
        // the navigator's back stack are therefore reset before each launch, so one test's
        // leftovers cannot affect the next.
        Audio.muted = false;
        Popup.hide();
        // backStack is private and static, so it is read by reflection; get(null) works because a
        // static field has no instance.
        Field backStack = ScreenNavigator.class.getDeclaredField("backStack");
        backStack.setAccessible(true);
        ((List<?>) backStack.get(null)).clear();
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
        idle();
    }

    @After
    public void close() {
        // An activity that a test has already destroyed is not driven through the lifecycle a
        // second time.
        if (!this.activity.isDestroyed()) {
            this.controller.pause().stop().destroy();
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void back() {
        this.activity.onBackPressed();
        idle();
    }

    protected void later(long millis) {
        // idleFor moves the looper clock forward by millis and runs whatever falls due. A task
        // delayed by 500 ms therefore runs at later(499) followed by later(1), and not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected Fragment screen() {
        return this.activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    // The view that shows this text, or null
    protected View find(View view, String text) {
        // The match is by prefix and depth-first, so the first match in child order wins. For
        // example, "Level 1" finds "Level 1: 3 stars, best time 1 s".
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected void tap(String text) {
        // A text that matches no view makes find return null, so this line throws a
        // NullPointerException.
        find(this.activity.getWindow().getDecorView(), text).performClick();
        idle();
    }
}
