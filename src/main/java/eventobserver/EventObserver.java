package eventobserver;

/**
 * A screen told about app-wide notices through {@link observer.ObserverManager}.
 */
public interface EventObserver {
    default void onObserverEvent(String key, Object value) {
    }
}
