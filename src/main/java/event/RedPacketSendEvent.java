/*
 * Pairs the red packet's target type from SendPacketEntity with the id of that target; the
 * constructor sets both together, or the setters set them one at a time.
 */
package event;

import com.qianfanyun.base.entity.packet.SendPacketEntity;

/**
 * A red packet was sent to a post.
 */
public class RedPacketSendEvent {
    public SendPacketEntity.RedPacketTargetType type;
    /**
     * Receivers should read id together with type, which says what kind of target the id names.
     */
    public int id;

    public RedPacketSendEvent() {
    }

    public RedPacketSendEvent(SendPacketEntity.RedPacketTargetType type, int id) {
        this.type = type;
        this.id = id;
    }

    public SendPacketEntity.RedPacketTargetType getType() {
        return type;
    }

    public void setType(SendPacketEntity.RedPacketTargetType type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
