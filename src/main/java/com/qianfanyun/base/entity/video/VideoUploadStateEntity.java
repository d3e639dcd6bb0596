/*
 * Tracks one video's id, state, path, duration, file size and two progress values, all read and
 * written through plain accessors with no range or order checks.
 */
package com.qianfanyun.base.entity.video;

import java.io.Serializable;

/**
 * A video being compressed and uploaded, as the upload list shows it.
 */
public class VideoUploadStateEntity implements Serializable {

    private long id;
    /**
     * state is a bare int with no constants defined here; a new object reports 0.
     */
    private int state;
    private String path;
    /**
     * duration is kept as a String while the size and progress values are doubles, so it holds
     * whatever text the setter was given.
     */
    private String duration;
    private double fileSize;
    /**
     * compressProgress and uploadProgress are separate doubles with no bound or scale enforced;
     * setting one leaves the other unchanged, so the caller keeps them consistent.
     */
    private double compressProgress;
    private double uploadProgress;

    public VideoUploadStateEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public double getFileSize() {
        return fileSize;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public double getCompressProgress() {
        return compressProgress;
    }

    public void setCompressProgress(double compressProgress) {
        this.compressProgress = compressProgress;
    }

    public double getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(double uploadProgress) {
        this.uploadProgress = uploadProgress;
    }
}
