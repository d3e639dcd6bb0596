package event;

/**
 * A red packet was sent to a post.
 */
public class RedPacketSendEvent {
    public int type;
    public int id;

    public RedPacketSendEvent() {
    }

    public RedPacketSendEvent(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
