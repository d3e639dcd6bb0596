package app.model;

/**
 * Posted when the user's name changed.
 */
public class NameChangedEvent {
    private String name;
    private String renameCard;

    public NameChangedEvent() {
    }

    public NameChangedEvent(String name, String renameCard) {
        this.name = name;
        this.renameCard = renameCard;
    }

    public String getName() {
        return name;
    }

    /** The new user name (the same as {@link #getName()}). */
    public String getUsername() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRenameCard() {
        return renameCard;
    }

    public void setRenameCard(String renameCard) {
        this.renameCard = renameCard;
    }

}
