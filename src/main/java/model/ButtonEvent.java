/*
 * A holder for a button use with three strings: type, status and action. They are reachable as
 * public fields or through bean accessors.
 */
package model;

/**
 * A home popup button was used.
 */
public class ButtonEvent {
    public String type;
    public String status;
    public String action;

    public ButtonEvent() {
    }

    /**
     * This constructor leaves action null; it must be set afterwards when it is needed.
     */
    public ButtonEvent(String type, String status) {
        this.type = type;
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
