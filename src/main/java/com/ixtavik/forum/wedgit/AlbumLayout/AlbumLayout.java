/*
 * Shows a list of attachments as a grid of image tiles, three per row, with each tile's height set
 * to 1.113 times its width. setAttaches grows or shrinks the pool of ImageViews to match the list
 * and asks for a new layout. onMeasure sizes the tiles from the view's width, and onLayout then
 * places each tile, loads its image and wires its click to the album listener. The imageViews and
 * attaches lists are shared between these steps, and onLayout expects them to be the same length.
 */
package com.ixtavik.forum.wedgit.AlbumLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.AttachesEntity;
import com.wangjing.utilslibrary.StringUtils2;

import listener.AlbumClickListener;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

import com.wangjing.utilslibrary.DensityUtils;

public class AlbumLayout extends ViewGroup {
    public static final int COLUMNS = 3;

    public static final float ASPECT_RATIO = 1.113f;

    /**
     * Gap between tiles, both across and down, converted from 8dp to pixels.
     */
    public final int spacing = DensityUtils.dp2px(getContext(), 8);

    public List<ImageView> imageViews;
    public List<AttachesEntity> attaches;
    public Context context;

    public AlbumClickListener clickListener;

    public int itemWidth;
    public int itemHeight;

    public AlbumLayout(Context context) {
        this(context, null);
    }

    public AlbumLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        imageViews = new ArrayList<>();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Three tiles share the width left after two gaps. For example, a width of 1000px with a
        // 24px gap gives (1000 - 48) / 3 = 317, and the height is then (int) (317 * 1.113) = 352.
        itemWidth = (getMeasuredWidth() - spacing * (COLUMNS - 1)) / COLUMNS;
        itemHeight = (int) (itemWidth * ASPECT_RATIO);
        // The row count is (n - 1) / 3 + 1 and the gap count is (n - 1) / 3. With 5 images that is
        // 2 rows and 1 gap, so 2 * 352 + 24 = 728. With no images, Java's integer division gives
        // -1 / 3 = 0, so the height is still one row.
        int desiredHeight = itemHeight * ((imageViews.size() - 1) / COLUMNS + 1) + spacing * ((imageViews.size() - 1) / COLUMNS);
        setMeasuredDimension(getMeasuredWidth(), desiredHeight);
    }

    public final void loadImage(ImageView imageView, String imgUrl) {
        if (StringUtils2.isEmpty(imgUrl)) {
            return;
        }

        ImageLoader.INSTANCE.loadUrlWithOptions(imageView, imgUrl,
                ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Tile coordinates start at the view's own top-left corner, and padding is not applied.
        int cl = 0, cr = cl + itemWidth, ct = 0, cb = ct + itemHeight;

        for (int i = 0; i < imageViews.size(); i++) {
            ImageView iv = imageViews.get(i);
            iv.measure(itemWidth, itemHeight);
            iv.layout(cl, ct, cr, cb);
            // After the third tile in a row, the cursor returns to the left edge and moves down by
            // one tile height plus the gap. Otherwise it moves right by one tile width plus the
            // gap.
            if (i % COLUMNS == (COLUMNS - 1)) {
                cl = 0;
                cr = cl + itemWidth;
                ct = ct + itemHeight + spacing;
                cb = ct + itemHeight;
            } else {
                cl = cl + itemWidth + spacing;
                cr = cl + itemWidth;
            }
            // Image loading runs on every layout pass, not only when the attachments change.
            if (attaches.get(i) != null) {
                loadImage(iv, attaches.get(i).getUrl());

            }
            final int position = i;
            // The listener field is read when the tile is tapped, so a listener set after layout
            // still receives clicks.
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onAlbumClick(position);
                }
            });

        }
    }

    /**
     * Keeps exactly one ImageView per attachment by adding new views at the end or removing views
     * from the end. Passing null removes every view.
     */
    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
        if (attaches != null && attaches.size() > imageViews.size()) {
            int addnum = attaches.size() - imageViews.size();
            for (int i = 0; i < addnum; i++) {
                ImageView imageView = new ImageView(context);
                imageViews.add(imageView);
                addView(imageView);
            }
        } else {
            try {
                int len = imageViews.size();
                int removeNum = attaches != null ? imageViews.size() - attaches.size() : imageViews.size();
                for (int i = 0; i < removeNum; i++) {
                    removeViewAt(len - i - 1);
                    imageViews.remove(len - i - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The layout request leads to onMeasure and onLayout running again, and those calls resize
        // the tiles and load the new URLs.
        requestLayout();
    }

    public void setOnAlbumClickListener(AlbumClickListener listener) {
        this.clickListener = listener;
    }

}
