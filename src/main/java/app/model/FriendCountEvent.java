/*
 * Holds one int review state, set through the constructor, the public field or setReviewStatus;
 * the no-argument constructor leaves it 0.
 */
package app.model;

/**
 * The dating profile's review state changed.
 */
public class FriendCountEvent {
    public int reviewStatus;

    public FriendCountEvent() {
    }

    public FriendCountEvent(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

}
