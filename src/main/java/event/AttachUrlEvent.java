/*
 * Holds the picked link in one public field; the no-argument constructor leaves url null until
 * setUrl is called.
 */
package event;

/**
 * An attachment link was picked.
 */
public class AttachUrlEvent {
    public String url;

    public AttachUrlEvent() {
    }

    public AttachUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
