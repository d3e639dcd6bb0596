/*
 * Holds the settings for one image load and how to build them. A nested Builder keeps mutable
 * fields; each setter changes one and returns the same Builder through apply so calls chain, and
 * build copies the current values into a new immutable ImageOptions. Placeholder and error images
 * can each be a resource id or a Drawable, and setting one form clears the other. Companion
 * factories start a Builder with one value preset, while createDefault and defaultBuilder preset
 * centerCrop plus ImageLoader's global placeholder and error ids, read at call time. ImageLoader's
 * WithOptions calls take the result.
 */
package image2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * A resource id, corner radius or override size left unset by the Builder is 0, and a Drawable
 * left unset is null.
 */
class ImageOptions(
    @DrawableRes val placeholderId: Int,
    @DrawableRes val errorId: Int,
    val isCircleCrop: Boolean,
    val isCenterCrop: Boolean,
    val placeholderDrawable: Drawable?,
    val errorDrawable: Drawable?,
    val roundCorner: Int,
    val overrideWidth: Int,
    val overrideHeight: Int,
    val fadeDuration: Int,
    val crossFadeEnable: Boolean,
    val skipMemoryCache: Boolean,
    val skipDiskCache: Boolean,
) {

    class Builder {

        @DrawableRes
        private var placeholderRes = 0

        @DrawableRes
        private var errorRes = 0
        private var circleCrop = false
        private var centerCrop = false
        private var placeholderDrawable: Drawable? = null
        private var errorDrawable: Drawable? = null
        private var roundCorner = 0
        private var overrideWidth = 0
        private var overrideHeight = 0
        private var skipMemoryCache = false
        private var skipDiskCache = false
        /**
         * Unless changed, builds get a fade duration of 300, with cross-fade on and both caches
         * used.
         */
        private var fadeDuration = 300
        private var crossFadeEnable = true

        /**
         * 占位图片
         */
        fun placeholderRes(@DrawableRes placeholderRes: Int) = apply {
            // Clearing the Drawable makes the last setter win:
            // placeholderDrawable(d).placeholderRes(r) ends with res r and a null Drawable.
            this.placeholderDrawable = null
            this.placeholderRes = placeholderRes
        }

        /**
         * 错误图片
         */
        fun errorRes(@DrawableRes errorRes: Int) = apply {
            this.errorDrawable = null
            this.errorRes = errorRes
        }

        /**
         * 占位图片、错误图片的其他写法（调用处按这些名字连写）
         */
        fun placeholderResBuilder(@DrawableRes res: Int): Builder = placeholderRes(res)

        fun errorResBuilder(@DrawableRes res: Int): Builder = errorRes(res)

        /**
         * 占位图片
         */
        fun placeholderDrawable(placeholderDrawable: Drawable?) = apply {
            // Mirror of placeholderRes: the id goes to 0, so
            // placeholderRes(r).placeholderDrawable(d) keeps only d, and passing null leaves
            // neither.
            this.placeholderRes = 0
            this.placeholderDrawable = placeholderDrawable
        }

        /**
         * 错误图片
         */
        fun errorDrawable(errorDrawable: Drawable?) = apply {
            this.errorRes = 0
            this.errorDrawable = errorDrawable
        }

        /**
         * 圆形裁剪
         */
        fun circleCrop() = apply {
            // No setter resets circleCrop or centerCrop, and both flags can be true at once; build
            // passes them on as they are.
            this.circleCrop = true
        }

        /**
         * 居中等比例缩放
         * 取决于控件的宽高，有不同的表现
         */
        fun centerCrop() = apply {
            this.centerCrop = true
        }

        /**
         * 设置圆角
         */
        fun roundCorner(roundCorner: Int) = apply {
            this.roundCorner = roundCorner
        }

        /**
         * 设置圆角，dp转换成px
         */
        fun roundCornerDp(dp: Int) = apply {
            // Needs ImageLoader.applicationContext to be ready when called, since the conversion
            // reads the display density from it.
            this.roundCorner = dpToPx(ImageLoader.applicationContext, dp.toFloat())
        }

        private fun dpToPx(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 9 dp
            // at density 2.75 is 24.75, plus 0.5 is 25.25, which is stored as 25.
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * @param skipMemoryCache 是否跳过内存缓存
         */
        fun skipMemoryCache(skipMemoryCache: Boolean) = apply {
            this.skipMemoryCache = skipMemoryCache
        }

        /**
         * 设置磁盘缓存策略
         *
         * @param skipDiskCache 是否跳过磁盘缓存
         */
        fun skipDiskCache(skipDiskCache: Boolean) = apply {
            this.skipDiskCache = skipDiskCache
        }

        /**
         * 覆盖要加载的图片的实际宽度和高度（像素）
         * Glide默认会使用控件宽高来展示图片，一般不需要使用
         */
        fun override(width: Int, height: Int) = apply {
            // Values are stored as given, and 0 for either is also the unset value.
            this.overrideWidth = width
            this.overrideHeight = height
        }

        /**
         * 淡入动画时间
         */
        fun fadeDuration(duration: Int) = apply {
            this.fadeDuration = duration
        }

        /**
         * 是否启用[TransitionDrawable]
         */
        fun crossFade(enable: Boolean) = apply {
            this.crossFadeEnable = enable
        }

        /**
         * 默认的缩放方式（同 defaultBuilder() 的 centerCrop）
         */
        fun default() = centerCrop()

        /**
         * Each call makes a new object from the current fields, so the Builder can keep being
         * changed and built again; Drawables are passed by reference, not copied.
         */
        fun build() = ImageOptions(
            placeholderRes,
            errorRes,
            circleCrop,
            centerCrop,
            placeholderDrawable,
            errorDrawable,
            roundCorner,
            overrideWidth,
            overrideHeight,
            fadeDuration,
            crossFadeEnable,
            skipMemoryCache,
            skipDiskCache
        )

        /**
         * 同 build()
         */
        fun createDefault(): ImageOptions = build()
    }

    companion object {
        @JvmStatic
        fun createDefault(): ImageOptions {
            // Same presets as defaultBuilder, built at once.
            return Builder()
                .centerCrop()
                .placeholderRes(ImageLoader.placeholderResId)
                .errorRes(ImageLoader.errorResId)
                .build()
        }

        @JvmStatic
        fun defaultBuilder(): Builder {
            return Builder()
                .centerCrop()
                .placeholderRes(ImageLoader.placeholderResId)
                .errorRes(ImageLoader.errorResId)
        }

        @JvmStatic
        fun centerCropBuilder(): Builder {
            // Only the crop flag is set here; placeholder and error stay 0, unlike defaultBuilder.
            return Builder().centerCrop()
        }

        @JvmStatic
        fun circleCropBuilder(): Builder {
            return Builder().circleCrop()
        }

        /**
         * With its default argument this equals emptyBuilder, because cross-fade is already on in
         * a new Builder.
         */
        @JvmStatic
        fun crossFadeBuilder(crossFade: Boolean = true): Builder {
            return Builder().crossFade(crossFade)
        }

        @JvmStatic
        fun errorRes(@DrawableRes errorRes: Int): Builder {
            return Builder().errorRes(errorRes)
        }

        /**
         * Same result as errorRes above.
         */
        @JvmStatic
        fun errorResBuilder(@DrawableRes errorRes: Int): Builder {
            return Builder().errorRes(errorRes)
        }

        @JvmStatic
        fun errorDrawableBuilder(errorDrawable: Drawable?): Builder {
            return Builder().errorDrawable(errorDrawable)
        }

        @JvmStatic
        fun fadeDurationBuilder(duration: Int): Builder {
            return Builder().fadeDuration(duration)
        }

        @JvmStatic
        fun emptyBuilder(): Builder {
            return Builder()
        }

        @JvmStatic
        @Deprecated(
            "Glide默认会使用控件宽高来展示图片，一般不需要使用",
            ReplaceWith("Builder().override(width, height)", "com.quadalio.qfimage.ImageOptions.Builder")
        )
        fun overrideSizeBuilder(width: Int, height: Int): Builder {
            return Builder().override(width, height)
        }

        @JvmStatic
        fun placeholderResBuilder(@DrawableRes placeholderRes: Int): Builder {
            return Builder().placeholderRes(placeholderRes)
        }

        @JvmStatic
        fun placeholderDrawableBuilder(placeholderDrawable: Drawable?): Builder {
            return Builder().placeholderDrawable(placeholderDrawable)
        }

        /**
         * 设置圆角
         */
        @JvmStatic
        fun roundCornerPxBuilder(roundCorner: Int): Builder {
            // The value is stored as pixels without conversion; roundCornerDp below converts from
            // dp.
            return Builder().roundCorner(roundCorner)
        }

        /**
         * 设置圆角，dp转换成px
         */
        @JvmStatic
        fun roundCornerDp(dp: Int): Builder {
            return Builder().roundCornerDp(dp)
        }
    }
}
