package event;

/**
 * The dating lists should reload (type of list).
 */
public class MeetEvent {
    public int type;

    public MeetEvent() {
    }

    public MeetEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
