/*
 * Holds static references to the context, activity, event bus, game controller, interstitial ad
 * and media player, which other classes such as GameController and ScreenNavigator read directly.
 */
package com.solrodor.game.memoji.a;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.solrodor.game.memoji.b.GameController;
import com.solrodor.game.memoji.c.EventBus;

public class AppState {

    public static Context context;
    public static GameController gameController;
    public static FragmentActivity activity;
    public static EventBus eventBus;
    public static InterstitialAd interstitialAd;
    public static MediaPlayer mediaPlayer;

}
