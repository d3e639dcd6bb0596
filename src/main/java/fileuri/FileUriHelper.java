package fileuri;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Turns a local path (or a text that already is a URI) into a Uri.
 */
public class FileUriHelper {

    public static Uri fromFile(File file) {
        return Uri.fromFile(file);
    }

    /** A content:, file: or web address is parsed as it is; anything else is a local file path. */
    public static Uri getUri(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return Uri.EMPTY;
        }
        if (path.startsWith("content:") || path.startsWith("file:") || path.startsWith("http:") || path.startsWith("https:")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    public static Uri toUri(Context context, String path) {
        return getUri(context, path);
    }

    public static Uri getUriForPath(Context context, String path) {
        return getUri(context, path);
    }

    /** For handing a file to another app: a content: link as it is, a local path through the app's FileProvider. */
    public static Uri getUriForFile(Context context, String path) {
        return path.startsWith("content:") ? Uri.parse(path) : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
