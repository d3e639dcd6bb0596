/*
 * Routes every image load through one replaceable ImageLoaderStrategy, which starts out as
 * GlideImageLoaderStrategy. Each load method takes the ImageView's context and drops the request
 * when that context is an Activity that is destroyed or finishing; otherwise it forwards the call
 * unchanged. init stores the application context and default placeholder and error resource IDs in
 * public fields. The request headers and the strategy can be swapped at any time, and each swap
 * affects all later calls.
 */
package image2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import java.io.File
import java.util.HashMap
import com.quadalio.qfimage.glide.GlideImageLoaderStrategy
import strategy.ImageLoaderStrategy

object ImageLoader {

    /**
     * Because this is lateinit, reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context

    var placeholderResId: Int = 0

    var errorResId: Int = 0

    /**
     * Starts empty. replaceHeaders swaps in the caller's map as a whole rather than merging
     * entries into this one.
     */
    var headers: Map<String, String> = HashMap()

    /**
     * Every load and cache call goes through this field, so setImageLoaderStrategy changes the
     * behaviour of all later calls.
     */
    private var imageLoader: ImageLoaderStrategy = GlideImageLoaderStrategy()

    fun init(
        context: Context,
        defaultPlaceId: Int,
        defaultErrorId: Int
    ) {
        applicationContext = context
        placeholderResId = defaultPlaceId
        errorResId = defaultErrorId
    }

    /**
     * Returns true only for an Activity instance that is destroyed or finishing. Application
     * contexts, and wrappers that merely contain an Activity, fail the is check and return false,
     * so their loads always proceed.
     */
    fun isActivityDestroyed(context: Context): Boolean {
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return true
            }
        }
        return false
    }

    // -----------------------------------------------------------------------------------------------
    // 使用的api
    // -----------------------------------------------------------------------------------------------

    /**
     * 根据资源ID加载
     */
    fun loadResId(imageView: ImageView, resId: Int) {
        // The lifecycle check uses the view's own context, so views inflated with an Activity are
        // skipped once that Activity is closing.
        val context = imageView.context
        if (isActivityDestroyed(context)) {
            return
        }
        imageLoader.loadResId(imageView, resId)
    }


    /**
     * 可以配置选项
     */
    fun loadResIdWithOptions(imageView: ImageView, resId: Int, imageOptions: ImageOptions) {
        val context = imageView.context
        if (isActivityDestroyed(context)) {
            return
        }
        imageLoader.loadResIdWithOptions(imageView, resId, imageOptions)
    }


    /**
     * 根据Uri加载
     */
    fun loadUri(imageView: ImageView, uri: Uri) {
        val context = imageView.context
        if (isActivityDestroyed(context)) {
            return
        }
        imageLoader.loadUri(imageView, uri)
    }


    /**
     * 根据Uri加载，可以配置选项
     */
    fun loadUriWithOptions(imageView: ImageView, uri: Uri, imageOptions: ImageOptions) {
        val context = imageView.context
        if (isActivityDestroyed(context)) {
            return
        }
        imageLoader.loadUriWithOptions(imageView, uri, imageOptions)
    }


    /**
     * 根据本地文件File加载
     */
    fun loadFile(imageView: ImageView, file: File) {
        val context = imageView.context
        if (isActivityDestroyed(context)) {
            return
        }
        imageLoader.loadFile(imageView, file)
    }


    /**
     * 根据本地文件File加载，可以配置选项
     */
    fun loadFileWithOptions(imageView: ImageView, file: File, imageOptions: ImageOptions) {
        val context = imageView.context
        if (isActivityDestroyed(context)) {
            return
        }
        imageLoader.loadFileWithOptions(imageView, file, imageOptions)
    }


    /**
     * 根据Url加载
     */
    fun loadUrl(imageView: ImageView, url: String) {
        val context = imageView.context
        if (isActivityDestroyed(context)) {
            return
        }
        imageLoader.loadUrl(imageView, url)
    }


    /**
     * 根据Url加载，可以配置选项
     */
    fun loadUrlWithOptions(imageView: ImageView, url: String, imageOptions: ImageOptions) {
        val context = imageView.context
        if (isActivityDestroyed(context)) {
            return
        }
        imageLoader.loadUrlWithOptions(imageView, url, imageOptions)
    }

    /**
     * This overload treats its String argument as a URL, not a file path; loadPath is the overload
     * for paths.
     */
    fun loadImage(imageView: ImageView, url: String, imageOptions: ImageOptions) = loadUrlWithOptions(imageView, url, imageOptions)

    /**
     * 资源图片，同 loadResIdWithOptions
     */
    fun loadImage(imageView: ImageView, resId: Int, imageOptions: ImageOptions) = loadResIdWithOptions(imageView, resId, imageOptions)

    /**
     * 资源图片，同 loadResIdWithOptions
     */
    fun loadResource(imageView: ImageView, resId: Int, imageOptions: ImageOptions) = loadResIdWithOptions(imageView, resId, imageOptions)

    /**
     * 本地文件路径的图片，同 loadFileWithOptions
     */
    fun loadPath(imageView: ImageView, path: String, imageOptions: ImageOptions) = loadFileWithOptions(imageView, File(path), imageOptions)




    /**
     *  设置磁盘缓存大小
     */
    fun setDiskCacheSize(size: Long) {
        // Forwarded to the current strategy, so a strategy set later does not keep this size.
        imageLoader.setDiskCacheSize(size)
    }

    fun getHeaderMap(): Map<String, String> {
        return headers
    }

    /**
     * 用于动态设置request headers
     */
    fun replaceHeaders(headers: Map<String, String>) {
        // Replaces the stored reference, so later calls to getHeaderMap return this map.
        this.headers = headers
    }

    fun setImageLoaderStrategy(imageLoaderStrategy: ImageLoaderStrategy) {
        imageLoader = imageLoaderStrategy
    }
}
