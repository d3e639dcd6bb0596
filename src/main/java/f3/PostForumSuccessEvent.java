/*
 * Holds the new thread's id, its board id and its title as strings; the three-argument constructor
 * sets them together, and the empty one leaves them null.
 */
package f3;

/**
 * A thread was posted.
 */
public class PostForumSuccessEvent {
    public String tid;
    public String fid;
    public String title;

    public PostForumSuccessEvent() {
    }

    /**
     * Arguments go in the order tid, fid, title; all three are strings, so swapping them compiles
     * without error.
     */
    public PostForumSuccessEvent(String tid, String fid, String title) {
        this.tid = tid;
        this.fid = fid;
        this.title = title;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
