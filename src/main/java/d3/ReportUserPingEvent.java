/*
 * Carries the reported comment's pid and its author's id, both as strings, stored unchanged from
 * the constructor and exposed through plain getters and setters.
 */
package d3;

import webevent.PageEvent;

/**
 * A thread page asked to report a comment.
 */
public class ReportUserPingEvent extends PageEvent {
    private String pid;
    private String r_authorid;

    public ReportUserPingEvent(String pid, String r_authorid) {
        this.pid = pid;
        this.r_authorid = r_authorid;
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

}
