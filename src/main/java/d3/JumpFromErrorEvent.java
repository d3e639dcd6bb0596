package d3;

import webevent.PageEvent;

/**
 * A thread page failed to load and asked to leave (type of error).
 */
public class JumpFromErrorEvent extends PageEvent {
    private int type;

    public JumpFromErrorEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
