/*
 * Reports how a picture upload ended: which screen started it, whether it worked, and the
 * picture's key, url, width and height. Every field is filled through a setter after the
 * no-argument constructor.
 */
package upload;

/**
 * The outcome of a picture upload started by the screen named in fromType.
 */
public class ImageUploadEvent {
    private String fromType;
    /**
     * Defaults to false, so an event whose success is never set reads as a failure.
     */
    private boolean success;
    private String key;
    private String url;
    /**
     * Width and height stay 0 unless set.
     */
    private int width;
    private int height;

    public ImageUploadEvent() {
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    /**
     * isSuccess and getSuccess read the same flag.
     */
    public boolean isSuccess() {
        return success;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
