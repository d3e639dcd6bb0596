package presenters;

import android.app.Activity;
import android.graphics.Bitmap;

import com.qianfanyun.base.entity.photo.FileEntity;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import android.widget.Toast;

import app.settings.AppConfig;
import app.upload2.MediaUploader;
import contract.CategoryInfo;

/**
 * The video edit screen's work, on Qiniu's short-video editor: plays the recorded video on the
 * screen's surface, applies built-in filters (by name or by swiping through them), picks a cover
 * frame, and on "next" writes the filtered video and hands it (type 2, with its cover) to the
 * shared uploader, as the trim screen does.
 */
public class VideoEditPresenter implements CategoryInfo.Presenter {

    private final Activity activity;
    private final CategoryInfo.GroupInfo view;
    private final String videoPath;
    private PLShortVideoEditor editor;
    private PLMediaFile mediaFile;
    private PLBuiltinFilter[] filters = new PLBuiltinFilter[0];
    private int filterIndex = -1;
    private String activeFilter;
    private String coverPath;
    private long durationMs;
    private int frameCount;
    private boolean saving;

    public VideoEditPresenter(Activity activity, CategoryInfo.GroupInfo view, String videoPath) {
        this.activity = activity;
        this.view = view;
        this.videoPath = videoPath;
    }

    @Override
    public void initialize() {
        File dir = new File(AppConfig.videoLocalDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(videoPath);
        setting.setDestFilepath(AppConfig.videoLocalDir + "edit_" + System.currentTimeMillis() + ".mp4");
        setting.setKeepOriginFile(true);
        editor = new PLShortVideoEditor(view.getSurface());
        editor.setVideoEditSetting(setting);
        PLBuiltinFilter[] list = editor.getBuiltinFilterList();
        filters = list != null ? list : new PLBuiltinFilter[0];
        mediaFile = new PLMediaFile(videoPath);
        durationMs = mediaFile.getDurationMs();
        frameCount = mediaFile.getVideoFrameCount(false);
        editor.startPlayback();
    }

    @Override
    public void onResume() {
        if (editor != null && !saving) {
            editor.resumePlayback();
        }
    }

    @Override
    public void onPause() {
        if (editor != null) {
            editor.pausePlayback();
        }
    }

    @Override
    public void release() {
        if (editor != null) {
            editor.stopPlayback();
        }
        if (mediaFile != null) {
            mediaFile.release();
            mediaFile = null;
        }
    }

    /** The next (+1) or previous (-1) built-in filter, as on a swipe; past the ends is no filter. */
    @Override
    public void switchFilter(int directionOffset) {
        if (filters.length == 0) {
            return;
        }
        int next = filterIndex + directionOffset;
        if (next < -1) {
            next = filters.length - 1;
        } else if (next >= filters.length) {
            next = -1;
        }
        filterIndex = next;
        String name = next < 0 ? null : filters[next].getName();
        applyFilter(name);
        view.showFilterDesc(name == null ? "" : name);
    }

    @Override
    public void applyFilter(String filterName) {
        activeFilter = filterName;
        filterIndex = -1;
        for (int i = 0; filterName != null && i < filters.length; i++) {
            if (filterName.equals(filters[i].getName())) {
                filterIndex = i;
            }
        }
        if (editor != null) {
            editor.applyFilter(filterName);
        }
    }

    @Override
    public void showFilterSelector() {
        view.showFilterBottomSheet(filters, activeFilter);
    }

    @Override
    public void showCoverSelector() {
        if (editor != null) {
            editor.pausePlayback();
        }
        view.showCoverBottomSheet(videoPath, durationMs, frameCount);
    }

    /** Shows frame {@code position} of the video on the surface. */
    @Override
    public void previewCover(int position) {
        if (editor != null && frameCount > 0) {
            editor.seekTo((int) (durationMs * position / frameCount));
        }
    }

    /** Saves frame {@code position} as the video's cover picture. */
    @Override
    public void setCover(int position) {
        if (mediaFile == null || frameCount <= 0) {
            return;
        }
        PLVideoFrame frame = mediaFile.getVideoFrameByIndex(Math.max(0, Math.min(position, frameCount - 1)), false);
        Bitmap bitmap = frame == null ? null : frame.toBitmap();
        if (bitmap == null) {
            return;
        }
        File dir = new File(AppConfig.videoCoverDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("compress");
            }
            coverPath = file.getAbsolutePath();
        } catch (Exception e) {
            coverPath = null;
            activity.runOnUiThread(() ->
                    Toast.makeText(activity, "封面保存失败", Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onCoverSelectorDismissed() {
        if (editor != null) {
            editor.resumePlayback();
        }
    }

    /** Writes the edited video, then hands it to the uploader. */
    @Override
    public void nextStep(final Activity activity) {
        if (editor == null || saving) {
            return;
        }
        saving = true;
        editor.pausePlayback();
        view.showProgress("视频处理中...");
        editor.setVideoSaveListener(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(final String path) {
                activity.runOnUiThread(() -> {
                    saving = false;
                    view.dismissProgress();
                    FileEntity entity = new FileEntity();
                    entity.setPath(path);
                    entity.setType(2);
                    if (coverPath != null) {
                        entity.setCoverImage(coverPath);
                    }
                    MediaUploader.getInstance().entities.add(entity);
                    MediaUploader.getInstance().prepareEntities();
                });
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                activity.runOnUiThread(() -> {
                    saving = false;
                    view.dismissProgress();
                    Toast.makeText(activity, "视频处理失败(" + errorCode + ")", Toast.LENGTH_SHORT).show();
                    editor.resumePlayback();
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                activity.runOnUiThread(() -> {
                    saving = false;
                    view.dismissProgress();
                    editor.resumePlayback();
                });
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }
        });
        editor.save();
    }
}
