/*
 * Holds one int type code for the state change; the code is 0 when the event is built without
 * arguments.
 */
package model;

/**
 * The followed-columns state changed.
 */
public class ColumnStateEvent {
    public int type;

    public ColumnStateEvent() {
    }

    public ColumnStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
