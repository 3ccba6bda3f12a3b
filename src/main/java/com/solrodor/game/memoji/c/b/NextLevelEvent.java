/*
 * Carries no data; fire calls the listener's onNextLevel, and TYPE matches getType.
 */
package com.solrodor.game.memoji.c.b;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class NextLevelEvent extends Event {

    public static final String TYPE = NextLevelEvent.class.getName();

    @Override
    protected void fire(EventListener listener) {
        listener.onNextLevel(this);
    }

}
