package storage;

import java.io.File;

/**
 * Fixed storage paths, under the app's storage root (see {@link StorageManager}).
 */
public class StorageConfig {
    public static final String ROOT_PATH = rootPath();

    private static String rootPath() {
        if (StorageManager.rootDir == null) {
            StorageManager.init();
        }
        return StorageManager.rootDir + File.separator;
    }
}
