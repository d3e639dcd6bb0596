/*
 * Bundles a list position, an image URL and a finish flag for one background change; the
 * three-argument constructor sets all of them, and the empty one leaves them 0, null and false.
 */
package event;

/**
 * The profile background was changed.
 */
public class BgChangeEvent {
    public int position;
    public String imgUrl;
    public boolean finish;

    public BgChangeEvent() {
    }

    public BgChangeEvent(int position, String imgUrl, boolean finish) {
        this.position = position;
        this.imgUrl = imgUrl;
        this.finish = finish;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * isFinish and getFinish both return the same finish field, so either accessor style reads one
     * value.
     */
    public boolean isFinish() {
        return finish;
    }

    public boolean getFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

}
