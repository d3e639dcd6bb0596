package event;

/**
 * A user opened from the likes lists was followed or unfollowed.
 */
public class ZanFollowEvent extends ListFollowEvent {
    public boolean fromZanActive;

    public ZanFollowEvent() {
    }

    public boolean isFromZanActive() {
        return fromZanActive;
    }

    public boolean getFromZanActive() {
        return fromZanActive;
    }

    public void setFromZanActive(boolean fromZanActive) {
        this.fromZanActive = fromZanActive;
    }

}
