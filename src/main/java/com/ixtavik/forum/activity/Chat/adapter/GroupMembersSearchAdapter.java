/*
 * Shows member search results as a flat list of avatar and nickname rows, where tapping a row
 * opens that member's home page. Results are swapped in with replaceData or removed with
 * clearData, and both redraw the whole list.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersSearchAdapter extends RecyclerView.Adapter<GroupMembersSearchAdapter.ChatItemContactsViewHolder> {

    public LayoutInflater mInflater;
    public List<ContactsDetailEntity> mData;
    public Context mContext;

    public GroupMembersSearchAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    /**
     * Fills the existing list in place rather than replacing the reference, so a null argument
     * makes addAll throw.
     */
    public void replaceData(List<ContactsDetailEntity> data) {
        mData.clear();
        mData.addAll(data);

        this.notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ChatItemContactsViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null avatar or nickname into the text "null"
        // instead of throwing.
        ImageLoadUtil.INSTANCE.loadImageUrl(holder.avatarView, mData.get(position).getAvatar() + "");
        holder.nameView.setText(mData.get(position).getNickname() + "");


        // The listener looks up mData by the position captured at bind time. This stays correct
        // because every data change here calls notifyDataSetChanged, which rebinds all rows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonHomeActivity.class);
                intent.putExtra("uid", mData.get(position).getUid() + "");
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public ChatItemContactsViewHolder onCreateViewHolder(ViewGroup p, int vType) {
        View v = mInflater.inflate(R.layout.item_chat_contacts_detail, p, false);
        return new ChatItemContactsViewHolder(v);
    }


    public class ChatItemContactsViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView avatarView, followIcon;
        public TextView nameView;

        public ChatItemContactsViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatarView = itemView.findViewById(R.id.img_fans_avatar);
            nameView = itemView.findViewById(R.id.tv_fans_name);
            followIcon = itemView.findViewById(R.id.icon_follow);
            // The shared contact row layout has a follow icon, which this list always hides.
            followIcon.setVisibility(View.GONE);
        }
    }
}
