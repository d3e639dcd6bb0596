/*
 * Makes a Glide request manager hand out GeneratedRequestBuilder instances and keep its stored
 * options in the GeneratedRequestOptions type. as() is the only method that constructs a builder.
 * The asBitmap-style, download and load methods delegate to the superclass and cast what it
 * returns, which holds only while those builders are created through as(). setRequestOptions
 * converts plain RequestOptions before storing them.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GeneratedRequestManager extends RequestManager {
    public GeneratedRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // All four arguments are forwarded unchanged to RequestManager.
        super(glide, lifecycle, treeNode, context);
    }

    // Plain options are wrapped so the stored options are always the generated options type.
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof GeneratedRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // A new GeneratedRequestOptions receives the caller's options through apply. The
            // stored object is therefore never the caller's plain instance, while an argument
            // already of the generated type is stored as given.
            super.setRequestOptions(new GeneratedRequestOptions().apply(requestOptions));
        }
    }

    @Override
    @NonNull
    public GeneratedRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        return (GeneratedRequestManager) super.addDefaultRequestListener(listener);
    }

    @Override
    @NonNull
    public synchronized GeneratedRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Like setDefaultRequestOptions at the end of the file, this method is synchronized and
        // casts the manager the superclass returns. The cast succeeds when the superclass returns
        // this manager.
        return (GeneratedRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GeneratedRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builds the subclass builder directly from the inherited glide and context fields instead
        // of delegating. resourceClass becomes TranscodeType, so as(Bitmap.class) yields
        // GeneratedRequestBuilder<Bitmap>.
        return new GeneratedRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Bitmap> asBitmap() {
        // The cast holds only if the superclass obtains this builder through the as() above. The
        // same applies to asDrawable, asFile and asGif.
        return (GeneratedRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> asDrawable() {
        return (GeneratedRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<File> asFile() {
        return (GeneratedRequestBuilder<File>) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<GifDrawable> asGif() {
        return (GeneratedRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<File> download(@Nullable Object model) {
        // Returns a File builder for the given model; a null model is allowed by the annotation.
        return (GeneratedRequestBuilder<File>) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<File> downloadOnly() {
        return (GeneratedRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload here returns a Drawable builder whatever the model type. For a Bitmap
        // result, use asBitmap().load(...) instead.
        return (GeneratedRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GeneratedRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GeneratedRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> load(@Nullable File file) {
        return (GeneratedRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GeneratedRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> load(@Nullable Object model) {
        // A model passed through an Object variable lands here even when it is a String or Uri,
        // because Java chooses the overload from the static type.
        return (GeneratedRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> load(@Nullable String string) {
        return (GeneratedRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public GeneratedRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GeneratedRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GeneratedRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GeneratedRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    public synchronized GeneratedRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // The cast relies on the superclass returning this manager, as the other methods that
        // return a manager do.
        return (GeneratedRequestManager) super.setDefaultRequestOptions(requestOptions);
    }
}
