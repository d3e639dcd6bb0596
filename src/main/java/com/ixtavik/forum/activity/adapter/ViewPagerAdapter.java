/*
 * Pages through a fixed list of ready-made views. Each page's key object is the view itself, so
 * isViewFromObject is a simple identity check.
 */
package com.ixtavik.forum.activity.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    public List<View> views;

    public ViewPagerAdapter (List<View> views){
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The same view objects are added again when a page returns, so removing them here avoids
        // adding a view to the container twice.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
