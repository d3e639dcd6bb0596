package recording;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;

/**
 * What the camera screen remembers between recordings: filter, camera, beauty, the one-time hint,
 * and the longest video allowed.
 */
public interface RecordSettings {
    String getFilter();

    void setFilter(String filter);

    PLCameraSetting.CAMERA_FACING_ID getCameraFacingId();

    void setCameraFacingId(PLCameraSetting.CAMERA_FACING_ID id);

    boolean isBeautyEnabled();

    void setBeautyEnabled(boolean enabled);

    boolean shouldShowHint();

    void markHintShown();

    /** The longest video, in milliseconds. */
    long getMaxRecordDuration();

    void setMaxDuration(long durationMs);

    /** A small picture of the newest photo in the gallery, for the album button; null if none. */
    android.graphics.Bitmap getAlbumCover(android.app.Activity activity);
}
