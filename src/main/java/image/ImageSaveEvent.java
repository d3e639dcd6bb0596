package image;

/**
 * Asks the web page with that tag to save a picture.
 */
public class ImageSaveEvent {
    public String tag;
    public String imageUrl;

    public ImageSaveEvent() {
    }

    public ImageSaveEvent(String tag, String imageUrl) {
        this.tag = tag;
        this.imageUrl = imageUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
