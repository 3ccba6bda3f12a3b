package com.solrodor.game.memoji.a;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.a.g;

import com.google.android.gms.ads.h;
import com.solrodor.game.memoji.b.GameController;
import com.solrodor.game.memoji.c.EventBus;

public class AppState {

    public static Context context;
    public static GameController gameController;
    public static g activity;
    public static EventBus eventBus;
    public static h adView;
    public static MediaPlayer mediaPlayer;

}
