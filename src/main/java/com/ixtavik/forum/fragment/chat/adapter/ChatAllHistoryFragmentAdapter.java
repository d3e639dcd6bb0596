/*
 * Shows one row per conversation and opens the matching page when a row is tapped. setData or
 * clear replaces the adapter's own list and refreshes every row. onBindViewHolder takes each
 * conversation's last message and uses peer to read the uid, name and avatar, either from that
 * message's extras or from the conversation. A conversation with no messages shows blank text and
 * time, and tapping it builds a chat intent directly instead of passing a message to the
 * notification router.
 */
package com.ixtavik.forum.fragment.chat.adapter;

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
import com.ixtavik.forum.util.DateFormatter;
import com.ixtavik.forum.util.SmileUtils;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.chat.push.NotifyIntentFactory;
import image2.ImageLoader;

/**
 * 会话列表：每行是一个会话的对方（或群）头像、名字、最后一条消息、时间和未读数，点开进聊天页
 */
public class ChatAllHistoryFragmentAdapter extends RecyclerView.Adapter<ChatAllHistoryFragmentAdapter.ConversationViewHolder> {

    /** 消息方向：1 自己发出，2 收到 */
    public static final int DIRECT_SEND = 1;
    /**
     * Only messages of this type are rendered as text with smileys; every other type shows a fixed
     * placeholder.
     */
    public static final int TYPE_TEXT = 1;

    public final Context context;
    /**
     * Owned by the adapter; the caller's list is not kept, only its entries are copied in.
     */
    public final List<QfConversation> conversations = new ArrayList<>();

    public ChatAllHistoryFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list leaves the adapter empty, the same as clear.
     */
    public void setData(List<QfConversation> list) {
        conversations.clear();
        if (list != null) {
            conversations.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        conversations.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConversationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chatallhistoryfragment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
        final QfConversation conversation = conversations.get(position);
        List<QfMessage> messages = conversation.getMessageList();
        // The newest message is taken to be the final element; a null or empty list gives null,
        // which blanks the message and time below.
        final QfMessage last = messages == null || messages.isEmpty() ? null : messages.get(messages.size() - 1);
        final String peerUid = peer(last, conversation, "uid");
        final String peerName = peer(last, conversation, "nickname");
        final String peerAvatar = peer(last, conversation, "avatar");
        holder.tvName.setText(peerName);
        ImageLoader.INSTANCE.loadUrl(holder.ivAvatar, peerAvatar);
        if (last != null) {
            // send_time goes straight into Date, which reads it as milliseconds since the epoch.
            holder.tvMessage.setText(last.getType() == TYPE_TEXT ? SmileUtils.getSmiledText(context, last.getContent()) : "[消息]");
            holder.tvTime.setText(DateFormatter.format(new Date(last.getSend_time())));
        } else {
            holder.tvMessage.setText("");
            holder.tvTime.setText("");
        }
        int unread = conversation.getUnReadMessageCount();
        // The badge is hidden at zero and capped in text: 7 shows "7", 150 shows "99+".
        holder.tvUnreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.tvUnreadCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 通知类会话（@我、评论、点赞、钱包……）打开各自的页面，聊天打开聊天页：同通知栏的消息
                if (last != null) {
                    NotifyIntentFactory.INSTANCE.openChatFromMessage(context, last);
                    return;
                }
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("uid", peerUid);
                intent.putExtra("nickname", peerName);
                intent.putExtra("headimagename", peerAvatar);
                intent.putExtra("chatType", conversation.getType());
                // Starting an activity from a non-Activity context needs NEW_TASK, or
                // startActivity throws.
                if (!(context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

    /** 对方的资料：私聊看最后一条消息是谁发的，群聊用群名和群头像 */
    public static String peer(QfMessage last, QfConversation conversation, String field) {
        if (last == null) {
            return "uid".equals(field) ? conversation.getImId() : "";
        }
        String value;
        // Any type other than 1 is treated as a group: the uid comes from the conversation's IM
        // id, and the name and avatar come from the group_name and group_avatar extras.
        if (conversation.getType() != 1) {
            value = "uid".equals(field) ? conversation.getImId()
                    : last.getStringExt("nickname".equals(field) ? "group_name" : "group_avatar");
        } else {
            // In a one-to-one chat the other side is the receiver when this user sent the message
            // and the sender otherwise: field "avatar" on a received message reads "from_avatar",
            // and on a sent one "to_avatar".
            String prefix = last.getDirect() == DIRECT_SEND ? "to_" : "from_";
            value = last.getStringExt(prefix + field);
        }
        // A missing extra becomes an empty string, so the views never get null.
        return value == null ? "" : value;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvMessage;
        public TextView tvTime;
        public TextView tvUnreadCount;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.sdv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvUnreadCount = itemView.findViewById(R.id.unread_msg_number);
        }
    }
}
