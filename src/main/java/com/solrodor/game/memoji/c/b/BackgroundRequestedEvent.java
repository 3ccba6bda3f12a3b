/*
 * Carries no data; fire calls the listener's onBackgroundRequested, and TYPE equals the class name
 * that getType returns.
 */
package com.solrodor.game.memoji.c.b;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class BackgroundRequestedEvent extends Event {

    public static final String TYPE = BackgroundRequestedEvent.class.getName();

    @Override
    protected void fire(EventListener listener) {
        listener.onBackgroundRequested(this);
    }

}
