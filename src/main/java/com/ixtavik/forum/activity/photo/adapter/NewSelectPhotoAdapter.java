/*
 * Pages through a file list in a ViewPager, building a PhotoImageView for type-0 entries and a
 * VideoPlayView for any other type. Each page view is also its own page key and is tracked in
 * views while attached. Taps on either kind of page are reported by position to the listener given
 * to setListener. The video at autoPlayPosition starts when its page is first created.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.video.VideoPlayView;
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

import k3.OnTapListener;
import clicks.NoDoubleClickListener;

public class NewSelectPhotoAdapter extends PagerAdapter {

    public List<FileEntity> files;
    public Context context;
    /**
     * This is reset to -1 after its video starts, so returning to that page later does not play it
     * again; -1 matches no position.
     */
    public int autoPlayPosition;
    public Activity activity;
    /**
     * 默认占位图
     */
    public Drawable defaultDrawable;
    /**
     * 黑色占位色
     */
    public Drawable blackDrawable;

    /**
     * Holds only the currently attached pages, keyed by position: instantiateItem adds each one
     * and destroyItem removes it.
     */
    public SparseArray<View> views;


    public NewSelectPhotoAdapter(Context context, Activity activity, List<FileEntity> files, int autoPlayPosition) {
        this.context = context;
        this.activity = activity;
        this.autoPlayPosition = autoPlayPosition;
        this.files = files;
        defaultDrawable = ContextCompat.getDrawable(context, R.mipmap.preview_default);
        blackDrawable = ContextCompat.getDrawable(context, R.color.black);
        views = new SparseArray<>(files.size());
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return (view == o);
    }


    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all attached
        // pages, which picks up changed paths or types.
        return POSITION_NONE;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        views.remove(position);
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Type 0 is shown as an image, and every other type value is bound as a video with its
        // cover image.
        if (files.get(position).getType() == 0) {
            PhotoImageView photoImageView = new PhotoImageView(context);
            photoImageView.setImagePath(files.get(position).getPath());
            photoImageView.setOnTapListener(new OnTapListener() {
                @Override
                public void onTap() {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

            container.addView(photoImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            views.put(position, photoImageView);
            return photoImageView;
        } else {
            VideoPlayView videoPlayView = new VideoPlayView(context);
            videoPlayView.bindData(files.get(position).getPath(), files.get(position).getCoverImage());
            videoPlayView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            container.addView(videoPlayView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            views.put(position, videoPlayView);
            // 只自动播放一次
            if (autoPlayPosition == position) {
                videoPlayView.play();
                autoPlayPosition = -1;
            }
            return videoPlayView;
        }
    }


    public PositionListener listener;

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    public interface PositionListener {
        void onItemClick(int position);
    }
}
