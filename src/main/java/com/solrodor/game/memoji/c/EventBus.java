/*
 * Routes events to listeners by a type string. subscribe files a listener under a type, and post
 * looks up the listeners filed under the event's getType() and has the event call each of them.
 * The delayed post queues that same delivery on the main thread. Listeners are kept in one list
 * per type, in the order they subscribed.
 */
package com.solrodor.game.memoji.c;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

    private static EventBus instance = null;

    private final Map<String, List<EventListener>> listeners = new HashMap<String, List<EventListener>>();

    private EventBus() {
        // Singleton
    }

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void subscribe(String type, EventListener listener) {
        // computeIfAbsent creates the list on the first subscribe for a type. Duplicates are not
        // checked, so a listener subscribed twice receives each event twice.
        listeners.computeIfAbsent(type, key -> new ArrayList<EventListener>()).add(listener);
    }

    public void unsubscribe(String type, EventListener listener) {
        List<EventListener> list = listeners.get(type);
        if (list != null) {
            // List.remove drops only the first occurrence of the listener. An unknown type or
            // listener changes nothing.
            list.remove(listener);
        }
    }

    public void post(Event event) {
        // Types are compared as exact strings, and Event.getType returns the runtime class name. A
        // subclass event therefore does not reach the listeners of its parent's type.
        List<EventListener> list = listeners.get(event.getType());
        if (list != null) {
            // A copy: a listener may (un)subscribe while the event is delivered
            for (EventListener listener : new ArrayList<EventListener>(list)) {
                event.fire(listener);
            }
        }
    }

    public void post(final Event event, long delayMillis) {
        // The Handler runs the ordinary post on the main thread after delayMillis, whichever
        // thread calls this. Listeners are looked up only when the delay ends, so a listener that
        // subscribes in the meantime still receives the event.
        new Handler(Looper.getMainLooper()).postDelayed(() -> post(event), delayMillis);
    }

}
