/*
 * Copies, reads and clears plain text on the system clipboard, and does nothing when the clipboard
 * service is unavailable.
 */
package com.wangjing.utilslibrary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The system clipboard.
 */
public class ClipboardUtil {

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copy(Context context, String label, String text) {
        ClipboardManager cm = manager(context);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    /** The text on the clipboard, or "" when it holds none. */
    public static String getClipText(Context context) {
        ClipboardManager cm = manager(context);
        // Each check guards the next call: no clip, a null clip or a clip with zero items all give
        // the empty string.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // Only the first item is read, and coerceToText turns a URI or intent item into text too.
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void clear(Context context) {
        ClipboardManager cm = manager(context);
        if (cm != null) {
            // Replaces the clip with an empty text item, so a later getClipText returns the empty
            // string.
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
