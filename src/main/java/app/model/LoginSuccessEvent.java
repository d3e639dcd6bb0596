package app.model;

/**
 * Posted on the bus once a login has succeeded and the user is stored.
 */
public class LoginSuccessEvent {
    private final boolean success = true;

    public boolean isSuccess() {
        return success;
    }
}
