/*
 * Serializable set of upload options: how many and what kind of files to pick, whether to offer
 * the camera, and compression, picture size and video length limits. All fields are primitives
 * with no range checks, so unset ints read as 0 and showCamera as false.
 */
package com.qianfanyun.base.entity.js;

import java.io.Serializable;

/**
 * How a web page wants files picked and uploaded.
 */
public class JsUploadOptions implements Serializable {

    /**
     * An integer code; this class gives it no fixed set of values and does not validate it.
     */
    private int uploadType;
    private int uploadNum;
    private boolean showCamera;
    private int compressOption;
    private int picMaxSize;
    private int videoMaxDuration;

    public JsUploadOptions() {
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public int getUploadNum() {
        return uploadNum;
    }

    public void setUploadNum(int uploadNum) {
        this.uploadNum = uploadNum;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public int getCompressOption() {
        return compressOption;
    }

    public void setCompressOption(int compressOption) {
        this.compressOption = compressOption;
    }

    public int getPicMaxSize() {
        return picMaxSize;
    }

    public void setPicMaxSize(int picMaxSize) {
        this.picMaxSize = picMaxSize;
    }

    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public void setVideoMaxDuration(int videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }
}
