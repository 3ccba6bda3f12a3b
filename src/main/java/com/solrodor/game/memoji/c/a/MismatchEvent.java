/*
 * Carries no data; fire hands it to the listener's onMismatch, and TYPE matches getType.
 */
package com.solrodor.game.memoji.c.a;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class MismatchEvent extends Event {

    public static final String TYPE = MismatchEvent.class.getName();

    @Override
    protected void fire(EventListener listener) {
        listener.onMismatch(this);
    }

}
