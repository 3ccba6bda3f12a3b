/*
 * Maps a theme to its background: id 1 gets background_1, and every other id gets background_2.
 */
package com.solrodor.game.memoji.f;

import com.solrodor.game.memoji.R;

public class ThemeResolver {

    // The theme's background drawable id
    public static int resolve(Theme theme) {
        return theme.id == 1 ? R.drawable.background_1 : R.drawable.background_2;
    }

}
