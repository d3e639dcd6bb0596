/*
 * An adapter for an image grid of at most nine cells built in code. Each cell is a square
 * FrameLayout holding an ImageView and a counter overlay. onCreateViewHolder fixes the child order
 * that onBindViewHolder casts against. Taps on a cell go to the parent RecyclerView, and the count
 * of hidden images is shown on the ninth cell.
 */
package com.qianfanyun.base.business.followinfoflow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注流里一条内容的图片九宫格：最多显示 9 张（正方形），超过时最后一张上标出剩余张数；点图片等同点整条内容。
 */
public class FollowFlowImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MAX = 9;

    private final Context context;
    /**
     * A copy of the caller's list, so later changes to that list don't reach the adapter. A null
     * list gives an empty grid.
     */
    private final List<CommonAttachEntity> attaches = new ArrayList<>();
    private final String direct;

    public FollowFlowImageAdapter(Context context, List<CommonAttachEntity> attaches, String direct) {
        this.context = context;
        if (attaches != null) {
            this.attaches.addAll(attaches);
        }
        this.direct = direct;
    }

    public String getDirect() {
        return direct;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // This is 2 dp in pixels, truncated: at density 3 it is 6 px. Because the padding is on
        // every side, neighbouring images end up 4 dp apart.
        final int gap = (int) (2 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The width spec is passed as the height too, so each cell is as tall as it is
                // wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        cell.setPadding(gap, gap, gap, gap);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#F2F2F2"));
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView more = new TextView(context);
        more.setTextColor(Color.WHITE);
        more.setTextSize(18);
        more.setGravity(android.view.Gravity.CENTER);
        more.setBackgroundColor(Color.parseColor("#66000000"));
        more.setVisibility(View.GONE);
        cell.addView(more, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parent is the RecyclerView that created the holder, so tapping any image runs
                // that view's own click handling.
                parent.performClick();
            }
        });
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        // Child 0 is the image and child 1 the counter, in the order onCreateViewHolder adds them.
        // Changing that order breaks these casts.
        ImageView image = (ImageView) cell.getChildAt(0);
        TextView more = (TextView) cell.getChildAt(1);
        CommonAttachEntity attach = attaches.get(position);
        ImageLoadUtil.loadImage(image, attach == null ? null : attach.getUrl());
        // With 12 attachments, rest is 3, so position 8 (the ninth cell) shows +3. With 9 or
        // fewer, rest is at most 0. The else branch also hides the counter on recycled cells.
        int rest = attaches.size() - MAX;
        if (position == MAX - 1 && rest > 0) {
            more.setText("+" + rest);
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return Math.min(attaches.size(), MAX);
    }
}
