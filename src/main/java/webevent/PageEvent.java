package webevent;

/**
 * A web page event.
 */
public class PageEvent {
    public PageEvent() {
    }
}
