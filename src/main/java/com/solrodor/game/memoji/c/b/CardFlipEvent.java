/*
 * Carries the index of one turned card to a listener's onCardFlipped; TYPE matches getType's class
 * name.
 */
package com.solrodor.game.memoji.c.b;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class CardFlipEvent extends Event {

    public static final String TYPE = CardFlipEvent.class.getName();

    public final int index;

    public CardFlipEvent(int index) {
        this.index = index;
    }

    @Override
    protected void fire(EventListener listener) {
        listener.onCardFlipped(this);
    }

}
