package d3;

import jsevent.PageChangeEvent;

/**
 * A thread page moved to another page: the thread screen's PageChangeEvent.
 */
public class UpdatePageEvent extends PageChangeEvent {

    public UpdatePageEvent() {
    }

}
