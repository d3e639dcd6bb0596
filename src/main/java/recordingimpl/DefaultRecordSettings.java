package recordingimpl;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;

import prefs.PreferenceHelper;
import recording.RecordSettings;

/**
 * Record settings kept in the app's preferences (the maximum duration only for this screen).
 */
public class DefaultRecordSettings implements RecordSettings {
    public static final long DEFAULT_MAX_DURATION_MS = 60 * 1000L;

    private static final String KEY_FILTER = "record_filter";
    private static final String KEY_FRONT_CAMERA = "record_front_camera";
    private static final String KEY_BEAUTY = "record_beauty";
    private static final String KEY_HINT_SHOWN = "record_hint_shown";

    private static final int ALBUM_COVER_SIZE = 120;

    private long maxDuration = DEFAULT_MAX_DURATION_MS;

    private PreferenceHelper prefs() {
        return PreferenceHelper.getInstance();
    }

    @Override
    public String getFilter() {
        return prefs().getString(KEY_FILTER, "");
    }

    @Override
    public void setFilter(String filter) {
        prefs().putString(KEY_FILTER, filter);
    }

    @Override
    public PLCameraSetting.CAMERA_FACING_ID getCameraFacingId() {
        return prefs().getBoolean(KEY_FRONT_CAMERA, false)
                ? PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT : PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }

    @Override
    public void setCameraFacingId(PLCameraSetting.CAMERA_FACING_ID id) {
        prefs().putBoolean(KEY_FRONT_CAMERA, id == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
    }

    @Override
    public boolean isBeautyEnabled() {
        return prefs().getBoolean(KEY_BEAUTY, true);
    }

    @Override
    public void setBeautyEnabled(boolean enabled) {
        prefs().putBoolean(KEY_BEAUTY, enabled);
    }

    @Override
    public boolean shouldShowHint() {
        return !prefs().getBoolean(KEY_HINT_SHOWN, false);
    }

    @Override
    public void markHintShown() {
        prefs().putBoolean(KEY_HINT_SHOWN, true);
    }

    @Override
    public long getMaxRecordDuration() {
        return maxDuration;
    }

    @Override
    public void setMaxDuration(long durationMs) {
        if (durationMs > 0) {
            maxDuration = durationMs;
        }
    }

    @Override
    public android.graphics.Bitmap getAlbumCover(android.app.Activity activity) {
        String[] columns = {android.provider.MediaStore.Images.ImageColumns.DATA};
        try (android.database.Cursor cursor = activity.getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                android.provider.MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return bitmap.BitmapUtil.decodeFile(cursor.getString(0), ALBUM_COVER_SIZE, ALBUM_COVER_SIZE);
            }
        } catch (RuntimeException e) {
            // no permission to read the gallery
        }
        return null;
    }
}
