/*
 * Carries a reload flag and four int filters (fan, follow, period and audience) for the profile's
 * lists; only the empty constructor exists, so senders set each value by setter.
 */
package event;

/**
 * The profile's list filters changed; refresh says whether lists reload.
 */
public class UserInfoEvent {
    /**
     * refresh defaults to false, so a sender must set it for the lists to reload; isRefresh and
     * getRefresh return this same field.
     */
    public boolean refresh;
    public int isFan;
    public int isFollow;
    /**
     * howLong and listWho are plain ints with no range check here.
     */
    public int howLong;
    public int listWho;

    public UserInfoEvent() {
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getIsFan() {
        return isFan;
    }

    public void setIsFan(int isFan) {
        this.isFan = isFan;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getHowLong() {
        return howLong;
    }

    public void setHowLong(int howLong) {
        this.howLong = howLong;
    }

    public int getListWho() {
        return listWho;
    }

    public void setListWho(int listWho) {
        this.listWho = listWho;
    }

}
