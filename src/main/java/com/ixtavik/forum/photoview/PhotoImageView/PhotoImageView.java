/*
 * An image view for full-size viewing. Strings starting with http are downloaded by Glide into a
 * cached file, and other strings are read as local paths. Either way, showFile decodes the file
 * into a bitmap that is set on the view. FileReadyListener gets the file together with the
 * original string. Clicks and long presses go to the public listener fields, which the setters
 * simply assign.
 */
package com.ixtavik.forum.photoview.PhotoImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import h5.OutsideTapListener;
import k3.FileReadyListener;
import k3.OnTapListener;

/**
 * 看大图：加载网络图片（先下载成文件，好通知 FileReadyListener 以便保存）或本地文件，
 * 单击通知 OnTapListener，长按通知 OnImageLongClickListener
 */
public class PhotoImageView extends AppCompatImageView {

    /** 实现 onLongClick 或 onImageLongClick 其一即可 */
    public interface OnImageLongClickListener {
        /**
         * Both methods default to doing nothing in the end, so an implementation may override
         * either one.
         */
        default void onLongClick() {
        }

        /**
         * The view only ever calls this method; by default it forwards to onLongClick.
         */
        default void onImageLongClick() {
            onLongClick();
        }
    }

    public OnTapListener tapListener;
    public OutsideTapListener outsideTapListener;
    public FileReadyListener fileReadyListener;
    public OnImageLongClickListener longClickListener;
    public String url;

    public PhotoImageView(Context context) {
        this(context, null);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_CENTER shows the whole bitmap scaled inside the view.
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap listener takes priority; the outside-tap listener is only used when no
                // tap listener is set.
                if (tapListener != null) {
                    tapListener.onTap();
                } else if (outsideTapListener != null) {
                    outsideTapListener.onOutsideTap(PhotoImageView.this);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns true only when a listener is set; otherwise the long press is left
                // unconsumed.
                if (longClickListener != null) {
                    longClickListener.onImageLongClick();
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    public void setOutsidePhotoTapListener(OutsideTapListener listener) {
        this.outsideTapListener = listener;
    }

    public void setOnFileReadyListener(FileReadyListener listener) {
        this.fileReadyListener = listener;
    }

    public void setOnImageLongClickListener(OnImageLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setUrl(String url) {
        loadImage(url);
    }

    /**
     * Local paths set this way are never loaded as animated GIFs.
     */
    public void setImagePath(String path) {
        loadFile(path, false);
    }

    /** 网络图片：下载到缓存文件后显示 */
    public void loadImage(final String imageUrl) {
        // url is stored before the checks, so it also holds null or local values.
        this.url = imageUrl;
        if (imageUrl == null) {
            return;
        }
        if (!imageUrl.startsWith("http")) {
            loadFile(imageUrl, false);
            return;
        }
        // downloadOnly yields the cached File rather than a bitmap, so the file can be handed to
        // the listener as well as shown.
        Glide.with(getContext()).downloadOnly().load(imageUrl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The image is queued for display before the listener is told the file is ready.
                showFile(resource);
                if (fileReadyListener != null) {
                    fileReadyListener.onFileReady(resource, imageUrl);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** 本地文件；isGif 时按动图加载 */
    public void loadFile(String path, boolean isGif) {
        if (path == null) {
            return;
        }
        File file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
        if (isGif) {
            Glide.with(getContext()).asGif().load(file).into(this);
        } else {
            showFile(file);
        }
        // Called right away, before Glide finishes decoding and without checking that the file
        // exists. The listener gets the original path string.
        if (fileReadyListener != null) {
            fileReadyListener.onFileReady(file, path);
        }
    }

    public void showFile(File file) {
        // Decodes as a bitmap. onLoadCleared leaves the last bitmap in place.
        Glide.with(getContext()).asBitmap().load(file).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
