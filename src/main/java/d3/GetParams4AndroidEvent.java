/*
 * Carries the thread details a thread page reports. The constructor sets them all at once, and
 * each getter and setter reads or overwrites one field with no checks.
 */
package d3;

import webevent.PageEvent;

/**
 * A thread page sent the thread's details (ids, title, state, share data).
 */
public class GetParams4AndroidEvent extends PageEvent {
    /**
     * Each field is stored exactly as passed to the constructor; nulls and negative numbers are
     * kept.
     */
    private int fid;
    private int tid;
    private int authorid;
    private String threadTitle;
    private int isping;
    private int isfavor;
    private String sharelink;
    private String shareimg;
    private String sharecontent;
    /**
     * The reply count is held as text and is never parsed here, unlike the int ids and flags.
     */
    private String replynum;
    private int can_del;

    /**
     * Arguments are matched to fields by position, and several neighbours share a type (int ids
     * and flags, String share data), so swapped arguments still compile.
     */
    public GetParams4AndroidEvent(int fid, int tid, int authorid, String threadTitle, int isping, int isfavor, String sharelink, String shareimg, String sharecontent, String replynum, int can_del) {
        this.fid = fid;
        this.tid = tid;
        this.authorid = authorid;
        this.threadTitle = threadTitle;
        this.isping = isping;
        this.isfavor = isfavor;
        this.sharelink = sharelink;
        this.shareimg = shareimg;
        this.sharecontent = sharecontent;
        this.replynum = replynum;
        this.can_del = can_del;
    }

    /**
     * None of the getters and setters converts or validates a value, so an event can be changed
     * after it is built.
     */
    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getAuthorid() {
        return authorid;
    }

    public void setAuthorid(int authorid) {
        this.authorid = authorid;
    }

    public String getThreadTitle() {
        return threadTitle;
    }

    public void setThreadTitle(String threadTitle) {
        this.threadTitle = threadTitle;
    }

    public int getIsping() {
        return isping;
    }

    public void setIsping(int isping) {
        this.isping = isping;
    }

    public int getIsfavor() {
        return isfavor;
    }

    public void setIsfavor(int isfavor) {
        this.isfavor = isfavor;
    }

    public String getSharelink() {
        return sharelink;
    }

    public void setSharelink(String sharelink) {
        this.sharelink = sharelink;
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        this.shareimg = shareimg;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public String getReplynum() {
        return replynum;
    }

    public void setReplynum(String replynum) {
        this.replynum = replynum;
    }

    public int getCan_del() {
        return can_del;
    }

    public void setCan_del(int can_del) {
        this.can_del = can_del;
    }

}
