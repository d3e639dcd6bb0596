/*
 * Holds the settings a thread page's script hands over, carried by PostData beside its data
 * string. These include thread, board and target user ids, title, direct, author, int flags,
 * counts, share texts and images, poster and float-frame settings, package values, a TaskReplyInfo
 * and WxParams. The constructor sets nothing, so every int starts at 0 and every string or object
 * at null. Values change only through setters, or directly for the public package_open.
 */
package com.qianfanyun.base.entity.forum;

import com.qianfanyun.base.entity.WxParams;
import java.io.Serializable;

/**
 * The settings of a thread page as its script hands them over.
 */
public class Params implements Serializable {

    /**
     * tid, fid and touid are ints, so an id never set reads as 0 and cannot be told apart from an
     * id of 0.
     */
    private int tid;
    private int fid;
    private int touid;
    private String threadTitle;
    private String direct;
    private String author;
    /**
     * is_anonymous, is_delete, is_can_del, isfavor and isping are ints, not booleans. Their values
     * are passed through as given and never checked here.
     */
    private int is_anonymous;
    private int is_delete;
    private int is_can_del;
    private int isfavor;
    private int isping;
    /**
     * pingnum is a counter kept beside the isping flag; changing one through its setter does not
     * update the other.
     */
    private int pingnum;
    /**
     * replies, totalReplies and totalpages are three separate numbers; none is computed from
     * another here.
     */
    private int replies;
    private int totalReplies;
    private int totalpages;
    /**
     * allow_like and allow_reply are int flags, while allow_edit_url that follows them is a
     * string.
     */
    private int allow_like;
    private int allow_reply;
    private String allow_edit_url;
    /**
     * sharelink, shareimg and sharecontent are plain strings with their own accessors. They are
     * independent of the share fields in ForumPlateShareEntity and of wxMiniProgram below.
     */
    private String sharelink;
    private String shareimg;
    private String sharecontent;
    private String share_poster_url;
    /**
     * share_help_num is a string, so numeric use needs parsing first.
     */
    private String share_help_num;
    private int is_hot_pings;
    /**
     * is_hide_poster and is_hide_poster_content are separate int flags; setting one does not touch
     * the other.
     */
    private int is_hide_poster;
    private int is_hide_poster_content;
    private int package_id;
    private int package_status;
    /**
     * package_open is public and has no getter or setter, unlike package_id and package_status, so
     * it is read and written as a bare field.
     */
    public int package_open;
    /**
     * show_float_frame, float_frame_icon and float_frame_direct are independent. Nothing here
     * requires the icon or direct string to be set when the int is.
     */
    private int show_float_frame;
    private String float_frame_icon;
    private String float_frame_direct;
    /**
     * Both nested objects stay null unless their setters are called, so readers must check for
     * null.
     */
    private TaskReplyInfo task_reply_info;
    private WxParams wxMiniProgram;

    public Params() {
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getTouid() {
        return touid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    public String getThreadTitle() {
        return threadTitle;
    }

    public void setThreadTitle(String threadTitle) {
        this.threadTitle = threadTitle;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * The accessors below return and store each value unchanged, with no validation or conversion.
     */
    public int getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(int is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_can_del() {
        return is_can_del;
    }

    public void setIs_can_del(int is_can_del) {
        this.is_can_del = is_can_del;
    }

    public int getIsfavor() {
        return isfavor;
    }

    public void setIsfavor(int isfavor) {
        this.isfavor = isfavor;
    }

    public int getIsping() {
        return isping;
    }

    public void setIsping(int isping) {
        this.isping = isping;
    }

    public int getPingnum() {
        return pingnum;
    }

    public void setPingnum(int pingnum) {
        this.pingnum = pingnum;
    }

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public int getTotalReplies() {
        return totalReplies;
    }

    public void setTotalReplies(int totalReplies) {
        this.totalReplies = totalReplies;
    }

    public int getTotalpages() {
        return totalpages;
    }

    public void setTotalpages(int totalpages) {
        this.totalpages = totalpages;
    }

    public int getAllow_like() {
        return allow_like;
    }

    public void setAllow_like(int allow_like) {
        this.allow_like = allow_like;
    }

    public int getAllow_reply() {
        return allow_reply;
    }

    public void setAllow_reply(int allow_reply) {
        this.allow_reply = allow_reply;
    }

    public String getAllow_edit_url() {
        return allow_edit_url;
    }

    public void setAllow_edit_url(String allow_edit_url) {
        this.allow_edit_url = allow_edit_url;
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

    public String getShare_poster_url() {
        return share_poster_url;
    }

    public void setShare_poster_url(String share_poster_url) {
        this.share_poster_url = share_poster_url;
    }

    public String getShare_help_num() {
        return share_help_num;
    }

    public void setShare_help_num(String share_help_num) {
        this.share_help_num = share_help_num;
    }

    public int getIs_hot_pings() {
        return is_hot_pings;
    }

    public void setIs_hot_pings(int is_hot_pings) {
        this.is_hot_pings = is_hot_pings;
    }

    public int getIs_hide_poster() {
        return is_hide_poster;
    }

    public void setIs_hide_poster(int is_hide_poster) {
        this.is_hide_poster = is_hide_poster;
    }

    public int getIs_hide_poster_content() {
        return is_hide_poster_content;
    }

    public void setIs_hide_poster_content(int is_hide_poster_content) {
        this.is_hide_poster_content = is_hide_poster_content;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getPackage_status() {
        return package_status;
    }

    public void setPackage_status(int package_status) {
        this.package_status = package_status;
    }

    public int getShow_float_frame() {
        return show_float_frame;
    }

    public void setShow_float_frame(int show_float_frame) {
        this.show_float_frame = show_float_frame;
    }

    public String getFloat_frame_icon() {
        return float_frame_icon;
    }

    public void setFloat_frame_icon(String float_frame_icon) {
        this.float_frame_icon = float_frame_icon;
    }

    public String getFloat_frame_direct() {
        return float_frame_direct;
    }

    public void setFloat_frame_direct(String float_frame_direct) {
        this.float_frame_direct = float_frame_direct;
    }

    public TaskReplyInfo getTask_reply_info() {
        return task_reply_info;
    }

    public void setTask_reply_info(TaskReplyInfo task_reply_info) {
        this.task_reply_info = task_reply_info;
    }

    public WxParams getWxMiniProgram() {
        return wxMiniProgram;
    }

    public void setWxMiniProgram(WxParams wxMiniProgram) {
        this.wxMiniProgram = wxMiniProgram;
    }
}
