/*
 * Row of equal-width text tabs built from a list of titles, with a short bar drawn under the
 * selected tab. currentTab is the shared state: setCurrentTab recolours the titles and
 * invalidates, and dispatchDraw reads it to place the bar. Tapping a tab selects it before
 * notifying the listener. The colour setters reapply through setCurrentTab or invalidate, so
 * existing tabs pick up the change at once.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 等分宽度的一排标签：选中的标签文字用选中色，下面画一条指示线；点标签交给 {@link OnTabSelectListener}。
 * 选中色与指示线颜色可由皮肤设置。
 */
public class CommonTabLayout extends FrameLayout {

    private final LinearLayout container;
    private final Paint indicatorPaint = new Paint();
    private int currentTab;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");
    private OnTabSelectListener onTabSelectListener;

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip their own drawing by default; this clears that flag so the indicator is
        // drawn.
        setWillNotDraw(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#0091FF"));
    }

    public void setTabData(List<String> titles) {
        container.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                    if (onTabSelectListener != null) {
                        onTabSelectListener.onTabSelect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally among the tabs.
            container.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the previous selection when the new list is long enough and otherwise clamps it to
        // the last tab; an empty list gives 0. Example: currentTab 4 with 3 titles becomes 2. The
        // listener is not told about this change.
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.size() - 1)));
    }

    public void setCurrentTab(int currentTab) {
        // No range check: an index outside the tabs leaves every title in the unselected colour
        // and dispatchDraw draws no bar.
        this.currentTab = currentTab;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        // Re-runs selection so tabs that already exist get the new colour.
        setCurrentTab(currentTab);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null for an index out of range, which also covers an empty tab list.
        View tab = container.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The bar is 20 dp wide and 3 dp tall, centred on the tab and flush with the bottom edge;
        // at density 3 that is 60 by 9 px.
        float width = 20 * density;
        float center = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(center - width / 2, getHeight() - 3 * density, center + width / 2, getHeight(), indicatorPaint);
    }
}
