/*
 * Carries a chosen level to onGameStarted; DifficultyScreen posts it with a level from 1 to 6 for
 * the current theme.
 */
package com.solrodor.game.memoji.c.b;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;

public class GameStartEvent extends Event {

    public static final String TYPE = GameStartEvent.class.getName();

    public final int level;

    public GameStartEvent(int level) {
        this.level = level;
    }

    @Override
    protected void fire(EventListener listener) {
        listener.onGameStarted(this);
    }

}
