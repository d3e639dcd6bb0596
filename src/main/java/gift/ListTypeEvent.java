/*
 * Event carrying one int gift list type, given to the constructor or setter and read by getType.
 */
package gift;

/**
 * The gift list type changed.
 */
public class ListTypeEvent {
    public int type;

    public ListTypeEvent() {
    }

    public ListTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
