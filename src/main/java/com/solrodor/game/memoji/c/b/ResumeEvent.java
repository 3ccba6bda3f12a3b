/*
 * Carries no data; fire calls the listener's onResume, and TYPE matches getType.
 */
package com.solrodor.game.memoji.c.b;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class ResumeEvent extends Event {

    public static final String TYPE = ResumeEvent.class.getName();

    @Override
    protected void fire(EventListener listener) {
        listener.onResume(this);
    }

}
