/*
 * Makes Glide's fluent request builder keep returning this subclass, so a chain of calls stays
 * typed as GeneratedRequestBuilder. Each override passes its arguments unchanged to the
 * RequestBuilder method of the same name and casts the result. No state is held here: the model,
 * options, listeners and thumbnails all live in the inherited builder. The casts succeed only when
 * the superclass returns this instance or a copy of it, so instances must come from the two
 * constructors here. getDownloadOnlyRequest builds a new builder itself instead of casting what
 * the superclass returns.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

public class GeneratedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Starts a new builder. The transcode class supplies TranscodeType at runtime, which the
     * generic parameter cannot carry because of erasure. The Glide instance, manager and context
     * are passed unchanged to RequestBuilder.
     */
    public GeneratedRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Derives a builder for a possibly different transcode class from an existing builder of any
     * type. getDownloadOnlyRequest uses it to turn this builder into a File builder.
     * RequestBuilder decides what is carried over from other.
     */
    public GeneratedRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // The unchecked cast keeps a chain such as optionalTransform(t).placeholder(id) typed as
        // this class. If the superclass ever returned a builder of another class, the cast would
        // throw ClassCastException here rather than at a later call. Every override below repeats
        // this delegate-and-cast pattern.
        return (GeneratedRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> override(int value) {
        // Takes one size for the target instead of separate dimensions; the two-argument form
        // below takes width and height separately.
        return (GeneratedRequestBuilder<TranscodeType>) super.override(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height are forwarded with no check, so any rejection of zero or negative sizes
        // is left to the superclass.
        return (GeneratedRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GeneratedRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GeneratedRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GeneratedRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GeneratedRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The method-level Y ties value to the option's own type, so passing a String for an
        // Option<Integer> fails at compile time. The type parameter must be redeclared here for
        // the override to match.
        return (GeneratedRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (GeneratedRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The 0.0 to 1.0 range comes from an annotation that only lint checks. A value such as 1.5
        // still reaches the superclass unchanged.
        return (GeneratedRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (GeneratedRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GeneratedRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GeneratedRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Any BaseRequestOptions subtype may be passed, since only this builder's result is cast
        // and the argument's own generic type plays no part. getDownloadOnlyRequest relies on this
        // override to get its typed result without a cast of its own.
        return (GeneratedRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> thumbnail(float value) {
        // The deprecated float overload is kept so callers of the superclass form still get this
        // return type back.
        return (GeneratedRequestBuilder<TranscodeType>) super.thumbnail(value);
    }

    @Override
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> autoClone() {
        // autoClone and lock carry no @CheckResult, unlike most methods here, because they are
        // called for their effect on this builder. The returned value is still cast so it can be
        // chained.
        return (GeneratedRequestBuilder<TranscodeType>) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GeneratedRequestBuilder<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> centerCrop() {
        return (GeneratedRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        // The element type must be RequestBuilder<TranscodeType>, so every thumbnail produces the
        // same resource type as the main request. A null list is allowed by the annotation.
        return (GeneratedRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> centerInside() {
        return (GeneratedRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GeneratedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        // The method is final because Java allows @SafeVarargs only on methods that cannot be
        // overridden, such as final, static or private ones. As a result, a further subclass
        // cannot override this varargs thumbnail form.
        return (GeneratedRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> circleCrop() {
        return (GeneratedRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> timeout(@IntRange(from = 0L) int value) {
        // The timeout is annotated as zero or more and is forwarded unchanged.
        return (GeneratedRequestBuilder<TranscodeType>) super.timeout(value);
    }

    @Override
    @CheckResult
    public GeneratedRequestBuilder<TranscodeType> clone() {
        // The result carries no @NonNull. If the superclass copies through Object.clone, the
        // runtime class is kept. The copy is then again a GeneratedRequestBuilder, which is what
        // lets this cast, and any cast of a returned copy, succeed.
        return (GeneratedRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GeneratedRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // resourceClass picks the decoded resource type the transformation targets, for example
        // transform(Bitmap.class, t). Y keeps the class and the transformation in agreement at
        // compile time.
        return (GeneratedRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GeneratedRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GeneratedRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (GeneratedRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several Bitmap transformations are passed as one array, forwarded in the order given.
        return (GeneratedRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GeneratedRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // A deprecated name taking the same varargs as transform above; the array is forwarded
        // unchanged.
        return (GeneratedRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> dontAnimate() {
        return (GeneratedRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The bound ? super TranscodeType allows transition options written for a supertype. For
        // example, options declared for Drawable work on a builder whose TranscodeType is a
        // Drawable subclass.
        return (GeneratedRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> dontTransform() {
        return (GeneratedRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GeneratedRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GeneratedRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GeneratedRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat encodeFormat) {
        return (GeneratedRequestBuilder<TranscodeType>) super.encodeFormat(encodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        // Quality is annotated to lie between 0 and 100 inclusive; only lint enforces this, and
        // the value is forwarded as given.
        return (GeneratedRequestBuilder<TranscodeType>) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (GeneratedRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (GeneratedRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        // Unlike the other error overloads, this one has no @CheckResult, so lint does not flag a
        // call whose result is ignored. The error request must have the same TranscodeType as this
        // one.
        return (GeneratedRequestBuilder<TranscodeType>) super.error(requestBuilder);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> error(Object model) {
        return (GeneratedRequestBuilder<TranscodeType>) super.error(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GeneratedRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GeneratedRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> fitCenter() {
        return (GeneratedRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return (GeneratedRequestBuilder<TranscodeType>) super.format(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        // The frame time is in microseconds and annotated as zero or more. For example, 2000000
        // asks for the frame two seconds in.
        return (GeneratedRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    // Builds a request for the downloaded file, with the download-only options applied.
    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<File> getDownloadOnlyRequest() {
        // File.class switches TranscodeType to File while copying from this builder. The apply
        // override above then returns the new builder already typed as
        // GeneratedRequestBuilder<File>.
        return new GeneratedRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // In Glide, listener replaces any listeners set earlier, while addListener appends.
        // Calling listener after addListener therefore drops the earlier listeners.
        return (GeneratedRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GeneratedRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GeneratedRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GeneratedRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GeneratedRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The boxed Integer lets null through. The two annotations accept either a drawable or a
        // raw resource id.
        return (GeneratedRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // A catch-all for any model. Java picks a more specific overload from the static type, so
        // a String passed through an Object variable lands here rather than in load(String).
        return (GeneratedRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> load(@Nullable String model) {
        return (GeneratedRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @Deprecated
    @CheckResult
    public GeneratedRequestBuilder<TranscodeType> load(@Nullable URL url) {
        // The deprecated URL overload has no @NonNull on its result but still returns this class.
        return (GeneratedRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        // The byte array itself is the model; a null array is allowed by the annotation.
        return (GeneratedRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> lock() {
        return (GeneratedRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GeneratedRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GeneratedRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GeneratedRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GeneratedRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GeneratedRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GeneratedRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // The optional counterpart of transform(Class, Transformation) above, with the same Y
        // pairing of class and transformation.
        return (GeneratedRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }
}
