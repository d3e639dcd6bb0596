package bd;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File sizes: measure a file or folder, and show a byte count as text.
 */
public class FileSizeUtils {
    public static final int SIZE_TYPE_B = 1;
    public static final int SIZE_TYPE_KB = 2;
    public static final int SIZE_TYPE_MB = 3;
    public static final int SIZE_TYPE_GB = 4;

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** The size of the file or folder at path in the unit (1 B, 2 KB, 3 MB, 4 GB). */
    public static double getFileSize(String path, int sizeType) {
        long bytes = path == null ? 0 : sizeOf(new File(path));
        switch (sizeType) {
            case SIZE_TYPE_KB:
                return bytes / 1024d;
            case SIZE_TYPE_MB:
                return bytes / (1024d * 1024d);
            case SIZE_TYPE_GB:
                return bytes / (1024d * 1024d * 1024d);
            default:
                return bytes;
        }
    }

    /** A byte count as text, e.g. 1536 gives "1.50KB". */
    public static String formatFileSize(long bytes) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024L * 1024) {
            return df.format(bytes / 1024d) + "KB";
        } else if (bytes < 1024L * 1024 * 1024) {
            return df.format(bytes / (1024d * 1024d)) + "MB";
        }
        return df.format(bytes / (1024d * 1024d * 1024d)) + "GB";
    }

    public static String formatSize(long bytes) {
        return formatFileSize(bytes);
    }
}
