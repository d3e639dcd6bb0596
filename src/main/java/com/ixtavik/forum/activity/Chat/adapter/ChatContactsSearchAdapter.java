/*
 * Shows contact search results in a RecyclerView and routes a tap to either a chat screen or a
 * user homepage, depending on the mode fixed at construction. The adapter keeps its own list.
 * replaceEntities fills it and clearEntities empties it, each followed by a full refresh.
 * onBindViewHolder reads that list both to display a row and inside the row's click handler.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 联系人搜索页
 */


public class ChatContactsSearchAdapter extends RecyclerView.Adapter<ChatContactsSearchAdapter.ChatItemContactsViewHolder> {
    /**
     * Owned by the adapter: replaceEntities copies the given items into it rather than keeping the
     * caller's list, so later changes to the caller's list are not seen here.
     */
    public List<ContactsDetailEntity> entities;
    public Context context;
    public LayoutInflater inflater;
    public int type; //0:进入聊天窗口, 1:进入主页

    public ChatContactsSearchAdapter(Context context,int type) {
        this.context=context;
        this.type = type;
        this.inflater=LayoutInflater.from(context);
        entities = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Reuses the general contact row layout; the follow icon and the letter header are hidden
     * once, at creation, and no bind step shows them again.
     */
    public class ChatItemContactsViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView remarkText;
        public ImageView followIcon;
        public TextView letterText;
        public View itemView;

        public ChatItemContactsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatar = itemView.findViewById(R.id.img_fans_avatar);
            nameText = itemView.findViewById(R.id.tv_fans_name);
            remarkText = itemView.findViewById(R.id.tv_bak_name);
            followIcon = itemView.findViewById(R.id.icon_follow);
            letterText = itemView.findViewById(R.id.tv_letter);
            followIcon.setVisibility(View.GONE);
            letterText.setVisibility(View.GONE);
        }
    }

    /**
     * Clears first and then copies, so the list holds exactly the new items in their given order;
     * expects a non-null list.
     */
    public void replaceEntities(List<ContactsDetailEntity> entities) {
        this.entities.clear();
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    public void clearEntities() {
        this.entities.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatItemContactsViewHolder holder, final int position) {
        ImageLoadUtil.INSTANCE.loadImage(holder.avatar, entities.get(position).getAvatar() + "");
        ContactsDetailEntity contacts = entities.get(position);
        holder.nameText.setText(contacts.getNickname() + "");
        // The remark line appears only when a display name is set, and is then prefixed with the
        // label text.
        if (StringUtils2.isEmpty(contacts.getShow_name())) {
            holder.remarkText.setVisibility(View.GONE);
        } else {
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText("备注名：" + contacts.getShow_name());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefers user_id and falls back to uid only when user_id is 0; for example
                // user_id 0 with uid 57 gives "57", while user_id 12 gives "12" whatever uid
                // holds.
                String uid = "";
                if (entities.get(position).getUser_id() != 0) {
                    uid = entities.get(position).getUser_id() + "";
                } else {
                    uid = entities.get(position).getUid() + "";
                }

                // Type 0 opens ChatActivity with uid, nickname and avatar extras, with an empty
                // nickname or avatar sent as "". Type 1 joins the app's pinyin name,
                // "://user/?uid=" and the id into a link for AppLinkRouter. Any other type ignores
                // the tap.
                if (type == 0) {
                    Intent itentChat = new Intent(context, ChatActivity.class);
                    String nickname = entities.get(position).getNickname();
                    if (StringUtils2.isEmpty(nickname)) {
                        nickname = "";
                    }
                    String headimagename = entities.get(position).getAvatar();
                    if (StringUtils2.isEmpty(headimagename)) {
                        headimagename = "";
                    }
                    itentChat.putExtra("uid", uid);
                    itentChat.putExtra("nickname", nickname);
                    itentChat.putExtra("headimagename", headimagename);
                    context.startActivity(itentChat);
                } else if (type == 1) {
                    String str = context.getString(R.string.app_name_pinyin) + "://user/?uid=" + uid;
                    AppLinkRouter.openUrl(context, str, false);
                }
            }
        });
    }

    @NonNull
    @Override
    public ChatItemContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_chat_contacts_detail,parent,false);
        return new ChatItemContactsViewHolder(view);
    }
}
