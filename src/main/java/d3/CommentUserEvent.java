package d3;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page asked to reply to a comment.
 */
public class CommentUserEvent extends BaseJsEvent {
    private String pid;
    private String r_authorid;
    private String r_author;
    private String r_replyname;

    public CommentUserEvent(String pid, String r_authorid, String r_author, String r_replyname) {
        this.pid = pid;
        this.r_authorid = r_authorid;
        this.r_author = r_author;
        this.r_replyname = r_replyname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getR_authorid() {
        return r_authorid;
    }

    public void setR_authorid(String r_authorid) {
        this.r_authorid = r_authorid;
    }

    public String getR_author() {
        return r_author;
    }

    public void setR_author(String r_author) {
        this.r_author = r_author;
    }

    public String getR_replyname() {
        return r_replyname;
    }

    public void setR_replyname(String r_replyname) {
        this.r_replyname = r_replyname;
    }

}
