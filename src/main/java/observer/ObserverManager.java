/*
 * One shared list of observers. register and unregister change it, and notify passes each key and
 * value to every registered observer in registration order.
 */
package observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import eventobserver.EventObserver;

/**
 * The screens that want app-wide notices; notify tells each registered one.
 */
public class ObserverManager {
    private static final ObserverManager INSTANCE = new ObserverManager();

    /**
     * CopyOnWriteArrayList lets an observer unregister itself, or register another, from inside
     * its callback without breaking the notify loop.
     */
    private final List<EventObserver> observers = new CopyOnWriteArrayList<>();

    public static ObserverManager getInstance() {
        return INSTANCE;
    }

    public void register(EventObserver observer) {
        // Null and duplicates are skipped, so each observer hears a notice once per notify.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(EventObserver observer) {
        observers.remove(observer);
    }

    public void notify(String key, Object value) {
        for (EventObserver observer : observers) {
            observer.onObserverEvent(key, value);
        }
    }
}
