/*
 * Pages image file paths in a ViewPager, one PhotoImageView per page, built from the stored
 * context. A tap on a page forwards its position to an optional listener. getItemPosition always
 * returns POSITION_NONE, so notifyDataSetChanged discards all pages and rebuilds them from the
 * current paths list.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.R;
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;

import java.util.List;

import k3.OnTapListener;

public class SelectPhotoAdapter extends PagerAdapter {
    public Drawable defaultDrawable;
    public Drawable blackDrawable;
    public Context context;
    public List<String> paths;
    public Activity activity;
    /**
     * Remains null until setListener; taps on pages are ignored while it is null.
     */
    public OnItemClickListener listener = null;


    public SelectPhotoAdapter(Context context, Activity activity, List<String> paths) {
        this.context = context;
        this.activity = activity;
        this.paths = paths;
        defaultDrawable = ContextCompat.getDrawable(this.context, R.mipmap.preview_default);
        blackDrawable = ContextCompat.getDrawable(this.context, R.color.black);

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed on notifyDataSetChanged. Removing a path, for example,
        // recreates all pages with fresh positions instead of showing a stale image.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so the list must not be null when the adapter is
        // used.
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        PhotoImageView imageView = new PhotoImageView(context);
        // Each path is passed straight to loadImage; the adapter does no caching or checking of
        // its own.
        imageView.loadImage(paths.get(position));
        imageView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                // The captured position stays correct only because a data change rebuilds every
                // page.
                if (listener != null) {
                    listener.onItemClick(position);

                }
            }
        });

        // The view is added full size and returned, so isViewFromObject and destroyItem can match
        // it by identity.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
