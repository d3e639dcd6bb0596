/*
 * Event holding the reply target as five public text fields with matching getters and setters, on
 * top of whatever BaseJsEvent holds.
 */
package jsevent;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page asked to reply to a comment.
 */
public class CommentEvent extends BaseJsEvent {
    public String tag;
    public String userName;
    public String userLabel;
    public String pid;
    public String extra;

    /**
     * Only a no-argument constructor, so every field starts null and is filled through the setters
     * or the public fields.
     */
    public CommentEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
