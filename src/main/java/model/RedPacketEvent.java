/*
 * Names the changed red packet's target by its type and id. Both can also be set after
 * construction.
 */
package model;

import com.qianfanyun.base.entity.packet.SendPacketEntity;

/**
 * A red packet changed for a target.
 */
public class RedPacketEvent {
    public SendPacketEntity.RedPacketTargetType targetType;
    public int targetId;

    public RedPacketEvent() {
    }

    /**
     * A receiver needs both values to pick the target: an id by itself does not say which kind of
     * target it belongs to.
     */
    public RedPacketEvent(SendPacketEntity.RedPacketTargetType targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public SendPacketEntity.RedPacketTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(SendPacketEntity.RedPacketTargetType targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

}
