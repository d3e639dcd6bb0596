/*
 * Shows a service push template's settings in a RecyclerView, one row per setting with a key label
 * and its value, using the shared BaseViewHolder to find the row views.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TemplateItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    public List<ServicePushTemplateEntity.Setting> settings = new ArrayList<>();

    public TemplateItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    /**
     * Stores the given list itself rather than a copy, then redraws all rows.
     */
    public void setData(List<ServicePushTemplateEntity.Setting> setting) {
        this.settings = setting;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView key = (TextView) holder.getView(R.id.tv_key);
        TextView value = (TextView) holder.getView(R.id.tv_value);
        ServicePushTemplateEntity.Setting setting = settings.get(position);
        // A full-width colon is appended to the key, so a key Time is shown as Time：.
        key.setText(setting.getSetKey()+"：");
        value.setText(setting.getSetValue());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflater.inflate(R.layout.item_service_push_template_setting,parent,false));
    }
}
