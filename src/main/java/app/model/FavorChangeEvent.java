/*
 * Carries a board's id, name, logo and follow state, plus two flags and a list position, as public
 * fields that the getter and setter pairs also reach; nothing is checked or derived here.
 */
package app.model;

/**
 * A board was followed or unfollowed.
 */
public class FavorChangeEvent {
    public int fid;
    public String name;
    public String logo;
    /**
     * Stored as given; the meaning of each number is decided by the code that posts the event.
     */
    public int favorState;
    /**
     * isNeedRefresh and getNeedRefresh both return this field, just as isChanged and getChanged
     * both return changed.
     */
    public boolean needRefresh;
    public boolean changed;
    /**
     * Left unset, position is 0, which cannot be told apart from the first row.
     */
    public int position;

    public FavorChangeEvent() {
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getFavorState() {
        return favorState;
    }

    public void setFavorState(int favorState) {
        this.favorState = favorState;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public boolean getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean getChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
