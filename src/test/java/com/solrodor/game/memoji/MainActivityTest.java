/*
 * Tests MainActivity's own duties on top of AppTest's launch. These cover the first screen,
 * background music, the interstitial and the background image. They also cover immersive mode and
 * its recovery after a volume key, music across lifecycle steps with the sound toggle, and the
 * event bus's delivery rules through AppState.eventBus.
 */
package com.solrodor.game.memoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.c.EventListener;
import com.solrodor.game.memoji.c.a.FlipBackEvent;
import com.solrodor.game.memoji.c.a.MismatchEvent;
import com.solrodor.game.memoji.d.MenuScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainActivityTest extends AppTest {

    @Test
    public void launchShowsMenuWithMusicAdAndBackground() {
        assertTrue(screen() instanceof MenuScreen);
        assertTrue(AppState.mediaPlayer.isPlaying());
        assertTrue(AppState.interstitialAd.isLoaded());
        ImageView background = (ImageView) this.activity.findViewById(R.id.background_image);
        // At launch the background is a BitmapDrawable holding a bitmap, not the
        // TransitionDrawable that appears once a theme is chosen.
        assertNotNull(((BitmapDrawable) background.getDrawable()).getBitmap());
        // Focus is given by hand and the looper drained before the flags are read.
        this.activity.onWindowFocusChanged(true);
        idle();
        int flags = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        // Only the sticky bit is checked, by masking.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, flags & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // A volume key hides the bars again 0.5 s later
        this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
        // After the flags are cleared by hand, the key press posts the hide 500 ms ahead. Nothing
        // changes at 499 ms, and at 500 ms the full set of flags read earlier is back.
        this.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        later(499);
        assertEquals(0, this.activity.getWindow().getDecorView().getSystemUiVisibility());
        later(1);
        assertEquals(flags, this.activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void musicFollowsTheActivityAndTheToggleMutes() {
        MediaPlayer music = AppState.mediaPlayer;
        tap("Sound");
        assertFalse(music.isPlaying());
        // A mute made before pause and stop survives restart and resume; the music only comes back
        // through the toggle.
        this.controller.pause().stop().restart().resume();
        assertFalse(music.isPlaying());
        tap("Sound");
        assertTrue(music.isPlaying());
        // Unmuted, stopping the activity pauses the music and restarting resumes it. Destroying
        // the activity leaves the player in the STOPPED state.
        this.controller.pause().stop();
        assertFalse(music.isPlaying());
        this.controller.restart().resume();
        assertTrue(music.isPlaying());
        this.controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(music).getState());
    }

    @Test
    public void eventBusDeliversByTypeLaterAndAfterUnsubscribing() {
        List<String> got = new ArrayList<String>();
        // first removes itself while it is being called. The bus delivers from a copy of the list,
        // so second is still called in the same post.
        EventListener first = new EventListener() {
            @Override
            public void onMismatch(MismatchEvent event) {
                got.add("first");
                AppState.eventBus.unsubscribe(MismatchEvent.TYPE, this);
            }
        };
        EventListener second = new EventListener() {
            @Override
            public void onMismatch(MismatchEvent event) {
                got.add("second");
            }
        };
        AppState.eventBus.subscribe(MismatchEvent.TYPE, first);
        AppState.eventBus.subscribe(MismatchEvent.TYPE, second);
        // A FlipBackEvent reaches neither listener, since they are filed only under
        // MismatchEvent.TYPE.
        AppState.eventBus.post(new FlipBackEvent(0, 1));
        // The delayed post waits on the main looper, and the two later calls let it run exactly at
        // 500 ms.
        AppState.eventBus.post(new MismatchEvent(), 500);
        later(499);
        assertTrue(got.isEmpty());
        later(1);
        assertEquals(Arrays.asList("first", "second"), got);
        AppState.eventBus.unsubscribe(MismatchEvent.TYPE, second);
        AppState.eventBus.post(new MismatchEvent());
        // first unsubscribed itself and second has just been removed, so this post adds nothing
        // and got stays at two.
        assertEquals(2, got.size());
    }
}
