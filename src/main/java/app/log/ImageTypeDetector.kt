/*
 * Finds an image's MIME type from a content Uri, a file path or a resource. Each call decodes with
 * inJustDecodeBounds set, so only header fields such as outMimeType are filled and no pixels are
 * loaded. The Uri and path lookups return an empty string when no type is found. The GIF checks
 * return false in that case and otherwise test whether the type contains "gif".
 */
package app.log

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import java.io.FileNotFoundException

object ImageTypeDetector {

    @Throws(FileNotFoundException::class)
    fun getMimeTypeFromUri(uri: Uri): String {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        // openInputStream may throw the FileNotFoundException declared above; if it returns null,
        // decoding is skipped and outMimeType stays null.
        AppHolder.getContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, opts)
        }
        // Null when the data is not a recognised image; an empty string is returned then.
        return opts.outMimeType ?: ""
    }

    fun getMimeTypeFromPath(path: String): String {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, opts)
        return opts.outMimeType ?: ""
    }

    fun isGifResource(resources: Resources?, id: Int): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, id, options)
        val type = options.outMimeType
        return if (!TextUtils.isEmpty(type)) {
            // A substring match, so "image/gif" gives true.
            type.contains("gif")
        } else false
    }

    fun isGifFile(path: String): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val type = options.outMimeType
        return if (!TextUtils.isEmpty(type)) {
            type.contains("gif")
        } else false
    }
}
