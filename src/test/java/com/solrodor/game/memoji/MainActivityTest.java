package com.solrodor.game.memoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.d.MenuScreen;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void launchShowsMenuWithMusicAdAndBackground() {
        assertTrue(screen() instanceof MenuScreen);
        assertTrue(AppState.mediaPlayer.isPlaying());
        assertTrue(AppState.adView.isLoaded());
        ImageView background = (ImageView) this.activity.findViewById(R.id.background_image);
        assertNotNull(((BitmapDrawable) background.getDrawable()).getBitmap());
        this.activity.onWindowFocusChanged(true);
        idle();
        int flags = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, flags & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
