/*
 * Lists one button per theme name. A tap posts a ThemeChosenEvent carrying a Theme built from the
 * theme's number and its symbol drawables.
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
import com.solrodor.game.memoji.c.b.ThemeChosenEvent;
import com.solrodor.game.memoji.f.Theme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThemeSelectScreen extends Fragment {

    /**
     * NAMES and SYMBOLS are parallel arrays: entry i of each belongs to theme i + 1. They must
     * grow together, or a button would index past SYMBOLS.
     */
    private static final int[] NAMES = {R.string.theme_1, R.string.theme_2};

    /**
     * Each theme lists seven symbol drawables.
     */
    private static final Integer[][] SYMBOLS = {
            {R.drawable.symbol_1, R.drawable.symbol_2, R.drawable.symbol_3, R.drawable.symbol_4,
                    R.drawable.symbol_5, R.drawable.symbol_6, R.drawable.symbol_7},
            {R.drawable.symbol_8, R.drawable.symbol_9, R.drawable.symbol_10, R.drawable.symbol_11,
                    R.drawable.symbol_12, R.drawable.symbol_13, R.drawable.symbol_14}};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = Views.column(getActivity());
        for (int i = 0; i < NAMES.length; i++) {
            // Themes are numbered from 1, so the lambda maps back to the array index with id - 1.
            final int id = i + 1;
            Views.button(view, getString(NAMES[i]), v -> {
                // Each tap builds a fresh ArrayList, so the Theme gets its own list it can change.
                // Arrays.asList on its own would be fixed-size and backed by the shared static
                // array.
                List<Integer> symbols = new ArrayList<Integer>(Arrays.asList(SYMBOLS[id - 1]));
                AppState.eventBus.post(new ThemeChosenEvent(new Theme(id, symbols)));
            });
        }
        return view;
    }

}
