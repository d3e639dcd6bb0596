package d3;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page cancelled its reply box.
 */
public class CancelReplyEvent extends BaseJsEvent {
    public CancelReplyEvent() {
    }
}
