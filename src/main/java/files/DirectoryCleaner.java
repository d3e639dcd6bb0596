/*
 * Deletes each entry directly inside the folder through FileDeleter.delete, which removes
 * subfolders with their contents.
 */
package files;

import java.io.File;

/**
 * Empties a folder, keeping the folder itself.
 */
public class DirectoryCleaner {

    public static void clean(String dirPath) {
        if (dirPath == null) {
            return;
        }
        // listFiles gives null for a missing path or a non-folder, so nothing is deleted then.
        File[] children = new File(dirPath).listFiles();
        if (children != null) {
            for (File child : children) {
                FileDeleter.delete(child);
            }
        }
    }
}
