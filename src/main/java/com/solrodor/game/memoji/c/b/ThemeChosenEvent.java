/*
 * Carries the chosen Theme, with its id and symbol drawable ids, to a listener's onThemeChosen;
 * TYPE equals getType's class name.
 */
package com.solrodor.game.memoji.c.b;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;
import com.solrodor.game.memoji.f.Theme;

public class ThemeChosenEvent extends Event {

    public static final String TYPE = ThemeChosenEvent.class.getName();

    public final Theme theme;

    public ThemeChosenEvent(Theme theme) {
        this.theme = theme;
    }

    @Override
    protected void fire(EventListener listener) {
        listener.onThemeChosen(this);
    }

}
