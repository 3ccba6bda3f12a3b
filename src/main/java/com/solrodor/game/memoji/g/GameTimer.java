/*
 * One shared game clock built on SystemClock.elapsedRealtime, which keeps counting through device
 * sleep. start resets it, pause and resume add each paused span to pausedTime, and elapsed
 * subtracts that total. stop pauses first and then clears running, so elapsed stays frozen at the
 * stop time and resume does nothing until start is called again.
 */
package com.solrodor.game.memoji.g;

import android.os.SystemClock;

public class GameTimer {

    /**
     * Created lazily on the first getInstance call.
     */
    private static GameTimer instance = null;
    private long startTime;
    private long pausedTime;
    private long pauseStart;
    private boolean running;
    private boolean paused;

    private GameTimer() {
        // Singleton
    }

    public static GameTimer getInstance() {
        if (instance == null) {
            instance = new GameTimer();
        }
        return instance;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        pausedTime = 0;
        running = true;
        paused = false;
    }

    // Milliseconds, paused time left out
    public long elapsed() {
        // While paused, time is measured up to pauseStart, so elapsed does not grow. For example,
        // start at 1000, pause at 5000, resume at 8000 and read at 10000: pausedTime is 3000 and
        // elapsed is 6000.
        long now = paused ? pauseStart : SystemClock.elapsedRealtime();
        return now - startTime - pausedTime;
    }

    public void pause() {
        // A second pause does nothing, so pauseStart keeps the first pause's time.
        if (running && !paused) {
            pauseStart = SystemClock.elapsedRealtime();
            paused = true;
        }
    }

    // Continues a paused timer, not a stopped one
    public void resume() {
        if (running && paused) {
            pausedTime += SystemClock.elapsedRealtime() - pauseStart;
            paused = false;
        }
    }

    public void stop() {
        // If already paused, pause does nothing and the frozen value stays at the earlier pause.
        pause();
        running = false;
    }

}
