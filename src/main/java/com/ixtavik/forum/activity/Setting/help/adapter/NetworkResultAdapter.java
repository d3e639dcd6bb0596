/*
 * Shows diagnostic results one row at a time as they arrive. Each addData appends one bean and
 * notifies only that new row, so rows already on screen are not rebound. The row layout comes from
 * the constructor's layout id and is read through ItemActivityResultRvBinding, so whatever layout
 * is passed must contain the primaryText and paramText views that this binding expects.
 */
package com.ixtavik.forum.activity.Setting.help.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.databinding.ItemActivityResultRvBinding;
import com.ixtavik.forum.entity.NetworkResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络诊断结果：每行一项检测（名称）和它的结果
 */
public class NetworkResultAdapter extends RecyclerView.Adapter<NetworkResultAdapter.ResultHolder> {

    public final Context context;
    public final int layoutRes;
    public final List<NetworkResultBean> data = new ArrayList<>();

    public NetworkResultAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public void addData(NetworkResultBean bean) {
        data.add(bean);
        // The inserted index is the new last index: the third bean added is announced at position
        // 2.
        notifyItemInserted(data.size() - 1);
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated from layoutRes and then bound, so a layout without the binding's
        // required view ids fails here when the holder is created.
        return new ResultHolder(ItemActivityResultRvBinding.bind(LayoutInflater.from(context).inflate(layoutRes, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        NetworkResultBean bean = data.get(position);
        holder.binding.primaryText.setText(bean.getName());
        holder.binding.paramText.setText(bean.getResult());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ResultHolder extends RecyclerView.ViewHolder {
        public final ItemActivityResultRvBinding binding;

        public ResultHolder(ItemActivityResultRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
