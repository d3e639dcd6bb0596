package app.image

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.StringUtils2
import java.io.FileNotFoundException

object ImageMimeDetector {
    /** 从 Uri 识别 MIME 类型 */
    @Throws(FileNotFoundException::class)
    fun getMimeTypeFromUri(uri: Uri): String {
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        // If the resolver returns null the decode is skipped and the result keeps the default
        // unset MIME type.
        ActivityStack.getContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, option)
        }
        // Only bounds are decoded, so no pixel memory is allocated; on an unreadable image this
        // value is null, and an empty string is returned then.
        return option.outMimeType ?: ""
    }

    /** 从文件路径识别 MIME 类型 */
    fun getMimeTypeFromPath(path: String): String {
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, option)
        return option.outMimeType ?: ""
    }

    /** 从资源判断是否为 gif */
    fun isGifResource(resources: Resources?, id: Int): Boolean {
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, id, option)
        val type = option.outMimeType
        // The empty check guards the contains call when decoding fails and no MIME type is set.
        return !StringUtils2.isEmpty(type) && type.contains("gif")
    }

    /** 从文件路径判断是否为 gif */
    fun isGifFile(path: String): Boolean {
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, option)
        val type = option.outMimeType
        return !StringUtils2.isEmpty(type) && type.contains("gif")
    }
}
