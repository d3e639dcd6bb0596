/*
 * Carries one int type; the empty constructor leaves it 0, so a sender must set it explicitly.
 */
package event;

/**
 * The dating list type changed.
 */
public class MeetTypeChangedEvent {
    public int type;

    public MeetTypeChangedEvent() {
    }

    public MeetTypeChangedEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
