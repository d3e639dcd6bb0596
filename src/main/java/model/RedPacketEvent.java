package model;

import com.qianfanyun.base.entity.packet.SendPacketEntity.RedPacketTargetType;

/**
 * A red packet changed for a target.
 */
public class RedPacketEvent {
    public RedPacketTargetType targetType;
    public int targetId;

    public RedPacketEvent() {
    }

    public RedPacketEvent(RedPacketTargetType targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public RedPacketTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(RedPacketTargetType targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

}
