package com.solrodor.game.memoji.c;

public abstract class Event {

    // Each event's TYPE is its class name
    public String getType() {
        return getClass().getName();
    }

    // Calls the listener's method for this event
    protected abstract void fire(EventListener listener);

}
