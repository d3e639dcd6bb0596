/*
 * Abstract base holding the follow state of one user row in a list: the row position, which tab it
 * came from (24-hour or total), the new follow and be-followed states, and the list's period and
 * audience values. It declares no constructor, so each subclass instance starts with every field 0
 * or false, and senders fill the fields by setters.
 */
package event;

/**
 * A user opened from one of the users lists (active users, likes) was followed or unfollowed: what
 * ActiveFollowEvent and ZanFollowEvent both carry.
 */
public abstract class ListFollowEvent {
    public int activePosition;
    /**
     * from24 and fromTotal are separate flags, so nothing here stops both or neither being set;
     * receivers decide how to treat each combination.
     */
    public boolean from24;
    public boolean fromTotal;
    public int follow;
    public int beFollowedState;
    public int listHowLong;
    public int listWho;

    /**
     * activePosition is a plain int with no range check; receivers must make sure it still fits
     * their list before indexing with it.
     */
    public int getActivePosition() {
        return activePosition;
    }

    public void setActivePosition(int activePosition) {
        this.activePosition = activePosition;
    }

    /**
     * Each boolean has both an is and a get accessor that return the same field.
     */
    public boolean isFrom24() {
        return from24;
    }

    public boolean getFrom24() {
        return from24;
    }

    public void setFrom24(boolean from24) {
        this.from24 = from24;
    }

    public boolean isFromTotal() {
        return fromTotal;
    }

    public boolean getFromTotal() {
        return fromTotal;
    }

    public void setFromTotal(boolean fromTotal) {
        this.fromTotal = fromTotal;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getBeFollowedState() {
        return beFollowedState;
    }

    public void setBeFollowedState(int beFollowedState) {
        this.beFollowedState = beFollowedState;
    }

    public int getListHowLong() {
        return listHowLong;
    }

    public void setListHowLong(int listHowLong) {
        this.listHowLong = listHowLong;
    }

    public int getListWho() {
        return listWho;
    }

    public void setListWho(int listWho) {
        this.listWho = listWho;
    }

}
