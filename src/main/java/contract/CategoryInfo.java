/*
 * Defines the video-edit screen's MVP contract: GroupInfo is the screen the presenter drives, and
 * Presenter holds lifecycle, filter, cover and next-step operations. Unlike the camera contract it
 * has no forwarding defaults, so an implementation writes every method.
 */
package contract;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

/**
 * The video-edit screen's contract: what the screen shows ({@link GroupInfo}) and what its
 * presenter does ({@link Presenter}).
 */
public interface CategoryInfo {

    interface GroupInfo {
        GLSurfaceView getSurface();

        void detectFilterGesture();

        void dispatchTouchEvent();

        void showProgress(String msg);

        void dismissProgress();

        /**
         * The cover sheet receives the current cover path, the video length in milliseconds and
         * the number of frames to choose from.
         */
        void showCoverBottomSheet(String coverPath, long durationMs, long videoFrameCount);

        void showFilterBottomSheet(PLBuiltinFilter[] filters, String activeFilter);

        void showFilterDesc(String filterName);
    }

    interface Presenter {
        void initialize();

        void onResume();

        void onPause();

        void release();

        void switchFilter(int directionOffset);

        void applyFilter(String filterName);

        void showFilterSelector();

        void showCoverSelector();

        /**
         * previewCover and setCover both take a position in the cover sheet; showing a candidate
         * and committing it are separate calls.
         */
        void previewCover(int position);

        void setCover(int position);

        void onCoverSelectorDismissed();

        void nextStep(Activity activity);
    }
}
