/*
 * Keeps at most one overlay view over the activity's content. show first removes any current
 * overlay, hide takes it off and clears the reference, and isShowing reports whether one is up.
 */
package com.solrodor.game.memoji.ui;

import android.view.View;
import android.view.ViewGroup;

import com.solrodor.game.memoji.a.AppState;

public class Popup {

    private static View popup = null;

    // Shows the view over the current screen, taking its taps
    public static void show(View view) {
        hide();
        popup = view;
        // Translucent black backdrop. setClickable makes the overlay consume taps, so the screen
        // beneath it gets none.
        view.setBackgroundColor(0xCC000000);
        view.setClickable(true);
        ViewGroup content = AppState.activity.findViewById(android.R.id.content);
        content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static boolean isShowing() {
        return popup != null;
    }

    public static void hide() {
        if (popup != null) {
            ((ViewGroup) popup.getParent()).removeView(popup);
            // Resetting to null makes a second hide do nothing.
            popup = null;
        }
    }

}
