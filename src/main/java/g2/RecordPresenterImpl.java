/*
 * Drives a camera screen on top of a PLShortVideoRecorder: it builds and prepares the recorder,
 * records video as sections that are later merged into one file, captures single frames as photos,
 * and controls filters, zoom, flash, beauty, exposure, speed and a start countdown. User actions
 * arrive through the CameraPresenter methods, and recorder events arrive through the
 * PLRecordStateListener callbacks; both push their results to the view. setupRecorder must run
 * first, because nearly every other method uses recorder or the settings objects that
 * prepareRecorder creates. Once the recorder reports ready, onReady restores the filter, resets
 * zoom and unlocks the record button. Finished recordings open the video editor, and captured
 * photos open the photo editor.
 */
package g2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.widget.Toast;

import app.image.BitmapUtils;
import com.ixtavik.forum.activity.photo.refactor.NewPublishEditPhotoActivity;
import com.ixtavik.forum.activity.publish.edit.video.NewPublishEditVideoActivity;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.utilslibrary.ImageUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import contract.CameraContract;
import recording.RecordSettings;
import app.settings.AppConfig;

/**
 * Registers itself as the recorder's state listener in prepareRecorder, so the onReady, onSection
 * and onRecord callbacks below are called by the recorder rather than by the view.
 */
public class RecordPresenterImpl implements CameraContract.CameraPresenter, PLRecordStateListener {
    public CameraContract.CameraView view;
    public PLShortVideoRecorder recorder;
    public RecordSettings settings;
    public Activity activity;

    /**
     * Current zoom, kept equal to an entry of recorder.getZooms() by adjustZoom and pinchZoom,
     * because adjustZoom finds its position with indexOf on that list.
     */
    public float zoomFactor = 1.0f;
    /**
     * Null until startCountdown runs; onPause checks it before cancelling.
     */
    public CountDownTimer clockTimer;
    /**
     * The three settings objects are null until prepareRecorder runs; toggleBeauty,
     * setRecordSpeed, updateMaxDuration and saveConcatenatedVideo dereference them.
     */
    public PLFaceBeautySetting beautySetting;
    public PLVideoEncodeSetting videoEncodeSetting;
    public PLRecordSetting recordSetting;
    public boolean flashOn = false;
    /**
     * Its value scales both the remaining section time in toggleSection and the minimum total
     * length that enables the next step.
     */
    public CameraConfig.SPEED recordSpeed = CameraConfig.SPEED.SPEED_STANDARD;
    public boolean videoEnabled;
    public boolean photoEnabled;
    public boolean lockedMode;
    public boolean videoMode;
    public CameraConfig.CAPTURE_MODE captureMode = CameraConfig.CAPTURE_MODE.VIDEO;

    /**
     * Only stores its arguments; the recorder itself is created later in setupRecorder.
     */
    public RecordPresenterImpl(Activity activity, CameraContract.CameraView view,
                               RecordSettings settings, boolean videoEnabled,
                               boolean photoEnabled, boolean videoMode, boolean lockedMode) {
        this.activity = activity;
        this.view = view;
        this.settings = settings;
        this.videoEnabled = videoEnabled;
        this.photoEnabled = photoEnabled;
        this.lockedMode = lockedMode;
        this.videoMode = videoMode;
    }

    /**
     * Only the stored factor goes back to 1, so later zoom gestures start from the first step; a
     * lit flash is switched off through toggleFlash, which keeps flashOn, the view icon and the
     * recorder in step.
     */
    public final void resetZoom() {
        zoomFactor = 1;
        if (flashOn) {
            toggleFlash();
        }
    }


    @Override
    public void applyFilter(String name) {
        // "0_none" clears the recorder filter by passing null, but the name is still saved so the
        // filter list can highlight the no-filter entry.
        if ("0_none".equals(name)) {
            recorder.setBuiltinFilter(null);
        } else {
            recorder.setBuiltinFilter(name);
        }
        settings.setFilter(name);
    }

    @Override
    public void showFilterSheet() {
        String currentFilter = settings.getFilter();
        view.showFilterBottomSheet(recorder.getBuiltinFilterList(), currentFilter);
    }

    @Override
    public void onFilterSelected(int index) {
        PLBuiltinFilter[] filters = recorder.getBuiltinFilterList();
        view.showFilterDesc(filters[index].getName());
        applyFilter(filters[index].getName());
    }

    @Override
    public void switchFilter(int factor) {
        String currentFilter = settings.getFilter();
        PLBuiltinFilter[] filters = recorder.getBuiltinFilterList();

        // Linear search for the saved filter; if no name matches, currentIndex ends at
        // filters.length, so a forward step wraps to 0 and a backward step lands on the last
        // filter.
        int currentIndex = 0;
        for (PLBuiltinFilter filter : filters) {
            if (filter.getName().equals(currentFilter)) {
                break;
            }
            currentIndex = currentIndex + 1;
        }
        int nextIndex;
        if (factor < 0) {
            // With 5 filters, index 4 moving forward wraps to 0, and index 0 moving back wraps to
            // 4.
            nextIndex = currentIndex < filters.length - 1 ? currentIndex + 1 : 0;
        } else {
            nextIndex = currentIndex > 0 ? currentIndex - 1 : filters.length - 1;
        }
        view.showFilterDesc(filters[nextIndex].getName());
        view.switchCurrentFilter(factor);
        applyFilter(filters[nextIndex].getName());
    }


    @Override
    public void takePhoto(final int width, final int height, final int rotation) {
        view.showProgress("处理中");
        // Capture is asynchronous; the progress view stays visible until either the success or the
        // failure branch dismisses it through MainThreadExecutor.
        recorder.captureFrame(new PLCaptureFrameListener() {
            @Override
            public void onFrameCaptured(PLVideoFrame capturedFrame) {
                try {
                    final Bitmap capturedBitmap = capturedFrame.toBitmap();
                    Bitmap newBitmap = ImageUtil.resizeBitmap(width, height, capturedBitmap);
                    // Angles strictly between 225 and 315 rotate by -90, and angles strictly
                    // between 45 and 135 rotate by 90; the boundary values and the 135 to 225
                    // range are left unrotated.
                    if (rotation > 225 && rotation < 315) {
                        newBitmap = BitmapUtils.rotateBitmap(newBitmap, -90.0f);
                    } else if (rotation > 45 && rotation < 135) {
                        newBitmap = BitmapUtils.rotateBitmap(newBitmap, 90.0f);
                    }
                    // The timestamp in the name gives each capture its own file, and the parent
                    // folder is created on first use.
                    String filename = AppConfig.imagesDir + "takephoto" + System.currentTimeMillis() + ".jpg";
                    final String path = filename;
                    File file = new File(filename);
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                    BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file));
                    // Writes JPEG at quality 100; the path is copied into a final local so the
                    // posted Runnable can pass it to the editor under the "edit_photo_path" extra
                    // with request code 711.
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                    os.close();
                    MainThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            view.dismissProgress();
                            Intent intent = new Intent(activity, NewPublishEditPhotoActivity.class);
                            intent.putExtra("edit_photo_path", path);
                            activity.startActivityForResult(intent, 711);
                        }
                    });
                } catch (Exception e) {
                    MainThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            view.dismissProgress();
                            Toast.makeText(activity, "保存图片失败", Toast.LENGTH_LONG).show();
                        }
                    });
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setCaptureMode(CameraConfig.CAPTURE_MODE mode) {
        captureMode = mode;
        view.showCaptureMode(mode);
    }

    @Override
    public void startCountdown() {
        view.setLayoutRecordState(CameraConfig.RecordState.STATE_CLOCK);
        // Runs 3050 ms with 1000 ms ticks; at about 3050, 2050 and 1050 ms remaining, the
        // truncated seconds shown are 3, 2 and 1.
        clockTimer = new CountDownTimer(1000 * 3 + 50, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.log("millisUntilFinished" + millisUntilFinished);
                view.showClockNum(Integer.toString((int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                view.hideClockNum();
                view.setLayoutRecordState(CameraConfig.RecordState.STATE_RECORDING);
                view.startClockRecord();
                toggleSection();
            }
        };
        clockTimer.start();
    }

    @Override
    public void updateMaxDuration() {
        // Uses the unscaled maximum, unlike the else branch of setRecordSpeed, which multiplies it
        // by the speed.
        recordSetting.setMaxRecordDuration(settings.getMaxRecordDuration());
    }

    @Override
    public void endSection() {
        recorder.endSection();
        view.endSection();
    }

    @Override
    public CameraConfig.CAPTURE_MODE getCaptureMode() {
        return this.captureMode;
    }

    @Override
    public void setExposureCompensation(int value) {
        recorder.setExposureCompensation(value);
    }

    @Override
    public void onDestroy() {
        recorder.destroy();
    }

    @Override
    public void onDurationTooShort() {
        LogUtil.log("onDurationTooShort");
    }

    @Override
    public void toggleFlash() {
        // On the front camera the call does nothing, so flashOn and the icon stay as they were.
        if (settings.getCameraFacingId() == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
            return;
        }
        if (flashOn) {
            flashOn = false;
            view.showFlash(CameraConfig.FLASH_STATE.OFF);
            recorder.setFlashEnabled(false);
        } else {
            flashOn = true;
            view.showFlash(CameraConfig.FLASH_STATE.ON);
            recorder.setFlashEnabled(true);
        }
    }

    @Override
    public void manualFocus(int x, int y, int width, int height) {
        recorder.manualFocus(x, y, width, height);
    }

    @Override
    public void adjustZoom(float factor) {
        List<Float> zooms = recorder.getZooms();
        if (zooms == null || zooms.isEmpty()) {
            return;
        }

        if (factor < -1) factor = -1;
        if (factor > 1) factor = 1;
        int currentIndex = zooms.indexOf(zoomFactor);
        float currentZoomFactor = 0;
        if (factor > 0) {
            int leftSteps = zooms.size() - 1 - currentIndex;
            // With 11 zoom steps at index 2 and factor 0.5, leftSteps is 8 and the offset is 4,
            // giving index 6.
            int offset = (int) (leftSteps * factor);
            currentZoomFactor = zooms.get(currentIndex + offset);
        } else {
            int leftSteps = currentIndex;
            // At index 5 with factor -0.5, this computes 5 - 2.5 = 2.5 and the int cast truncates
            // it to index 2; factor -1 always reaches index 0.
            currentZoomFactor = zooms.get((int) (currentIndex + leftSteps * factor));
        }
        recorder.setZoom(currentZoomFactor);
        zoomFactor = currentZoomFactor;
    }

    @Override
    public void onError(int errorCode) {
        // Every error code is handled the same way: the ready-state setup runs again, which also
        // unlocks the record button.
        onReady();
    }

    @Override
    public void onPause() {
        recorder.pause();
        if (clockTimer != null) {
            // Cancelling stops onFinish, so a countdown cannot start a section while the screen is
            // paused.
            clockTimer.cancel();
            view.hideClockNum();
        }
    }

    @Override
    public void onReady() {
        // Runs after the recorder reports ready, because exposure limits, the filter list and
        // zooms come from the prepared recorder.
        view.showParamsLayout(true);
        view.detectBrightnessGesture(recorder.getMinExposureCompensation(), recorder.getMaxExposureCompensation());
        initFilterView();
        resetZoom();
        // The hint is shown only once; markHintShown stores that it was seen.
        if (settings.shouldShowHint()) {
            view.showHintView();
            settings.markHintShown();
        }
        view.lockRecordButton(false);
    }

    @Override
    public void onRecordCompleted() {
        view.resetRecordButton();
        saveConcatenatedVideo();
    }

    @Override
    public void onRecordStarted() {
        view.setLayoutRecordState(CameraConfig.RecordState.STATE_RECORDING);
    }

    @Override
    public void onRecordStopped() {

    }

    @Override
    public void onResume() {
        // recorder is created only in setupRecorder, so a resume before setup is skipped.
        if (recorder != null)
            recorder.resume();
    }

    @Override
    public void onSectionDecreased(long sectionDurationMs, long totalDurationMs, int sectionCount) {
        view.deleteLastSection();
        if (sectionCount < 1) {
            view.setLayoutRecordState(CameraConfig.RecordState.STATE_BEFORE_RECORD);
        } else {
            view.setLayoutRecordState(CameraConfig.RecordState.STATE_RECORD_STOP);
        }
        // The next step needs at least speed value × 2000 ms of total recording; at a speed value
        // of 1 that is 2000 ms.
        if (totalDurationMs < recordSpeed.getValue() * 1000 * 2) {
            view.setNextStepEnable(false);
        } else {
            view.setNextStepEnable(true);
        }
    }

    @Override
    public void onSectionIncreased(long incDurationMs, long totalDurationMs, int sectionCount) {
        LogUtil.log("totalDuration--->" + totalDurationMs);
        view.setLayoutRecordState(CameraConfig.RecordState.STATE_RECORD_STOP);
        // Same threshold as onSectionDecreased, so adding and deleting sections enable the next
        // step consistently.
        if (totalDurationMs < recordSpeed.getValue() * 1000 * 2) {
            view.setNextStepEnable(false);
        } else {
            view.setNextStepEnable(true);
        }
    }

    @Override
    public void onSectionRecording(long sectionRecordDurationMs, long sectionTotalDurationMs, int sectionTotalCount) {

    }

    @Override
    public void updateFlashState() {
        // Only updates the icon; flashOn is left unchanged.
        if (settings.getCameraFacingId() == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
            view.showFlash(CameraConfig.FLASH_STATE.DISABLE);
        } else {
            view.showFlash(CameraConfig.FLASH_STATE.OFF);
        }
    }

    @Override
    public void switchCamera() {
        // The stored facing is flipped before the recorder switches, so toggleFlash and
        // updateFlashState read the new camera, and a later prepareRecorder opens it.
        if (settings.getCameraFacingId() == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
            settings.setCameraFacingId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
            view.showFlash(CameraConfig.FLASH_STATE.OFF);
        } else {
            settings.setCameraFacingId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
            view.showFlash(CameraConfig.FLASH_STATE.DISABLE);
        }
        recorder.switchCamera();
    }


    @Override
    public void pinchZoom(float factor) {
        LogUtil.log("factor---->" + factor);
        List<Float> zooms = recorder.getZooms();
        if (zooms == null || zooms.isEmpty()) {
            return;
        }
        // The pinch factor is squared to make zooming more responsive, then snapped to the nearest
        // supported step; from 2.0 with a pinch of 1.1 the target is 2.42.
        float newZoomFactor = zoomFactor * factor * factor;
        int index = findZoomIndex(newZoomFactor);
        float newZoom = zooms.get(index);
        recorder.setZoom(newZoom);
        zoomFactor = newZoom;
    }

    @Override
    public void undoLastSection() {
        // Only deletes when the view shows recorded progress; the view itself is updated in
        // onSectionDecreased.
        if (view.getProgress() > 0) {
            recorder.deleteLastSection();
        }
    }

    /**
     * Returns the index of the supported zoom nearest to zoom, assuming the list is ascending (its
     * first entry is read as min and its last as max) and non-empty.
     */
    public final int findZoomIndex(float zoom) {
        int index = 0;
        List<Float> zooms = recorder.getZooms();
        float min = zooms.get(0);
        float max = zooms.get(zooms.size() - 1);
        if (zoom < min) {
            index = 0;
        } else if (zoom > max) {
            index = zooms.size() - 1;
        } else {
            for (int i = 0; i < zooms.size(); i++) {
                if (i < zooms.size() - 1) {
                    float left = zooms.get(i);
                    float right = zooms.get(i + 1);
                    // Finds the adjacent pair that brackets the value and picks the closer end,
                    // with ties going to the upper one: with [1.0, 1.5], 1.2 gives index 0 and
                    // 1.25 gives index 1.
                    if (zoom >= left && zoom <= right) {
                        if (zoom - left < right - zoom)
                            index = i;
                        else
                            index = i + 1;
                        break;
                    }
                } else {
                    // Reached only when no pair brackets the value, and then the last index is
                    // returned.
                    index = zooms.size() - 1;
                    break;
                }
            }
        }
        return index;
    }

    @Override
    public void initFilterView() {
        String currentFilter = settings.getFilter();
        // Reapplies the saved filter to the new recorder first, then passes its list position to
        // the view; an unmatched name gives filters.length.
        applyFilter(currentFilter);
        PLBuiltinFilter[] filters = recorder.getBuiltinFilterList();
        int index = 0;
        for (PLBuiltinFilter filter : filters) {
            if (filter.getName().equals(currentFilter)) {
                break;
            }
            index = index + 1;
        }
        view.createFilterView(recorder.getBuiltinFilterList(), index);
    }

    @Override
    public void toggleBeauty() {
        // The recorder-side beautySetting, the persisted flag and the view are always switched
        // together, so they stay in agreement.
        if (settings.isBeautyEnabled()) {
            beautySetting.setEnable(false);
            settings.setBeautyEnabled(false);
            view.updateBeauty(false);
        } else {
            beautySetting.setEnable(true);
            settings.setBeautyEnabled(true);
            view.updateBeauty(true);
        }
    }

    @Override
    public void setRecordSpeed(CameraConfig.SPEED speed) {
        view.switchSpeed(speed);
        recorder.setRecordSpeed(speed.getValue());
        // prepareRecorder turns on both variable speed and constant frame rate, so the first
        // branch keeps the base maximum unless those flags are changed later.
        if (recordSetting.IsRecordSpeedVariable() && videoEncodeSetting.IsConstFrameRateEnabled()) {
            recordSetting.setMaxRecordDuration(settings.getMaxRecordDuration());
        } else {
            // Otherwise the maximum is scaled by the speed: a 15000 ms limit at speed 2 becomes
            // 30000 ms.
            recordSetting.setMaxRecordDuration((long) (settings.getMaxRecordDuration() * speed.getValue()));
        }
        recordSpeed = speed;
    }

    @Override
    public void toggleSection() {
        // Starts a new section while progress is below 1, passing the view the remaining time: at
        // speed 1, a 15000 ms maximum and progress 0.4, that is 9000 ms.
        if (view.getProgress() < 1.0f) {
            recorder.beginSection();
            view.startSection((int) (recordSpeed.getValue() * settings.getMaxRecordDuration() * (1 - view.getProgress())));
        } else {
            // A full progress bar ends recording and merges the sections instead of starting
            // another.
            view.resetRecordButton();
            view.setLayoutRecordState(CameraConfig.RecordState.STATE_RECORD_STOP);
            saveConcatenatedVideo();
        }
    }

    @Override
    public void setupRecorder() {
        // The recorder must exist before prepareRecorder, which registers the listener and
        // prepares it with the view's surface.
        recorder = new PLShortVideoRecorder();
        view.updateBeauty(settings.isBeautyEnabled());
        view.getSurface().setKeepScreenOn(true);
        prepareRecorder(activity);
        view.detectFilterGesture();
        view.detectZoom();
        view.createFocusView();
        view.dispatchTouchEvent();
        view.hideRecordHint();
        updateFlashState();
        view.showAlbumCover(settings.getAlbumCover(activity));
        view.initCaptureMode(videoEnabled, photoEnabled, videoMode, lockedMode);
        // With both modes enabled, videoMode picks the start mode; otherwise the single-mode
        // branches choose it.
        if (videoEnabled && photoEnabled) {
            if (videoMode) {
                setCaptureMode(CameraConfig.CAPTURE_MODE.VIDEO);
            } else {
                setCaptureMode(CameraConfig.CAPTURE_MODE.PHOTO);
            }
        } else if (photoEnabled) {
            setCaptureMode(CameraConfig.CAPTURE_MODE.VIDEO);
        } else {
            setCaptureMode(CameraConfig.CAPTURE_MODE.PHOTO);
        }
        // The record button stays locked until the recorder calls onReady.
        view.lockRecordButton(true);
    }

    @Override
    public void saveConcatenatedVideo() {
        view.showProgress("合成中...");
        // Merges all recorded sections into the file set on recordSetting, reporting the outcome
        // through the listener below.
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(final String path) {
                // The editor receives the output path under "video_origin_path" with request code
                // 712; runOnUiThread is used because the listener may not be called on the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissProgress();
                        Intent intent = new Intent(activity, NewPublishEditVideoActivity.class);
                        intent.putExtra("video_origin_path", recordSetting.getVideoFilepath());
                        activity.startActivityForResult(intent, 712);
                    }
                });
            }

            @Override
            public void onSaveVideoFailed(final int errorCode) {
                // Both failure and cancel dismiss the progress view and post a short toast to the
                // UI thread.
                view.dismissProgress();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "合成失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                view.dismissProgress();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "合成取消", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgressUpdate(float percentage) {

            }
        });
    }


    /**
     * Creates the camera, microphone, encoder, beauty and record settings, stores the three that
     * other methods reuse, and prepares the recorder on the view's surface.
     */
    public final void prepareRecorder(Activity activity) {
        PLCameraSetting cameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = settings.getCameraFacingId();
        cameraSetting.setCameraId(cameraFacingId);
        // Preview is requested at 16:9 and the 720p level, matching the portrait encoding size set
        // below.
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        // Enables noise suppression on the recorded microphone audio.
        microphoneSetting.setNSEnabled(true);

        videoEncodeSetting = new PLVideoEncodeSetting(this.activity);
        videoEncodeSetting.setPreferredEncodingSize(576, 1024);
        videoEncodeSetting.setEncodingBitrate(3409920);
        videoEncodeSetting.setEncodingFps(25);
        videoEncodeSetting.setHWCodecEnabled(true);
        // Hardware encoding at 25 fps with constant frame rate; setRecordSpeed reads the constant
        // frame rate flag to decide whether to scale the maximum duration.
        videoEncodeSetting.setConstFrameRateEnabled(true);

        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);

        // Every beauty parameter starts at 0.5, and the effect is on or off according to the saved
        // flag.
        beautySetting = new PLFaceBeautySetting(0.5f, 0.5f, 0.5f);
        beautySetting.setEnable(settings.isBeautyEnabled());

        recordSetting = new PLRecordSetting();
        recordSetting.setMaxRecordDuration(settings.getMaxRecordDuration());
        recordSetting.setRecordSpeedVariable(true);
        // Sections are cached under a video_section folder in the app cache dir, and the merged
        // file gets a timestamped name in the temp record folder.
        recordSetting.setVideoCacheDir(this.activity.getCacheDir() + File.separator + "video_section" + File.separator);
        recordSetting.setVideoFilepath(AppConfig.videoRecordTempDir + "camera_" + System.currentTimeMillis() + "comp.mp4");

        // Registering this object before prepare means the ready and error callbacks reach onReady
        // and onError.
        recorder.setRecordStateListener(this);
        recorder.prepare(view.getSurface(), cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, beautySetting, recordSetting);
    }
}
