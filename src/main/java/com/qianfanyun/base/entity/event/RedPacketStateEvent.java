/*
 * Posted when a red packet's state changes. It carries the packet's id, its new int state and,
 * optionally, the full RedPacketListEntity.RedPacketEntity.
 */
package com.qianfanyun.base.entity.event;

import com.qianfanyun.base.entity.my.RedPacketListEntity;
import java.io.Serializable;

/**
 * Posted when a red packet's state changed (opened, exchanged...).
 */
public class RedPacketStateEvent implements Serializable {

    private int id;
    /**
     * state is an int code, and this class doesn't constrain its values.
     */
    private int state;
    /**
     * Stays null unless setRedPacketEntity is called, so listeners have to be ready to get only
     * the id and the state.
     */
    private RedPacketListEntity.RedPacketEntity redPacketEntity;

    public RedPacketStateEvent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public RedPacketListEntity.RedPacketEntity getRedPacketEntity() {
        return redPacketEntity;
    }

    public void setRedPacketEntity(RedPacketListEntity.RedPacketEntity redPacketEntity) {
        this.redPacketEntity = redPacketEntity;
    }
}
