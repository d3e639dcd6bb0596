/*
 * Carries a single on/off flag; the public field, isEnabled, getEnabled and setEnabled all read or
 * write that same value.
 */
package app.model;

/**
 * Chat notifications were switched on or off.
 */
public class ChatNotificationEvent {
    public boolean enabled;

    /**
     * Without an argument the flag stays false.
     */
    public ChatNotificationEvent() {
    }

    public ChatNotificationEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
