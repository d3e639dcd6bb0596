/*
 * Pages selected images full screen in a ViewPager. Each page is a PhotoImageView built in code
 * from the entity's path. A tap forwards the page position to an optional listener. Because
 * getItemPosition always returns POSITION_NONE, every notifyDataSetChanged rebuilds all pages from
 * the current list.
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
import com.ixtavik.forum.entity.photo.SelectImageEntity;
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;

import java.util.List;

import k3.OnTapListener;

public class PreviewPhotoAdapter extends PagerAdapter {
    public Drawable defaultDrawable;
    public Drawable blackDrawable;
    public Context context;
    public List<SelectImageEntity> images;
    /**
     * Stays null until setListener is called; taps are ignored while it is null.
     */
    public OnItemClickListener listener = null;


    public PreviewPhotoAdapter(Context context, Activity activity, List<SelectImageEntity> images) {
        this.context = context;
        this.images = images;
        defaultDrawable = ContextCompat.getDrawable(this.context, R.mipmap.preview_default);
        blackDrawable = ContextCompat.getDrawable(this.context, R.color.black);

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks each existing page as gone. After the list changes, for example when
        // an image is removed, ViewPager destroys every page and calls instantiateItem again
        // instead of reusing stale views.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        PhotoImageView imageView = new PhotoImageView(container.getContext());
        imageView.loadImage(images.get(position).getPath());

        // The position is captured per page. A rebuild after a list change re-captures it, which
        // keeps reported indexes in step with the list.
        imageView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                if (listener != null) {
                    listener.onItemClick(position);

                }
            }
        });
        // If adding the view throws, the exception is printed and the view is still returned as
        // the page object.
        try {
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageView;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
