package d3;

import webevent.PageEvent;

/**
 * A thread page asked to jump to its comments.
 */
public class JumpForumCommentEvent extends PageEvent {
    public JumpForumCommentEvent() {
    }
}
