/*
 * Records the list position of a liked post, its like state as an int, and whether the like came
 * from the hot list.
 */
package event;

/**
 * A moments post was liked or unliked.
 */
public class LikeEvent {
    public int position;
    public int isLiked;
    public boolean fromHot;

    public LikeEvent() {
    }

    /**
     * This constructor leaves fromHot false, so senders from the hot list must also call
     * setFromHot.
     */
    public LikeEvent(int position, int isLiked) {
        this.position = position;
        this.isLiked = isLiked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public boolean isFromHot() {
        return fromHot;
    }

    public boolean getFromHot() {
        return fromHot;
    }

    public void setFromHot(boolean fromHot) {
        this.fromHot = fromHot;
    }

}
