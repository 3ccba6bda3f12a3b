/*
 * Derives card count and time limit from a level: level 1 gives 4 cards and 20 seconds, level 3
 * gives 8 cards and 40.
 */
package com.solrodor.game.memoji.e;

public class BoardLayout {

    public final int level;
    public final int cardCount;
    // Seconds
    public final int timeLimit;

    public BoardLayout(int level) {
        this.level = level;
        this.cardCount = 2 * (level + 1);
        this.timeLimit = 5 * cardCount;
    }

}
