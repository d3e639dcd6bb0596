/*
 * Implements ImageLoaderStrategy on Glide: each of the eight public load methods passes its
 * resource id, Uri, File or URL string to one private load, which builds a request bound to the
 * ImageView. With no options, the request gets only ImageLoader's default placeholder and error
 * images. With options, options() turns ImageOptions into RequestOptions, and a cross-fade is
 * added when enabled.
 */
package com.quadalio.qfimage.glide

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import image2.ImageLoader
import image2.ImageOptions
import strategy.ImageLoaderStrategy
import java.io.File

/**
 * 用 Glide 加载图片：默认占位图和错误图取自 ImageLoader，选项里的裁剪、圆角、尺寸、淡入和缓存开关照用。
 */
class GlideImageLoaderStrategy : ImageLoaderStrategy {

    /**
     * Applied only when a call passes no ImageOptions.
     */
    private fun defaults(): RequestOptions =
        RequestOptions().placeholder(ImageLoader.placeholderResId).error(ImageLoader.errorResId)

    private fun options(imageOptions: ImageOptions): RequestOptions {
        var options = RequestOptions()
        // A drawable beats a resource id, and id 0 means unset. So placeholderId 0 with no
        // drawable falls back to ImageLoader.placeholderResId, and the error image follows the
        // same rule.
        options = if (imageOptions.placeholderDrawable != null) options.placeholder(imageOptions.placeholderDrawable)
        else options.placeholder(if (imageOptions.placeholderId != 0) imageOptions.placeholderId else ImageLoader.placeholderResId)
        options = if (imageOptions.errorDrawable != null) options.error(imageOptions.errorDrawable)
        else options.error(if (imageOptions.errorId != 0) imageOptions.errorId else ImageLoader.errorResId)
        // Only the first matching branch applies, so circle crop ignores roundCorner and
        // isCenterCrop. With roundCorner 8 and centre crop, the image is centre-cropped before its
        // corners get an 8 px radius.
        when {
            imageOptions.isCircleCrop -> options = options.transform(CircleCrop())
            imageOptions.roundCorner > 0 && imageOptions.isCenterCrop ->
                options = options.transform(CenterCrop(), RoundedCorners(imageOptions.roundCorner))
            imageOptions.roundCorner > 0 -> options = options.transform(RoundedCorners(imageOptions.roundCorner))
            imageOptions.isCenterCrop -> options = options.centerCrop()
        }
        // A fixed size is set only when both sides are positive. Width 300 with height 0 leaves
        // Glide to size from the view.
        if (imageOptions.overrideWidth > 0 && imageOptions.overrideHeight > 0) {
            options = options.override(imageOptions.overrideWidth, imageOptions.overrideHeight)
        }
        options = options.skipMemoryCache(imageOptions.skipMemoryCache)
        // Memory caching follows its flag either way. The disk strategy changes only when
        // skipping; otherwise Glide's default stays.
        if (imageOptions.skipDiskCache) options = options.diskCacheStrategy(DiskCacheStrategy.NONE)
        return options
    }

    private fun load(imageView: ImageView, model: Any?, imageOptions: ImageOptions?) {
        val request = Glide.with(imageView).load(model)
        if (imageOptions == null) {
            request.apply(defaults()).into(imageView)
        } else {
            val withOptions = request.apply(options(imageOptions))
            // A fade needs both the flag and a positive duration. crossFadeEnable with
            // fadeDuration 0 loads without any transition.
            if (imageOptions.crossFadeEnable && imageOptions.fadeDuration > 0) {
                withOptions.transition(DrawableTransitionOptions.withCrossFade(imageOptions.fadeDuration)).into(imageView)
            } else {
                withOptions.into(imageView)
            }
        }
    }

    override fun loadResId(imageView: ImageView, resId: Int) = load(imageView, resId, null)

    override fun loadResIdWithOptions(imageView: ImageView, resId: Int, imageOptions: ImageOptions) =
        load(imageView, resId, imageOptions)

    override fun loadUri(imageView: ImageView, uri: Uri) = load(imageView, uri, null)

    override fun loadUriWithOptions(imageView: ImageView, uri: Uri, imageOptions: ImageOptions) =
        load(imageView, uri, imageOptions)

    override fun loadFile(imageView: ImageView, file: File) = load(imageView, file, null)

    override fun loadFileWithOptions(imageView: ImageView, file: File, imageOptions: ImageOptions) =
        load(imageView, file, imageOptions)

    override fun loadUrl(imageView: ImageView, url: String) = load(imageView, url, null)

    override fun loadUrlWithOptions(imageView: ImageView, url: String, imageOptions: ImageOptions) =
        load(imageView, url, imageOptions)

    /** Glide 的磁盘缓存大小在它初始化时定，这里记下供下次初始化使用 */
    override fun setDiskCacheSize(size: Long) {
        diskCacheSize = size
    }

    companion object {
        /**
         * Starts at 250 MiB, which is 262144000 bytes.
         */
        var diskCacheSize: Long = 250L * 1024 * 1024
    }
}
