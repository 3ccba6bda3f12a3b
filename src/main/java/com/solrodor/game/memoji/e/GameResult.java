/*
 * Plain holder for a finished game's timing, stars and score.
 */
package com.solrodor.game.memoji.e;

public class GameResult {

    // Seconds
    public int timeLeft;
    public int elapsed;
    public int stars;
    public int score;

}
