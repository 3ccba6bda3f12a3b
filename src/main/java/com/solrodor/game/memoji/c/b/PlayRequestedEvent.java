/*
 * Carries no data; fire calls the listener's onPlayRequested, and TYPE equals getType's class
 * name.
 */
package com.solrodor.game.memoji.c.b;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class PlayRequestedEvent extends Event {

    public static final String TYPE = PlayRequestedEvent.class.getName();

    @Override
    protected void fire(EventListener listener) {
        listener.onPlayRequested(this);
    }

}
