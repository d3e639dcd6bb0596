package strategy

import android.net.Uri
import android.widget.ImageView
import image2.ImageOptions
import java.io.File

/**
 * A way to load pictures into image views (Glide by default); ImageLoader forwards every load to
 * the one in use.
 */
interface ImageLoaderStrategy {
    fun loadResId(imageView: ImageView, resId: Int)

    fun loadResIdWithOptions(imageView: ImageView, resId: Int, imageOptions: ImageOptions)

    fun loadUri(imageView: ImageView, uri: Uri)

    fun loadUriWithOptions(imageView: ImageView, uri: Uri, imageOptions: ImageOptions)

    fun loadFile(imageView: ImageView, file: File)

    fun loadFileWithOptions(imageView: ImageView, file: File, imageOptions: ImageOptions)

    fun loadUrl(imageView: ImageView, url: String)

    fun loadUrlWithOptions(imageView: ImageView, url: String, imageOptions: ImageOptions)

    /** Disk cache size in bytes. */
    fun setDiskCacheSize(size: Long)
}
