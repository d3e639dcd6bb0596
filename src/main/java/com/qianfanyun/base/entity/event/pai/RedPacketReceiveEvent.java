package com.qianfanyun.base.entity.event.pai;

import com.qianfanyun.base.entity.packet.SendPacketEntity;
import java.io.Serializable;

/**
 * Posted when a red packet of a post or feed item was received.
 */
public class RedPacketReceiveEvent implements Serializable {

    private int id;
    private SendPacketEntity.RedPacketTargetType type;

    public RedPacketReceiveEvent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SendPacketEntity.RedPacketTargetType getType() {
        return type;
    }

    public void setType(SendPacketEntity.RedPacketTargetType type) {
        this.type = type;
    }
}
