/*
 * Shows a fixed list of ten privilege entries, each made of the icon and title stored at the same
 * index in two arrays. Titles are read from string resources in the constructor. Any tap is
 * reported through one callback that carries no position.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;

public class PrivilegesDetailAdapter extends RecyclerView.Adapter<PrivilegesDetailAdapter.MyViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * The length of icons sets getItemCount, and titles has ten slots. Both arrays must keep the
     * same length, or onBindViewHolder would index past the end of titles.
     */
    public int[] icons = new int[]{R.mipmap.ic_vip_detail1, R.mipmap.ic_vip_detail2, R.mipmap.ic_vip_detail3,
            R.mipmap.ic_vip_detail4, R.mipmap.ic_vip_detail5, R.mipmap.ic_vip_detail6, R.mipmap.ic_vip_detail7,
            R.mipmap.ic_vip_detail8, R.mipmap.ic_vip_detail9, R.mipmap.ic_vip_detail10};
    /**
     * Filled in the constructor from the given context, in the same order as icons.
     */
    public String[] titles = new String[10];

    public PrivilegesDetailAdapter(Context context) {
        this.context = context;
        titles[0] = context.getString(R.string.privilege_filter);
        titles[1] = context.getString(R.string.mem_identity);
        titles[2] = context.getString(R.string.nolimit_chat);
        titles[3] = context.getString(R.string.privilege_gift);
        titles[4] = context.getString(R.string.direct_chat);
        titles[5] = context.getString(R.string.online_notify);
        titles[6] = context.getString(R.string.heart_view);
        titles[7] = context.getString(R.string.more_img);
        titles[8] = context.getString(R.string.exact_match);
        titles[9] = context.getString(R.string.dating_info);
        // The inflater is created once and reused for every row in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_rv_vip_rights, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. onItemClick carries no position, so the receiver cannot tell which entry was
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    /**
     * The holder looks up its icon and title by id once, so each bind only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_check_jiaoyou_info);
            title = itemView.findViewById(R.id.tv_check_jiaoyou_info);
        }
    }

    public OnItemClickListener listener;

    /**
     * The callback has no arguments; every row reports a tap the same way.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
