/*
 * Every public load method funnels into the private load(view, source, placeholder, circle), which
 * checks the view, normalizes the source with model(), and either clears the view or starts a
 * Glide request. No caller passes circle as true, so circleCrop is never applied. loadImagePath
 * and loadImageResource are the exceptions: the first builds a File itself, and the second sets
 * the resource without Glide.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * 图片加载：把网址、Uri、本地路径或资源 id 交给 Glide 显示到 ImageView 上（传入的视图不是 ImageView 时不加载）。
 * 调用方式有多种（INSTANCE、instance、Companion、Loader），都落到同一组静态方法。
 */
public class ImageLoadUtil {

    /**
     * instance is the same object as INSTANCE, and Companion.getInstance also returns it.
     */
    public static final ImageLoadUtil INSTANCE = new ImageLoadUtil();
    public static final ImageLoadUtil instance = INSTANCE;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ImageLoadUtil getInstance() {
            return INSTANCE;
        }

        public void displayImage(View imageView, Object source) {
            ImageLoadUtil.displayImage(imageView, source);
        }
    }

    public static final class Loader {
        private Loader() {
        }

        public static void display(View imageView, Object source) {
            ImageLoadUtil.display(imageView, source);
        }
    }

    /**
     * 把各种来源统一成 Glide 能加载的模型；空串与 null 视为无图。
     */
    private static Object model(Object source) {
        // Strings are trimmed and the literal "null" counts as no image. A string starting with
        // "/" becomes a File, so " /sdcard/a.jpg " loads from disk. Any other string, such as an
        // http URL, goes to Glide unchanged.
        if (source == null) {
            return null;
        }
        if (source instanceof String) {
            String s = ((String) source).trim();
            if (TextUtils.isEmpty(s) || "null".equals(s)) {
                return null;
            }
            if (s.startsWith("/")) {
                return new File(s);
            }
            return s;
        }
        // A Uri whose text is empty or "null" means no image. Any other Uri, and any other type
        // such as a File or resource id, is passed through as-is.
        if (source instanceof Uri) {
            String s = source.toString();
            if (TextUtils.isEmpty(s) || "null".equals(s)) {
                return null;
            }
        }
        return source;
    }

    /**
     * Rejects any non-ImageView, and any Activity that is finishing or destroyed, because
     * Glide.with refuses a destroyed Activity. Other contexts, such as the application, always
     * pass.
     */
    private static boolean canLoad(View imageView) {
        if (!(imageView instanceof ImageView)) {
            return false;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static void load(View imageView, Object source, int placeholder, boolean circle) {
        if (!canLoad(imageView)) {
            return;
        }
        Object model = model(source);
        try {
            RequestOptions options = new RequestOptions();
            // A non-zero placeholder is used both while loading and on error; 0 means neither is
            // set.
            if (placeholder != 0) {
                options = options.placeholder(placeholder).error(placeholder);
            }
            if (circle) {
                options = options.circleCrop();
            }
            // With no model, the view is set to the placeholder or cleared directly, so it does
            // not keep an earlier image.
            if (model == null) {
                if (placeholder != 0) {
                    ((ImageView) imageView).setImageResource(placeholder);
                } else {
                    ((ImageView) imageView).setImageDrawable(null);
                }
                return;
            }
            RequestBuilder<?> builder = Glide.with(imageView).load(model).apply(options);
            builder.into((ImageView) imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(View imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void loadImage(View imageView, Object source, int placeholder) {
        load(imageView, source, placeholder, false);
    }

    public static void loadAvatar(View imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void loadAvatar(View imageView, Object source, int placeholder) {
        load(imageView, source, placeholder, false);
    }

    public static void display(View imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void displayAvatar(View imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void displayImage(View imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void displayWithPlaceholder(View imageView, Object source, int placeholder) {
        load(imageView, source, placeholder, false);
    }

    public static void load(View imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void loadUrl(View imageView, String url) {
        load(imageView, url, 0, false);
    }

    public static void loadUri(View imageView, Uri uri) {
        load(imageView, uri, 0, false);
    }

    public static void loadImageUrl(View imageView, String url) {
        load(imageView, url, 0, false);
    }

    public static void loadImageUri(View imageView, Uri uri) {
        load(imageView, uri, 0, false);
    }

    /**
     * An empty path clears the view. Any other path becomes a File, even a relative one, unlike
     * model(), which converts only strings starting with "/".
     */
    public static void loadImagePath(View imageView, String path) {
        load(imageView, TextUtils.isEmpty(path) ? null : new File(path), 0, false);
    }

    /**
     * Sets the resource directly, skipping Glide and the Activity check.
     */
    public static void loadImageResource(View imageView, int resId) {
        if (imageView instanceof ImageView) {
            ((ImageView) imageView).setImageResource(resId);
        }
    }
}
