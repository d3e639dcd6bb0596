// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): the video editor. It keeps the playback state,
// the chosen filter and the seek position; the filters are the ones under assets/filters (as for the recorder). Saving without a filter
// copies the source to the destination; saving with a filter needs the SDK's native codecs, which can't run here, so it reports failure.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoEditor {

    /** No codec to decode and encode with. */
    public static final int ERROR_NO_CODEC = -2;
    /** The source can't be read or the destination can't be written. */
    public static final int ERROR_IO = -3;


    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private PLBuiltinFilter[] filters;
    private String filterName;
    private boolean playing;
    private int positionMs;

    public PLShortVideoEditor(GLSurfaceView surfaceView) {
        this.context = surfaceView == null ? null : surfaceView.getContext();
    }

    public void setVideoEditSetting(PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        if (filters == null) {
            filters = PLBuiltinFilter.fromAssets(context);
        }
        return filters;
    }

    public void applyFilter(String filterName) {
        this.filterName = filterName;
    }

    public void startPlayback() {
        positionMs = 0;
        playing = true;
    }

    public void resumePlayback() {
        playing = true;
    }

    public void pausePlayback() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        positionMs = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(int timeMs) {
        positionMs = Math.max(0, timeMs);
    }

    public int getCurrentPosition() {
        return positionMs;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.saveListener = listener;
    }

    public void save() {
        final PLVideoSaveListener listener = saveListener;
        if (listener == null) {
            return;
        }
        int error = 0;
        String dest = setting == null ? null : setting.getDestFilepath();
        if (filterName != null) {
            error = ERROR_NO_CODEC;
        } else if (setting == null || setting.getSourceFilepath() == null || dest == null
                || !copy(new File(setting.getSourceFilepath()), new File(dest))) {
            error = ERROR_IO;
        }
        final int result = error;
        final String path = dest;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == 0) {
                    listener.onProgressUpdate(1f);
                    listener.onSaveVideoSuccess(path);
                } else {
                    listener.onSaveVideoFailed(result);
                }
            }
        });
    }

    private static boolean copy(File src, File dst) {
        if (!src.isFile()) {
            return false;
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
