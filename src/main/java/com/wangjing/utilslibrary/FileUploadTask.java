package com.wangjing.utilslibrary;

import android.content.Context;

/**
 * Hands share texts to the clipboard (ClipboardUtil).
 */
public class FileUploadTask {
    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardUtil.copy(context, label, text);
    }
}
