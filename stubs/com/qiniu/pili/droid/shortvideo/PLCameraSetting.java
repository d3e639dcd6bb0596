// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): camera settings, kept as set.
package com.qiniu.pili.droid.shortvideo;

public class PLCameraSetting {

    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT
    }

    public enum CAMERA_PREVIEW_SIZE_RATIO {
        RATIO_4_3,
        RATIO_16_9
    }

    public enum CAMERA_PREVIEW_SIZE_LEVEL {
        PREVIEW_SIZE_LEVEL_480P,
        PREVIEW_SIZE_LEVEL_720P,
        PREVIEW_SIZE_LEVEL_1080P
    }

    private CAMERA_FACING_ID cameraId = CAMERA_FACING_ID.CAMERA_FACING_BACK;
    private CAMERA_PREVIEW_SIZE_RATIO previewSizeRatio = CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9;
    private CAMERA_PREVIEW_SIZE_LEVEL previewSizeLevel = CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P;

    public PLCameraSetting setCameraId(CAMERA_FACING_ID id) {
        cameraId = id;
        return this;
    }

    public PLCameraSetting setCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
        previewSizeRatio = ratio;
        return this;
    }

    public PLCameraSetting setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
        previewSizeLevel = level;
        return this;
    }

    public CAMERA_PREVIEW_SIZE_RATIO getCameraPreviewSizeRatio() {
        return previewSizeRatio;
    }

    public CAMERA_PREVIEW_SIZE_LEVEL getCameraPreviewSizeLevel() {
        return previewSizeLevel;
    }
}
