package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * Posted when a paid special topic was bought.
 */
public class TopicPayEvent implements Serializable {

    public int sid;

    public TopicPayEvent() {
    }
}
