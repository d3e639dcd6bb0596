package event;

/**
 * Posted when the profile editor saved.
 */
public class ProfileSavedEvent {
    public ProfileSavedEvent() {
    }
}
