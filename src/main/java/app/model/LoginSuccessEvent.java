package app.model;

/**
 * Posted on the bus once a login has succeeded and the user is stored; the search page and the
 * XiaoE page hear it as LoginEvent.
 */
public class LoginSuccessEvent extends LoginEvent {
    private final boolean success = true;
    /** Where the account now logged in stands in the saved-accounts list (0, the latest, by default). */
    private int position;

    public boolean isSuccess() {
        return success;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
