package com.qianfanyun.base.entity.event;

import java.io.Serializable;

/**
 * Posted when the red packet dialog closed.
 */
public class CloseRedPacketEvent implements Serializable {

    public CloseRedPacketEvent() {
    }
}
