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
import com.solrodor.game.memoji.core.Globals;
import com.solrodor.game.memoji.event.EventBus;
import com.solrodor.game.memoji.event.model.ResumeEvent;
import com.solrodor.game.memoji.manager.BackgroundManager;
import com.solrodor.game.memoji.manager.StateManager;
import com.solrodor.game.memoji.ui.Popup;
import com.solrodor.game.memoji.util.BitmapUtils;
import com.solrodor.game.memoji.util.ImmersiveHelper;

public class MainActivity extends FragmentActivity {
    private ImageView backgroundImage;
    private Handler handler;
    private ImmersiveHelper immersiveHelper;

    private void loadBackground() {
        Bitmap bitmap = BitmapUtils.scaleDown(BitmapUtils.resize(BitmapUtils.decode(R.drawable.background, BitmapUtils.screenWidth(), BitmapUtils.screenHeight()), BitmapUtils.screenHeight(), BitmapUtils.screenWidth()), 2);
        this.backgroundImage.setImageBitmap(bitmap);
    }

    @Override
    public void onBackPressed() {
        if (Popup.isShowing()) {
            Popup.hide();
            if (StateManager.getCurrentState() == StateManager.State.GAME) {
                Globals.eventBus.post(new ResumeEvent());
            }
        } else if (StateManager.getInstance().canExit()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.immersiveHelper = new ImmersiveHelper(this);
        this.handler = new Handler();
        Globals.appContext = getApplicationContext();
        Globals.background = BackgroundManager.getInstance();
        Globals.eventBus = EventBus.getInstance();
        Globals.music = Audio.createMusic();
        Globals.music.setLooping(true);
        if (!Audio.muted) {
            Globals.music.start();
        }
        setContentView(R.layout.activity_main);
        this.backgroundImage = (ImageView) findViewById(R.id.background_image);
        Globals.activity = this;
        Globals.interstitialAd = new InterstitialAd(this);
        Globals.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        Globals.interstitialAd.loadAd(new AdRequest.Builder().build());
        Globals.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void b() {
                super.b();
                if (!Audio.muted) {
                    Globals.music.pause();
                }
            }

            @Override
            public void c() {
                Globals.interstitialAd.loadAd(new AdRequest.Builder().build());
                if (!Audio.muted) {
                    Globals.music.start();
                }
            }
        });
        Globals.background.start();
        Globals.background.attach(this.backgroundImage);
        loadBackground();
        StateManager.getInstance().setState(StateManager.State.MENU);
    }

    @Override
    protected void onDestroy() {
        Globals.background.stop();
        super.onDestroy();
        if (!Audio.muted) {
            Globals.music.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Volume down / volume up
        if (keyCode == 25 || keyCode == 24) {
            this.handler.postDelayed(this.immersiveHelper.hideSystemUi, 500);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Audio.muted) {
            Globals.music.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!Audio.muted) {
            Globals.music.pause();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            this.handler.post(this.immersiveHelper.hideSystemUi);
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
