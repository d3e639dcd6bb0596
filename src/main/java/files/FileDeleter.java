package files;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers: delete a file or folder with its contents, make folders, check, rename, unzip.
 */
public class FileDeleter {

    /** Deletes the file, or the folder with everything in it. Returns whether it is gone. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    public static boolean makeDirs(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return isFileExists(path);
    }

    /** A file name without its extension ("song.mp3" gives "song"). */
    public static String getDisplayName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * Renames the file to newName in the same folder, keeping its extension when newName has none.
     * Returns the renamed file, or the file unchanged when the rename fails.
     */
    public static File renameFile(Context context, String path, String newName) {
        File file = new File(path == null ? "" : path);
        if (TextUtils.isEmpty(newName) || !file.exists()) {
            return file;
        }
        String name = newName;
        int dot = file.getName().lastIndexOf('.');
        if (dot > 0 && newName.lastIndexOf('.') < 0) {
            name = newName + file.getName().substring(dot);
        }
        File target = new File(file.getParentFile(), name);
        return file.renameTo(target) ? target : file;
    }

    /** Unpacks the zip file into outDir (made if missing); entries may not leave outDir. */
    public static void unzip(String zipPath, String outDir) throws IOException {
        File dir = new File(outDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + outDir);
        }
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                        int len;
                        while ((len = zip.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                        }
                    }
                }
                zip.closeEntry();
            }
        }
    }

    /** Empties the folder, keeping it. */
    public static void clearDir(String dirPath) {
        DirectoryCleaner.clean(dirPath);
    }

    /** Copies everything from in to out and closes both. */
    public static void copyStream(OutputStream out, InputStream in) throws IOException {
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        }
    }
}
