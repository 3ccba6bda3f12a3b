/*
 * Builds, for one activity, a Runnable that puts its window into sticky immersive mode. Callers
 * can run or post it whenever the bars need hiding again.
 */
package com.solrodor.game.memoji.util;

import android.app.Activity;
import android.view.View;

public class ImmersiveHelper {

    // Hides the system bars: sticky immersive full screen
    public final Runnable hideSystemUi;

    public ImmersiveHelper(final Activity activity) {
        // The LAYOUT flags lay content out as if the bars were hidden, so it does not shift when
        // the bars reappear.
        this.hideSystemUi = () -> activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

}
