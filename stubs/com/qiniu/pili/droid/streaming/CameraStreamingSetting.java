// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): camera settings, kept as set.
package com.qiniu.pili.droid.streaming;

public class CameraStreamingSetting {

    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT
    }

    public enum VIDEO_FILTER_TYPE {
        VIDEO_FILTER_NONE,
        VIDEO_FILTER_BEAUTY
    }

    public enum PREVIEW_SIZE_LEVEL {
        SMALL,
        MEDIUM,
        LARGE
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_4_3,
        RATIO_16_9
    }

    /**
     * There are no getters, and MediaStreamingManager only stores this object, so none of these
     * camera values reach a camera in this stub, unlike the SDK, which opens and sets up the
     * camera from them.
     */
    private int cameraId;
    private boolean builtInFaceBeautyEnabled;
    private VIDEO_FILTER_TYPE videoFilter = VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;
    private PREVIEW_SIZE_LEVEL previewSizeLevel = PREVIEW_SIZE_LEVEL.MEDIUM;
    private PREVIEW_SIZE_RATIO previewSizeRatio = PREVIEW_SIZE_RATIO.RATIO_16_9;
    private String focusMode;
    private boolean continuousFocusModeEnabled;
    private boolean recordingHint;
    private int resetTouchFocusDelayInMs;

    public CameraStreamingSetting setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) {
        builtInFaceBeautyEnabled = enabled;
        return this;
    }

    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE filter) {
        videoFilter = filter;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        previewSizeLevel = level;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        previewSizeRatio = ratio;
        return this;
    }

    public CameraStreamingSetting setFocusMode(String focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        continuousFocusModeEnabled = enabled;
        return this;
    }

    public CameraStreamingSetting setRecordingHint(boolean hint) {
        recordingHint = hint;
        return this;
    }

    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delay) {
        resetTouchFocusDelayInMs = delay;
        return this;
    }
}
