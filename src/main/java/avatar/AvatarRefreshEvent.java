/*
 * Carries a user id, the new avatar's address, a type and a verify status, each stored and
 * returned as given with no checks.
 */
package avatar;

/**
 * Posted when a user's avatar changed (type 1: the signed-in user's own).
 */
public class AvatarRefreshEvent {
    private int uid;
    private String avatarUrl;
    /**
     * type and verifyStatus are not set by the two-argument constructor, so an event built that
     * way carries 0 for both unless their setters are called.
     */
    private int type;
    private int verifyStatus;

    public AvatarRefreshEvent() {
    }

    public AvatarRefreshEvent(int uid, String avatarUrl) {
        this.uid = uid;
        this.avatarUrl = avatarUrl;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

}
