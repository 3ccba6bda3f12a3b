/*
 * Base class that holds one empty handler per event type. Each event class's fire calls exactly
 * one of these on the listener it is given, so a subclass overrides only the events it cares about
 * and ignores the rest. Adding an event type needs a new handler here and a matching fire
 * override.
 */
package com.solrodor.game.memoji.c;

import com.solrodor.game.memoji.c.a.FlipBackEvent;
import com.solrodor.game.memoji.c.a.MismatchEvent;
import com.solrodor.game.memoji.c.a.ResultEvent;
import com.solrodor.game.memoji.c.b.BackgroundRequestedEvent;
import com.solrodor.game.memoji.c.b.CardFlipEvent;
import com.solrodor.game.memoji.c.b.GameStartEvent;
import com.solrodor.game.memoji.c.b.NextLevelEvent;
import com.solrodor.game.memoji.c.b.PlayRequestedEvent;
import com.solrodor.game.memoji.c.b.ResumeEvent;
import com.solrodor.game.memoji.c.b.ThemeChosenEvent;
import com.solrodor.game.memoji.c.b.ThemeSelectRequestedEvent;

public abstract class EventListener {

    /**
     * Gets the indices of two cards to turn face down again.
     */
    public void onFlipBack(FlipBackEvent event) {
    }

    public void onMismatch(MismatchEvent event) {
    }

    public void onResult(ResultEvent event) {
    }

    public void onBackgroundRequested(BackgroundRequestedEvent event) {
    }

    /**
     * Gets the index of the card just turned.
     */
    public void onCardFlipped(CardFlipEvent event) {
    }

    /**
     * Gets the level to start, from 1 to 6 when posted by the difficulty screen.
     */
    public void onGameStarted(GameStartEvent event) {
    }

    public void onNextLevel(NextLevelEvent event) {
    }

    public void onPlayRequested(PlayRequestedEvent event) {
    }

    public void onResume(ResumeEvent event) {
    }

    public void onThemeChosen(ThemeChosenEvent event) {
    }

    public void onThemeSelectRequested(ThemeSelectRequestedEvent event) {
    }

}
