package webevent;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A web page event: the thread page's bridge calls that the thread screen answers in one handler
 * (page count, jump to the comments, error page, reply box closed, reply reported, thread params).
 */
public class PageEvent extends BaseJsEvent {
    public PageEvent() {
    }
}
