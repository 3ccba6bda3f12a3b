/*
 * Holds a shared mute flag that the menu reads and sets, and builds a music player from the raw
 * music resource.
 */
package com.solrodor.game.memoji.core;

import android.media.MediaPlayer;

import com.solrodor.game.memoji.R;
import com.solrodor.game.memoji.a.AppState;

public class Audio {

    public static boolean muted = false;

    public static MediaPlayer createMusic() {
        return MediaPlayer.create(AppState.context, R.raw.music);
    }

}
