package event;

/**
 * Asks the home screen to show the full-screen ad.
 */
public class ShowFullAdEvent {
    public ShowFullAdEvent() {
    }
}
