/*
 * Gives ImageView Kotlin extension functions that pass the view and a resource id, Uri, File or
 * URL string to the matching ImageLoader call. The With variants run the caller's block on a new
 * ImageOptions.Builder and pass what it builds. They therefore start from the Builder's own
 * defaults, without the centerCrop, placeholder and error ids that ImageOptions.defaultBuilder
 * presets.
 */
package image2

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import java.io.File

@MainThread
fun ImageView.loadResource(@DrawableRes resId: Int) {
    ImageLoader.loadResId(this, resId)
}

@MainThread
fun ImageView.loadResourceWith(@DrawableRes resId: Int, block: ImageOptions.Builder.() -> Unit) {
    ImageLoader.loadResIdWithOptions(this, resId, ImageOptions.Builder().apply(block).build())
}

fun ImageView.loadUri(uri: Uri) {
    ImageLoader.loadUri(this, uri)
}

@MainThread
fun ImageView.loadUriWith(uri: Uri, block: ImageOptions.Builder.() -> Unit) {
    ImageLoader.loadUriWithOptions(this, uri, ImageOptions.Builder().apply(block).build())
}

@MainThread
fun ImageView.loadFile(file: File) {
    ImageLoader.loadFile(this, file)
}

@MainThread
fun ImageView.loadFileWith(file: File, block: ImageOptions.Builder.() -> Unit) {
    ImageLoader.loadFileWithOptions(this, file, ImageOptions.Builder().apply(block).build())
}

@MainThread
fun ImageView.loadUrl(url: String) {
    ImageLoader.loadUrl(this, url)
}

@MainThread
fun ImageView.loadUrlWith(url: String, block: ImageOptions.Builder.() -> Unit) {
    ImageLoader.loadUrlWithOptions(this, url, ImageOptions.Builder().apply(block).build())
}
