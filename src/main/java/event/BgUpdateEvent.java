package event;

/**
 * The profile background was saved; finish says whether the picker closes.
 */
public class BgUpdateEvent {
    public int position;
    public String url;
    public boolean finish;

    public BgUpdateEvent() {
    }

    public BgUpdateEvent(int position, String url, boolean finish) {
        this.position = position;
        this.url = url;
        this.finish = finish;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isFinish() {
        return finish;
    }

    /** Whether the picker screen closes on this update. */
    public boolean shouldFinish() {
        return finish;
    }

    public boolean getFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

}
