package d3;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page moved to another page.
 */
public class UpdatePageEvent extends BaseJsEvent {
    private int page;

    public UpdatePageEvent() {
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
