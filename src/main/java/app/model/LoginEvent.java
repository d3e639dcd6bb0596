package app.model;

/**
 * Posted when the user logged in.
 */
public class LoginEvent {
    public LoginEvent() {
    }
}
