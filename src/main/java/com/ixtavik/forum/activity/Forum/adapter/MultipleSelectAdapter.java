/*
 * Shows a multi-select list in which each MultiLevelEntity row displays a check icon while its
 * select flag is set, and a tap toggles that flag. Selection is stored on the entities themselves,
 * so the caller reads the result from its own list. maxSelect caps how many items can be selected
 * at once, and 0 means no cap. Every accepted toggle posts a PublishDraftParams with location
 * "mu_select" on the application bus, so other parts of the screen can react to the change.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.forum.MultiLevelEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.model2.PublishDraftParams;

/**
 * 多项选择适配器
 */
public class MultipleSelectAdapter extends RecyclerView.Adapter {
    public List<MultiLevelEntity> entities;
    public Context context;
    /**
     * Upper bound on selected items; 0 disables the check in the click handler.
     */
    public int maxSelect;

    public MultipleSelectAdapter(Context context, List<MultiLevelEntity> entities, int maxSelect) {
        this.entities = entities;
        this.context = context;
        this.maxSelect = maxSelect;
    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MultipleSelectViewHolder holder = (MultipleSelectViewHolder) viewHolder;
        final MultiLevelEntity entity = entities.get(i);

        // Empty content still sets an empty title, so a recycled row never shows another item's
        // text.
        if (StringUtils2.isEmpty(entity.getContent())) {

            holder.title.setText("");

        } else {

            holder.title.setText(entity.getContent());

        }

        // The check icon is tinted with the configured main colour on every bind.
        holder.checkIcon.setColorFilter(ConfigHelper.getColorMainInt(context));
        if (entity.isSelect()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {

            holder.checkIcon.setVisibility(View.GONE);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selected count is recomputed from the whole list on each tap, so it includes
                // changes made outside this adapter. For example, with maxSelect 3 and three items
                // ticked, tapping an unticked row only shows the toast, while tapping a ticked row
                // drops the count to 2.
                List<MultiLevelEntity> ch = new ArrayList<>();

                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i).isSelect()) {
                        ch.add(entities.get(i));
                    }
                }

                // When the limit is reached a click that would select another item is blocked;
                // a click on an item that is already selected still unticks it.
                if (maxSelect != 0 && maxSelect == ch.size() && !entity.isSelect()) {
                    Toast.makeText(context, "最多选择" + maxSelect + "个", Toast.LENGTH_LONG).show();
                } else {
                    // The toggle follows the icon's visibility, which bind set from
                    // entity.isSelect(), so the icon and the flag change together.
                    if (holder.checkIcon.getVisibility() == View.GONE) {
                        holder.checkIcon.setVisibility(View.VISIBLE);
                        entity.setSelect(true);
                    } else {
                        holder.checkIcon.setVisibility(View.GONE);
                        entity.setSelect(false);
                    }
                    // The bus event is posted only after the flag has changed, never when the
                    // limit blocks the tap.
                    PublishDraftParams params = new PublishDraftParams();
                    params.setLocation("mu_select");
                    MyApplication.getBus().post(params);
                }


            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MultipleSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mu_select, viewGroup, false));

    }


    public static class MultipleSelectViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout container;
        public ImageView checkIcon;

        public MultipleSelectViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_select_content);
            checkIcon = itemView.findViewById(R.id.iv_select);
            title = itemView.findViewById(R.id.tv_content);
        }
    }


}
