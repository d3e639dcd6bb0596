package app.model;

/**
 * Posted when the signed-in account's login details (such as the bound phone) changed.
 */
public class LoginStatusEvent {
    public LoginStatusEvent() {
    }
}
