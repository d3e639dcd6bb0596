/*
 * Carries two ints from a thread page, the page count and the like count, stored as given and
 * exposed through plain getters and setters.
 */
package d3;

import webevent.PageEvent;

/**
 * A thread page sent its page count and like (赞) count.
 */
public class TotalPageEvent extends PageEvent {
    private int totalpage;
    private int pingnum;

    /**
     * Neither count is range-checked: zero or negative values are stored as they arrive.
     */
    public TotalPageEvent(int totalpage, int pingnum) {
        this.totalpage = totalpage;
        this.pingnum = pingnum;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public int getPingnum() {
        return pingnum;
    }

    public void setPingnum(int pingnum) {
        this.pingnum = pingnum;
    }

}
