package com.qianfanyun.base.entity.video;

import java.io.Serializable;

/**
 * A video being compressed and uploaded, as the upload list shows it.
 */
public class VideoUploadStateEntity implements Serializable {

    private int id;
    private int state;
    private String path;
    private String duration;
    private float fileSize;
    private float compressProgress;
    private float uploadProgress;

    public VideoUploadStateEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public float getFileSize() {
        return fileSize;
    }

    public void setFileSize(float fileSize) {
        this.fileSize = fileSize;
    }

    public float getCompressProgress() {
        return compressProgress;
    }

    public void setCompressProgress(float compressProgress) {
        this.compressProgress = compressProgress;
    }

    public float getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(float uploadProgress) {
        this.uploadProgress = uploadProgress;
    }
}
