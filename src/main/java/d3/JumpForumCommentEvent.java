package d3;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page asked to jump to its comments.
 */
public class JumpForumCommentEvent extends BaseJsEvent {
    public JumpForumCommentEvent() {
    }
}
