package d3;

import jsevent.CommentEvent;

/**
 * A thread page asked to reply to a comment: the thread screen's CommentEvent, with the comment's
 * pid, its author's name and the name it replied to.
 */
public class CommentUserEvent extends CommentEvent {
    private String r_authorid;

    public CommentUserEvent(String pid, String r_authorid, String r_author, String r_replyname) {
        setPid(pid);
        this.r_authorid = r_authorid;
        setUserName(r_author);
        setExtra(r_replyname);
    }

    public String getR_authorid() {
        return r_authorid;
    }

    public void setR_authorid(String r_authorid) {
        this.r_authorid = r_authorid;
    }

    public String getR_author() {
        return getUserName();
    }

    public void setR_author(String r_author) {
        setUserName(r_author);
    }

    public String getR_replyname() {
        return getExtra();
    }

    public void setR_replyname(String r_replyname) {
        setExtra(r_replyname);
    }

}
