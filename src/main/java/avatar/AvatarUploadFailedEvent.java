/*
 * Holds an optional failure message; the no-argument constructor leaves it null, so readers should
 * allow for that.
 */
package avatar;

/**
 * Posted when uploading the avatar failed.
 */
public class AvatarUploadFailedEvent {
    private String message;

    public AvatarUploadFailedEvent() {
    }

    public AvatarUploadFailedEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
