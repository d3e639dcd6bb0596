/*
 * An event object extending BaseJsEvent that holds a tag and a page number. Both fields are public
 * and can also be read and written through the getters and setters.
 */
package jsevent;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page moved to another page.
 */
public class PageChangeEvent extends BaseJsEvent {
    public String tag;
    public int page;

    /**
     * With this constructor tag stays null and page stays 0 until they are set.
     */
    public PageChangeEvent() {
    }

    public PageChangeEvent(String tag, int page) {
        this.tag = tag;
        this.page = page;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
