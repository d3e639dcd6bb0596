package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when a feed item was deleted.
 */
public class PaiDeleteEvent implements Serializable {

    private int id;

    public PaiDeleteEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
