/*
 * Bundles a sent reply's text, the replier's name and avatar, and task reply info under a tag. The
 * no-argument constructor leaves every field null, so readers must allow for null wherever no
 * setter was called.
 */
package com.qianfanyun.base.entity.event.forum;

import com.qianfanyun.base.entity.forum.TaskReplyInfo;
import java.io.Serializable;

/**
 * Posted when a reply to a thread was sent.
 */
public class ForumReplySuccessEvent implements Serializable {

    private String tag;
    private String replyContent;
    private String reply_username;
    /**
     * Nothing in this class assigns reply_avatar or task_reply_info, so with the shown constructor
     * both read null.
     */
    private String reply_avatar;
    private TaskReplyInfo task_reply_info;

    public ForumReplySuccessEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReply_username() {
        return reply_username;
    }

    public void setReply_username(String reply_username) {
        this.reply_username = reply_username;
    }

    public String getReply_avatar() {
        return reply_avatar;
    }

    public TaskReplyInfo getTask_reply_info() {
        return task_reply_info;
    }
}
