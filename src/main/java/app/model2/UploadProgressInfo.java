/*
 * Describes one file with its path, size, width, height, progress and a retry count. Each field is
 * public, and most have plain getters and setters with no checks.
 */
package app.model2;

public class UploadProgressInfo {

    public String filePath;
    /**
     * A long, so it holds sizes beyond the int range, and setFileSize takes a long as well.
     */
    public long fileSize;
    public int width;
    public int progress;
    public int height;
    /**
     * retryCount has no getter or setter, so it is read and written only through the public field.
     */
    public int retryCount;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
