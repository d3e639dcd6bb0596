package webevent;

/**
 * Asks the web page with that tag to save the picture at url; the thread page hears it as
 * ImageSaveEvent.
 */
public class SaveImageEvent extends image.ImageSaveEvent {
    private String tag;
    private String url;

    public SaveImageEvent() {
    }

    public SaveImageEvent(String tag, String url) {
        super(tag, url);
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
