package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when a topic of the user's list was unfollowed.
 */
public class PaiTopicUnFollowEvent implements Serializable {

    private int position;

    public PaiTopicUnFollowEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
