/*
 * Carries no data to onThemeSelectRequested; MenuScreen's play button posts it. TYPE matches
 * getType's class name.
 */
package com.solrodor.game.memoji.c.b;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class ThemeSelectRequestedEvent extends Event {

    public static final String TYPE = ThemeSelectRequestedEvent.class.getName();

    @Override
    protected void fire(EventListener listener) {
        listener.onThemeSelectRequested(this);
    }

}
