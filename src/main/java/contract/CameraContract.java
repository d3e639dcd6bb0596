/*
 * Defines the camera screen's MVP contract between a screen that shows capture controls and a
 * presenter that drives photos, recording sections, filters, flash, zoom, focus and exposure. The
 * presenter calls CameraView's display commands and gesture hooks. CameraPresenter has abstract
 * operations, plus default methods that each only forward, under the screen's names, to a single
 * abstract operation. An implementation therefore writes only the abstract methods. Overriding a
 * default would change what the screen's call does without touching the operation it was
 * forwarding to.
 */
package contract;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.qianfanyun.base.business.photo.CameraConfig;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

/**
 * The camera (photo and short video) screen's contract: what the screen shows
 * ({@link CameraView}) and what its presenter does ({@link CameraPresenter}).
 */
public interface CameraContract {

    /**
     * The screen's side: the presenter calls these methods, and setPresenter links the screen back
     * to its presenter.
     */
    interface CameraView {
        void setPresenter(CameraPresenter presenter);

        void checkPermission(boolean isGPUSupport);

        GLSurfaceView getSurface();

        void initCaptureMode(boolean isVideoEnabled, boolean isPhotoEnabled, boolean isVideoMode, boolean isAlbumEnabled);

        void showCaptureMode(CameraConfig.CAPTURE_MODE captureMode);

        /**
         * Here the current filter is given as a position in filters, while showFilterBottomSheet
         * and showFilterDesc take it by name.
         */
        void createFilterView(PLBuiltinFilter[] filters, int currentFilterIndex);

        void createFocusView();

        void detectFilterGesture();

        void detectZoom();

        void detectBrightnessGesture(int width, int height);

        void dispatchTouchEvent();

        void showFilterBottomSheet(PLBuiltinFilter[] filters, String currentSelectedFilter);

        void showFilterDesc(String currentFilter);

        void switchCurrentFilter(int currentFilterIndex);

        void updateBeauty(boolean isBeautyEnabled);

        void showFlash(CameraConfig.FLASH_STATE flashState);

        void switchSpeed(CameraConfig.SPEED speed);

        void showParamsLayout(boolean visible);

        void setAllLayoutVisible(boolean isVisible);

        void setLayoutRecordState(CameraConfig.RecordState recordState);

        void lockRecordButton(boolean isRecording);

        void resetRecordButton();

        void setNextStepEnable(boolean enable);

        /** How much of the longest allowed video is recorded, 0..1. */
        float getProgress();

        void startSection(int duration);

        void endSection();

        void deleteLastSection();

        void startClockRecord();

        void showClockNum(String time);

        void hideClockNum();

        void showHintView();

        void hideRecordHint();

        void showAlbumCover(Bitmap bitmap);

        void showProgress(String title);

        void dismissProgress();

        void onDestroyView();
    }

    /**
     * The screen calls the presenter by the names in the second part; each is one of the
     * operations of the first part.
     */
    interface CameraPresenter {
        /**
         * These abstract operations are what an implementation must write; every default method
         * below calls exactly one of them.
         */
        void setupRecorder();

        void onResume();

        void onPause();

        void onDestroy();

        CameraConfig.CAPTURE_MODE getCaptureMode();

        void setCaptureMode(CameraConfig.CAPTURE_MODE mode);

        void takePhoto(int width, int height, int rotation);

        void toggleSection();

        void endSection();

        void undoLastSection();

        void startCountdown();

        void updateMaxDuration();

        void saveConcatenatedVideo();

        void setRecordSpeed(CameraConfig.SPEED speed);

        void switchCamera();

        void toggleFlash();

        void updateFlashState();

        void toggleBeauty();

        void initFilterView();

        void showFilterSheet();

        void applyFilter(String name);

        void onFilterSelected(int index);

        void switchFilter(int factor);

        void manualFocus(int x, int y, int width, int height);

        void adjustZoom(float factor);

        void pinchZoom(float factor);

        void setExposureCompensation(int value);

        // ---- the names the screen uses ----

        default void initCamera() {
            setupRecorder();
        }

        default void capturePhoto(int width, int height, int rotation) {
            takePhoto(width, height, rotation);
        }

        /**
         * startRecord calls toggleSection, not a dedicated start method, while stopRecord calls
         * endSection.
         */
        default void startRecord() {
            toggleSection();
        }

        default void stopRecord() {
            endSection();
        }

        /**
         * Shares its name with CameraView.deleteLastSection, but this one is the presenter's and
         * calls undoLastSection.
         */
        default void deleteLastSection() {
            undoLastSection();
        }

        default void toggleClock() {
            startCountdown();
        }

        default void refreshSetting() {
            updateMaxDuration();
        }

        default void nextStep() {
            saveConcatenatedVideo();
        }

        default void setSpeed(CameraConfig.SPEED speed) {
            setRecordSpeed(speed);
        }

        default void onFilterClick() {
            showFilterSheet();
        }

        default void setFilter(String name) {
            applyFilter(name);
        }

        default void setFilterIndex(int index) {
            onFilterSelected(index);
        }

        /**
         * dir is passed unchanged as switchFilter's factor.
         */
        default void switchFilterByGesture(int dir) {
            switchFilter(dir);
        }

        default void focus(int x, int y, int width, int height) {
            manualFocus(x, y, width, height);
        }

        default void setZoom(float factor) {
            adjustZoom(factor);
        }

        /**
         * setZoom and handleZoomGesture reach two different operations, adjustZoom and pinchZoom.
         */
        default void handleZoomGesture(float factor) {
            pinchZoom(factor);
        }

        /**
         * Brightness is changed through exposure compensation; the value is passed through
         * unchanged.
         */
        default void changeBrightness(int value) {
            setExposureCompensation(value);
        }
    }
}
