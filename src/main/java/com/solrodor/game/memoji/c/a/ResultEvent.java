/*
 * Wraps a GameResult with seconds left, seconds elapsed, stars and score, and passes it to a
 * listener's onResult when fired.
 */
package com.solrodor.game.memoji.c.a;

import com.solrodor.game.memoji.c.Event;
import com.solrodor.game.memoji.c.EventListener;
import com.solrodor.game.memoji.e.GameResult;

public class ResultEvent extends Event {

    public static final String TYPE = ResultEvent.class.getName();

    public final GameResult result;

    public ResultEvent(GameResult result) {
        this.result = result;
    }

    @Override
    protected void fire(EventListener listener) {
        listener.onResult(this);
    }

}
