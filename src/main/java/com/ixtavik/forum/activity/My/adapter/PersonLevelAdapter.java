/*
 * Lists a user's group tags as small coloured labels in a RecyclerView. Each non-null GroupsBean
 * becomes a text label on a rounded background filled with its bgcolor. The fallback colour
 * color_bbbbbb is used when that colour is empty or cannot be parsed. A null entry in the last
 * position shows the image view instead of text. setGroups swaps the whole list and triggers a
 * full rebind through notifyDataSetChanged.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.qianfanyun.base.entity.my.UserTagEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

/**
 * The raw RecyclerView.Adapter type is why onBindViewHolder has to cast its holder.
 */
public class PersonLevelAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list is kept by reference, so edits made to it elsewhere appear only after a notify
     * call.
     */
    public List<UserTagEntity.GroupsBean> groups;

    public PersonLevelAdapter(Context context, List<UserTagEntity.GroupsBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before any data arrives.
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    public void setGroups(List<UserTagEntity.GroupsBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever builds ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        UserTagEntity.GroupsBean bean = groups.get(i);
        // A null entry at the last index switches to the image view. A null entry at any other
        // index matches neither branch and leaves the holder's views as a previous bind set them.
        if (i == groups.size() - 1 && bean == null) {
            holder.iv.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);
        } else if (bean != null) {
            holder.tv.setVisibility(View.VISIBLE);
            holder.iv.setVisibility(View.GONE);
            holder.tv.setText(bean.getText());
            // A new drawable is built on each bind so labels never share one background instance
            // whose colour another bind would overwrite.
            GradientDrawable gradientDrawable = new GradientDrawable();
            int color;
            try {
                if (!TextUtils.isEmpty(bean.getBgcolor())) {
                    // Color.parseColor accepts strings such as "#ff6600" or "#80ff6600" and throws
                    // IllegalArgumentException on malformed input. The catch below then uses the
                    // fallback grey.
                    color = Color.parseColor(bean.getBgcolor());
                } else {
                    color = context.getResources().getColor(R.color.color_bbbbbb);
                }
            } catch (Exception e) {
                e.printStackTrace();
                color = context.getResources().getColor(R.color.color_bbbbbb);
            }
            gradientDrawable.setColor(color);
            // The corner radius is 3dp converted to pixels for the device's screen density.
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(context, 3f));
            holder.tv.setBackground(gradientDrawable);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout, which contains both the label and the image. Bind
        // then chooses which of the two is visible.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_person_home_level, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_level_person)
        TextView tv;
        @BindView(R.id.iv_level_person)
        ImageView iv;

        /**
         * ButterKnife.bind fills tv and iv through the matching binding class, so both are
         * non-null before the first bind.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
