/*
 * Renders one article entry as a single row in a vlayout page. The row shows a title with an
 * optional tag prefix, two description texts, a time label and an optional cover image taken from
 * the first attachment. Each adapter instance wraps exactly one InfoFlowListEntity and reports one
 * row, so a list of articles becomes a sequence of these adapters. Tapping the row hands the
 * entry's direct link to AppLinkRouter, which requires login when need_login is 1.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.qfui.rlayout.RImageView;

import image2.ImageOptions;
import image2.ImageLoader;

public class PersonArticleItemAdapter extends QfModuleAdapter<InfoFlowListEntity, PersonArticleItemAdapter.ItemHolder> {
    public Context context;
    public InfoFlowListEntity item;


    /**
     * The entity is held by reference, and onBindViewHolder reads it fresh on every bind.
     */
    public PersonArticleItemAdapter(Context context, InfoFlowListEntity item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public InfoFlowListEntity getItemData() {
        return item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_person_article, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, int type) {
        // If tag text is present, ContentSpanUtil.getTagTitle merges it with the title into one
        // displayed text. An empty or null tag falls back to the bare title.
        if (!TextUtils.isEmpty(item.getTitle_tag_text())) {
            holder.titleTv.setText(ContentSpanUtil.getTagTitle(context, item.getTitle_tag_text(), item.getTitle()));
        } else {
            holder.titleTv.setText(item.getTitle());
        }

        // The view bound to price_item_article shows desc_tag_text, and the one bound to
        // num_item_article shows desc.
        holder.priceTv.setText(item.getDesc_tag_text());
        holder.numTv.setText(item.getDesc());
        holder.dateTv.setText(item.getTime_text());
        // If getAttaches() is null or empty, get(0) throws. The catch then hides the image, so a
        // missing attachment list behaves like an empty URL.
        try {
            if (!TextUtils.isEmpty(item.getAttaches().get(0).getUrl())) {
                holder.iv.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadUrlWithOptions(holder.iv, item.getAttaches().get(0).getUrl(), ImageOptions.Companion.emptyBuilder().build());
            }else {
                // Visibility is set explicitly in both branches because a recycled holder may
                // still be showing an image from an earlier bind.
                holder.iv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.iv.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null direct link makes the tap do nothing.
                if (!TextUtils.isEmpty(item.getDirect())) {
                    // Only a need_login value of 1 asks the router to require login; any other
                    // value opens the link without it.
                    AppLinkRouter.openUrl(context, item.getDirect(),item.getNeed_login()==1);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type is shared by every article row, so their holders can be recycled among one
        // another.
        return 108;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching binding class, which also nulls
     * them on unbind.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_item_article)
        TextView titleTv;
        @BindView(R.id.price_item_article)
        TextView priceTv;
        @BindView(R.id.num_item_article)
        TextView numTv;
        @BindView(R.id.date_item_article)
        TextView dateTv;
        @BindView(R.id.iv_item_article)
        RImageView iv;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
