package event;

/**
 * A red packet was sent to a target.
 */
public class RedPacketSentEvent {
    public int targetType;
    public int targetId;

    public RedPacketSentEvent() {
    }

    public RedPacketSentEvent(int targetType, int targetId) {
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
