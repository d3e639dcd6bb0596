/*
 * Builds one TextView per data item, up to maxCount, and wraps them into rows. onMeasure and
 * onLayout share a wrap rule: start a new row when the next label would pass the free width of a
 * row that is not empty. onMeasure records the total row count and whether it passes maxLines, and
 * sizes the view to the allowed rows only. onLayout gives rows past maxLines zero size. Clicks
 * update the selected positions by select type, refresh the children's selected state, then call
 * the listener.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签：标签按行排列，一行放不下换行；可限制最多显示的行数与个数，点标签回调（单选时记住选中项）。
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * NONE leaves the selection as it is, SINGLE keeps one position, and MULTI toggles positions.
     */
    public enum SelectType {
        NONE, SINGLE, MULTI
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * 把一条数据显示到标签上，返回标签文字。
     */
    public interface TagLabelBinder<T> {
        CharSequence bindLabel(TextView label, int position, T data);
    }

    private Drawable labelBackground;
    private SelectType selectType = SelectType.NONE;
    /**
     * Integer.MAX_VALUE in either limit means no limit.
     */
    private int maxLines = Integer.MAX_VALUE;
    private int maxCount = Integer.MAX_VALUE;
    private OnLabelClickListener onLabelClickListener;
    /**
     * Positions in label order; cleared by setLabels.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * lineCount and overMaxLine are written by onMeasure, so they stay stale until the next
     * measure pass.
     */
    private int lineCount;
    private boolean overMaxLine;
    /**
     * 8 dp used as both the gap between labels and the gap between rows.
     */
    private final int spacing;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabelBackgroundDrawable(Drawable drawable) {
        this.labelBackground = drawable;
    }

    public void setSelectType(SelectType type) {
        this.selectType = type == null ? SelectType.NONE : type;
    }

    public void setMaxLines(int maxLines) {
        // Zero or negative removes the limit.
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        requestLayout();
    }

    public void setMaxCount(int maxCount) {
        // Only applies to the next setLabels call; labels already shown stay as they are.
        this.maxCount = maxCount <= 0 ? Integer.MAX_VALUE : maxCount;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    /**
     * 全部内容排开需要的行数。
     */
    public int getLinCount() {
        return lineCount;
    }

    /**
     * 内容超过了最多显示的行数。
     */
    public boolean getOverMaxLine() {
        return overMaxLine;
    }

    public List<Integer> getSelectedPositions() {
        // Returns a copy, so callers cannot change the internal selection.
        return new ArrayList<>(selected);
    }

    public <T> void setLabels(List<T> data, TagLabelBinder<T> binder) {
        removeAllViews();
        selected.clear();
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Extra items past maxCount are dropped; with maxCount 5 and 8 items only 5 labels are
        // built.
        int count = Math.min(data.size(), maxCount);
        for (int i = 0; i < count; i++) {
            final T item = data.get(i);
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(Color.parseColor("#333333"));
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            label.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
            // Each label gets its own mutated copy of the background; a drawable without a
            // constant state is not applied.
            if (labelBackground != null && labelBackground.getConstantState() != null) {
                label.setBackground(labelBackground.getConstantState().newDrawable().mutate());
            }
            // Without a binder the label shows String.valueOf(item), so a null item shows "null".
            CharSequence text = binder == null ? String.valueOf(item) : binder.bindLabel(label, position, item);
            label.setText(text);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In SINGLE mode, clicking the selected label again keeps it selected.
                    if (selectType == SelectType.SINGLE) {
                        selected.clear();
                        selected.add(position);
                    } else if (selectType == SelectType.MULTI) {
                        if (selected.contains(position)) {
                            // Integer.valueOf makes remove look up the value, not use the position
                            // as a list index.
                            selected.remove(Integer.valueOf(position));
                        } else {
                            selected.add(position);
                        }
                    }
                    // Child index equals data position because labels are added in order.
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(selected.contains(j));
                    }
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, item, position);
                    }
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        // An empty layout reports 0 lines; otherwise counting starts at the first row.
        int lines = getChildCount() > 0 ? 1 : 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int shownHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // A label wider than the whole row still sits alone on a row, because a new row is
            // only started when the current one is not empty.
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                height += lineHeight + spacing;
                // shownHeight tracks the height through the last allowed row, including the gap
                // below it.
                if (lines <= maxLines) {
                    shownHeight = height;
                }
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The gap after each label is counted here, so the fit check includes the space before
            // the next label.
            lineWidth += childWidth + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        if (lines <= maxLines) {
            shownHeight = height;
        } else {
            // Removes the gap below the last allowed row: with maxLines 1, three rows of 30 px and
            // 8 px gaps, shownHeight is 38 - 8 = 30.
            shownHeight = Math.max(0, shownHeight - spacing);
        }
        lineCount = lines;
        overMaxLine = lines > maxLines;
        // resolveSize keeps the height within an EXACTLY or AT_MOST limit from the parent.
        setMeasuredDimension(width, resolveSize(shownHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // The same wrap rule as onMeasure, with x measured from the left padding.
            if (x > getPaddingLeft() && x - getPaddingLeft() + childWidth > available) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
                line++;
            }
            // Labels past maxLines are laid out with zero size at the origin.
            if (line > maxLines) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
