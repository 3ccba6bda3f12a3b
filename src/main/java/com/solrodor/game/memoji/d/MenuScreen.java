/*
 * Builds the main menu: a play button that posts ThemeSelectRequestedEvent, and a sound checkbox
 * that flips Audio.muted and pauses or starts the shared AppState.mediaPlayer to match.
 */
package com.solrodor.game.memoji.d;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.solrodor.game.memoji.R;
import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.c.b.ThemeSelectRequestedEvent;
import com.solrodor.game.memoji.core.Audio;

public class MenuScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = Views.column(getActivity());
        Views.button(view, getString(R.string.play), v -> AppState.eventBus.post(new ThemeSelectRequestedEvent()));

        CheckBox sound = new CheckBox(getActivity());
        sound.setText(R.string.sound);
        // Set before the listener is attached, so this initial state does not pause or start the
        // music.
        sound.setChecked(!Audio.muted);
        sound.setOnCheckedChangeListener((button, checked) -> {
            Audio.muted = !checked;
            // The flag is updated first, so other readers of Audio.muted see the new state before
            // playback changes.
            if (Audio.muted) {
                AppState.mediaPlayer.pause();
            } else {
                AppState.mediaPlayer.start();
            }
        });
        view.addView(sound);
        return view;
    }

}
