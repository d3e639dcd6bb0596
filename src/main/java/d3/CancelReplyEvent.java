package d3;

import webevent.PageEvent;

/**
 * A thread page cancelled its reply box.
 */
public class CancelReplyEvent extends PageEvent {
    public CancelReplyEvent() {
    }
}
