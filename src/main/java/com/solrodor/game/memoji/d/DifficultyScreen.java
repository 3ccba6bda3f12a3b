/*
 * Builds one column with a button for each of levels 1 to 6 of the current theme. Each label shows
 * the best stars and best time from ScoreStore, and each button posts a GameStartEvent for its
 * level.
 */
package com.solrodor.game.memoji.d;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrodor.game.memoji.R;
import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.a.ScoreStore;
import com.solrodor.game.memoji.c.b.GameStartEvent;

public class DifficultyScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = Views.column(getActivity());
        int themeId = AppState.gameController.getTheme().id;
        for (int level = 1; level <= 6; level++) {
            // The lambda needs an effectively final copy, since the loop variable changes.
            final int chosen = level;
            int time = ScoreStore.getTime(themeId, level);
            // A level never played shows 0 stars and "-"; one finished in 42 seconds with 3 stars
            // shows 3 and "42".
            String text = getString(R.string.level, level, ScoreStore.getStars(themeId, level), time < 0 ? "-" : String.valueOf(time));
            Views.button(view, text, v -> AppState.eventBus.post(new GameStartEvent(chosen)));
        }
        return view;
    }

}
