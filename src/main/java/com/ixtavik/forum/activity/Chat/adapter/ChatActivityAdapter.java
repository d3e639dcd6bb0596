package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.Pai.VideoPlayActivity;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;

import bd.FileSizeUtils;
import app.image.BitmapUtils2;
import im.cache.ImMessageCache;
import task.TimeUtil;
import image2.ImageLoader;
import image2.ImageOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<QfMessage> messages;
    public final QfConversation conversation;
    public final String userId;
    public final LayoutInflater inflater;

    public OnTextSelectListener textSelectListener;

    public OnLinkClickListener linkClickListener;

    public interface OnTextSelectListener {
        void onTextSelected(String selectedText);
    }

    public ChatActivityAdapter(Context context, String chatId, String chatTarget, String chatUid, String userName, String userId, int chatType, String myUid, Handler viewHandler, AccountManager.SendCallback sendCallback, boolean hasMore) {
        this.inflater = LayoutInflater.from(context);
        appContext = context;
        this.activity = (Activity) context;
        this.chatId = chatId;
        this.chatTarget = chatTarget;
        this.userName = userName;
        this.userId = userId;
        this.uiHandler2 = viewHandler;
        this.chatUid = chatUid;
        this.myUid = myUid;
        this.conversation = ImManager.INSTANCE.getConversation(chatId, chatType);
        this.hasMore = hasMore;
        if (conversation != null) {
            conversation.markAllMessageRead(ImMessageCache.INSTANCE.getImId());
        }
        this.sendCallback = sendCallback;
        // The lookup uses the literal service name "clipboard", which is the same value as
        // Context.CLIPBOARD_SERVICE.
        clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        maxBubbleWidth = DensityUtil.dpToPx(context, 145.0F);
        // Worked example: if 145dp comes to 435px, maxHeight is about 476px, baseSize about 544px,
        // maxWidthPx about 190px and avatarSpacing about 218px.
        maxHeight = 1.094F * maxBubbleWidth;
        baseSize = maxBubbleWidth * 1.25F;
        maxWidthPx = maxHeight / 2.5F;
        avatarSpacing = baseSize / 2.5F;
        // Unlike the earlier null check, this dereferences the conversation unconditionally, so
        // the constructor requires getConversation to return a non-null conversation for this chat
        // id and type.
        List<QfMessage> messageList = conversation.getMessageList();
        // A missing message list is treated as empty, so initialMessageCount is 0 and
        // addTipsToList receives a fresh empty list.
        if (messageList == null) {
            messageList = new ArrayList<>();
            this.initialMessageCount = 0;
        } else {
            this.initialMessageCount = messageList.size();
        }
        addTipsToList(messageList);
    }

    public final static int ITEM_TYPE_0 = 0;
    public final static int ITEM_TYPE_1 = 1;
    public final static int ITEM_TYPE_2 = 2;
    public final static int ITEM_TYPE_3 = 3;
    public final static int ITEM_TYPE_4 = 4;
    public final static int ITEM_TYPE_5 = 5;
    public final static int ITEM_TYPE_6 = 6;
    public final static int ITEM_TYPE_7 = 7;
    public final static int ITEM_TYPE_8 = 8;
    public final static int ITEM_TYPE_9 = 9;
    public final static int ITEM_TYPE_10 = 10;
    public final static int ITEM_TYPE_11 = 11;
    public final static int ITEM_TYPE_12 = 12;
    public final static int ITEM_TYPE_13 = 13;
    public final static int ITEM_TYPE_14 = 14;
    public final static int ITEM_TYPE_15 = 15;
    public final static int ITEM_TYPE_16 = 16;
    public final static int ITEM_TYPE_17 = 17;
    public final static int ITEM_TYPE_18 = 18;
    public final static int ITEM_TYPE_19 = 19;
    public final static int ITEM_TYPE_20 = 20;
    public final static int ITEM_TYPE_21 = 21;
    public final static int ITEM_TYPE_22 = 22;
    public final static int ITEM_TYPE_23 = 23;
    public final static int ITEM_TYPE_24 = 24;
    public final static int ITEM_TYPE_25 = 25;
    public final static int ITEM_TYPE_26 = 26;
    public final static int ITEM_TYPE_27 = 27;
    public final static int ITEM_TYPE_28 = 28;
    public final static int ITEM_TYPE_29 = 29;
    public final static int ITEM_TYPE_30 = 30;
    public final static int ITEM_TYPE_31 = 31;
    public final static int ITEM_TYPE_32 = 32;
    public final static int ITEM_TYPE_33 = 33;
    public final static int ITEM_TYPE_34 = 34;
    public final static int ITEM_TYPE_35 = 35;
    public final static int ITEM_TYPE_36 = 36;
    public final static int ITEM_TYPE_37 = 37;
    public final static int ITEM_TYPE_38 = 38;
    public final static int ITEM_TYPE_39 = 39;
    public final static int ITEM_TYPE_40 = 40;
    public final static int ITEM_TYPE_41 = 41;
    public final static int ITEM_TYPE_NONE = 0;
    public final static int ITEM_TYPE_FIRST = 1;
    public final static int ITEM_TYPE_SECOND = 2;
    public boolean hasMore;
    public int initialMessageCount;

    // Voice bubble size bounds, all derived from a 145dp base width
    public final float maxBubbleWidth;
    public final float maxHeight;
    public final float baseSize;
    public final float maxWidthPx;
    public final float avatarSpacing;

    public static final String TAG = "ChatActivityAdapter";
    public final String chatUid;
    /**
     * appContext is static and is overwritten by each new adapter, so it always refers to the
     * context of the most recently constructed adapter.
     */
    public static Context appContext;
    public final String myUid;
    public final String chatId;
    public final String chatTarget;
    public final String userName;
    public final AccountManager.SendCallback sendCallback;
    public final ClipboardManager clipboardManager;
    /**
     * This drawable is taken from whichever activity is on top of the stack when the adapter is
     * built, not from the context passed to the constructor, so a top activity must exist at
     * construction time.
     */
    public final Drawable placeholderDrawable = ActivityStack.getTopActivity()
            .getDrawable(R.drawable.corner_3_c3c3c3);
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    /**
     * This list is static, so it is shared by every adapter instance and outlives any single chat
     * screen until clearFreeCopyItems empties it.
     */
    public static List<FreeCopyHelper> freeCopyItems = new ArrayList<>();

    public static Context getAppContext() {
        return appContext;
    }

    public static List getFreeCopyItems() {
        return freeCopyItems;
    }

    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> pendingIds = new ArrayList<String>();
    public final List<String> failedIds = new ArrayList<String>();
    public int playingPosition = -1;
    public boolean isLoading = false;
    public Custom2btnDialog confirmDialog;
    public String pendingText;
    public String selectedText;
    public ProgressDialog progressDialog;
    public VoicePlayClickListener currentVoicePlayer = null;
    public Map<String, ItemVoice_ReceivedViewHolder> voiceReceivedHolders = new HashMap<String, ItemVoice_ReceivedViewHolder>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceSentHolders = new HashMap<String, ItemVoice_ReceivedViewHolder>();
    public List<QfMessage> messages2 = new ArrayList<QfMessage>();
    public String inputText = "";

    private void notifyTextSelected(String text) {
        OnTextSelectListener listener = textSelectListener;
        if (listener != null) {
            listener.onTextSelected(text);
        }
    }

    public interface OnLinkClickListener {
        void onMessageAction(String label, String item);
    }

    public static void accessDeleteMessageAt(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.deleteMessageAt(message, position);
    }

    public static void accessHandleMessageAction(ChatActivityAdapter adapter, String label, String item, int position) {
        adapter.handleMessageAction(label, item, position);
    }

    public static void accessHandleMessageText(ChatActivityAdapter adapter, String text, QfMessage message) {
        adapter.handleMessageText(text, message);
    }

    public static void accessResendMessage(ChatActivityAdapter adapter, QfMessage message) {
        adapter.resendMessage(message);
    }

    public static void accessRevokeMessage(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.revokeMessage(message, position);
    }

    public static void accessShowPopupMenu(ChatActivityAdapter adapter, int type, View view, int position, String text, boolean flag) {
        adapter.showPopupMenu(type, view, position, text, flag);
    }

    public static void accessDismissPopupMenu(ChatActivityAdapter adapter) {
        adapter.dismissPopupMenu();
    }

    public static void accessForwardMessage(ChatActivityAdapter adapter, QfMessage message) {
        adapter.forwardMessage(message);
    }

    public static void accessShowMessageMenu(ChatActivityAdapter adapter, View view, String text, int type, int position) {
        adapter.showMessageMenu(view, text, type, position);
    }

    public static void accessShowTextMessageMenu(ChatActivityAdapter adapter, View view, String text, int type, int position) {
        adapter.showTextMessageMenu(view, text, type, position);
    }

    public static void accessConfirmDeleteMessage(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.confirmDeleteMessage(message, position);
    }

    public static void accessOpenLink(ChatActivityAdapter adapter, String text) {
        adapter.openLink(text);
    }

    public static void accessCallPhone(ChatActivityAdapter adapter, String text) {
        adapter.callPhone(text);
    }

    public static Activity accessActivity(ChatActivityAdapter adapter) {
        return adapter.activity;
    }

    public static OnLinkClickListener accessLinkClickListener(ChatActivityAdapter adapter) {
        return adapter.linkClickListener;
    }

    public static ClipboardManager accessClipboardManager(ChatActivityAdapter adapter) {
        return adapter.clipboardManager;
    }

    public static Custom2btnDialog accessConfirmDialog(ChatActivityAdapter adapter) {
        return adapter.confirmDialog;
    }

    public static String accessChatTarget(ChatActivityAdapter adapter) {
        return adapter.chatTarget;
    }

    public static List accessPendingIds(ChatActivityAdapter adapter) {
        return adapter.pendingIds;
    }

    public static QfConversation accessConversation(ChatActivityAdapter adapter) {
        return adapter.conversation;
    }

    public static List accessMessages2(ChatActivityAdapter adapter) {
        return adapter.messages2;
    }

    public static int accessPlayingPosition(ChatActivityAdapter adapter) {
        return adapter.playingPosition;
    }

    public static ProgressDialog accessProgressDialog(ChatActivityAdapter adapter) {
        return adapter.progressDialog;
    }

    public static List accessFailedIds(ChatActivityAdapter adapter) {
        return adapter.failedIds;
    }

    public static void setMessages2(ChatActivityAdapter adapter, List list) {
        adapter.messages2 = list;
    }

    public static void setInputText(ChatActivityAdapter adapter, String text) {
        adapter.inputText = text;
    }

    public static void accessAddTipsToList(ChatActivityAdapter adapter, List list) {
        adapter.addTipsToList(list);
    }

    public static void accessBindSenderInfo(ChatActivityAdapter adapter, TextView view, TextView view1, QfMessage message) {
        adapter.bindSenderInfo(view, view1, message);
    }

    public static void accessCopySelectedText(ChatActivityAdapter adapter) {
        adapter.copySelectedText();
    }

    public void clearFreeCopyItems() {
        if (!freeCopyItems.isEmpty()) {
            freeCopyItems.clear();
        }
    }

    public final void copySelectedText() {
        if (clipboardManager != null) {
            // Appending "" turns a null inputText into the text "null" instead of passing null to
            // the clip.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, inputText + ""));
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        // releaseCopyHolders runs even when no clipboard service was found, so the copy selection
        // is cleared in both cases.
        releaseCopyHolders();
    }

    /**
     * Removes by position from the conversation's own list, so position must index that list; a
     * null message skips the removal but still triggers the refresh and scroll.
     */
    public final void deleteMessageAt(QfMessage message, int position) {
        try {
            if (message != null) {
                conversation.getMessageList().remove(position);
                ImMessageCache.INSTANCE.cacheMessage(message);
            }
            // The refresh (what 0) is queued before the scroll (what 2), so the scroll target is
            // taken after the list has been rebuilt.
            uiHandler.sendEmptyMessage(0);
            android.os.Message msg = uiHandler.obtainMessage(2);
            // The target index is computed now, when the message is queued and before the refresh
            // runs, so it reflects the item count at deletion time.
            msg.arg1 = getItemCount() - 1;
            uiHandler.sendMessage(msg);
            releaseCopyHolders();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Handler uiHandler2;

    /**
     * 刷新聊天内容
     */
    public Handler uiHandler = new Handler() {
        // Rebuilds the image list kept in failedIds and the list of unheard received voice
        // messages kept in messages, then redraws. Each message's image position indexes into
        // failedIds.
        public final void refreshMessages() {
            try {
                // Both lists are cleared first so image positions restart at 0 on every refresh.
                pendingIds.clear();
                failedIds.clear();
                messages = new ArrayList<>();
                if (conversation != null) {
                    // messages2 becomes the conversation's own list, so sorting and addTipsToList
                    // change that list in place.
                    messages2 = conversation.getMessageList();
                    sortMessages(messages2);
                    // Messages are only marked read while the activity is still alive.
                    if (!activity.isDestroyed()) {
                        conversation.markAllMessageRead(ImMessageCache.INSTANCE.getImId());
                    }
                }
                addTipsToList(messages2);
                for (int i = 0; i < messages2.size(); i++) {
                    QfMessage qfMessage = messages2.get(i);
                    if (qfMessage.getType() == 2) {
                        QfImageMessageContent imageContent = (QfImageMessageContent) qfMessage.getContentObject();
                        // For type 2, direction 0, or direction 1 with send status 2, the remote
                        // URL is used; any other direction or status uses the local file path.
                        if (qfMessage.getDirect() == 0 || (qfMessage.getDirect() == 1 && qfMessage.getSend_status() == 2)) {
                            failedIds.add(imageContent.getUrl());
                        } else {
                            failedIds.add(imageContent.getLocal_path());
                        }
                        // Worked example: with image messages at indexes 1 and 4, they get image
                        // positions 0 and 1.
                        qfMessage.setImagePosition(failedIds.size() - 1);
                    }

                    if (qfMessage.getType() == 1) {
                        if (qfMessage.containsKey("showType")) {
                            if (qfMessage.getIntExt("showType") == 200) {
                                // A showType of 200 means showData holds JSON for a
                                // ServicePushImageEntity, and that entity's icon is added to the
                                // image list.
                                ServicePushImageEntity object = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushImageEntity.class);
                                failedIds.add(object.getIcon());
                            }
                        }
                        // Every type 1 message gets an image position, including those without a
                        // showType 200 image. In that case it repeats the index of the last image
                        // added, or -1 if none has been added yet.
                        qfMessage.setImagePosition(failedIds.size() - 1);
                    }

                    if (qfMessage.getType() == 3) {
                        // Only received voice messages (direction 0) that have not been listened
                        // to are collected.
                        if (qfMessage.getDirect() == 0
                                && !((QfVoiceMessageContent) qfMessage.getContentObject()).getListened()) {
                            messages.add(qfMessage);
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    refreshMessages();
                    break;

                case 1:
                    try {
                        if (activity instanceof ChatActivity) {
                            LinearLayoutManager layoutManager = ((ChatActivity) activity).getListView();
                            // With an empty list, no scroll is attempted, so the layout manager is
                            // never given index -1.
                            if (messages2.size() > 0) {
                                layoutManager.scrollToPositionWithOffset(messages2.size() - 1, 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 2:
                    try {
                        int targetPosition = msg.arg1;
                        if (activity instanceof ChatActivity) {
                            LinearLayoutManager layoutManager = ((ChatActivity) activity).getListView();
                            layoutManager.scrollToPosition(targetPosition);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public final void bindVideoMessage(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        SentVideoViewHolder holder = (SentVideoViewHolder) viewHolder;
        bindTimestamp(holder.timeText, position);
        loadAvatar(holder.headImage);
        bindSenderInfo(holder.ackText, holder.deliveredText, qfMessage);
        QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) qfMessage.getContentObject();
        String localPath = videoMessageContent.getLocal_path();
        String localCover = videoMessageContent.getLocal_cover();
        String url = videoMessageContent.getUrl();
        String cover = videoMessageContent.getCover();
        float length = videoMessageContent.getLength();
        long size = videoMessageContent.getSize();
        holder.contentImage.setVisibility(View.GONE);
        holder.coverImage.setVisibility(View.VISIBLE);
        Uri coverUri;
        // The local cover is preferred and is loaded as a file URI built from its escaped path.
        // Otherwise the remote cover string is parsed as given.
        if (!TextUtils.isEmpty(localCover)) {
            coverUri = Uri.parse("file://" + BitmapUtils2.escapePath(localCover));
        } else {
            coverUri = Uri.parse(cover);
        }
        ImageLoader.INSTANCE.loadUriWithOptions(holder.coverImage, coverUri, ImageOptions.Companion.errorDrawableBuilder(placeholderDrawable).placeholderDrawableBuilder(placeholderDrawable).roundCornerDp(3).createDefault());
        holder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local file is played when one exists, otherwise the remote URL.
                String videoPath = TextUtils.isEmpty(localPath) ? url : localPath;
                String coverUrl = TextUtils.isEmpty(localCover) ? cover : localCover;
                Intent intent = new Intent(activity, VideoPlayActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", coverUrl);
                intent.putExtra("width", videoMessageContent.getWidth());
                intent.putExtra("height", videoMessageContent.getHeight());
                intent.putExtra("no_loop", false);
                activity.startActivity(intent);
            }
        });
        // Length and size text are only set when positive. Otherwise the recycled view keeps
        // whatever text it had before.
        if (length > 0) {
            String time = TimeUtil.formatSeconds((int) length);
            holder.lengthText.setText(time);
        }
        if (size > 0) {
            String size2 = FileSizeUtils.formatFileSize(size);
            holder.sizeText.setText(size2);
        }
        holder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The menu is anchored to contentImage, even though that view was hidden above.
                showMessageMenu(holder.contentImage, null, 2, position);
                return true;
            }
        });
        bindSendingProgress(position, holder.progressBar, holder.statusIcon);
        // A progress listener is attached only while the message is sending (status 1). UI updates
        // are posted to the main thread because the callbacks may arrive on other threads.
        if (qfMessage.getSend_status() == 1) {
            holder.percentageText.setVisibility(View.VISIBLE);
            holder.percentageText.setText("0%");
            qfMessage.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onProgress(int progress) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.percentageText.setText(progress + "%");
                        }
                    });
                }

                @Override
                public void onError(int code, String message) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.percentageText.setVisibility(View.GONE);
                            holder.statusIcon.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.percentageText.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            holder.percentageText.setVisibility(View.GONE);
        }
    }

    public final void bindVoiceReceived(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        ItemVoice_ReceivedViewHolder holder = (ItemVoice_ReceivedViewHolder) viewHolder;
        // containsValue compares the id with holder values, not keys, so this check is always true
        // and the put runs on every bind, replacing any earlier holder for this id.
        if (!voiceSentHolders.containsValue(qfMessage.getId())) {
            voiceSentHolders.put(qfMessage.getId(), holder);
        }
        bindTimestamp(holder.timeText, position);
        bindMessageAvatar(qfMessage, holder.avatar);
        bindNickname(qfMessage, holder.receiverName);
        // The avatar moves down 7dp when the nickname is shown so it lines up with the bubble.
        if (holder.receiverName.getVisibility() == View.VISIBLE) {
            ((RelativeLayout.LayoutParams) holder.avatar.getLayoutParams()).topMargin = DensityUtil.dpToPx(appContext, 7.0F);
        } else {
            ((RelativeLayout.LayoutParams) holder.avatar.getLayoutParams()).topMargin = DensityUtil.dpToPx(appContext, 0.0F);
        }
        QfVoiceMessageContent content = (QfVoiceMessageContent) qfMessage.getContentObject();
        int length = content.getLength();
        // A zero or negative length hides the label with INVISIBLE, so it still takes up layout
        // space.
        if (length > 0) {
            holder.lengthText.setText(length + "\"");
            holder.lengthText.setVisibility(View.VISIBLE);
        } else {
            holder.lengthText.setVisibility(View.INVISIBLE);
        }
        boolean listened = content.getListened();
        holder.voiceLayout.setOnClickListener(new VoicePlayClickListener(qfMessage,
                holder.voiceImage, holder.unreadImage, this, !listened));
        holder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMessageMenu(holder.voiceLayout, null, 2, position);
                return true;
            }
        });
        boolean bx;
        String sseid = getTargetId();
        // Only the message whose id matches getTargetId shows the running animation. Every other
        // voice item shows the static icon.
        bx = (sseid != null && sseid.equals(qfMessage.getId())) ? true : false;
        if (bx) {
            holder.voiceImage.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.voice_from_icon));
            // The cast requires the voice_from_icon resource to be an animation-list drawable.
            AnimationDrawable voiceAnim = (AnimationDrawable) holder.voiceImage.getDrawable();
            voiceAnim.start();
        } else {
            holder.voiceImage.setImageResource(R.mipmap.icon_voice_chatfrom_playing_03);
        }
        if (listened) {
            holder.unreadImage.setVisibility(View.INVISIBLE);
        } else {
            holder.unreadImage.setVisibility(View.VISIBLE);
        }
        // Download status 0 or 3 starts a download on each bind. Status 1 shows the progress
        // spinner and 2 hides it. Any other value leaves the spinner as it was.
        switch (content.getDownload_status()) {
            case 0:
            case 3:
                holder.sendingProgress.setVisibility(View.GONE);
                downloadMessage(qfMessage, position);
                break;
            case 1:
                holder.sendingProgress.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.sendingProgress.setVisibility(View.GONE);
                break;
        }
    }

    public final void bindVoiceSent(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        SentVoiceViewHolder holder = (SentVoiceViewHolder) viewHolder;
        bindTimestamp(holder.timeText, position);
        loadAvatar(holder.headImage);
        bindSenderInfo(holder.ackText, holder.deliveredText, qfMessage);
        int voiceR = R.mipmap.icon_voice_chatto_playing_03;
        int anim = R.drawable.voice_to_icon;
        QfVoiceMessageContent content = (QfVoiceMessageContent) qfMessage.getContentObject();
        int length = content.getLength();
        if (length > 0) {
            holder.lengthText.setText(length + "\"");
            holder.lengthText.setVisibility(View.VISIBLE);
        } else {
            holder.lengthText.setVisibility(View.INVISIBLE);
        }
        // The sent bubble's width is scaled from the voice length, while the received bubble keeps
        // its layout width.
        updateBubbleWidth(length, holder.voiceLayout);
        holder.voiceLayout.setOnClickListener(new VoicePlayClickListener(qfMessage, holder.voiceImage, holder.statusIcon, this, false));
        holder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMessageMenu(holder.voiceLayout, null, 2, position);
                return true;
            }
        });
        boolean bx;
        String sseid = getTargetId();
        bx = (sseid != null && sseid.equals(qfMessage.getId())) ? true : false;
        if (bx) {
            holder.voiceImage.setImageDrawable(ContextCompat.getDrawable(appContext, anim));
            AnimationDrawable voiceAnim = (AnimationDrawable) holder.voiceImage.getDrawable();
            voiceAnim.start();
        } else {
            holder.voiceImage.setImageResource(voiceR);
        }
        bindSendingProgress(position, holder.sendingProgress,
                holder.statusIcon);
        if (qfMessage.getSend_status() == 1) {
            // Every send callback (progress, success or error) just schedules a refresh, so the
            // row is redrawn from the message's state instead of being changed directly.
            qfMessage.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onProgress(int progress) {
                    scheduleRefresh();
                }
                @Override
                public void onSuccess() {
                    scheduleRefresh();
                }
                @Override
                public void onError(int code, String message) {
                    scheduleRefresh();
                }
            });
        }
    }
}
