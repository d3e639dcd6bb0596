package event;

/**
 * A user opened from the active-users lists was followed or unfollowed.
 */
public class ActiveFollowEvent extends ListFollowEvent {

    public ActiveFollowEvent() {
    }

}
