/*
 * Mutable holder for an image's width, height and MIME type, which BitmapUtils2 fills from
 * bounds-only decodes; the fields are public and also have plain getters and setters.
 */
package app.image;

public class ImageInfo {
    public int width;
    public int height;
    public String mimeType;

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
