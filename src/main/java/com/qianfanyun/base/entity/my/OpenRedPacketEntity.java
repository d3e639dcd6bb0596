package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The answer to opening a red packet.
 */
public class OpenRedPacketEntity implements Serializable {

    public OpenRedPacketEntity() {
    }
}
