package upload;

/**
 * Posted when the user's avatar changed.
 */
public class AvatarChangedEvent {
    public AvatarChangedEvent() {
    }
}
