/*
 * Builds one tab per ViewPager page in a horizontally scrolling LinearLayout and keeps selection
 * in step both ways. A tab click sets the pager's current item, and the pager's onPageSelected
 * updates currentTab, restyles the titles, scrolls the tab toward the centre and redraws the
 * indicator. Each tab is a FrameLayout with the title TextView at child 0 and the red dot at child
 * 1, an order the getters rely on. Dot states are kept by position, so they survive the rebuilds
 * done by notifyDataSetChanged.
 */
package com.qianfanyun.qfui.tablelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import tab.OnTabSelectListener;

/**
 * 与 ViewPager 联动的横向标签栏：标签文字取自 PagerAdapter 的 getPageTitle，点击标签切页，
 * 翻页时选中对应标签并把它滚到可见处；选中标签下方画指示条，标签右上角可显示小红点。
 */
public class QFSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Holds one FrameLayout per page, at the page's index.
     */
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    /**
     * Pulled back to the last index when a rebuild finds fewer pages.
     */
    private int currentTab;
    private OnTabSelectListener listener;
    /**
     * Marks positions that should show a dot, including positions with no tab built yet.
     */
    private final SparseBooleanArray dots = new SparseBooleanArray();

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private int indicatorColor = Color.parseColor("#333333");
    private float indicatorHeight;
    private float indicatorCornerRadius;
    private float indicatorMarginLeft, indicatorMarginTop, indicatorMarginRight, indicatorMarginBottom;
    private boolean indicatorWidthEqualTitle;
    private boolean indicatorWidthHalfTitle;
    /**
     * onDraw compares it with 3; any other value draws the bar form.
     */
    private int indicatorStyle;

    private float tabPadding;
    private boolean tabSpaceEqual;
    private boolean tabCenter;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");
    private float textSelectSize = 16;
    private float textUnselectSize = 16;
    private int textBold;
    /**
     * When false, every title uses textSelectSize.
     */
    private boolean tabUnselectZoomOut;
    /**
     * Titles longer than this many chars are cut; 0 or less means no limit.
     */
    private int tabTextLimitLength;

    public QFSlidingTabLayout(Context context) {
        this(context, null);
    }

    public QFSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QFSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSelectColor = ContextCompat.getColor(context, com.ixtavik.forum.R.color.color_333333);
        // Stretches the tab row to the full width when it is narrower, which equal spacing and
        // centring depend on.
        setFillViewport(true);
        // Lets onDraw run for this ViewGroup so the indicator is painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        tabPadding = dp(10);
    }

    /**
     * Converts dp to pixels with the display density: 10 dp is 30 px at density 3.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager viewPager) {
        // Unhooks the previous pager so its page changes stop moving this tab bar.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        // Throws for a missing pager or adapter; by then the old pager is already unhooked.
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        viewPager.addOnPageChangeListener(this);
        // Read before building so the right tab is styled as selected.
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * 按 PagerAdapter 的页标题重建标签。
     */
    public void notifyDataSetChanged() {
        // Drops all tab views and their click listeners; dot states stay in dots.
        tabsContainer.removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        // Example: if 5 pages shrink to 3 while tab 4 was selected, currentTab becomes 2; with no
        // pages it becomes 0 and onDraw skips the indicator.
        if (currentTab >= count) {
            currentTab = Math.max(0, count - 1);
        }
        tabsContainer.setGravity(tabCenter ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        updateTabStyles();
        invalidate();
    }

    private void addTab(final int position, String title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        // Example: a limit of 4 keeps the first four chars of a six-char title.
        if (tabTextLimitLength > 0 && title.length() > tabTextLimitLength) {
            title = title.substring(0, tabTextLimitLength);
        }
        titleView.setText(title);
        tab.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Always added as child 1, hidden unless dots marks this position.
        View dot = new View(getContext());
        android.graphics.drawable.GradientDrawable dotDrawable = new android.graphics.drawable.GradientDrawable();
        dotDrawable.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        dotDrawable.setColor(Color.RED);
        dot.setBackground(dotDrawable);
        int dotSize = (int) dp(6);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END);
        dotParams.topMargin = (int) dp(6);
        tab.addView(dot, dotParams);
        dot.setVisibility(dots.get(position) ? VISIBLE : GONE);
        tab.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
        tab.setOnClickListener(v -> {
            if (viewPager == null) {
                return;
            }
            // onTabClick fires on every click, before any page change.
            if (listener != null) {
                listener.onTabClick(position);
            }
            // A new tab produces unselect for the old page, then select for the new one; clicking
            // the current tab produces only reselect. setCurrentItem triggers onPageSelected,
            // which restyles the tabs.
            if (viewPager.getCurrentItem() != position) {
                int previous = viewPager.getCurrentItem();
                viewPager.setCurrentItem(position);
                if (listener != null) {
                    listener.onTabUnselect(previous);
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        // Equal spacing gives each tab weight 1 and zero width, splitting the row evenly;
        // otherwise tabs wrap their content.
        LinearLayout.LayoutParams params = tabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            float size = selected || !tabUnselectZoomOut ? textSelectSize : textUnselectSize;
            // Sizes are in sp: selected titles use textSelectSize, and unselected ones use
            // textUnselectSize only while tabUnselectZoomOut is on.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSize : (tabUnselectZoomOut ? textUnselectSize : size));
            // Example: textBold 1 bolds only the selected title; 2 bolds all.
            title.setTypeface(textBold == 2 || (textBold == 1 && selected) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            View tab = tabsContainer.getChildAt(i);
            tab.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
        }
    }

    /**
     * position must be a valid tab index.
     */
    public TextView getTitleView(int position) {
        FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(position);
        return (TextView) tab.getChildAt(0);
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    /**
     * Updates the tab state itself too, so it works with no pager attached. A position outside the
     * tabs makes scrollToCurrentTab and onDraw skip their work.
     */
    public void setCurrentTab(int position, boolean smoothScroll) {
        currentTab = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** 标签右上角显示小红点 */
    public void showDot(int position) {
        // Stored even when no such tab exists yet, so the dot shows once tabs are built.
        dots.put(position, true);
        if (position >= 0 && position < getTabCount()) {
            ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1).setVisibility(VISIBLE);
        }
    }

    /** 标签右上角的小红点视图 */
    public View getMsgView(int position) {
        // position must be a valid tab index.
        return ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    public void hideMsg(int position) {
        // Clears the stored state as well, so rebuilds keep the dot hidden.
        dots.delete(position);
        if (position >= 0 && position < getTabCount()) {
            ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1).setVisibility(GONE);
        }
    }

    private void scrollToCurrentTab() {
        if (currentTab < 0 || currentTab >= getTabCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        // Centres the tab: in a 1080-px bar, a 200-px tab at left 1000 gives 1000 - 440 = 560.
        // Negative targets near the start become 0.
        int target = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing without a valid selected tab or with a non-positive height.
        if (currentTab < 0 || currentTab >= getTabCount() || indicatorHeight <= 0) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        TextView title = getTitleView(currentTab);
        // Starts from the tab's box, padding included, in content coordinates, so the indicator
        // scrolls with the tabs.
        float left = tab.getLeft();
        float right = tab.getRight();
        if (indicatorWidthEqualTitle || indicatorWidthHalfTitle) {
            // Example: a 120-px title with the half option gives a 60-px indicator centred on the
            // tab.
            float textWidth = title.getPaint().measureText(title.getText().toString());
            if (indicatorWidthHalfTitle) {
                textWidth /= 2;
            }
            float center = (left + right) / 2;
            left = center - textWidth / 2;
            right = center + textWidth / 2;
        }
        left += indicatorMarginLeft;
        right -= indicatorMarginRight;
        float bottom = getHeight() - indicatorMarginBottom;
        // Example for the bar form: view height 100, bottom margin 0 and indicator height 6 give
        // top 94 and bottom 100.
        float top = indicatorStyle == 3 ? indicatorMarginTop : bottom - indicatorHeight;
        if (indicatorStyle == 3) {
            bottom = getHeight() - indicatorMarginBottom;
        }
        indicatorPaint.setColor(indicatorColor);
        indicatorRect.set(left, top, right, bottom);
        canvas.drawRoundRect(indicatorRect, indicatorCornerRadius, indicatorCornerRadius, indicatorPaint);
    }

    /**
     * Not used; the indicator jumps to the new tab in onPageSelected instead of following the
     * swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs for swipes, tab clicks and setCurrentTab alike, the one place where a page change
        // becomes the selected tab.
        currentTab = position;
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // ------------------------------------------------------------------ 样式

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /**
     * Takes dp and stores pixels, as the other indicator setters do.
     */
    public void setIndicatorHeight(float heightDp) {
        indicatorHeight = dp(heightDp);
        invalidate();
    }

    public void setIndicatorCornerRadius(float radiusDp) {
        indicatorCornerRadius = dp(radiusDp);
        invalidate();
    }

    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        indicatorMarginLeft = dp(left);
        indicatorMarginTop = dp(top);
        indicatorMarginRight = dp(right);
        indicatorMarginBottom = dp(bottom);
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean equal) {
        indicatorWidthEqualTitle = equal;
        invalidate();
    }

    public void setIndicatorWidthHalfTitle(boolean half) {
        indicatorWidthHalfTitle = half;
        invalidate();
    }

    /** 0 条形（默认），3 块形（从 indicatorMarginTop 画到底） */
    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        invalidate();
    }

    /**
     * Applies to existing tabs now and to new tabs in addTab.
     */
    public void setTabPadding(float paddingDp) {
        tabPadding = dp(paddingDp);
        updateTabStyles();
    }

    /**
     * Needs a rebuild because the layout params are chosen when each tab is added.
     */
    public void setTabSpaceEqual(boolean equal) {
        tabSpaceEqual = equal;
        notifyDataSetChanged();
    }

    /**
     * Only changes gravity; with equal spacing the tabs already fill the row.
     */
    public void setTabCenter(boolean center) {
        tabCenter = center;
        tabsContainer.setGravity(center ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    /**
     * Also sets the unselected size unless zoom-out is on, so both states share one size.
     */
    public void setTextsize(float sizeSp) {
        textSelectSize = sizeSp;
        if (!tabUnselectZoomOut) {
            textUnselectSize = sizeSp;
        }
        updateTabStyles();
    }

    /**
     * Shows only while tabUnselectZoomOut is true.
     */
    public void setTextUnselectSize(int sizeSp) {
        textUnselectSize = sizeSp;
        updateTabStyles();
    }

    /** 0 不加粗，1 选中加粗，2 全部加粗 */
    public void setTextBold(int bold) {
        textBold = bold;
        updateTabStyles();
    }

    public void setTabUnselectZoomOut(boolean zoomOut) {
        tabUnselectZoomOut = zoomOut;
        updateTabStyles();
    }

    /**
     * Rebuilds so titles are cut again from the adapter's full titles; without a pager the value
     * is just stored for the first build.
     */
    public void setTabTextLimitLength(int length) {
        tabTextLimitLength = length;
        if (viewPager != null) {
            notifyDataSetChanged();
        }
    }

    public void setTabTextMaxLength(int length) {
        setTabTextLimitLength(length);
    }

}
