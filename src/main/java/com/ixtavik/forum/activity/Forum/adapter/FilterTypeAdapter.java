/*
 * Backs a ViewPager with a fixed list of prebuilt views and their titles. instantiateItem adds the
 * view at a position to the pager and returns that view as its key, isViewFromObject matches by
 * identity, and destroyItem removes the view again. titles and pages need the same length, because
 * the count comes from titles while pages are read by the same index.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FilterTypeAdapter extends PagerAdapter {
    public List<String> titles;
    public List<View> pages;

    public FilterTypeAdapter(List<View> views, List<String> titles) {
        this.titles = titles;
        pages = views;
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    //必须重写此方法
    @Override
    public int getCount() {
        // The page count follows titles, so a longer titles list makes pages.get throw.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Nullable
    @Override
    public Object instantiateItem(@NonNull View container, int position) {
        ((ViewPager) container).addView(pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
