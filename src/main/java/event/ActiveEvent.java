/*
 * Carries one follow change from the active-users list: whether the user follows, a list position
 * and a numeric follow state. The fields are public and also have accessors.
 */
package event;

/**
 * A follow changed in the active-users list.
 */
public class ActiveEvent {
    public boolean follow;
    public int position;
    public int followState;

    public ActiveEvent() {
    }

    public boolean isFollow() {
        return follow;
    }

    /**
     * Reads the same follow field as isFollow.
     */
    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

}
