// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): the camera recorder, as a plain
// device. Opening it (resume) reports it ready; a frame capture gives a solid grey frame of the preview size (portrait, from
// the camera setting's ratio and level); no video is recorded: no section can begin and joining sections fails. All on the
// main thread.
// Settings are kept; the camera offers one zoom level (1x), no flash and no exposure range. The
// filters are the folders under the app's assets/filters/, each with its thumb.png.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PLShortVideoRecorder {

    /** There is no recorded section to join. */
    public static final int ERROR_NO_VIDEO_SECTIONS = 2;


    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private PLCameraSetting cameraSetting;
    private PLMicrophoneSetting microphoneSetting;
    private PLVideoEncodeSetting videoEncodeSetting;
    private PLAudioEncodeSetting audioEncodeSetting;
    private PLFaceBeautySetting faceBeautySetting;
    private PLRecordSetting recordSetting;
    private PLRecordStateListener stateListener;
    private PLBuiltinFilter[] filters;
    private String builtinFilter;
    private double recordSpeed = 1.0;
    private float zoom = 1f;
    private int exposureCompensation;
    private boolean prepared;

    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        this.context = preview != null ? preview.getContext() : null;
        this.cameraSetting = cameraSetting;
        this.microphoneSetting = microphoneSetting;
        this.videoEncodeSetting = videoEncodeSetting;
        this.audioEncodeSetting = audioEncodeSetting;
        this.faceBeautySetting = faceBeautySetting;
        this.recordSetting = recordSetting;
        this.filters = null;
        prepared = true;
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        stateListener = listener;
    }

    public void resume() {
        if (!prepared) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onReady();
                }
            }
        });
    }

    public void pause() {
        // Nothing to stop: a frame is made only when one is captured.
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        stateListener = null;
        prepared = false;
    }

    public boolean beginSection() {
        return false;
    }

    public boolean endSection() {
        return false;
    }

    public boolean deleteLastSection() {
        return false;
    }

    public void concatSections(final PLVideoSaveListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSaveVideoFailed(ERROR_NO_VIDEO_SECTIONS);
            }
        });
    }

    public void captureFrame(final PLCaptureFrameListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFrameCaptured(solidFrame());
            }
        });
    }

    /** a grey frame of the preview size: the short side from the level, the long one from the ratio */
    private PLVideoFrame solidFrame() {
        PLCameraSetting setting = cameraSetting != null ? cameraSetting : new PLCameraSetting();
        int width = setting.getCameraPreviewSizeLevel() == PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P ? 480
                : setting.getCameraPreviewSizeLevel() == PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P ? 720 : 1080;
        int height = setting.getCameraPreviewSizeRatio() == PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3 ? width * 4 / 3 : width * 16 / 9;
        byte[] rgba = new byte[width * height * 4];
        Arrays.fill(rgba, (byte) 0x80);
        return new PLVideoFrame(width, height, rgba);
    }

    public void setRecordSpeed(double speed) {
        recordSpeed = speed;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        if (filters == null) {
            filters = PLBuiltinFilter.fromAssets(context);
        }
        return filters;
    }

    public void setBuiltinFilter(String name) {
        builtinFilter = name;
    }

    public void setExposureCompensation(int value) {
        exposureCompensation = Math.max(getMinExposureCompensation(), Math.min(getMaxExposureCompensation(), value));
    }

    public int getMinExposureCompensation() {
        return 0;
    }

    public int getMaxExposureCompensation() {
        return 0;
    }

    public boolean setFlashEnabled(boolean enabled) {
        return false;
    }

    public void manualFocus(int x, int y, int width, int height) {
        // No camera to focus.
    }

    public List<Float> getZooms() {
        return Collections.singletonList(1f);
    }

    public void setZoom(float zoom) {
        if (getZooms().contains(zoom)) {
            this.zoom = zoom;
        }
    }

    public void switchCamera() {
        // No camera on either side.
    }
}
