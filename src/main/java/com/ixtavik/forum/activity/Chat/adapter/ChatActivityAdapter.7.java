package com.ixtavik.forum.activity.Chat.adapter;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.util.ImageLoadUtil;

import image2.ImageLoader;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import session.UserManager;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_3 = 3;

    public static final String TAG = "ChatActivityAdapter";

    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    // 发送视频
    public static final int ITEM_TYPE_8 = 8;
    // 接受视频
    public static final int ITEM_TYPE_9 = 9;

    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_11 = 11;
    public static final int ITEM_TYPE_12 = 12;
    public static final int ITEM_TYPE_13 = 13;
    // 主动拨打视频
    public static final int ITEM_TYPE_14 = 14;
    //被动拨打视频
    public static final int ITEM_TYPE_15 = 15;
    public static final int HINT_RED_PACKET_TYPE = 17;

    /**
     * 接受约会
     **/
    public static final int ITEM_TYPE_18 = 18;

    /**
     * 发送约会
     **/
    public static final int ITEM_TYPE_19 = 19;

    /**
     * 礼物 发送24,接收23
     **/
    public static final int ITEM_TYPE_24 = 24;
    public static final int ITEM_TYPE_23 = 23;
    /**
     * 红包 接收25,发送26
     **/
    public static final int ITEM_TYPE_25 = 25;
    public static final int ITEM_TYPE_26 = 26;

    public static final int ITEM_TYPE_28 = 28;
    public static final int ITEM_TYPE_29 = 29;
    public static final int ITEM_TYPE_30 = 30;
    public static final int ITEM_TYPE_31 = 31;
    public static final int ITEM_TYPE_32 = 32;
    public static final int ITEM_TYPE_33 = 33;
    public static final int ITEM_TYPE_34 = 34;
    public static final int ITEM_TYPE_37 = 37;
    public static final int ITEM_TYPE_38 = 38;
    public static final int ITEM_TYPE_39 = 39;
    public static final int ITEM_TYPE_40 = 40;

    public final LayoutInflater inflater;
    public final String userId;
    public List<QfMessage> messages2 = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The message at this position is passed to whichever bind method matches the holder, so
        // item positions and messages2 must stay in step.
        QfMessage message = messages2.get(position);
        // TipsView fits none of the branches below, so this block is all the binding a tips row
        // gets. Its text is fixed HTML and does not depend on the message.
        if (holder instanceof TipsView){
            TipsView viewHolder = (TipsView) holder;

            // Html.fromHtml turns the font tags into colored spans, so the middle phrase shows red
            // between the two grey parts.
            Spanned spanned = Html.fromHtml("<font color='#666666'>在交友过程中，需注意</font><font color='#FF3939'>资金财产安全</font><font color='#666666'>。若对方引导你参与网络设置、赌博、炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
            viewHolder.tipsText.setText(spanned);
        }
        // The branches run in order and test instanceof, so only the first match binds. A new
        // holder that subclasses one listed here must go above its parent, or it will be bound as
        // the parent.
        if (holder instanceof SentMessageViewHolder) {
            bindSentMessage(holder, position, message);
        } else if (holder instanceof ReceivedMessageViewHolder) {
            // markMessageRead is called only after the received holders are bound, never for sent
            // ones. Binding first means the row is filled before the message changes state.
            bindReceivedMessage(holder, position, message);
            // This runs on every bind, so scrolling a received row back into view calls it again
            // for the same message.
            markMessageRead(message);
        } else if (holder instanceof ImageViewHolder) {
            bindImageSent(holder, position, message);
        } else if (holder instanceof ImageReceiveViewHolder) {
            bindImageMessage(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentVoiceViewHolder) {
            bindVoiceSent(holder, position, message);
        } else if (holder instanceof ItemVoice_ReceivedViewHolder) {
            bindVoiceReceived(holder, position, message);
        } else if (holder instanceof SentVideoViewHolder) {
            bindVideoMessage(holder, position, message);
        } else if (holder instanceof ReceivedVideoViewHolder) {
            bindReceivedVideo(holder, position, message);
        } else if (holder instanceof LocationCardViewHolder) {
            bindLocationCard(holder, position, message);
        } else if (holder instanceof ReceiveLocationViewHolder) {
            bindReceivedLocation(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof RecallViewHolder) {
            bindRecallHolder(holder, position, message);
        } else if (holder instanceof RedPacketReceivedViewHolder) {
            bindRedPacketReceived(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentPacketViewHolder) {
            bindRedPacketSent(holder, position, message);
        } else if (holder instanceof ReceivedPicViewHolder) {
            bindSayHiReceived(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SayHiSentViewHolder) {
            bindSayHiSent(holder, position, message);
        } else if (holder instanceof ReceivedPairViewHolder) {
            bindReceivedPair(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentPairViewHolder) {
            bindSentPair(holder, position, message);
        } else if (holder instanceof GroupNoticeViewHolder) {
            bindGroupNotice(holder, position, message);
        } else if (holder instanceof GroupNoticeViewHolder2) {
            bindGroupNoticeHolder(holder, position, message);
        } else if (holder instanceof ReceivedGiftViewHolder) {
            bindCardItem(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof CardViewHolder) {
            bindCardMessage(holder, position, message);
        } else if (holder instanceof ReceivedChatShareViewHolder) {
            bindReceivedChatShare(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentChatShareViewHolder) {
            bindSentChatShare(holder, position, message);
        } else if (holder instanceof ReceivedChatShareUserViewHolder) {
            bindReceivedChatShareUser(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentChatShareUserViewHolder) {
            bindSentChatShareUser(holder, position, message);
        } else if (holder instanceof ClassifyViewHolder) {
            // ClassifyViewHolder is tested before the two classify holders below, so a class that
            // extends it would never reach them.
            bindLocalClassifyInfo(holder, position, message);
        } else if (holder instanceof ReceivedClassifyViewHolder) {
            bindReceivedClassify(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentClassifyViewHolder) {
            // SentClassifyViewHolder is handled by bindReceivedItem, not by a method named for
            // sent classify rows.
            bindReceivedItem(holder, position, message);
        } else if (holder instanceof TemplateViewHolder) {
            bindTemplate(holder, position, message);
        } else if (holder instanceof MixedTopViewHolder) {
            bindMixedTop(holder, position, message);
        } else if (holder instanceof KeywordReplyViewHolder) {
            bindKeywordReply(holder, position, message);
        }
    }

    /**
     * ViewHolder的多态实现
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Several view types share one layout: 0 and 35 both build a received text row, and 3 and
        // 36 both build a received picture row. Every type that item views report must have a case
        // here.
        switch (viewType) {
            // 接收的文本
            case 0:
            // 35 falls through to the same holder as 0, so both are bound by bindReceivedMessage.
            case 35:
                return new ChatActivityAdapter.ReceivedMessageViewHolder(
                        inflater.inflate(R.layout.row_received_message
                                , parent, false));
            // 发送的文本
            case 1:
                return new ChatActivityAdapter.SentMessageViewHolder(
                        inflater.inflate(R.layout.row_sent_message
                                , parent, false));
            // 发送的图片
            case 2:
                return new ChatActivityAdapter.ImageViewHolder(
                        inflater.inflate(R.layout.row_sent_picture
                                , parent, false));
            // 接受的图片
            case ITEM_TYPE_3:
            // 36 falls through to the same holder as ITEM_TYPE_3.
            case 36:
                return new ChatActivityAdapter.ImageReceiveViewHolder(
                        inflater.inflate(R.layout.row_received_picture
                                , parent, false));
            // 发送定位
            case ITEM_TYPE_4:
                return new ChatActivityAdapter.LocationCardViewHolder(
                        inflater.inflate(R.layout.row_sent_location
                                , parent, false));
            // 接收定位
            case ITEM_TYPE_5:
                return new ChatActivityAdapter.ReceiveLocationViewHolder(
                        inflater.inflate(R.layout.row_received_location
                                , parent, false));
            // 发送语音
            case ITEM_TYPE_6:
                return new ChatActivityAdapter.SentVoiceViewHolder(
                        inflater.inflate(R.layout.row_sent_voice
                                , parent, false));
            // 接收语音
            case ITEM_TYPE_7:
                return new ChatActivityAdapter.ItemVoice_ReceivedViewHolder(
                        inflater.inflate(R.layout.row_received_voice
                                , parent, false));
            // 发送视频
            case ITEM_TYPE_8:
                return new ChatActivityAdapter.SentVideoViewHolder(
                        inflater.inflate(R.layout.row_sent_video
                                , parent, false));
            // 接收视频
            case ITEM_TYPE_9:
                return new ChatActivityAdapter.ReceivedVideoViewHolder(
                        inflater.inflate(R.layout.row_received_video
                                , parent, false));
            // 发送文件
            case ITEM_TYPE_10:
                // The file and call holders built from here to ITEM_TYPE_15 match no branch in
                // onBindViewHolder, so their rows show the inflated layout with no data bound.
                return new ChatActivityAdapter.SentFileViewHolder(
                        inflater.inflate(R.layout.row_sent_file
                                , parent, false));
            // 接收文件
            case ITEM_TYPE_11:
                return new ChatActivityAdapter.ReceivedFileViewHolder(
                        inflater.inflate(R.layout.row_received_file
                                , parent, false));
            // 主叫拨打语音
            case ITEM_TYPE_12:
                return new ChatActivityAdapter.SentVoiceCallViewHolder(
                        inflater.inflate(R.layout.row_sent_voice_call
                                , parent, false));
            // 被叫拨打语音
            case ITEM_TYPE_13:
                return new ChatActivityAdapter.ReceivedVoiceCallViewHolder(
                        inflater.inflate(R.layout.row_received_voice_call
                                , parent, false));
            // 主叫拨打视频
            case ITEM_TYPE_14:
                return new ChatActivityAdapter.SentVideoCallViewHolder(
                        inflater.inflate(R.layout.row_sent_video_call
                                , parent, false));
            // 被叫拨打视频
            case ITEM_TYPE_15:
                return new ChatActivityAdapter.ReceivedVideoCallViewHolder(
                        inflater.inflate(R.layout.row_received_video_call
                                , parent, false));

            // 接收约会
            case ITEM_TYPE_18:
                return new ReceivedPairViewHolder(
                        inflater.inflate(R.layout.row_received_cmd_pair
                                , parent, false));
            // 发送约会
            case ITEM_TYPE_19:
                return new SentPairViewHolder(
                        inflater.inflate(R.layout.row_sent_cmd_pair
                                , parent, false));

            // 收到打招呼
            case 20:
                return new ReceivedPicViewHolder(
                        inflater.inflate(R.layout.row_received_cmd_greet
                                , parent, false));
            // 发送打招呼
            case 21:
                return new SayHiSentViewHolder(
                        inflater.inflate(R.layout.row_sent_cmd_greet
                                , parent, false));
            // 群组类型
            case 22:
                return new GroupNoticeViewHolder(
                        inflater.inflate(R.layout.row_group_hint
                                , parent, false));
            // 接收的礼物
            case ITEM_TYPE_23:
                return new ReceivedGiftViewHolder(
                        inflater.inflate(R.layout.row_received_gift
                                , parent, false));
            // 发送的礼物
            case ITEM_TYPE_24:
                // Sent gifts (24) use CardViewHolder and are bound by bindCardMessage. Received
                // gifts (23) use ReceivedGiftViewHolder and bindCardItem.
                return new CardViewHolder(
                        inflater.inflate(R.layout.row_sent_gift
                                , parent, false));
            // 接收的红包
            case ITEM_TYPE_25:
                return new ChatActivityAdapter.RedPacketReceivedViewHolder(
                        inflater.inflate(R.layout.row_received_packet
                                , parent, false));
            // 发送的红包
            case ITEM_TYPE_26:
                return new ChatActivityAdapter.SentPacketViewHolder(
                        inflater.inflate(R.layout.row_sent_packet
                                , parent, false));
            // 红包提示样式
            case 27:
                // The red-packet hint row uses type 27 here, while the constant
                // HINT_RED_PACKET_TYPE is 17, which has no case of its own.
                return new GroupNoticeViewHolder2(
                        inflater.inflate(R.layout.row_hint_red_packet
                                , parent, false));
            //消息分享卡片
            case ITEM_TYPE_28:
                return new ChatActivityAdapter.ReceivedChatShareViewHolder(
                        inflater.inflate(R.layout.row_received_chat_share
                                , parent, false));
            case ITEM_TYPE_29:
                return new ChatActivityAdapter.SentChatShareViewHolder(
                        inflater.inflate(R.layout.row_sent_chat_share
                                , parent, false));
            case ITEM_TYPE_30:
                return new ChatActivityAdapter.ReceivedChatShareUserViewHolder(
                        inflater.inflate(R.layout.row_received_chat_share_user
                                , parent, false));
            case ITEM_TYPE_31:
                return new ChatActivityAdapter.SentChatShareUserViewHolder(
                        inflater.inflate(R.layout.row_sent_chat_share_user
                                , parent, false));
            case ITEM_TYPE_32:
                return new ChatActivityAdapter.SentClassifyViewHolder(
                        inflater.inflate(R.layout.row_send_classify_item
                                , parent, false));
            case ITEM_TYPE_33:
                return new ChatActivityAdapter.ReceivedClassifyViewHolder(
                        inflater.inflate(R.layout.row_recv_classify_item
                                , parent, false));
            case ITEM_TYPE_34:
                return new ChatActivityAdapter.ClassifyViewHolder(
                        inflater.inflate(R.layout.raw_local_classify_info
                                , parent, false));
            case ITEM_TYPE_37:
                return new ChatActivityAdapter.TemplateViewHolder(
                        inflater.inflate(R.layout.row_push_template
                                , parent, false));
            case ITEM_TYPE_38:
                return new ChatActivityAdapter.MixedTopViewHolder(
                        inflater.inflate(R.layout.row_mixed_push
                                , parent, false));
            case ITEM_TYPE_39:
                return new ChatActivityAdapter.KeywordReplyViewHolder(
                        inflater.inflate(R.layout.row_keyword_reply
                                , parent, false));
            case ITEM_TYPE_40:
                return new ChatActivityAdapter.RecallViewHolder(
                        inflater.inflate(R.layout.row_recall
                                , parent, false));
            // 41 builds the safety-tips row. Its text is set in onBindViewHolder no matter what
            // the message holds.
            case 41:
                return new ChatActivityAdapter.TipsView(
                        inflater.inflate(R.layout.row_meet_tips
                                , parent, false));
        }
        // Any viewType without a case, 16 and 17 among them, ends here with null. RecyclerView
        // expects a non-null holder, so view types must stay within the listed cases.
        return null;
    }

    /**
     * This holder is static and holds only the tips TextView. The tips text comes from a fixed
     * string, not from the message.
     */
    public static class TipsView extends BaseView{

        public TextView tipsText;
        public TipsView(@NonNull View v) {
            super(v);
            tipsText = v.findViewById(R.id.tv_tips1);
        }
    }

    /**
     * This class is not static, unlike most holders here, so each instance keeps a reference to
     * the enclosing adapter.
     */
    public class RecallViewHolder extends BaseView {
        public TextView timeText;
        public TextView recallText;

        public RecallViewHolder(@NonNull View v) {
            super(v);
            timeText = v.findViewById(R.id.tv_time);
            recallText = v.findViewById(R.id.tv_recall);
        }
    }

    public static class ReceivedClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public ImageView classifyImage;
        public TextView content;
        public LinearLayout classifyLayout;

        public ReceivedClassifyViewHolder(View v) {
            super(v);
            timeText = v.findViewById(R.id.timestamp);
            avatar = v.findViewById(R.id.iv_userhead);
            classifyImage = v.findViewById(R.id.sdv_classify);
            content = v.findViewById(R.id.tv_content);
            classifyLayout = v.findViewById(R.id.row_recv_classify);
        }
    }

    public static class ReceiveLocationViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView receiveName;
        public TextView timestamp;
        public TextView location;
        public RelativeLayout locationLayout;

        public ReceiveLocationViewHolder(View v) {
            super(v);
            receiveName = v.findViewById(R.id.tv_receive_name);
            timestamp = v.findViewById(R.id.timestamp);
            avatar = v.findViewById(R.id.iv_userhead);
            location = v.findViewById(R.id.tv_location);
            locationLayout = v.findViewById(R.id.rel_location);


        }
    }

    public static class ImageReceiveViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, name;
        public ImageView head;
        public ImageView picture;
        public ProgressBar progress;
        public TextView percentage;

        public ImageReceiveViewHolder(View v) {
            super(v);
            timestamp = v.findViewById(R.id.timestamp);
            name = v.findViewById(R.id.tv_receive_name);
            head = v.findViewById(R.id.iv_userhead);
            picture = v.findViewById(R.id.iv_receive_Picture);
            progress = v.findViewById(R.id.progressBar);
            percentage = v.findViewById(R.id.percentage);

        }
    }

    public static class ReceivedChatShareUserViewHolder extends RecyclerView.ViewHolder {
        public ImageView shareAvatar,userHead;
        public TextView userName;
        public TextView msg;
        public TextView timestamp;
        public TextView receiveName;
        public LinearLayout pictureLayout;

        public ReceivedChatShareUserViewHolder(View v) {
            super(v);
            userHead = v.findViewById(R.id.iv_userhead);
            timestamp = v.findViewById(R.id.timestamp);
            shareAvatar = v.findViewById(R.id.smv_avatar);
            receiveName = v.findViewById(R.id.tv_receive_name);
            userName = v.findViewById(R.id.tv_user_name);
            pictureLayout = v.findViewById(R.id.row_recv_pic);
            msg = v.findViewById(R.id.tv_msg);
        }
    }

    /**
     * This shows avatarUrl in the given view and makes a tap open the home page of the logged-in
     * user from UserManager. It does not use the sender of any message.
     */
    public final void loadAvatar(ImageView imageView) {
        // Joining with "" makes a null avatarUrl become the text "null" before parsing, so
        // Uri.parse always gets a string.
        ImageLoadUtil.INSTANCE.displayAvatar(imageView, Uri.parse("" + avatarUrl));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click uses the app context, not an Activity, to start PersonHomeActivity.
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                // The uid extra is sent as a String, built by joining getUid() with "".
                intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                getAppContext().startActivity(intent);
            }
        });
    }

    /**
     * This binds a received share card. The outer catch also covers the cast, so a holder of the
     * wrong type is logged and the row is left unbound instead of crashing the list.
     */
    public final void bindReceivedChatShare(RecyclerView.ViewHolder hh, int position, QfMessage message) {
        try {
            ChatActivityAdapter.ReceivedChatShareViewHolder holder = (ChatActivityAdapter.ReceivedChatShareViewHolder) hh;
            bindTimestamp(holder.timeText, position);
            bindAvatar(message, holder.avatar);
            bindNickname(message, holder.receiverName);
            // JSON errors are caught here, inside the outer try, so the long-click menu below is
            // still attached when shareInfo cannot be read.
            try {
                // Title, content, image and click are set only when the message has shareInfo and
                // it parses to an object. Otherwise those views keep what the recycled holder last
                // showed.
                if (message.containsKey("shareInfo")) {
                    JSONObject jsonObjExt = message.getJsonObjectExt("shareInfo");
                    if (null != jsonObjExt) {
                        // Any missing key becomes "", so later checks only need to test for empty,
                        // not for null.
                        String shareTitle = jsonObjExt.has("shareTitle") ? jsonObjExt.getString("shareTitle") : "";
                        String shareContent = jsonObjExt.has("shareContent") ? jsonObjExt.getString("shareContent") : "";
                        String shareImageURL = jsonObjExt.has("shareImageURL") ? jsonObjExt.getString("shareImageURL") : "";
                        String shareDirect = jsonObjExt.has("shareDirect") ? jsonObjExt.getString("shareDirect") : "";
                        String shareURL = jsonObjExt.has("shareURL") ? jsonObjExt.getString("shareURL") : "";
                        // Empty content falls back to a fixed prompt, so the card never shows a
                        // blank body line.
                        if (TextUtils.isEmpty(shareContent)) {
                            shareContent = "点击查看详情";
                        }
                        holder.shareTitleText.setText(shareTitle);
                        holder.shareContentText.setText(shareContent);
                        // When there is no image URL, the launcher icon is shown. In both cases
                        // the grey color is the placeholder and the error image.
                        if (!TextUtils.isEmpty(shareImageURL)) {
                            ImageLoader.INSTANCE.loadUrlWithOptions(
                                    holder.shareImage,
                                    shareImageURL,
                                    image2.ImageOptions.factory.newBuilder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build()
                            );
                        } else {
                            ImageLoader.INSTANCE.loadResIdWithOptions(
                                    holder.shareImage,
                                    R.mipmap.ic_launcher,
                                    image2.ImageOptions.factory.newBuilder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build()
                            );
                        }
                        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // shareDirect is opened when present, else shareURL. For example,
                                // a direct link of "" with a URL set opens the URL. If both are
                                // empty, "" is passed to openUrl.
                                AppLinkRouter.openUrl(getAppContext(), TextUtils.isEmpty(shareDirect) ? shareURL : shareDirect, false);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The long-click listener is attached on every bind, whatever the parse outcome. It
            // captures this bind's position for the menu.
            holder.shareLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The menu gets the adapter, the card layout, null and 2, and the position
                    // captured when the row was bound.
                    showLongClickMenu(ChatActivityAdapter.this, holder.shareLayout, null, 2, position);
                    // Returning true consumes the long press, so a click is not fired after it.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This binds a sent share card. It matches the received version, adds sender info and send
     * status, and makes the avatar open the logged-in user's home page.
     */
    public final void bindSentChatShare(RecyclerView.ViewHolder hh, int position, QfMessage message) {
        try {
            ChatActivityAdapter.SentChatShareViewHolder holder = (ChatActivityAdapter.SentChatShareViewHolder) hh;
            bindTimestamp(holder.timeText, position);

            bindAvatar(message, holder.avatar);
            bindSenderInfo(holder.titleText,holder.dateText,message);
            // bindSharePosition gets the row layout and status icon together with the position.
            bindSharePosition(position, holder.layoutRow, holder.statusIcon);
            // This starts as null and stays null when the message has no shareInfo. The null check
            // below then skips all card content.
            JSONObject jsonObjExt = null;
            try {
                if (message.containsKey("shareInfo")) {
                    jsonObjExt = message.getJsonObjectExt("shareInfo");
                }
                // This check runs outside the containsKey test, so it also guards a
                // getJsonObjectExt call that returned null.
                if (null != jsonObjExt) {
                    String shareTitle = jsonObjExt.has("shareTitle") ? jsonObjExt.getString("shareTitle") : "";
                    String shareContent = jsonObjExt.has("shareContent") ? jsonObjExt.getString("shareContent") : "";
                    String shareImageURL = jsonObjExt.has("shareImageURL") ? jsonObjExt.getString("shareImageURL") : "";
                    String shareDirect = jsonObjExt.has("shareDirect") ? jsonObjExt.getString("shareDirect") : "";
                    String shareURL = jsonObjExt.has("shareURL") ? jsonObjExt.getString("shareURL") : "";
                    // An empty body is replaced by the same fixed prompt used for received cards.
                    if (TextUtils.isEmpty(shareContent)) {
                        shareContent = "点击查看详情";
                    }
                    holder.shareTitleText.setText(shareTitle);
                    holder.shareContentText.setText(shareContent);
                    // The option builder sets error and placeholder in the opposite order from the
                    // received card. Both end up as the same grey color.
                    if (!TextUtils.isEmpty(shareImageURL)) {
                        ImageLoader.INSTANCE.loadUrlWithOptions(
                                holder.shareImage,
                                shareImageURL,
                                image2.ImageOptions.factory.newBuilder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build()
                        );
                    } else {
                        ImageLoader.INSTANCE.loadResIdWithOptions(
                                holder.shareImage,
                                R.mipmap.ic_launcher,
                                image2.ImageOptions.factory.newBuilder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build()
                        );
                    }
                    holder.shareLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As with received cards, the direct link wins over shareURL when it
                            // is not empty.
                            AppLinkRouter.openUrl(getAppContext(), TextUtils.isEmpty(shareDirect) ? shareURL : shareDirect, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The avatar tap always opens the logged-in user's home page, which fits a row sent by
            // that user.
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                    getAppContext().startActivity(intent);
                }
            });
            // This is set after the JSON block, so long-press works even when shareInfo is missing
            // or cannot be parsed.
            holder.shareLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showLongClickMenu(ChatActivityAdapter.this, holder.shareLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
