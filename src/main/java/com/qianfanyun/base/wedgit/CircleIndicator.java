/*
 * Draws one dot per pager page, capped at 20, and marks the dot of the current page. setViewPager
 * attaches a page listener, and each page selection updates which dot is marked. Changing a dot
 * drawable or the pager rebuilds all dots. For a CyclePaiViewPager the dot count comes from its
 * getItemCount, and the position is shifted by one when the adapter holds more pages than there
 * are dots.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.wedgit.CyclePaiViewPager;

/**
 * 轮播的圆点指示器：每页一个点，当前页的点用选中样式，随翻页更新。
 */
public class CircleIndicator extends LinearLayout {

    private ViewPager viewPager;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    /**
     * Number of dots built by the last refresh; 0 makes updateSelection do nothing.
     */
    private int pageCount;

    /**
     * Kept in a field so the same instance can be removed when the pager changes.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        selectedDrawable = dot(Color.WHITE);
        // Default dots: opaque white for the current page and half-transparent white for the
        // others.
        unselectedDrawable = dot(Color.parseColor("#80FFFFFF"));
    }

    private Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Null is ignored; a new drawable redraws every dot at once.
     */
    public void setIndicatorBackgroundDrawable(Drawable drawable) {
        if (drawable != null) {
            selectedDrawable = drawable;
            refreshDots();
        }
    }

    public void setIndicatorUnselectedBackgroundDrawable(Drawable drawable) {
        if (drawable != null) {
            unselectedDrawable = drawable;
            refreshDots();
        }
    }

    /**
     * The listener is removed from the old pager first, so it can no longer move the dots; a null
     * pager clears all dots.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        if (pager == null) {
            removeAllViews();
            return;
        }
        pager.addOnPageChangeListener(pageChangeListener);
        refreshDots();
    }

    /**
     * 页数：循环轮播（CyclePaiViewPager 在真实条目两端各多垫一页）按真实条目数显示。
     */
    private int realCount(@NonNull PagerAdapter adapter) {
        // Used only for the dot count; other pagers report the adapter's own count.
        return viewPager instanceof CyclePaiViewPager ? ((CyclePaiViewPager) viewPager).getItemCount() : adapter.getCount();
    }

    private void refreshDots() {
        removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // Capped at 20: a 25-page adapter shows 20 dots.
        pageCount = Math.min(realCount(viewPager.getAdapter()), 20);
        float density = getResources().getDisplayMetrics().density;
        // Each dot is 6 dp square with 3 dp on each side, so at density 2 a dot is 12 px with 6 px
        // margins.
        int size = (int) (6 * density);
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = params.rightMargin = (int) (3 * density);
            addView(dot, params);
        }
        // Marks the pager's current page right away instead of waiting for the next page change.
        updateSelection(viewPager.getCurrentItem());
    }

    private void updateSelection(int position) {
        if (pageCount == 0) {
            return;
        }
        // 垫页的循环轮播里第 1 页才是第一条
        int current = (viewPager.getAdapter().getCount() > pageCount && viewPager instanceof CyclePaiViewPager ? position - 1 + pageCount : position) % pageCount;
        for (int i = 0; i < getChildCount(); i++) {
            Drawable drawable = (i == current ? selectedDrawable : unselectedDrawable);
            // Each dot gets its own mutated copy from the constant state, so dots don't share one
            // drawable's state; a drawable without a constant state is set as it is.
            getChildAt(i).setBackground(drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable);
        }
    }
}
