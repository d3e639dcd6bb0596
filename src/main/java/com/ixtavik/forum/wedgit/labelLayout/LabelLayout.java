package com.ixtavik.forum.wedgit.labelLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qianfanyun.base.entity.my.TagsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局：标签从左到右排，一行放不下就换行。setLabels 给出标签；selectable 为 true 时点标签切换选中，
 * 选中的标签由 getSelectedLabels 取出。
 */
public class LabelLayout extends ViewGroup {

    private final List<TagsData> labels = new ArrayList<>();
    private final List<TagsData> selectedLabels = new ArrayList<>();
    private final int spacing;

    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLabels(List<TagsData> list, boolean selectable) {
        removeAllViews();
        labels.clear();
        selectedLabels.clear();
        if (list != null) {
            labels.addAll(list);
        }
        for (final TagsData label : labels) {
            final TextView textView = new TextView(getContext());
            textView.setText(label.getName());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setPadding(dp(12), dp(5), dp(12), dp(5));
            if (selectable) {
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedLabels.contains(label)) {
                            selectedLabels.remove(label);
                        } else {
                            selectedLabels.add(label);
                        }
                        applyStyle(textView, label);
                    }
                });
            }
            applyStyle(textView, label);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 按名字标出已选的标签
     */
    public void setSelectedLabels(List<TagsData> selected) {
        selectedLabels.clear();
        if (selected != null) {
            for (TagsData label : labels) {
                for (TagsData one : selected) {
                    if (one != null && label.getName() != null && label.getName().equals(one.getName())) {
                        selectedLabels.add(label);
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            applyStyle((TextView) getChildAt(i), labels.get(i));
        }
    }

    public List<TagsData> getSelectedLabels() {
        return new ArrayList<>(selectedLabels);
    }

    private void applyStyle(TextView textView, TagsData label) {
        boolean selected = selectedLabels.contains(label);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        if (selected) {
            background.setColor(Color.parseColor("#4B8DFF"));
            textView.setTextColor(Color.WHITE);
        } else {
            background.setColor(label.getBackground() != 0 ? label.getBackground() : Color.parseColor("#F2F2F2"));
            textView.setTextColor(label.getTextColor() != 0 ? label.getTextColor() : Color.parseColor("#666666"));
        }
        textView.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
