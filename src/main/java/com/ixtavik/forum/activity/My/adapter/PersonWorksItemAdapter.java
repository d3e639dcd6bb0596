/*
 * Fills a horizontal list of entries from a list of NumsEntity and opens an entry's link when it
 * is tapped. Each entry shows a title, an optional count, an icon and an optional mark.
 * PersonWorksModuleAdapter creates one of these adapters on each bind and passes it
 * entity.getNums(). Every row is inflated from the same layout, and ItemViewHolder wires its views
 * through ButterKnife.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.my.PersonWorksItemEntity;
import com.ixtavik.forum.util.AppLinkRouter;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class PersonWorksItemAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PersonWorksItemEntity.NumsEntity> items;

    public PersonWorksItemAdapter(Context context, List<PersonWorksItemEntity.NumsEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        PersonWorksItemEntity.NumsEntity entity = items.get(position);
        // Only position 0 shows the leading space. Holders are recycled, so the else branch must
        // hide it again, or a holder reused from position 0 would keep the gap.
        if (position == 0) {
            viewHolder.space.setVisibility(View.VISIBLE);
        } else {
            viewHolder.space.setVisibility(View.GONE);
        }

        viewHolder.tvTitle.setText(entity.getTitle());

        // The count is hidden only when num is exactly the string "0". Otherwise the text is
        // sub_title, a space and num; for example "Posts" and "12" gives "Posts 12".
        if ("0".equals(entity.getNum())) {
            viewHolder.tvNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvNum.setVisibility(View.VISIBLE);
            viewHolder.tvNum.setText(entity.getSub_title() + " " + entity.getNum());
        }

        ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.iv, entity.getIcon(), ImageOptions.Companion.centerCropBuilder().build());
        // The mark appears only when mark_show is exactly 1; any other value hides it.
        if (entity.getMark_show() == 1) {
            viewHolder.ivSub.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSub.setVisibility(View.GONE);
        }
        // Each bind sets a new listener that captures this position's entity and replaces the one
        // from any earlier bind. A null or empty direct link makes the tap do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(entity.getDirect())) {
                    AppLinkRouter.openUrl(context, entity.getDirect(), false);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_home_content_header, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * The fields have package access so the binding class in this package can assign them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content_person_home)
        ImageView iv;
        @BindView(R.id.tv_content_person_home)
        TextView tvTitle;
        @BindView(R.id.num_content_person_home)
        TextView tvNum;
        @BindView(R.id.iv_pay_person_home)
        ImageView ivSub;
        @BindView(R.id.space_person_home)
        View space;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
