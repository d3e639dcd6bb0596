/*
 * Holds a video item's shown data together with mutable playback state. Title, url, time_out,
 * tag_type, the counts, attach and pay_read describe the item. currentProgress, playing and
 * needPlay sit beside them as client state that callers change through setters. Every member is a
 * plain accessor with no checks.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import java.io.Serializable;

/**
 * A paid video: its cover, counts, pay state and where the player stopped.
 */
public class ContentPayVideoInfo implements Serializable {

    private int id;
    private String title;
    private String description;
    private String url;
    private String time_out;
    private int tag_type;
    /**
     * The view, like and reply counts are strings, so they are shown as given and must be parsed
     * before any arithmetic.
     */
    private String view_num;
    private String like_num;
    private String reply_num;
    /**
     * Its getter is named getIs_like, not the isX form used for playing and needPlay.
     */
    private boolean is_like;
    private CommonAttachEntity attach;
    private VideoPayRead pay_read;
    /**
     * A long that is 0 until set; it is a non-transient field, so a serialized copy carries the
     * last stored position.
     */
    private long currentProgress;
    /**
     * playing and needPlay are independent flags; nothing here keeps them consistent, so a caller
     * can set both to true.
     */
    private boolean playing;
    private boolean needPlay;

    public ContentPayVideoInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime_out() {
        return time_out;
    }

    public void setTime_out(String time_out) {
        this.time_out = time_out;
    }

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public CommonAttachEntity getAttach() {
        return attach;
    }

    public void setAttach(CommonAttachEntity attach) {
        this.attach = attach;
    }

    public VideoPayRead getPay_read() {
        return pay_read;
    }

    public void setPay_read(VideoPayRead pay_read) {
        this.pay_read = pay_read;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isNeedPlay() {
        return needPlay;
    }

    public void setNeedPlay(boolean needPlay) {
        this.needPlay = needPlay;
    }

    public boolean getIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }
}
