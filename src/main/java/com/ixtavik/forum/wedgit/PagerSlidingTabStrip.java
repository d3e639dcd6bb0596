/*
 * Builds one equal-width TextView tab per adapter page inside a horizontal container and draws an
 * indicator bar under the current tab. setViewPager must be called before any tabs appear. It
 * registers a page listener that records the scroll position and offset, recolors tabs on
 * selection and forwards every callback to the optional delegate, then builds the tabs. onDraw
 * slides the bar between neighbouring tabs using that recorded position and offset.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 上方的标题栏：每页一个标题，点标题翻页，当前页下方画指示条
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public LinearLayout tabsContainer;
    public ViewPager pager;
    /**
     * Optional listener that is given each page callback after the strip's own handling.
     */
    public ViewPager.OnPageChangeListener delegatePageListener;
    public int currentPosition = 0;
    /**
     * Fraction from 0 to 1 of the way from currentPosition toward the next page, as reported by
     * onPageScrolled.
     */
    public float currentPositionOffset = 0f;
    public int indicatorColor = Color.parseColor("#FF5B5B");
    public int textColor = Color.parseColor("#666666");
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The resource color replaces the field initializer's default text color.
        textColor = ContextCompat.getColor(context, com.ixtavik.forum.R.color.color_666666);
        setFillViewport(true);
        // Needed for onDraw to run, since a ViewGroup otherwise skips its own drawing.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // A new listener is added on every call, so calling this twice with the same pager
        // registers two listeners.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void notifyDataSetChanged() {
        // All tabs are rebuilt from scratch; call this again after the adapter's page count or
        // titles change.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            // Padding is 24 raw pixels, not dp.
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 splits the width evenly, so together with setFillViewport
            // the tabs fill the strip.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Takes the pager's current page so the highlight is correct before any scroll callback
        // arrives.
        currentPosition = pager == null ? 0 : pager.getCurrentItem();
        updateTabStyles(currentPosition);
    }

    public void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The selected tab uses the indicator color and every other tab uses textColor.
            tab.setTextColor(i == selected ? indicatorColor : textColor);
        }
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        updateTabStyles(currentPosition);
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        updateTabStyles(currentPosition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        // currentPosition must be a valid tab index here; it comes from the pager, so the tabs
        // must be rebuilt whenever the page count changes.
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft(), right = current.getRight();
        // The bar edges are interpolated between this tab and the next, e.g. at offset 0.25 with
        // left edges 0 and 200 the bar starts at 0.25*200 + 0.75*0 = 50. The last tab never
        // interpolates.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        indicatorPaint.setColor(indicatorColor);
        float h = getHeight();
        // The bar is 3 dp tall and drawn flush with the bottom edge.
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, h - lineHeight, right, h, indicatorPaint);
    }
}
