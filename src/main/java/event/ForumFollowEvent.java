/*
 * Describes one board follow change: the follow state, the board id, name and logo, a flag for the
 * all-boards view and an index among child boards. Only the empty constructor exists, so senders
 * fill every field by setters.
 */
package event;

/**
 * A board was followed or unfollowed from the share sheet.
 */
public class ForumFollowEvent {
    public int isFollow;
    /**
     * isFromAllPlat and getFromAllPlat read the same field.
     */
    public boolean fromAllPlat;
    public int fid;
    public String name;
    public String logo;
    /**
     * childPlatIndex defaults to 0 when it is not set, which cannot be told apart from an explicit
     * first position.
     */
    public int childPlatIndex;

    public ForumFollowEvent() {
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isFromAllPlat() {
        return fromAllPlat;
    }

    public boolean getFromAllPlat() {
        return fromAllPlat;
    }

    public void setFromAllPlat(boolean fromAllPlat) {
        this.fromAllPlat = fromAllPlat;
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

    public int getChildPlatIndex() {
        return childPlatIndex;
    }

    public void setChildPlatIndex(int childPlatIndex) {
        this.childPlatIndex = childPlatIndex;
    }

}
