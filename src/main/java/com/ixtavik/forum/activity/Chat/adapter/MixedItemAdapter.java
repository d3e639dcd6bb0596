/*
 * Shows a list of pushed items, each with a title and cover image, that records a click and opens
 * the item's link when tapped. setData swaps in a whole new list and redraws everything.
 * ItemDivider is a separate decoration. It reserves a one-pixel gap under each row and draws an
 * inset line in the gaps between visible rows.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import app.util2.DisplayUtils;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class MixedItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public Context context;
    /**
     * Starts empty, so the count is 0 before setData; setData then keeps the caller's list by
     * reference.
     */
    public List<ServicePushMixedEntity> items = new ArrayList<>();
    public LayoutInflater inflater;

    public MixedItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same layout, because getItemViewType is not overridden.
        return new BaseViewHolder(inflater.inflate(R.layout.item_push_mixed, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<ServicePushMixedEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final ServicePushMixedEntity item = items.get(position);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        ImageView rivCover = (ImageView) holder.getView(R.id.riv_cover);
        tvTitle.setText(item.getTitle());
        // Concatenating with an empty string hands the loader a String whatever the icon's type;
        // the same default image covers both loading and failure.
        ImageLoader.INSTANCE.loadUrlWithOptions(rivCover, "" + item.getIcon(),
                ImageOptions.Companion
                        .placeholderResBuilder(R.drawable.default_failure_image)
                        .errorRes(R.drawable.default_failure_image)
                        .build());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded through BuryPointManager with the item id and its service
                // message id, then the link opens; both happen on every tap.
                BuryPointManager.getInstance().toutiaoClick(item.getId(), "" + item.getService_message_id());
                AppLinkRouter.openUrl(context, item.getDirect(), false);
            }
        });
    }

    public static class ItemDivider extends RecyclerView.ItemDecoration {
        public Paint paint;
        public int dividerHeight;
        public int leftPadding;
        public int rightPadding;

        public ItemDivider(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#E5E5E5"));
            // One pixel rather than dp, so the line stays one physical pixel thick on any density.
            dividerHeight = 1;
            // Insets are given in dp and converted to pixels; at a density of 2 the line runs from
            // x=40 to width-190.
            leftPadding = DisplayUtils.dp2px(context, 20.0F);
            rightPadding = DisplayUtils.dp2px(context, 95.0F);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every row, including the last, gets the one-pixel gap below it; onDraw paints only
            // into the gaps between rows.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            if (parent.getChildCount() > 1) {
                // Stops at childCount-1, so the last visible child gets no line; with 5 visible
                // children, 4 lines are drawn, each at a child's bottom edge.
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    int top = parent.getChildAt(i).getBottom();
                    int bottom = top + dividerHeight;
                    c.drawRect(leftPadding, top, parent.getWidth() - rightPadding, bottom, paint);
                }
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);

        }
    }
}
