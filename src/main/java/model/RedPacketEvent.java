package model;

/**
 * A red packet changed for a target.
 */
public class RedPacketEvent {
    public int targetType;
    public int targetId;

    public RedPacketEvent() {
    }

    public RedPacketEvent(int targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

}
