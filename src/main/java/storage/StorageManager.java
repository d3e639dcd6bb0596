package storage;

import android.content.Context;

import com.wangjing.utilslibrary.ActivityStack;

import java.io.File;

/**
 * The app's storage root: its folder on external storage, or its private files folder when there
 * is none. {@link #init()} works it out once the app has a context.
 */
public class StorageManager {
    public static String rootDir;

    public static synchronized void init() {
        Context context = ActivityStack.getContext();
        File dir = context == null ? null : context.getExternalFilesDir(null);
        if (dir == null && context != null) {
            dir = context.getFilesDir();
        }
        if (dir != null) {
            dir.mkdirs();
            rootDir = dir.getAbsolutePath();
        }
    }
}
