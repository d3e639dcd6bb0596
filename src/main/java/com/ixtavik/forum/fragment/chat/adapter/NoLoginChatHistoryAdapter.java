/*
 * Feeds a RecyclerView with conversation rows for the logged-out chat list, reusing the view
 * holder and row layout of ChatAllHistoryFragmentAdapter. updateConversations is the entry point:
 * it merges locally built notification entries with the supplied conversations, folds every
 * daily-topic conversation into one, sorts by last-message timestamp and redraws. onBindViewHolder
 * then picks each row's avatar, time visibility and click target from the last message's sender
 * id. The ids used in buildDefaultConversations, the bind switch and the click handler must
 * therefore stay in step.
 */
package com.ixtavik.forum.fragment.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ServiceDetailActivity;
import com.ixtavik.forum.activity.Forum.HomeHotActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.DateFormatter;
import com.qianfanyun.base.entity.chat.NoLoginConversation;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.UMengInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.setting.SettingManager;

public class NoLoginChatHistoryAdapter extends RecyclerView.Adapter<ChatAllHistoryFragmentAdapter.ConversationViewHolder> {


    public Context context;
    /**
     * Owned by the adapter; updateConversations clears and refills it in place, and each bind
     * reads it by position.
     */
    public List<NoLoginConversation> conversations = new ArrayList<>();

    public NoLoginChatHistoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ChatAllHistoryFragmentAdapter.ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatAllHistoryFragmentAdapter.ConversationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chatallhistoryfragment, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ChatAllHistoryFragmentAdapter.ConversationViewHolder viewHolder, int position) {
        // A conversation with no message list is skipped without touching the recycled holder.
        if (conversations.get(position).getuMengInfoEntities() == null || conversations.size() <= 0) {
            return;
        }

        NoLoginConversation conversation = conversations.get(position);
        // The badge is set to GONE explicitly because holders are recycled and may still show an
        // earlier count.
        if (conversation.getUnReadCount() > 0) {
            viewHolder.tvUnreadCount.setVisibility(View.VISIBLE);
            viewHolder.tvUnreadCount.setText(String.valueOf(conversation.getUnReadCount()));
        } else {
            viewHolder.tvUnreadCount.setVisibility(View.GONE);
        }

        UMengInfoEntity lastMessage = conversation.getLastMessage();

        // The row text is the em_push_title value from the push-extension JSON when that key holds
        // a non-null value, otherwise the message text. Concatenating with "" turns a null value
        // into the string "null".
        if (lastMessage.getEm_apns_ext() != null) {
            JSONObject obj = JSON.parseObject(lastMessage.getEm_apns_ext());
            if (obj.containsKey("em_push_title") && obj.get("em_push_title") != null) {
                String content = Objects.requireNonNull(obj.get("em_push_title")).toString();
                viewHolder.tvMessage.setText(content);
            } else {
                viewHolder.tvMessage.setText("" + lastMessage.getText());
            }
        } else {
            viewHolder.tvMessage.setText("" + lastMessage.getText());
        }

        viewHolder.tvName.setText("" + lastMessage.getFrom_nick());
        viewHolder.tvTime.setText("" + DateFormatter.format(new Date(lastMessage.getTimestamp())));

        // The four notification ids get drawables from ConfigHelper and hide the time; any other
        // sender loads the avatar from the message image URL and shows the time.
        switch (lastMessage.getFromId()) {
            case "quadalio_daily_topic":
                // A daily topic with one message gets the built-in drawable and no time. One
                // folded from several messages loads the image and shows the time. An empty list
                // matches neither branch.
                if (conversation.getuMengInfoEntities().size() == 1) {
                    viewHolder.ivAvatar.setImageDrawable(ConfigHelper.getChatTodayHotDrawable(context));
                    viewHolder.tvTime.setVisibility(View.INVISIBLE);
                } else if (conversation.getuMengInfoEntities().size() > 1) {
                    ImageLoadUtil.instance.displayImage(viewHolder.ivAvatar, Uri.parse(lastMessage.getFrom_imag()));
                    viewHolder.tvTime.setVisibility(View.VISIBLE);
                }
                break;
            case "quadalio_wallet_notice":
                viewHolder.ivAvatar.setImageDrawable(ConfigHelper.getChatWalletDrawable(context));
                viewHolder.tvTime.setVisibility(View.INVISIBLE);
                break;
            case "like":
                viewHolder.ivAvatar.setImageDrawable(ConfigHelper.getChatLikeDrawable(context));
                viewHolder.tvTime.setVisibility(View.INVISIBLE);
                break;
            case "comment":
                viewHolder.ivAvatar.setImageDrawable(ConfigHelper.getChatCommentDrawable(context));
                viewHolder.tvTime.setVisibility(View.INVISIBLE);
                break;
            case "quadalio_at":
                viewHolder.ivAvatar.setImageDrawable(ConfigHelper.getChatAtDrawable(context));
                viewHolder.tvTime.setVisibility(View.INVISIBLE);
                break;
            default:
                ImageLoadUtil.instance.displayImage(viewHolder.ivAvatar, Uri.parse(lastMessage.getFrom_imag()));
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                break;
        }

        // Every click first posts a RefreshChatEvent on the app bus and then routes by sender id.
        // Other senders open ServiceDetailActivity, whose service id must be a decimal integer
        // string for parseInt.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getBus().post(new RefreshChatEvent());
                if (lastMessage.getFromId().equals("quadalio_daily_topic")) {
                    context.startActivity(new Intent(context, HomeHotActivity.class));
                } else if (lastMessage.getFromId().equals("quadalio_at") || lastMessage.getFromId().equals("like") || lastMessage.getFromId().equals("quadalio_wallet_notice") || lastMessage.getFromId().equals("comment")) {
                    AppLinkRouter.openUrl(context, "", true);
                } else {
                    Intent intent = new Intent(context, ServiceDetailActivity.class);
                    intent.putExtra("service_id", Integer.parseInt(lastMessage.getServiceId()));
                    context.startActivity(intent);

                }
            }
        });
    }

    /**
     * Builds a one-message conversation marked read. queName becomes both the conversation uid and
     * the message sender id, which the bind switch and click routing test. The context parameter
     * is the message text, not an Android Context.
     */
    public final NoLoginConversation createConversation(String queName, String serverName, String context, long timestamp) {
        NoLoginConversation conversation = new NoLoginConversation();
        UMengInfoEntity information = new UMengInfoEntity();

        information.setIsRead(1);
        conversation.setUid(queName);
        information.setFromId(queName);
        information.setFrom_nick(serverName);
        information.setText(context);
        information.setTimestamp(timestamp);

        List<UMengInfoEntity> informationEntityList = new ArrayList<>();
        informationEntityList.add(information);
        conversation.setuMengInfoEntities(informationEntityList);
        return conversation;
    }

    /**
     * The wallet entry is added only when getInReview() returns 0. The fixed timestamps rise by
     * one in the order added, so these entries keep that order among themselves after the
     * ascending sort. On any exception the stack trace is printed and the entries added so far are
     * returned.
     */
    public final List<NoLoginConversation> buildDefaultConversations() {
        List<NoLoginConversation> noLoginConversations = new ArrayList<>();
        try {
            noLoginConversations.add(createConversation("quadalio_at", "@我的", "点击查看@你的通知", 946656000001L));
            if (SettingManager.getInstance().getInReview() == 0) {
                noLoginConversations.add(createConversation("quadalio_wallet_notice", "钱包通知", "点击查看记录", 946656000002L));
            }
            noLoginConversations.add(createConversation("like", "点赞通知", "点击查看别人给你的赞哦", 946656000003L));
            noLoginConversations.add(createConversation("comment", "评论通知", "点击查看别人给你的评论哦", 946656000004L));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return noLoginConversations;
    }

    public void updateConversations(List<NoLoginConversation> conversationList) {
        conversations.clear();
        List<NoLoginConversation> noLoginConversations = buildDefaultConversations();

        if (conversationList != null && conversationList.size() > 0) {

            // Copied so the removals below do not change the caller's list.
            conversationList = new ArrayList<>(conversationList);
            NoLoginConversation dailyTopic = null;
            for (int i = 0; i < conversationList.size(); i++) {
                NoLoginConversation conversation = conversationList.get(i);

                // Daily-topic messages are folded into a single daily-topic entry. The index steps
                // back after each removal so the item that follows is not skipped.
                if (conversation.getUid().equals("quadalio_daily_topic")) {
                    conversationList.remove(i--);
                    if (dailyTopic == null) {
                        dailyTopic = new NoLoginConversation();
                        dailyTopic.setUid("quadalio_daily_topic");
                        dailyTopic.setuMengInfoEntities(new ArrayList<>());
                    }
                    // Messages from every daily-topic conversation are appended in list order. The
                    // size of the merged list later decides which avatar branch onBindViewHolder
                    // takes.
                    dailyTopic.getuMengInfoEntities().addAll(conversation.getuMengInfoEntities());
                }

            }
            if (dailyTopic != null) {
                // Appended at the end; the sort below settles its final position.
                conversationList.add(dailyTopic);
            }


        } else {

            // A null or empty input adds nothing, so only the default entries are shown.
            conversationList = new ArrayList<>();
        }
        conversations.addAll(noLoginConversations);
        conversations.addAll(conversationList);

        // The whole list is replaced, so it is sorted first and then fully redrawn.
        sortConversations(conversations);

        notifyDataSetChanged();
    }

    /**
     * 对list中的数据按时间排序
     */
    public final synchronized void sortConversations(List<NoLoginConversation> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Collections.sort is stable, so entries with equal timestamps keep their insertion order,
        // and the defaults stay ahead of the supplied conversations.
        Collections.sort(list, (lhs, rhs) -> compareByTimestamp(lhs, rhs));
    }

    /**
     * Returns 1, 0 or -1 by last-message timestamp, giving ascending order; for example,
     * timestamps 5 and 3 give 1. An explicit comparison avoids the overflow a long subtraction
     * cast to int could cause.
     */
    public static int compareByTimestamp(NoLoginConversation lhs, NoLoginConversation rhs) {
        if (lhs.getLastMessage().getTimestamp() > rhs.getLastMessage().getTimestamp()) {
            return 1;
        } else if (lhs.getLastMessage().getTimestamp() == rhs.getLastMessage().getTimestamp()) {
            return 0;
        } else {
            return -1;
        }
    }


    /**
     * 获得未登录消息列表长度
     */
    @Override
    public int getItemCount() {
        // Always non-null here, so an empty list yields 0.
        return conversations == null ? 0 : conversations.size();
    }
}
