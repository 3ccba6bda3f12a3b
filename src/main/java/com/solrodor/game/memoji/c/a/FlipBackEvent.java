/*
 * Carries two card indices, first and second, to a listener's onFlipBack. TYPE equals what getType
 * returns, since both use the class's name.
 */
package com.solrodor.game.memoji.c.a;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class FlipBackEvent extends Event {

    public static final String TYPE = FlipBackEvent.class.getName();

    public final int first;
    public final int second;

    public FlipBackEvent(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    protected void fire(EventListener listener) {
        listener.onFlipBack(this);
    }

}
