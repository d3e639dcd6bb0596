/*
 * Holds one action string for the close, as a public field or through its getter and setter.
 */
package model;

/**
 * The channel popup was closed.
 */
public class ChannelCloseEvent {
    public String action;

    public ChannelCloseEvent() {
    }

    public ChannelCloseEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
