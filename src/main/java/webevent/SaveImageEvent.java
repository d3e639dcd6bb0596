package webevent;

/**
 * Asks the web page with that tag to save the picture at url.
 */
public class SaveImageEvent {
    private String tag;
    private String url;

    public SaveImageEvent() {
    }

    public SaveImageEvent(String tag, String url) {
        this.tag = tag;
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
