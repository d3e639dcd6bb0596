// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): streams the camera and microphone. There is no camera here, so camera operations keep their
// settings and report what a device without zoom, torch or focus would; see StreamingManagerBase
// for the session states it reports.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.qiniu.pili.droid.streaming.microphone.AudioMixer;

public class MediaStreamingManager extends StreamingManagerBase {

    private final Context context;
    private final GLSurfaceView surfaceView;
    private final AVCodecType codecType;
    private CameraStreamingSetting cameraSetting;
    private MicrophoneStreamingSetting microphoneSetting;
    private AudioMixer audioMixer;
    private StreamingPreviewCallback previewCallback;
    private SurfaceTextureCallback surfaceTextureCallback;
    private CameraErrorCallback cameraErrorCallback;
    private CameraStreamingSetting.VIDEO_FILTER_TYPE filterType = CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;
    private CameraStreamingSetting.CAMERA_FACING_ID cameraFacingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    private boolean autoRefreshOverlay;
    private boolean previewMirror;
    private boolean encodingMirror;
    private boolean muted;
    private boolean playback;
    private boolean paused;
    private int zoom;

    public MediaStreamingManager(Context context, GLSurfaceView surfaceView, AVCodecType codecType) {
        this.context = context;
        this.surfaceView = surfaceView;
        this.codecType = codecType;
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting,
                           StreamingProfile profile) {
        this.cameraSetting = cameraSetting;
        this.microphoneSetting = microphoneSetting;
        return prepareSession(profile);
    }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) {
        previewCallback = callback;
    }

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
        surfaceTextureCallback = callback;
    }

    public void setCameraErrorCallback(CameraErrorCallback callback) {
        cameraErrorCallback = callback;
    }

    public void setAutoRefreshOverlay(boolean enabled) {
        autoRefreshOverlay = enabled;
    }

    public synchronized AudioMixer getAudioMixer() {
        if (audioMixer == null) {
            audioMixer = new AudioMixer();
        }
        return audioMixer;
    }

    public void notifyActivityOrientationChanged() {
        // The profile holds the new orientation; there is no encoder to restart.
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
        filterType = type;
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        cameraFacingId = facingId;
        return false;
    }

    /** No camera, so no zoom. */
    public boolean isZoomSupported() {
        return false;
    }

    public int getMaxZoom() {
        return 0;
    }

    public void setZoomValue(int value) {
        zoom = Math.max(0, Math.min(getMaxZoom(), value));
    }

    /** No torch. */
    public boolean turnLightOn() {
        return false;
    }

    public boolean turnLightOff() {
        return false;
    }

    public boolean setPreviewMirror(boolean mirror) {
        previewMirror = mirror;
        return true;
    }

    public boolean setEncodingMirror(boolean mirror) {
        encodingMirror = mirror;
        return true;
    }

    public void setFocusAreaIndicator(ViewGroup focusIndicatorContainer, View focusIndicator) {
        // No camera to focus.
    }

    public void doSingleTapUp(int x, int y) {
        // No camera to focus.
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    /** Ear monitoring of the microphone. */
    public boolean startPlayback() {
        playback = true;
        return true;
    }

    public void stopPlayback() {
        playback = false;
    }

    public void pause() {
        paused = true;
    }

    /** Opening the camera again fails: there is none. */
    public boolean resume() {
        paused = false;
        return false;
    }
}
