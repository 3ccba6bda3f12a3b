/*
 * Stores the best stars and best time for each theme and level in the private "scores"
 * preferences. Keys join a prefix, the theme id and the level, and AppState.context must be set
 * before any call.
 */
package com.solrodor.game.memoji.a;

import android.content.Context;
import android.content.SharedPreferences;

public class ScoreStore {

    private static SharedPreferences preferences() {
        return AppState.context.getSharedPreferences("scores", Context.MODE_PRIVATE);
    }

    // Keeps the most stars
    public static void recordStars(int themeId, int level, int stars) {
        // A level never played reads 0, so 0 stars is never written.
        if (stars > getStars(themeId, level)) {
            preferences().edit().putInt("stars_" + themeId + "_" + level, stars).apply();
        }
    }

    // Keeps the shortest time
    public static void recordTime(int themeId, int level, int seconds) {
        int best = getTime(themeId, level);
        // The default of -1 means no time yet, so the first time is always saved; with a best of
        // 40, 35 replaces it and 45 does not.
        if (best < 0 || seconds < best) {
            preferences().edit().putInt("time_" + themeId + "_" + level, seconds).apply();
        }
    }

    public static int getStars(int themeId, int level) {
        return preferences().getInt("stars_" + themeId + "_" + level, 0);
    }

    // Seconds, -1 when never played
    public static int getTime(int themeId, int level) {
        return preferences().getInt("time_" + themeId + "_" + level, -1);
    }

}
