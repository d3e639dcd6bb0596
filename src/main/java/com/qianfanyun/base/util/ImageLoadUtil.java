package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * 图片加载：把网址、Uri、本地路径或资源 id 交给 Glide 显示到 ImageView 上。
 * 调用方式有多种（INSTANCE、instance、Companion、Loader），都落到同一组静态方法。
 */
public class ImageLoadUtil {

    public static final ImageLoadUtil INSTANCE = new ImageLoadUtil();
    public static final ImageLoadUtil instance = INSTANCE;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ImageLoadUtil getInstance() {
            return INSTANCE;
        }

        public void displayImage(ImageView imageView, Object source) {
            ImageLoadUtil.displayImage(imageView, source);
        }
    }

    public static final class Loader {
        private Loader() {
        }

        public static void display(ImageView imageView, Object source) {
            ImageLoadUtil.display(imageView, source);
        }
    }

    /**
     * 把各种来源统一成 Glide 能加载的模型；空串与 null 视为无图。
     */
    private static Object model(Object source) {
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
        if (source instanceof Uri) {
            String s = source.toString();
            if (TextUtils.isEmpty(s) || "null".equals(s)) {
                return null;
            }
        }
        return source;
    }

    private static boolean canLoad(ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static void load(ImageView imageView, Object source, int placeholder, boolean circle) {
        if (!canLoad(imageView)) {
            return;
        }
        Object model = model(source);
        try {
            RequestOptions options = new RequestOptions();
            if (placeholder != 0) {
                options = options.placeholder(placeholder).error(placeholder);
            }
            if (circle) {
                options = options.circleCrop();
            }
            if (model == null) {
                if (placeholder != 0) {
                    imageView.setImageResource(placeholder);
                } else {
                    imageView.setImageDrawable(null);
                }
                return;
            }
            RequestBuilder<?> builder = Glide.with(imageView).load(model).apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(ImageView imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void loadImage(ImageView imageView, Object source, int placeholder) {
        load(imageView, source, placeholder, false);
    }

    public static void loadAvatar(ImageView imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void loadAvatar(ImageView imageView, Object source, int placeholder) {
        load(imageView, source, placeholder, false);
    }

    public static void display(ImageView imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void displayAvatar(ImageView imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void displayImage(ImageView imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void displayWithPlaceholder(ImageView imageView, Object source, int placeholder) {
        load(imageView, source, placeholder, false);
    }

    public static void load(ImageView imageView, Object source) {
        load(imageView, source, 0, false);
    }

    public static void loadUrl(ImageView imageView, String url) {
        load(imageView, url, 0, false);
    }

    public static void loadUri(ImageView imageView, Uri uri) {
        load(imageView, uri, 0, false);
    }

    public static void loadImageUrl(ImageView imageView, String url) {
        load(imageView, url, 0, false);
    }

    public static void loadImageUri(ImageView imageView, Uri uri) {
        load(imageView, uri, 0, false);
    }

    public static void loadImagePath(ImageView imageView, String path) {
        load(imageView, TextUtils.isEmpty(path) ? null : new File(path), 0, false);
    }

    public static void loadImageResource(ImageView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }
}
