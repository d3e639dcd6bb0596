/*
 * Carries a topic's index in the sender's list and its new follow value, both set by the
 * constructor. The follow value is an int code rather than a boolean.
 */
package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when a topic was followed or unfollowed from its page.
 */
public class PaiNewTopicFollowEvent implements Serializable {

    private int position;
    private int follow;

    public PaiNewTopicFollowEvent(int position, int follow) {
        this.position = position;
        this.follow = follow;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
