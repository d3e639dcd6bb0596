/*
 * Event holding the ranking entry as plain public fields with matching getters and setters. Every
 * field is text except isVip, an int flag.
 */
package gift;

/**
 * The signed-in user's place in the popularity ranking (for guests, content is the prompt text).
 */
public class RankEvent {
    public String rank;
    public String avatar;
    public String content;
    public int isVip;
    public String url;

    public RankEvent() {
    }

    /**
     * Fills all five fields at once; the no-argument constructor leaves the strings null and isVip
     * 0.
     */
    public RankEvent(String rank, String avatar, String content, int isVip, String url) {
        this.rank = rank;
        this.avatar = avatar;
        this.content = content;
        this.isVip = isVip;
        this.url = url;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
