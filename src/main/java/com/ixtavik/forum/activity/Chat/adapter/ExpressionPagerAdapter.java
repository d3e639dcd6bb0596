/*
 * Pages a ViewPager through a fixed list of already built views: instantiateItem adds the view at
 * a position and returns it as the page key, isViewFromObject matches by identity, and destroyItem
 * removes the view again.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 表情页适配器
 */
public class ExpressionPagerAdapter extends PagerAdapter {
    public List<View> views;

    public ExpressionPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
