package app.model;

/**
 * Posted when a saved account was removed from the account list.
 */
public class AccountDeleteEvent {
    private int uid;
    private int position;

    public AccountDeleteEvent() {
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
