package com.qianfanyun.base.entity.event.pai;

import com.qianfanyun.base.entity.wallet.SendShareRedPacketEntity;
import java.io.Serializable;

/**
 * Posted when a share red packet was made for a feed item.
 */
public class SendShareRedPacketEvent implements Serializable {

    private int sideId;
    private SendShareRedPacketEntity.DataEntity dataEntity;

    public SendShareRedPacketEvent() {
    }

    public int getSideId() {
        return sideId;
    }

    public void setSideId(int sideId) {
        this.sideId = sideId;
    }

    public SendShareRedPacketEntity.DataEntity getDataEntity() {
        return dataEntity;
    }
}
