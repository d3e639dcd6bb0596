/*
 * Gathers the three values of a video reply, vid, reply_id and content, so they can be set one by
 * one and passed on as one Serializable object.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * What a reply to a video sends.
 */
public class Video_Reply_Parmer_Entity implements Serializable {

    private int vid;
    /**
     * Defaults to 0 when never set.
     */
    private int reply_id;
    private String content;

    public Video_Reply_Parmer_Entity() {
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
