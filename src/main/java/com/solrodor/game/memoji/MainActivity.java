/*
 * Runs the game from one activity. onCreate fills the shared AppState fields (context, controller,
 * event bus, looping music, interstitial ad) that other code reads through AppState, then opens
 * the menu screen. Music follows the activity lifecycle and the ad's opening and closing, and each
 * start, pause and stop is skipped while Audio.muted is set. A back press first closes an open
 * popup and only otherwise goes to the screen navigator. Gaining window focus or pressing a volume
 * key hides the system UI again.
 */
package com.solrodor.game.memoji;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solrodor.game.memoji.core.Audio;
import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.c.EventBus;
import com.solrodor.game.memoji.c.b.ResumeEvent;
import com.solrodor.game.memoji.b.GameController;
import com.solrodor.game.memoji.b.ScreenNavigator;
import com.solrodor.game.memoji.ui.Popup;
import com.solrodor.game.memoji.util.BitmapUtils;
import com.solrodor.game.memoji.util.ImmersiveHelper;

public class MainActivity extends FragmentActivity {
    private ImageView backgroundImage;
    private Handler handler;
    private ImmersiveHelper immersiveHelper;

    private void loadBackground() {
        // The bitmap is decoded at screen width by height, passed to resize with height first and
        // then width, and finally scaled down by a factor of 2.
        Bitmap bitmap = BitmapUtils.scaleDown(BitmapUtils.resize(BitmapUtils.decode(R.drawable.background, BitmapUtils.screenWidth(), BitmapUtils.screenHeight()), BitmapUtils.screenHeight(), BitmapUtils.screenWidth()), 2);
        this.backgroundImage.setImageBitmap(bitmap);
    }

    @Override
    public void onBackPressed() {
        if (Popup.isShowing()) {
            Popup.hide();
            // ResumeEvent is posted only on the game screen, so closing a popup over any other
            // screen just hides it.
            if (ScreenNavigator.currentScreen() == ScreenNavigator.Screen.GAME) {
                AppState.eventBus.post(new ResumeEvent());
            }
        } else if (ScreenNavigator.getInstance().goBack()) {
            // super.onBackPressed, which finishes the activity, runs only when goBack() returns
            // true.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.immersiveHelper = new ImmersiveHelper(this);
        this.handler = new Handler();
        // These statics are set before registerEvents, setBackground and navigateTo run further
        // down, because later code reads them through AppState.
        AppState.context = getApplicationContext();
        AppState.gameController = GameController.getInstance();
        AppState.eventBus = EventBus.getInstance();
        AppState.mediaPlayer = Audio.createMusic();
        AppState.mediaPlayer.setLooping(true);
        if (!Audio.muted) {
            AppState.mediaPlayer.start();
        }
        setContentView(R.layout.activity_main);
        // findViewById works only after setContentView, and backgroundImage must be set before
        // setBackground and loadBackground use it.
        this.backgroundImage = findViewById(R.id.background_image);
        AppState.activity = this;
        AppState.interstitialAd = new InterstitialAd(this);
        AppState.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AppState.interstitialAd.loadAd(new AdRequest.Builder().build());
        AppState.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (!Audio.muted) {
                    AppState.mediaPlayer.pause();
                }
            }

            @Override
            public void onAdClosed() {
                // Once an interstitial has been shown it is used up, so a new ad is loaded as soon
                // as it closes.
                AppState.interstitialAd.loadAd(new AdRequest.Builder().build());
                if (!Audio.muted) {
                    AppState.mediaPlayer.start();
                }
            }
        });
        // Paired with unregisterEvents in onDestroy.
        AppState.gameController.registerEvents();
        AppState.gameController.setBackground(this.backgroundImage);
        loadBackground();
        ScreenNavigator.getInstance().navigateTo(ScreenNavigator.Screen.MENU);
    }

    @Override
    protected void onDestroy() {
        AppState.gameController.unregisterEvents();
        super.onDestroy();
        if (!Audio.muted) {
            AppState.mediaPlayer.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // The key still goes to super, so the volume changes as usual; hiding the system UI is
            // only scheduled for 500 ms later.
            this.handler.postDelayed(this.immersiveHelper.hideSystemUi, 500);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Audio.muted) {
            AppState.mediaPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!Audio.muted) {
            AppState.mediaPlayer.pause();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Posting runs the hide after this focus callback has returned, rather than during it.
            this.handler.post(this.immersiveHelper.hideSystemUi);
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
