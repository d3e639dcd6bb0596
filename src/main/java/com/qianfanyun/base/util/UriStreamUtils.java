/*
 * Opens a Uri through the context's ContentResolver, which handles both content and file schemes.
 * A missing target surfaces as FileNotFoundException, and a null stream from the resolver is
 * returned as it is.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 按 Uri 打开输入流（content:// 与 file://）。
 */
public class UriStreamUtils {

    public static InputStream openInputStream(Context context, Uri uri) throws FileNotFoundException {
        return context.getContentResolver().openInputStream(uri);
    }
}
