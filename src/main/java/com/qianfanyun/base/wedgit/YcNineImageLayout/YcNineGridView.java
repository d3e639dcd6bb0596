/*
 * Shows up to nine attachment thumbnails. setData rebuilds one YcImageview child per image and
 * wires each click to the listener by index. onMeasure sizes the children from the column count,
 * or from the single image's aspect ratio. onLayout then places them row by row from their
 * measured sizes with a 4dp gap. Both measure and layout call columns(), so the grid shape they
 * use stays in step.
 */
package com.qianfanyun.base.wedgit.YcNineImageLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片九宫格：一张图时按原比例显示（最宽占满、最高不超过宽度），四张图排成两列，其余每行三张；最多九张。
 */
public class YcNineGridView extends ViewGroup {

    private static final int MAX = 9;

    private final List<AttachesEntity> images = new ArrayList<>();
    private final int gap;
    private YcImageview.ImageClickListener listener;
    private int id;

    public YcNineGridView(Context context) {
        this(context, null);
    }

    public YcNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param id       内容 id
     * @param list     图片
     * @param listener 点击图片（参数为第几张）
     */
    public void setData(int id, List<AttachesEntity> list, YcImageview.ImageClickListener listener) {
        this.id = id;
        this.listener = listener;
        images.clear();
        if (list != null) {
            // Images beyond MAX are dropped; the first nine keep their order.
            images.addAll(list.subList(0, Math.min(MAX, list.size())));
        }
        // Old children are removed before new ones are added, so child index i always matches
        // images index i in measure, layout and click reporting.
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final int index = i;
            YcImageview view = new YcImageview(getContext());
            AttachesEntity attach = images.get(i);
            // Prefers the small thumbnail url and falls back to the full url when it is null or
            // empty.
            ImageLoadUtil.loadImage(view, attach.getUrl_little() != null && !attach.getUrl_little().isEmpty() ? attach.getUrl_little() : attach.getUrl());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the listener field when the click happens instead of capturing it, and
                    // does nothing when no listener was given.
                    if (YcNineGridView.this.listener != null) {
                        YcNineGridView.this.listener.onImageClick(index);
                    }
                }
            });
            addView(view);
        }
        // With no images the grid hides itself entirely, and onMeasure also reports zero height.
        setVisibility(images.isEmpty() ? GONE : VISIBLE);
        requestLayout();
    }

    private int columns() {
        int count = images.size();
        // 1 image gives 1 column, 2 or 4 give 2 columns, and 3 or 5 to 9 give 3 columns, so four
        // images form a 2×2 square.
        return count == 1 ? 1 : (count == 4 || count == 2) ? 2 : 3;
    }

    private int[] singleSize(int width) {
        AttachesEntity attach = images.get(0);
        int w = attach.getWidth() > 0 ? attach.getWidth() : width;
        int h = attach.getHeight() > 0 ? attach.getHeight() : width;
        // Follows the image's aspect ratio but caps height at the width. Example: width 900 and a
        // 600×400 image give 900*400/600 = 600. A 400×800 image would give 1800, capped to 900.
        // Unknown sizes fall back to width, which makes a square.
        int height = Math.min(width, width * h / Math.max(1, w));
        return new int[]{width, height};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (images.isEmpty()) {
            setMeasuredDimension(width, 0);
            return;
        }
        int columns = columns();
        int height;
        if (images.size() == 1) {
            int[] size = singleSize(width);
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(size[0], MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.EXACTLY));
            height = size[1];
        } else {
            // Example: width 900, a 12px gap at density 3 and 3 columns give (900 - 24) / 3 = 292
            // per cell. Integer division may leave a few pixels unused at the right.
            int cell = (width - gap * (columns - 1)) / columns;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            // Ceiling division: 5 images in 3 columns give 2 rows, so the height is 2*292 + 12 =
            // 596.
            int rows = (images.size() + columns - 1) / columns;
            height = rows * cell + (rows - 1) * gap;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int column = i % columns;
            // Positions come from each child's own measured size. This only lines up because every
            // child of a multi-image grid shares one cell size, and a single image sits at the
            // origin.
            int left = column * (child.getMeasuredWidth() + gap);
            int top = row * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
