/*
 * Turns a picked Uri into a local file path. A file Uri returns its path as it is, and any other
 * Uri is copied into the cache directory under its display name. Returns null for a null Uri, a
 * missing input stream or a failed copy.
 */
package com.ixtavik.forum.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选中文件的本地路径：file:// 直接取路径，content:// 复制到缓存目录后返回副本的路径
 */
public class MediaUriResolver {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Used when the provider gives no display name: file_ followed by the current
        // milliseconds.
        String name = "file_" + System.currentTimeMillis();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName keeps only the last path segment of the display name.
                name = new File(cursor.getString(0)).getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A second pick with the same display name overwrites the earlier copy.
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            // The loop ends when read returns -1 at end of stream; a read of 0 would also end it.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return out.getAbsolutePath();
    }
}
