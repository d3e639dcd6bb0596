/*
 * Lists chat groups that can be linked to a page and reports link requests to a listener.
 * updateGroups either appends a page of groups or replaces the whole list, and both paths, like
 * clear, end with a full refresh. Each row shows a cover, name and description, plus a button
 * styled by the group's relate flag. Only taps on unlinked groups reach the listener set by
 * setListener, carrying the row position and the group id.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.ChatGroupConnectedHomePageEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.ClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组主页
 */

public class ChatGroupConnectedHomePageAdapter extends RecyclerView.Adapter<ChatGroupConnectedHomePageAdapter.GroupViewHolder> {
    public Context context;
    public OnRelateClickListener listener;
    public List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> groups;

    public ChatGroupConnectedHomePageAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this check always creates the list; every other method
        // relies on it being non-null.
        if (groups ==  null) {
            groups = new ArrayList<>();
        }
    }

    public void clear() {
        this.groups.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * With isLoadMore the new groups are appended; otherwise the list is cleared first, so a
     * refresh with null leaves it empty. A null argument adds nothing on either path.
     */
    public void updateGroups(List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> groups ,boolean isLoadMore) {
        if (isLoadMore) {
            if (groups != null) {
                this.groups.addAll(groups);
            }
        }else {
            this.groups.clear();
            if (groups != null) {
                this.groups.addAll(groups);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it show only after the caller notifies the
     * adapter.
     */
    public List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> getGroups () {
        return groups;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, final int position) {
        final ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList groupData = groups.get(position);
        // A null entry is skipped and binds nothing.
        if (groupData != null) {
            ImageLoadUtil.INSTANCE.loadImage(holder.avatar, groupData.getCover());
            holder.nameText.setText(groupData.getName());
            holder.descText.setText(groupData.getDesc());
            final int relate = groupData.getRelate();
            // Relate 1 shows the grey linked styling; any other value, not only 0, shows the blue
            // link styling.
            if (relate == 1) { // 已经关联 (1 已关联, 0 未关联)
                holder.actionButton.setText("已关联");
                holder.actionButton.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                holder.actionButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_cccccc_hollow));
            }else {
                holder.actionButton.setText("关联");
                holder.actionButton.setTextColor(context.getResources().getColor(R.color.color_4c9ee8));
                holder.actionButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_4c9ee8_hollow));
            }

            final int gid = groupData.getGid();

            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ClickUtil drops rapid repeat taps before the relate check runs.
                    if (ClickUtil.isFastClick()) return;
                    // Uses the relate and gid captured at bind time. Only relate 0 reaches the
                    // listener, so a value such as 2 looks linkable, but tapping it does nothing.
                    // Without a listener, the tap does nothing either.
                    if (relate == 0) {
                        if (listener != null)
                            listener.onRelateClick(position, gid);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_relate_chat, parent, false);
        return new GroupViewHolder(view);
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView descText;
        public TextView actionButton;


        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_group_name);
            descText = itemView.findViewById(R.id.tv_desc);
            actionButton = itemView.findViewById(R.id.btn_add_group);

        }
    }

    public void setListener(OnRelateClickListener listener) {
        this.listener = listener;
    }

    public interface OnRelateClickListener {
        void onRelateClick(int position, int gid);
    }
}
