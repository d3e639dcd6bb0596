/*
 * Feeds a chat screen's RecyclerView with one IM conversation: getItemViewType sorts each message
 * by content type, direction (direct 0 received, 1 sent) and ext keys into a row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the holder to a
 * bind method that fills it and wires taps and long presses. The adapter starts with an empty
 * list. A what-0 message to uiHandler makes it adopt the conversation's own message list, sort it
 * by send time, insert the meet tip, rebuild the picture-preview index and redraw, while what 1
 * and 2 scroll the host ChatActivity's list. Sending, resending, recall and read marks go through
 * AccountManager, and bursts of send events collapse into single refreshes through
 * scheduleRefresh. Long presses open chat_popwindow_choose menus or free-copy text selection,
 * whose helpers collect in a static list that releaseCopyHolders releases; the static appContext
 * likewise holds the most recently built adapter's activity.
 */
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;

import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveChatActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyItem;
import com.wangjing.utilslibrary.video.VideoUtils;
import app.settings.AppConfig;
import app.share.dialog.ProgressDialogFactory;
import app.download.DownloadListener2;
import app.download.VoiceMessageDownloader;
import app.download2.CachedHttpClient;
import app.download2.DownloadCallback;
import java.io.File;
import retrofit2.Call;
import org.json.JSONException;
import org.json.JSONObject;
import session.UserManager;
import app.setting.SettingManager;
import android.os.Message;
import android.widget.ProgressBar;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.ixtavik.forum.MyApplication;
import com.baidu.mapapi.model.LatLng;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.wedgit.freecopy.OnFreeCopyListener;
import com.wangjing.utilslibrary.ClickUtils;
import app.util2.DisplayUtils;
import callback3.DataCallback;
import fileuri.FileUriHelper;
import app.router.RouteHelper;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.MultiTransformation;
import android.text.Html;
import android.text.Spanned;
import android.widget.PopupWindow;
import clicks.NoDoubleClickListener;

import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.ChatShareHelper;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixtavik.forum.entity.chat.ChatAdminDirectEntity;
import com.ixtavik.forum.util.DateFormatter;
import com.ixtavik.forum.util.SmileUtils;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.wangjing.utilslibrary.AppContextHolder;
import api.ExpressionService;
import http.HttpCallback;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import org.json.JSONArray;
import com.ixtavik.forum.activity.Chat.ServiceDetailActivity;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.wangjing.utilslibrary.ResourceUtils;
import message.LimitedMessageChecker;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.Button;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.FullyLinearLayoutManager;
import com.ixtavik.forum.wedgit.MaxWidthRecyclerView;
import android.widget.FrameLayout;

/**
 * Extends the adapter on the plain RecyclerView.ViewHolder so one list can hold the many row
 * classes declared below. Each bind method casts the holder back to the class that
 * onCreateViewHolder built for that view type, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder must be changed together or a cast fails.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The context given to the constructor, cast to an Activity. It starts the video player,
     * dialer and recent-chat screens, posts send and download callbacks with runOnUiThread, and
     * lets a refresh skip read-marking once it is destroyed.
     */
    public Activity activity;
    /**
     * Received voice messages (direct 0) whose content is not yet listened, rebuilt as a new list
     * in display order on each what-0 refresh; it stays null until the first refresh runs.
     */
    public List<QfMessage> unheardVoiceMessages;
    /**
     * Looked up once from ImManager by chatId and chat type. After a refresh its own message list
     * object becomes messages, so removals through it change what the adapter shows;
     * refreshMessages checks it for null before use.
     */
    public final QfConversation conversation;
    public final String userId;
    public final LayoutInflater inflater;

    /**
     * Receives a keyword tapped in a keyword-reply row, through notifyTextSelected; while it is
     * null such taps are ignored.
     */
    public OnTextSelectListener textSelectListener;

    /**
     * Set by the page through setMessageActionListener; it receives the label and item from
     * handleMessageAction and, on an avatar long press outside private chats, the sender's uid and
     * nickname.
     */
    public OnLinkClickListener linkClickListener;

    /**
     * Callback for a keyword chosen in a keyword-reply row; bindKeywordReply wires each row's
     * inner adapter to it through notifyTextSelected.
     */
    public interface OnTextSelectListener {
        void onTextSelected(String selectedText);
    }

    /**
     * Wires the adapter to one conversation: keeps the chat ids, the caller's handler and send
     * callback, reads the user's avatar once, marks the conversation read, derives the picture and
     * voice-bubble size limits from a 145dp width, and puts the meet tip into the conversation's
     * list. messages is still the empty list when this returns; rows appear only after a what-0
     * message to uiHandler makes the adapter adopt the conversation's list.
     */
    public ChatActivityAdapter(Context context, String chatId, String voiceTargetId, String chatUid, String userName, String userId, int chatType, String myUid, Handler viewHandler, AccountManager.SendCallback sendCallback, boolean hasMore) {
        this.inflater = LayoutInflater.from(context);
        // appContext is static, so every new adapter overwrites it and the static helpers and
        // listeners that call getAppContext then use the latest adapter's activity.
        appContext = context;
        // The cast throws a ClassCastException unless the context is an Activity.
        this.activity = (Activity) context;
        this.chatId = chatId;
        this.voiceTargetId = voiceTargetId;
        this.userName = userName;
        this.userId = userId;
        // viewHandler and handler both hold the caller's handler. refreshList posts what 2 and
        // syncRedPacket what 4 to it; it is separate from this adapter's own uiHandler, which
        // handles what 0 to 2 itself.
        this.viewHandler = viewHandler;
        this.handler = viewHandler;
        this.chatUid = chatUid;
        this.myUid = myUid;
        // Read once here; the user's own rows (loadAvatar, bindAvatar in private chats, say-hi and
        // pair rows) show this value.
        this.avatarUrl = UserManager.getInstance().getAvatar();
        // The conversation is found by chatId and chatType; its messages are marked read with the
        // IM id from ImMessageCache only when one is found.
        this.conversation = ImManager.INSTANCE.getConversation(chatId, chatType);
        this.hasMore = hasMore;
        if (conversation != null) {
            conversation.markAllMessageRead(ImMessageCache.INSTANCE.getImId());
        }
        this.sendCallback = sendCallback;
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the copy actions check the result
        // for null before they use it.
        clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        // All picture and bubble limits derive from this width. On a 3x screen 145dp is 435px,
        // which gives maxHeight and density about 475.9, baseSize about 543.8, maxWidthPx about
        // 190.4 and avatarSpacing 217.5 px, the values adjustImageSize works with.
        maxBubbleWidth = DensityUtil.dpToPx(context, 145.0F);
        maxHeight = 1.094F * maxBubbleWidth;
        density = maxHeight;
        baseSize = maxBubbleWidth * 1.25F;
        maxWidthPx = maxHeight / 2.5F;
        avatarSpacing = baseSize / 2.5F;
        List<QfMessage> messageList = conversation.getMessageList();
        // A missing message list is treated as empty, so initialMessageCount is 0 and
        // insertMeetTips receives a fresh empty list.
        if (messageList == null) {
            messageList = new ArrayList<>();
            this.initialMessageCount = 0;
        } else {
            this.initialMessageCount = messageList.size();
        }
        // At construction initialMessageCount equals the list size, so the tip goes at the very
        // end: with 20 stored messages it becomes index 20, the 21st row.
        insertMeetTips(messageList);
    }

    /**
     * View-type ids. getItemViewType returns the same numbers, often as bare literals, and
     * onCreateViewHolder switches on them, so each value must name one row layout in both places.
     */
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
    /**
     * These three share the values 0 to 2 with ITEM_TYPE_0 to ITEM_TYPE_2.
     */
    public final static int ITEM_TYPE_NONE = 0;
    public final static int ITEM_TYPE_FIRST = 1;
    public final static int ITEM_TYPE_SECOND = 2;
    /**
     * When true, insertMeetTips puts the meet tip row into the list on construction and on each
     * refresh; when false it adds nothing and leaves any existing tip where it is.
     */
    public boolean hasMore;
    /**
     * Number of messages the conversation held at construction, 0 when its list was null;
     * insertMeetTips uses it as the tip's index on every refresh.
     */
    public int initialMessageCount;

    // Voice bubble size bounds, all derived from a 145dp base width
    public final float maxBubbleWidth;
    /**
     * 1.094 times maxBubbleWidth; density holds the same value and serves as the height of very
     * tall pictures in adjustImageSize.
     */
    public final float maxHeight;
    /**
     * 1.25 times maxBubbleWidth: the long side of pictures whose aspect ratio is at most 2, and
     * the value used in place of a zero width or height.
     */
    public final float baseSize;
    /**
     * maxHeight divided by 2.5: the smallest height adjustImageSize allows a very wide picture.
     */
    public final float maxWidthPx;
    /**
     * baseSize divided by 2.5: the smallest width adjustImageSize allows a very tall picture; in
     * this class only adjustImageSize reads it.
     */
    public final float avatarSpacing;

    public static final String TAG = "ChatActivityAdapter";
    public final String chatUid;
    /**
     * Static: holds the context of the most recently constructed adapter and is shared by all
     * instances; getAppContext and many listeners start activities and show toasts from it.
     */
    public static Context appContext;
    public final String myUid;
    public final String chatId;
    /**
     * Id of the voice message that is playing. Voice binds compare it with each message id to
     * start the playing animation; null means none plays.
     */
    public String voiceTargetId;
    public final String userName;
    /**
     * Passed to every AccountManager sender call in sendMessage, so send results reach the page.
     */
    public final AccountManager.SendCallback sendCallback;
    public final ClipboardManager clipboardManager;
    /**
     * Taken from the top activity of ActivityStack while the adapter is built, so an activity must
     * already be on that stack; it is the placeholder and error image for video covers and the
     * placeholder for pictures.
     */
    public final Drawable placeholderDrawable = ActivityStack.getTopActivity()
            .getDrawable(R.drawable.corner_3_c3c3c3);
    /**
     * Fully transparent (alpha 0); the say-hi picture shows it until its image loads.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    /**
     * Static list of the free-copy selection helpers that were long-pressed. It is shared by every
     * adapter, filled in onLongClick and emptied in onReset of the listener set up in
     * showMessagePopup, and released by releaseCopyHolders.
     */
    public static List<FreeCopyHelper> freeCopyItems = new ArrayList<>();

    /**
     * Returns the static context of the latest adapter, which may belong to a newer adapter than
     * the caller.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 服务号会话里是该服务号的 id，普通用户聊天为 -1（点头像进个人主页）。
     */
    public int serviceId = -1;

    /**
     * Static accessor read by bindAvatar's click handler: a negative id sends avatar taps to a
     * person's home page, any other to the service detail page.
     */
    public static int getServiceId(ChatActivityAdapter adapter) {
        return adapter.serviceId;
    }

    /**
     * Returns the live static list itself; the free-copy listener adds to it and clears it through
     * this accessor.
     */
    public static List getFreeCopyItems() {
        return freeCopyItems;
    }

    /**
     * A Hashtable, so each single call on it is synchronized.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    /**
     * Emptied at the start of every what-0 refresh.
     */
    public final List<String> pendingIds = new ArrayList<String>();
    /**
     * One entry per picture in display order, rebuilt on every refresh. Each picture message
     * stores its index here as imagePosition, and openImagePreview pages through this whole list
     * starting from that index.
     */
    public final List<String> imageUrls = new ArrayList<String>();
    /**
     * -1 means no voice is marked as playing; set through setPlayingPosition.
     */
    public int playingPosition = -1;
    public boolean isLoading = false;
    /**
     * One dialog shared by the delete and resend prompts; each showing sets new button listeners,
     * so the message and position of the latest call win.
     */
    public Custom2btnDialog confirmDialog;
    public String pendingText;
    public String selectedText;
    /**
     * Created on the first video download and reused for later ones.
     */
    public ProgressDialog progressDialog;
    /**
     * The voice click listener registered through setCustomPopListener and returned by
     * getEventListener.
     */
    public VoicePlayClickListener currentVoicePlayer = null;
    /**
     * Maps from message id to voice row holders; bindVoiceReceived stores each bound
     * received-voice holder in voiceSentHolders under its message id.
     */
    public Map<String, ItemVoice_ReceivedViewHolder> voiceReceivedHolders = new HashMap<String, ItemVoice_ReceivedViewHolder>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceSentHolders = new HashMap<String, ItemVoice_ReceivedViewHolder>();
    /**
     * The rows the list shows, indexed by adapter position in getItemCount, getItemViewType and
     * every bind. It starts empty, and each refresh replaces it with the conversation's own list
     * object, so both must keep one order.
     */
    public List<QfMessage> messages = new ArrayList<QfMessage>();
    /**
     * Text last selected in a free-copy selection, copied by copySelectedText; "" until something
     * is selected.
     */
    public String selectionToCopy = "";

    /**
     * Forwards a tapped keyword to the page's listener and does nothing when none is set.
     */
    private void notifyTextSelected(String text) {
        OnTextSelectListener listener = textSelectListener;
        if (listener != null) {
            listener.onTextSelected(text);
        }
    }

    /**
     * Page callback taking two strings: the label and item from handleMessageAction, or the
     * sender's uid and nickname from an avatar long press in a group.
     */
    public interface OnLinkClickListener {
        void onMessageAction(String label, String item);
    }

    /**
     * The static access helpers below let the listener classes reach the adapter's members; each
     * one forwards its arguments unchanged to one member or returns one field.
     */
    public static void accessDeleteMessageAt(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.deleteMessageAt(message, position);
    }

    public static void accessHandleMessageAction(ChatActivityAdapter adapter, String label, String item, int position) {
        adapter.handleMessageAction(label, item, position);
    }

    public static void accessOpenImagePreview(ChatActivityAdapter adapter, String imageUrl, QfMessage message) {
        adapter.openImagePreview(imageUrl, message);
    }

    public static void accessResendMessage(ChatActivityAdapter adapter, QfMessage message) {
        adapter.resendMessage(message);
    }

    public static void accessRevokeMessage(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.revokeMessage(message, position);
    }

    /**
     * The arguments are reordered on the way: (type, view, position) here become
     * showMessagePopup(position, view, type, ...).
     */
    public static void accessShowPopupMenu(ChatActivityAdapter adapter, int type, View view, int position, String text, boolean flag) {
        adapter.showMessagePopup(position, view, type, text, flag);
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

    /**
     * Same call as accessShowMessageMenu.
     */
    public static void accessShowTextMessageMenu(ChatActivityAdapter adapter, View view, String text, int type, int position) {
        adapter.showMessageMenu(view, text, type, position);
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

    public static String accessVoiceTargetId(ChatActivityAdapter adapter) {
        return adapter.voiceTargetId;
    }

    public static List accessPendingIds(ChatActivityAdapter adapter) {
        return adapter.pendingIds;
    }

    public static QfConversation accessConversation(ChatActivityAdapter adapter) {
        return adapter.conversation;
    }

    public static List accessMessages(ChatActivityAdapter adapter) {
        return adapter.messages;
    }

    public static int accessPlayingPosition(ChatActivityAdapter adapter) {
        return adapter.playingPosition;
    }

    public static ProgressDialog accessProgressDialog(ChatActivityAdapter adapter) {
        return adapter.progressDialog;
    }

    public static List accessImageUrls(ChatActivityAdapter adapter) {
        return adapter.imageUrls;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must redraw afterwards.
     */
    public static void setMessages(ChatActivityAdapter adapter, List list) {
        adapter.messages = list;
    }

    public static void setSelectionToCopy(ChatActivityAdapter adapter, String text) {
        adapter.selectionToCopy = text;
    }

    public static void accessInsertMeetTips(ChatActivityAdapter adapter, List list) {
        adapter.insertMeetTips(list);
    }

    public static void accessUpdateSendStatus(ChatActivityAdapter adapter, TextView ackView, TextView readView, QfMessage message) {
        adapter.updateSendStatus(ackView, readView, message);
    }

    public static void accessCopySelectedText(ChatActivityAdapter adapter) {
        adapter.copySelectedText();
    }

    /**
     * Empties the shared helper list without calling release on the helpers; releaseCopyHolders
     * does the opposite.
     */
    public void clearFreeCopyItems() {
        if (!freeCopyItems.isEmpty()) {
            freeCopyItems.clear();
        }
    }

    /**
     * Copies the last free-copy selection as plain text and shows 内容已复制 (content copied), then
     * releases every selection helper.
     */
    public final void copySelectedText() {
        if (clipboardManager != null) {
            // Appending "" turns a null selectionToCopy into the text "null" instead of passing null to
            // the clip.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, selectionToCopy + ""));
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        releaseCopyHolders();
    }

    /**
     * Removes the item at position from the conversation's own list, which matches adapter
     * positions only once a refresh has made messages that same list. A null message skips the
     * removal and cache call but still refreshes and scrolls.
     */
    public final void deleteMessageAt(QfMessage message, int position) {
        try {
            if (message != null) {
                conversation.getMessageList().remove(position);
                ImMessageCache.INSTANCE.cacheMessage(message);
            }
            // The refresh is queued before the scroll, so the scroll runs on the rebuilt list.
            // getItemCount is read now, after the removal: ten rows with one deleted gives 9, so
            // the list scrolls to index 8.
            uiHandler.sendEmptyMessage(0);
            android.os.Message msg = uiHandler.obtainMessage(2);
            msg.arg1 = getItemCount() - 1;
            uiHandler.sendMessage(msg);
            releaseCopyHolders();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 消息菜单的动作：链接/号码交给页面，重发、撤回、转发、删除、打开链接、拨号
    public final void handleMessageAction(String label, String item, int position) {
        // Passes label and item to the page's listener when one is set, then releases the
        // selection helpers whether or not it was.
        if (linkClickListener != null) {
            linkClickListener.onMessageAction(label, item);
        }
        releaseCopyHolders();
    }

    /**
     * The position comes from messages.indexOf, so the refresh after the resend scrolls to where
     * the message currently sits.
     */
    public final void resendMessage(QfMessage message) {
        sendMessage(message, messages.indexOf(message));
    }

    public final void revokeMessage(QfMessage message, int position) {
        // Conversation type 1 recalls through the private path; any other type goes through the
        // group path. Selection helpers are released afterwards.
        if (conversation.getType() == 1) {
            AccountManager.INSTANCE.recallPrivateMessage(message);
        } else {
            AccountManager.INSTANCE.recallGroupMessage(message);
        }
        releaseCopyHolders();
    }

    public final void dismissPopupMenu() {
        releaseCopyHolders();
    }

    public final void forwardMessage(QfMessage message) {
        // Selection is released first; then a ShareEntity whose fourth field carries the message
        // content ("" + turns a null content into "null") goes to
        // ActivityNavigator.openChatRecently.
        releaseCopyHolders();
        com.ixtavik.forum.util.ActivityNavigator.openChatRecently(activity,
                new com.qianfanyun.base.entity.webview.ShareEntity("", "", "", "" + message.getContent(), "", 0, 0, ""));
    }

    public final void confirmDeleteMessage(final QfMessage message, final int position) {
        // Reuses the shared confirmDialog, titled 删除该消息？ (delete this message?), and sets fresh
        // listeners each time so the confirm button deletes the message and position of this call.
        if (confirmDialog == null) {
            confirmDialog = new Custom2btnDialog(activity);
        }
        confirmDialog.showInfo("删除该消息？", "删除", "取消");
        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                deleteMessageAt(message, position);
            }
        });
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
    }

    public final void openLink(String text) {
        // Releases the selection before routing the link through AppLinkRouter.
        releaseCopyHolders();
        AppLinkRouter.openUrl(activity, text, false);
    }

    public final void callPhone(String text) {
        releaseCopyHolders();
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call,
        // so no call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text)));
    }

    public final Handler viewHandler;

    /**
     * 刷新聊天内容
     */
    public Handler uiHandler = new Handler() {
        // Rebuilds the image list kept in imageUrls and the list of unheard received voice
        // messages kept in unheardVoiceMessages, then redraws. Each message's image position indexes
        // into imageUrls.
        public final void refreshMessages() {
            // Runs on the handler's thread, which is the thread that built the adapter, since new
            // Handler() takes that thread's looper. Any exception is printed, and the lists stay
            // as far as the rebuild got.
            try {
                pendingIds.clear();
                imageUrls.clear();
                // A new list each time, so a list handed out by an earlier refresh keeps its old
                // contents.
                unheardVoiceMessages = new ArrayList<>();
                if (conversation != null) {
                    // messages becomes the conversation's own list, so sorting and insertMeetTips
                    // change that list in place.
                    messages = conversation.getMessageList();
                    // Sorted oldest first by send time before the tip goes in, so
                    // initialMessageCount counts positions in sorted order.
                    sortMessages(messages);
                    // Read-marking is skipped once the activity is destroyed, while the list is
                    // still rebuilt.
                    if (!activity.isDestroyed()) {
                        conversation.markAllMessageRead(ImMessageCache.INSTANCE.getImId());
                    }
                }
                // Runs on every refresh; whether an earlier tip is found and removed first depends
                // on QfMessage.equals.
                insertMeetTips(messages);
                for (int i = 0; i < messages.size(); i++) {
                    QfMessage qfMessage = messages.get(i);
                    if (qfMessage.getType() == 2) {
                        QfImageMessageContent imageContent = (QfImageMessageContent) qfMessage.getContentObject();
                        // Received pictures and sent ones with send_status 2 use the remote URL;
                        // other sent pictures (still sending or failed) use the local file path,
                        // so one at status 1 previews from the device copy.
                        if (qfMessage.getDirect() == 0 || (qfMessage.getDirect() == 1 && qfMessage.getSend_status() == 2)) {
                            imageUrls.add(imageContent.getUrl());
                        } else {
                            imageUrls.add(imageContent.getLocal_path());
                        }
                        // The index of the entry just added: the third picture in the chat gets 2
                        // and opens the preview on itself.
                        qfMessage.setImagePosition(imageUrls.size() - 1);
                    }

                    // Text messages: a showType 200 push adds its icon URL, and every text message
                    // then records the current last index, which is -1 when no picture has come
                    // before it.
                    if (qfMessage.getType() == 1) {
                        if (qfMessage.containsKey("showType")) {
                            if (qfMessage.getIntExt("showType") == 200) {
                                ServicePushImageEntity object = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushImageEntity.class);
                                imageUrls.add(object.getIcon());
                            }
                        }
                        qfMessage.setImagePosition(imageUrls.size() - 1);
                    }

                    // Only received voice messages not yet listened to are collected.
                    if (qfMessage.getType() == 3) {
                        if (qfMessage.getDirect() == 0
                                && !((QfVoiceMessageContent) qfMessage.getContentObject()).getListened()) {
                            unheardVoiceMessages.add(qfMessage);
                        }
                    }
                }
                // Redraws every row, since positions, the tip and the picture indices may all have
                // changed.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Dispatches on msg.what: 0 rebuilds and redraws the list; 1 scrolls so the last row's top
        // meets the list's top; 2 scrolls just far enough to show the row at arg1; other values
        // are ignored. Scrolling needs a ChatActivity host, whose getListView supplies the layout
        // manager, and does nothing on an empty list for what 1.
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
                            if (messages.size() > 0) {
                                layoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 2:
                    try {
                        // arg1 comes from the sender: the last index after a delete, or the
                        // message's position after a send or resend.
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

    /**
     * Binds a sent video row (view type 8): send labels and status, cover, duration, file size,
     * play on tap and a live upload percentage while sending.
     */
    public final void bindVideoMessage(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        SentVideoViewHolder holder = (SentVideoViewHolder) viewHolder;
        bindTimestamp(holder.timestamp, position);
        loadAvatar(holder.sdv_head);
        updateSendStatus(holder.tv_ack, holder.tv_delivered, qfMessage);
        QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) qfMessage.getContentObject();
        String localPath = videoMessageContent.getLocal_path();
        String localCover = videoMessageContent.getLocal_cover();
        String url = videoMessageContent.getUrl();
        String cover = videoMessageContent.getCover();
        float length = videoMessageContent.getLength();
        long size = videoMessageContent.getSize();
        // The still-image view is hidden and the cover view shown on every bind, since holders are
        // recycled.
        holder.iv_img_msg.setVisibility(View.GONE);
        holder.sdv_cover.setVisibility(View.VISIBLE);
        Uri coverUri;
        if (!TextUtils.isEmpty(localCover)) {
            coverUri = Uri.parse("file://" + BitmapUtils2.escapePath(localCover));
        } else {
            coverUri = Uri.parse(cover);
        }
        ImageLoader.INSTANCE.loadUriWithOptions(holder.sdv_cover, coverUri, ImageOptions.Companion.errorDrawableBuilder(placeholderDrawable).placeholderDrawable(placeholderDrawable).roundCornerDp(3).build());
        holder.sdv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chosen at tap time: the local video and cover win when present, so a just-sent
                // video plays from the device.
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
        // Duration and size are written only when positive; a length of 75.9 is cut to 75 seconds
        // before formatting.
        if (length > 0) {
            String time = TimeUtil.formatSeconds((int) length);
            holder.tv_video_size.setText(time);
        }
        if (size > 0) {
            String sizeText = FileSizeUtils.formatFileSize(size);
            holder.tv_send_video_flag.setText(sizeText);
        }
        holder.sdv_cover.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Opens the menu of type 2, whose first button only closes it.
                showMessageMenu(holder.iv_img_msg, null, 2, position);
                return true;
            }
        });
        showSendProgress(position, holder.pb_sending, holder.msg_status);
        // While uploading (send_status 1) the percentage starts at 0% and the message's status
        // listener updates this holder; every callback switches to the UI thread before it touches
        // views.
        if (qfMessage.getSend_status() == 1) {
            holder.percentage.setVisibility(View.VISIBLE);
            holder.percentage.setText("0%");
            qfMessage.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onProgress(int progress) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.percentage.setText(progress + "%");
                        }
                    });
                }

                @Override
                public void onError(int code, String message) {
                    // On failure the spinner and percentage hide and the failure icon shows; its
                    // resend tap is set by showSendProgress when a bind sees status 3.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.pb_sending.setVisibility(View.GONE);
                            holder.percentage.setVisibility(View.GONE);
                            holder.msg_status.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.pb_sending.setVisibility(View.GONE);
                            holder.percentage.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            // When not sending, the percentage is hidden.
            holder.percentage.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a received voice row (view type 7): sender avatar and name, length label, unread dot,
     * playing animation and the download state.
     */
    public final void bindVoiceReceived(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        ItemVoice_ReceivedViewHolder holder = (ItemVoice_ReceivedViewHolder) viewHolder;
        if (!voiceSentHolders.containsValue(qfMessage.getId())) {
            voiceSentHolders.put(qfMessage.getId(), holder);
        }
        bindTimestamp(holder.timestamp, position);
        bindAvatar(qfMessage, holder.iv_userhead);
        bindNickname(qfMessage, holder.tv_receive_name);
        // With the nickname visible the avatar's top margin is 7dp, otherwise 0; both cases are
        // set because rows are recycled.
        if (holder.tv_receive_name.getVisibility() == View.VISIBLE) {
            ((RelativeLayout.LayoutParams) holder.iv_userhead.getLayoutParams()).topMargin = DensityUtil.dpToPx(appContext, 7.0F);
        } else {
            ((RelativeLayout.LayoutParams) holder.iv_userhead.getLayoutParams()).topMargin = DensityUtil.dpToPx(appContext, 0.0F);
        }
        QfVoiceMessageContent content = (QfVoiceMessageContent) qfMessage.getContentObject();
        int length = content.getLength();
        if (length > 0) {
            // A 12-second voice reads 12"; a length of 0 hides the label but keeps its space
            // (INVISIBLE).
            holder.tv_length.setText(length + "\"");
            holder.tv_length.setVisibility(View.VISIBLE);
        } else {
            holder.tv_length.setVisibility(View.INVISIBLE);
        }
        boolean listened = content.getListened();
        // The listener is told whether this voice is still unheard (!listened) and gets the voice
        // icon and unread dot it updates.
        holder.voiceLayout.setOnClickListener(new VoicePlayClickListener(qfMessage,
                holder.imageView, holder.iv_unread_voice, this, !listened));
        holder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMessageMenu(holder.voiceLayout, null, 2, position);
                return true;
            }
        });
        boolean bx;
        // This row animates when voiceTargetId equals the message id; otherwise it shows the still
        // icon.
        String sseid = getTargetId();
        bx = (sseid != null && sseid.equals(qfMessage.getId())) ? true : false;
        if (bx) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.voice_from_icon));
            AnimationDrawable voiceAnim = (AnimationDrawable) holder.imageView.getDrawable();
            voiceAnim.start();
        } else {
            holder.imageView.setImageResource(R.mipmap.icon_voice_chatfrom_playing_03);
        }
        if (listened) {
            holder.iv_unread_voice.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_unread_voice.setVisibility(View.VISIBLE);
        }
        // Download status 0 and 3 start a download on this bind, 1 shows the spinner and 2 hides
        // it.
        switch (content.getDownload_status()) {
            case 0:
            case 3:
                holder.pb_sending.setVisibility(View.GONE);
                downloadVoiceMessage(qfMessage, position);
                break;
            case 1:
                holder.pb_sending.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.pb_sending.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Binds a sent voice row (view type 6): send labels and status, length label, a bubble width
     * that grows with length, playback and refreshes on upload events.
     */
    public final void bindVoiceSent(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        SentVoiceViewHolder holder = (SentVoiceViewHolder) viewHolder;
        bindTimestamp(holder.timestamp, position);
        loadAvatar(holder.iv_userhead);
        updateSendStatus(holder.tv_ack, holder.tv_delivered, qfMessage);
        int voiceR = R.mipmap.icon_voice_chatto_playing_03;
        int anim = R.drawable.voice_to_icon;
        QfVoiceMessageContent content = (QfVoiceMessageContent) qfMessage.getContentObject();
        int length = content.getLength();
        if (length > 0) {
            holder.tv_length.setText(length + "\"");
            holder.tv_length.setVisibility(View.VISIBLE);
        } else {
            holder.tv_length.setVisibility(View.INVISIBLE);
        }
        // The bubble width follows the length in seconds; see updateBubbleWidth for the steps.
        updateBubbleWidth(length, holder.voiceLayout);
        // Sent voices pass false as the unheard flag.
        holder.voiceLayout.setOnClickListener(new VoicePlayClickListener(qfMessage, holder.imageView, holder.iv_send_voice_flag, this, false));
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
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(appContext, anim));
            AnimationDrawable voiceAnim = (AnimationDrawable) holder.imageView.getDrawable();
            voiceAnim.start();
        } else {
            holder.imageView.setImageResource(voiceR);
        }
        showSendProgress(position, holder.pb_sending,
                holder.iv_send_voice_flag);
        // While sending, each progress, success or error event asks for a refresh; scheduleRefresh
        // keeps at most one what-0 message waiting, so a burst of progress events redraws once.
        if (qfMessage.getSend_status() == 1) {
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

    public final String avatarUrl;

    /**
     * Throws IndexOutOfBoundsException when messages is empty, as it is before the first refresh.
     */
    public QfMessage getFirstMessage() {
        return messages.get(0);
    }


    /**
     * True when a voice id is set, that is, when a voice is marked as playing.
     */
    public boolean hasTargetId() {
        return voiceTargetId != null;
    }

    public String getTargetId() {
        return voiceTargetId;
    }

    public QfConversation getConversation() {
        return conversation;
    }

    /**
     * Mutable width and height pair in pixels; adjustImageSize overwrites both fields in place and
     * returns the same object.
     */
    public class ImageSize {

        public float width;
        public float height;
    }

    /**
     * 有图片返回的尺寸调整
     */
    public ImageSize adjustImageSize(ImageSize size) {
        float imageWidth = size.width;
        float imageHeight = size.height;
        // A zero width or height is replaced by baseSize; with both zero the picture comes out as
        // a baseSize square.
        imageWidth = imageWidth == 0 ? baseSize : imageWidth;
        imageHeight = imageHeight == 0 ? baseSize : imageHeight;
        float width, height;
        // Only strictly wider pictures take this branch; a square one goes to the else branch with
        // ratio 1 and becomes baseSize by baseSize.
        if (imageWidth > imageHeight) {
            float rate = imageWidth / imageHeight;
            // Ratio up to and including 2: the width is baseSize and the height follows. On a 3x
            // screen 800 by 600 (ratio 1.33) becomes about 543.8 by 407.8 px.
            if (rate <= 2) {
                width = baseSize;
                height = width / rate;
            } else {
                // Ratio over 2: the width drops to maxBubbleWidth and the height follows, but not
                // below maxWidthPx. 1000 by 200 (ratio 5) gives 435 by 87, raised to about 435 by
                // 190.4.
                width = maxBubbleWidth;
                height = width / rate;
                // 允许的最小高度
                if (height < maxWidthPx) {
                    height = maxWidthPx;
                }
            }
        } else {
            // Tall or square pictures. Here a ratio of exactly 2 already takes the tall branch,
            // while in the wide case 2 still gets baseSize.
            float rate = imageHeight / imageWidth;
            // 600 by 900 (ratio 1.5) becomes about 362.5 by 543.8 px.
            if (rate < 2) {
                height = baseSize;
                width = height / rate;
            } else {
                // The height is density (about 475.9) and the width follows, but not below
                // avatarSpacing: 200 by 1000 (ratio 5) gives a width of 95.2, raised to 217.5; the
                // centerCrop load in showSizedPicture then crops to that box.
                height = density;
                width = height / rate;
                if (width < avatarSpacing) {
                    width = avatarSpacing;
                }
            }
        }
        size.height = height;
        size.width = width;
        return size;
    }

    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();

    public VoicePlayClickListener getEventListener() {
        return currentVoicePlayer;
    }

    /**
     * Calls release on every helper in the shared static list but leaves them in it; onReset of
     * the free-copy listener or clearFreeCopyItems empties it. A failure is printed and ends the
     * loop.
     */
    public void releaseCopyHolders() {

        try {
            if (!freeCopyItems.isEmpty() && freeCopyItems.size() > 0) {

                for (FreeCopyItem freeCopyItem : freeCopyItems) {
                    freeCopyItem.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 单聊隐藏昵称，其他显示发送者昵称
     */
    public final void bindNickname(QfMessage item, TextView nicknameView) {
        // A null message leaves the view untouched; any chat type other than 1 shows the
        // from_nickname ext.
        if (item != null && item.getChat_type() == 1) {
            nicknameView.setVisibility(View.GONE);
        } else if (item != null) {
            nicknameView.setVisibility(View.VISIBLE);
            nicknameView.setText(item.getStringExt("from_nickname"));
        }
    }

    /**
     * 在列表的initialMessageCount位置插入提示消息，已有的先移除
     */
    public final synchronized void insertMeetTips(List<QfMessage> list) {
        // Holds both the adapter's lock (synchronized method) and the list's own lock while it
        // changes the list.
        synchronized (list) {
            try {
                if (hasMore) {
                    // A fresh tip carrying only the meet_tips ext; getItemViewType turns that ext
                    // into view type 41.
                    QfMessage tips = new QfMessage();
                    tips.putExt("meet_tips", "tips");
                    if (list.contains(tips)) {
                        list.remove(tips);
                    }
                    // Inserting at initialMessageCount keeps that many messages ahead of the tip:
                    // 20 counted at construction and 25 now puts it at index 20 with 5 after it. A
                    // list shorter than the count throws IndexOutOfBoundsException, which is
                    // caught, so no tip is added then.
                    list.add(initialMessageCount, tips);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as updateSendStatus; either view may be null and is then skipped.
     */
    public final void bindMessageSenderInfo(@Nullable TextView ackView, @Nullable TextView readView, QfMessage item) {
        updateSendStatus(ackView, readView, item);
    }

    /**
     * Holder for received classify rows (view type 33). Each view is reachable under two names
     * (timeText and timestamp, avatar and iv_userhead, classifyImage and image, content and
     * tv_content, classifyLayout and llClassify); bindReceivedClassify uses the first set.
     */
    public static class ReceivedClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView iv_userhead;
        public ImageView image;
        public TextView tv_content;
        public LinearLayout llClassify;

        public LinearLayout classifyLayout;
        public TextView timeText;
        public ImageView avatar, classifyImage;
        public TextView content;

        public ReceivedClassifyViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timestamp);
            avatar = itemView.findViewById(R.id.iv_userhead);
            classifyImage = itemView.findViewById(R.id.sdv_classify);
            content = itemView.findViewById(R.id.tv_content);
            classifyLayout = itemView.findViewById(R.id.row_recv_classify);
            timestamp = itemView.findViewById(R.id.timestamp);
            iv_userhead = itemView.findViewById(R.id.iv_userhead);
            image = itemView.findViewById(R.id.sdv_classify);
            tv_content = itemView.findViewById(R.id.tv_content);
            llClassify = itemView.findViewById(R.id.row_recv_classify);
        }
    }

    /**
     * 分类标签消息样式
     */
    public final void bindReceivedClassify(RecyclerView.ViewHolder holder, int position, QfMessage item) {
        // Binds a received classify row (view type 33) from its classify_info ext; a JSON failure
        // in the ext is printed and the long-press menu is still wired.
        try {
            ReceivedClassifyViewHolder viewHolder = (ReceivedClassifyViewHolder) holder;
            bindTimestamp(viewHolder.timeText, position);
            bindAvatar(item, viewHolder.avatar);
            try {
                bindClassifyInfo(item, viewHolder.content, viewHolder.classifyImage, viewHolder.classifyLayout);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ITEM_TYPE_2 and a null text argument are passed for every classify and card row.
            setMenuOnLongClick(viewHolder.classifyLayout, viewHolder.classifyLayout, null, ITEM_TYPE_2, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a classify row (received or sent) from the "classify_info" ext: content text, image
     * (the bundled placeholder for an empty URL) and a tap that opens classify_info_direct. A
     * missing ext, or one that reads as null, leaves the recycled row's text, image and click in
     * place.
     */
    private void bindClassifyInfo(QfMessage item, TextView contentView, ImageView imageView, View rowView) throws JSONException {
        JSONObject jsonObject = null;
        if (item.containsKey("classify_info")) {
            jsonObject = item.getJsonObjectExt("classify_info");
        }
        if (jsonObject != null) {
            String classify_content = "";
            if (jsonObject.has("classify_info_content")) {
                classify_content = jsonObject.getString("classify_info_content");
            }

            String classify_image = "";
            if (jsonObject.has("classify_info_image")) {
                classify_image = jsonObject.getString("classify_info_image");
            }

            String classify_direct = "";
            if (jsonObject.has("classify_info_direct")) {
                classify_direct = jsonObject.getString("classify_info_direct");
            }

            contentView.setText(classify_content);
            if (!TextUtils.isEmpty(classify_image)) {
                ImageLoader.INSTANCE
                        .loadUrlWithOptions(imageView, classify_image,
                                ImageOptions.Companion.centerCropBuilder()
                                        .placeholderRes(R.color.color_c3c3c3)
                                        .errorRes(R.color.color_c3c3c3)
                                        .build()
                        );
            } else {
                ImageLoader.INSTANCE.loadResIdWithOptions(imageView,
                        R.mipmap.bg_classify_noimage
                        , ImageOptions.Companion.centerCropBuilder()
                                .placeholderRes(R.color.color_c3c3c3)
                                .errorRes(R.color.color_c3c3c3)
                                .build());
            }

            // Without classify_info_direct the URL stays empty, and the tap still calls openUrl
            // with "".
            final String url = classify_direct;
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppLinkRouter.openUrl(appContext, url, false);
                }
            });
        }
    }

    /**
     * True when SettingManager's getInformationIsShowCall is 1, the same test updateSendStatus
     * makes before it shows either label.
     */
    public final boolean isTipsEnabled() {
        return SettingManager.getInstance().getInformationIsShowCall() == 1;
    }

    public final void openImagePreview(String imageUrl, QfMessage item) {
        // Preview uses imageUrls as the image URL list, and the message's image position as the
        // start index. Nothing opens if the list is empty or the position is negative, and the
        // imageUrl argument is not used.
        if (imageUrls.size() > 0) {
            if (item.getImagePosition() >= 0) {
                List<PhotoPreviewEntity> list = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    PhotoPreviewEntity bean = new PhotoPreviewEntity();
                    bean.src = imageUrls.get(i);
                    list.add(bean);
                }
                if (list.size() > 0) {
                    // The preview receives every picture in the chat and opens on this message's
                    // own index.
                    PhotoSeeAndSaveChatActivity.navToActivity(appContext, list, item.getImagePosition(), true);
                }
            }
        }
    }

    /**
     * Saves a video to the album: the file is name + ".mp4" under AppConfig.saveVideosDir,
     * downloaded through CachedHttpClient while a spinner dialog shows the percentage.
     */
    public final void downloadVideo(String url, String name, int position) {
        String filePath = AppConfig.saveVideosDir + name + ".mp4";
        File file = new File(filePath);
        // A file already at that path counts as saved: 保存成功 (saved) shows and nothing is
        // downloaded.
        if (file.exists()) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
            return;
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(appContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        // Each download starts its label at 0%, even when the dialog is reused from an earlier
        // one.
        progressDialog.setMessage("正在下载中" + 0 + "%");
        CachedHttpClient.getInstance().download(url, new DownloadCallback() {
            @Override
            public void onStartDownload(okhttp3.Call call) {
                // Download callbacks switch to the UI thread before touching the dialog.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
            }

            @Override
            public void onDownloadProgress(final long current, final long total, boolean done) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Percent done: 3,000,000 of 12,000,000 bytes gives 0.25 times 100 = 25,
                        // and the int cast drops any fraction.
                        final int progress = (int) (current * 1.0f / total * 100);
                        progressDialog.setMessage("正在下载中" + progress + "%");
                    }
                });
            }

            @Override
            public void onDownloadSuccess(final String filePath) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The downloaded file is handed to VideoUtils.saveVideoToAlbum; the dialog
                        // closes and 保存成功 or 保存失败 (save failed) shows by its result.
                        VideoUtils.saveVideoToAlbum(appContext, filePath, new VideoUtils.SaveVideoCallback() {
                            @Override
                            public void onFail() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onDownloadFailure(String message) {
                // A failed download closes the dialog and shows 保存失败.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 下载完成后刷新对应条目
     */
    public final void downloadVoiceMessage(QfMessage item, final int position) {
        // Of the download callbacks only success acts: it redraws the row at the position captured
        // when this row was bound; start, progress and failure do nothing.
        VoiceMessageDownloader.INSTANCE.downloadVoice(item, new DownloadListener2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(@NonNull String path) {
                ChatActivityAdapter.this.notifyItemChanged(position);
            }

            @Override
            public void onFailure(@NonNull String message) {

            }
        });
    }

    /**
     * Reports a message read through AccountManager.updateMessage only in a private chat
     * (chat_type 1) and only while its status is not 2; onBindViewHolder calls it after binding
     * each received row.
     */
    public final void markMessageRead(final QfMessage bean) {
        if (bean != null && bean.getStatus() != 2 && bean.getChat_type() == 1) {
            AccountManager.INSTANCE.updateMessage(bean);
        }
    }


    /**
     * Binds a sent classify row (view type 32, SentClassifyViewHolder) from its classify_info ext,
     * with the user's own avatar, send labels, status and spinner.
     */
    public final void bindReceivedItem(RecyclerView.ViewHolder holder, int position, QfMessage item) {
        try {
            SentClassifyViewHolder viewHolder = (SentClassifyViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            loadAvatar(viewHolder.iv_userhead);
            bindMessageSenderInfo(viewHolder.tv_ack, viewHolder.tv_delivered, item);
            showSendProgress(position, viewHolder.pb_sending, viewHolder.iv_sent_picture_status);
            try {
                bindClassifyInfo(item, viewHolder.tv_content, viewHolder.image, viewHolder.tv_content_fl);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Sets the own-home tap on the avatar again, as loadAvatar already did.
            openOwnHomeOnClick(viewHolder.iv_userhead);

            setMenuOnLongClick(viewHolder.tv_content_fl, viewHolder.tv_content_fl, null, ITEM_TYPE_2, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a received card row (view type 23); the card's type decides whether its buy button
     * shows.
     */
    public final void bindCardItem(RecyclerView.ViewHolder holder, int position, QfMessage item) {
        try {
            ReceivedGiftViewHolder viewHolder = (ReceivedGiftViewHolder) holder;
            bindTimestamp(viewHolder.timeText, position);
            bindAvatar(item, viewHolder.avatar);
            int type = bindCard(item, viewHolder.receivePicture, viewHolder.giftName, viewHolder.giftValue,
                    viewHolder.giftHot, viewHolder.detailText, viewHolder.detailLine, viewHolder.pictureRow, position);

            // Card type 1 shows the buy area, whose tap only calls refreshList and so posts what 2
            // to the page's handler; any other type hides it, which matters for recycled rows.
            if (type == 1) {
                viewHolder.buyGiftLayout.setVisibility(View.VISIBLE);
                viewHolder.buyGiftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshList();
                    }
                });
            } else {
                viewHolder.buyGiftLayout.setVisibility(View.GONE);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a card row (received or sent) from the "card" ext and returns its type (0 when
     * absent). Every field defaults to empty, so a card with missing keys still binds blank views;
     * the bottom text and its divider show or hide together; a tap opens the url and a long press
     * opens the menu (type 2). A missing "card" ext throws a NullPointerException, which escapes
     * the JSONException catch, so the caller's catch skips the rest of the row.
     */
    private int bindCard(QfMessage item, ImageView pictureView, TextView nameView, TextView valueView, TextView hotView,
                         TextView bottomView, View bottomLine, View rowView, int position) {
        // Each value keeps its default when its key is missing, and a JSONException partway
        // through keeps the values read up to that point.
        String icon = "", title = "", desc = "", right = "", bottom = "", url = "";
        int type = 0;
        try {
            JSONObject jsonObject = item.getJsonObjectExt("card");

            if (jsonObject.has("icon")) {
                icon = jsonObject.getString("icon");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.getString("title");
            }
            if (jsonObject.has("desc")) {
                desc = jsonObject.getString("desc");
            }
            if (jsonObject.has("right")) {
                right = jsonObject.getString("right");
            }
            if (jsonObject.has("bottom")) {
                bottom = jsonObject.getString("bottom");
            }

            if (jsonObject.has("url")) {
                url = jsonObject.getString("url");
            }
            if (jsonObject.has("type")) {
                type = jsonObject.getInt("type");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ImageLoader.INSTANCE.loadUrlWithOptions(pictureView, icon, ImageOptions.Companion.centerCropBuilder()
                .placeholderRes(R.color.color_c3c3c3)
                .errorRes(R.color.color_c3c3c3).build());
        nameView.setText(title);
        valueView.setText(desc);
        hotView.setText(right);
        if (!TextUtils.isEmpty(bottom)) {
            bottomView.setVisibility(View.VISIBLE);
            bottomView.setText(bottom);
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
        }
        final String finalUrl = url;
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLinkRouter.openUrl(appContext, finalUrl, false);
            }
        });
        setMenuOnLongClick(rowView, rowView, null, ITEM_TYPE_2, position);
        // The caller reads this: bindCardItem shows the buy button for type 1.
        return type;
    }

    /**
     * Queues one what-0 refresh unless one is already waiting, so many send-progress events in a
     * row rebuild the list once.
     */
    public void scheduleRefresh() {
        if (uiHandler.hasMessages(0)) return;
        Message msg = uiHandler.obtainMessage(0);
        uiHandler.sendMessage(msg);
    }

    /**
     * Binds a received picture (view type 3) or a service-pushed picture (view type 36, showType
     * 200): header, sized picture, preview on tap and the menu on long press.
     */
    public final void bindImageMessage(RecyclerView.ViewHolder holder, final int position,
                                  final QfMessage message) {
        ImageReceiveViewHolder viewHolder = (ImageReceiveViewHolder) holder;
        try {
            bindTimestamp(viewHolder.timestamp, position);

            bindAvatar(message, viewHolder.head);
            bindNickname(message, viewHolder.name);
            viewHolder.progress.setTag(position);

            int width = 0;
            int height = 0;
            String imageUrl = "";
            String webcppUrl = "";
            // The view type decides the source: a chat picture's content object, or the showData
            // JSON of a pushed picture, which supplies one icon URL for both uses.
            if (getItemViewType(position) == ITEM_TYPE_3) {//聊天消息
                QfImageMessageContent imageContent = (QfImageMessageContent) message.getContentObject();
                width = imageContent.getWidth();
                height = imageContent.getHeight();
                imageUrl = imageContent.getCover();
                webcppUrl = imageContent.getUrl();
                // The cover is shown when present and the full URL otherwise; the full URL is what
                // the long-press menu receives.
                if (StringUtils2.isEmpty(imageUrl)) {
                    imageUrl = webcppUrl;
                }
            } else {
                ServicePushImageEntity showData = JSON.parseObject(message.getStringExt("showData"), ServicePushImageEntity.class);
                width = showData.getWidth();
                height = showData.getHeight();
                imageUrl = showData.getIcon();
                webcppUrl = showData.getIcon();
            }

            final String pictureUrl = webcppUrl;

            // "" + turns a null URL into the text "null" before Uri.parse.
            showSizedPicture(viewHolder.picture, width, height, Uri.parse("" + imageUrl));

            viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview does not use pictureUrl; it opens imageUrls at the message's
                    // imagePosition.
                    accessOpenImagePreview(ChatActivityAdapter.this, pictureUrl, message);
                }
            });

            viewHolder.picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LogUtil.error("setOnLongClickListener", "iv_receive_Picture");
                    // Both branches open the type-3 menu; showMessageMenu itself checks for
                    // bigface and then offers 添加到表情 (add to stickers) instead of 保存 (save).
                    if (pictureUrl.contains("bigface")) {
                        accessShowMessageMenu(ChatActivityAdapter.this, viewHolder.picture,
                                pictureUrl, 3, position);
                    } else {
                        accessShowMessageMenu(ChatActivityAdapter.this, viewHolder.picture,
                                pictureUrl, 3, position);
                    }
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a received or sent picture: the view is sized from the reported width and height
     * (adjustImageSize) before the image loads, so the row keeps its height while the picture is
     * still arriving.
     */
    private void showSizedPicture(ImageView pictureView, int width, int height, Uri uri) {
        ImageSize imageSize = new ImageSize();
        imageSize.width = width;
        imageSize.height = height;
        imageSize = adjustImageSize(imageSize);
        pictureView.setLayoutParams(new RelativeLayout.LayoutParams((int) imageSize.width, (int) imageSize.height));
        ImageLoader.INSTANCE.loadUriWithOptions(pictureView, uri,
                ImageOptions.Companion.centerCropBuilder().roundCorner(3)
                        .placeholderDrawable(placeholderDrawable).errorRes(R.color.color_c3c3c3).build());
    }

    // 发送的图片：本地文件优先，其次远程地址；发送状态与进度同发送的视频
    public final void bindImageSent(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        final ImageViewHolder viewHolder = (ImageViewHolder) holder;
        bindTimestamp(viewHolder.timeText, position);
        loadAvatar(viewHolder.avatar);
        updateSendStatus(viewHolder.ackText, viewHolder.deliveredText, message);
        QfImageMessageContent imageContent = (QfImageMessageContent) message.getContentObject();
        final String pictureUrl = TextUtils.isEmpty(imageContent.getLocal_path()) ? imageContent.getUrl() : imageContent.getLocal_path();
        Uri uri = TextUtils.isEmpty(imageContent.getLocal_path()) ? Uri.parse("" + imageContent.getUrl())
                : Uri.parse("file://" + BitmapUtils2.escapePath(imageContent.getLocal_path()));
        showSizedPicture(viewHolder.sendPicture, imageContent.getWidth(), imageContent.getHeight(), uri);
        viewHolder.sendPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePreview(pictureUrl, message);
            }
        });
        // Long press opens the type-3 menu with the same path or URL, so its 保存 saves from there.
        setMenuOnLongClick(viewHolder.sendPicture, viewHolder.sendPicture, pictureUrl, 3, position);
        showSendProgress(position, viewHolder.progressBar, viewHolder.statusIcon);
        // The percentage view shows only while sending; its text is not set by this method.
        viewHolder.percentageText.setVisibility(message.getSend_status() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds a received say-hi row (view type 20): header, picture, message text, and taps that
     * open the redirect or the chat partner's home page.
     */
    public final void bindSayHiReceived(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        SayHiReceivedViewHolder viewHolder = (SayHiReceivedViewHolder) holder;


        try {
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.imageView);
            JSONObject sayHiJsonObject = message.getJsonObjectExt("sayHi");
            // The nickname is read and thrown away.
            message.getStringExt("from_nickname");
            // readSayHi throws on a missing age, distance, height, image or msg key, and the catch
            // below then leaves the picture, taps and text unset for this bind.
            String[] sayHi = readSayHi(sayHiJsonObject);
            String msg = sayHi[1];
            bindSayHiPicture(viewHolder.iv_receive_picture, viewHolder.rl_recv_pic, sayHi[0], sayHi[2], false);

            // The avatar tap opens the chat partner's home page (chatUid), while the sent row
            // opens the user's own.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    String hisUid = "" + chatUid;
                    intent.putExtra("uid", hisUid);
                    getAppContext().startActivity(intent);
                }
            });

            viewHolder.progressBar.setTag(position);
            viewHolder.tv_content.setText(msg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a say-hi ext (received or sent) as {image, msg, redirect_url}, each "" when absent or
     * when the object is null. age, distance and height are read only to check they exist:
     * getString throws JSONException on a missing key, so such a row is left unbound.
     */
    private String[] readSayHi(JSONObject sayHiJsonObject) throws JSONException {
        // Each getString throws JSONException when its key is missing, so image and msg are
        // required as well as the three checked keys.
        String image = "", msg = "", redirectUrl = "";
        if (sayHiJsonObject != null) {
            sayHiJsonObject.getString("age");
            sayHiJsonObject.getString("distance");
            sayHiJsonObject.getString("height");
            image = sayHiJsonObject.getString("image");
            msg = sayHiJsonObject.getString("msg");
            if (sayHiJsonObject.has("redirect_url")) {
                redirectUrl = sayHiJsonObject.getString("redirect_url");
            }
            if (image == null) {
                image = "";
            }
            if (msg == null) {
                msg = "";
            }
        }
        return new String[]{image, msg, redirectUrl};
    }

    /**
     * Shows a say-hi picture and makes a tap on its row open the redirect (see setRedirectOnClick).
     */
    private void bindSayHiPicture(ImageView pictureView, View rowView, String image, String redirectUrl, boolean ownHome) {
        // The image URL goes through BitmapUtils2.escapePath before loading; a failed load shows
        // icon_pai_friend_failure.
        ImageLoader.INSTANCE.loadUrlWithOptions(pictureView, BitmapUtils2.escapePath(image),
                ImageOptions.Companion.centerCropBuilder().placeholderDrawable(transparentDrawable).errorRes(R.mipmap.icon_pai_friend_failure).build());
        setRedirectOnClick(rowView, redirectUrl, ownHome);
    }

    /**
     * A tap on the view opens redirectUrl; without one it opens a home page with enter_type
     * "enter_jiayou": the logged-in user's own when ownHome, else the chat partner's (chatUid).
     */
    private void setRedirectOnClick(View view, final String redirectUrl, final boolean ownHome) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (StringUtils2.isEmpty(redirectUrl)) {
                        Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                        // The uid extra is a String in both cases; with ownHome it comes from
                        // UserManager's user info.
                        intent.putExtra("uid", ownHome ? String.valueOf(UserManager.getUserInfo().getUid()) : chatUid);
                        intent.putExtra("enter_type", "enter_jiayou");
                        getAppContext().startActivity(intent);
                    } else {
                        AppLinkRouter.openUrl(getAppContext(), redirectUrl, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds a sent card row (view type 24): time, own avatar, spinner and the card through
     * bindCard.
     */
    public final void bindCardMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            CardViewHolder viewHolder = (CardViewHolder) holder;

            bindTimestamp(viewHolder.timeText, position);

            //头像
            loadAvatar(viewHolder.avatar);

            showSendProgress(position, viewHolder.sendingProgress, viewHolder.statusIcon);

            bindCard(message, viewHolder.sendPicture, viewHolder.giftName, viewHolder.giftValue,
                    viewHolder.giftHot, viewHolder.sendMore, viewHolder.detailLine, viewHolder.pictureRow, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a sent say-hi row (view type 21) with the user's own avatar from avatarUrl.
     */
    public final void bindSayHiSent(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        SayHiSentViewHolder viewHolder = (SayHiSentViewHolder) holder;

        try {
            bindTimestamp(viewHolder.timestamp, position);

            showSendProgress(position, viewHolder.progressBar, viewHolder.ivStatus);

            updateSendStatus(viewHolder.tvAck, viewHolder.tvDelivered, message);

            // readSayHi's required keys apply here too; a missing one ends the bind in the catch
            // below.
            String[] sayHi = readSayHi(message.getJsonObjectExt("sayHi"));
            ImageLoadUtil.INSTANCE.displayImage(viewHolder.imageView, Uri.parse("" + avatarUrl));

            // On the sent side, both targets open the logged-in user's own home page.
            bindSayHiPicture(viewHolder.sdv_cover, viewHolder.rl_sent_pic, sayHi[0], sayHi[2], true);

            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    String hisUid = String.valueOf(UserManager.getUserInfo().getUid());
                    intent.putExtra("uid", hisUid);
                    getAppContext().startActivity(intent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a group notice row (view type 22): the message content is the notice text.
     */
    public final void bindGroupNotice(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            GroupNoticeViewHolder viewHolder = (GroupNoticeViewHolder) holder;

            bindTimestamp(viewHolder.timestamp, position);

            String title = message.getContent();
            viewHolder.notice.setText(title);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for view type 22 (row_group_hint).
     */
    public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView notice;

        public GroupNoticeViewHolder(View itemView) {
            super(itemView);

            timestamp = itemView.findViewById(R.id.timestamp);
            notice = itemView.findViewById(R.id.tv_group_notice);
        }
    }

    /**
     * 消息接受的UI
     */
    public static class ImageReceiveViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for view types 3 and 36 (row_received_picture).
         */
        public TextView timestamp;
        public ImageView head, picture;
        public ProgressBar progress;
        public TextView name;
        public TextView percentage;

        public ImageReceiveViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            name = itemView.findViewById(R.id.tv_receive_name);
            head = itemView.findViewById(R.id.iv_userhead);
            picture = itemView.findViewById(R.id.iv_receive_Picture);
            progress = itemView.findViewById(R.id.progressBar);
            percentage = itemView.findViewById(R.id.percentage);
        }
    }

    /**
     * Queues a refresh and then a scroll to position on the same handler, so the scroll runs after
     * the list is rebuilt.
     */
    public void sendUpdateMessages(int position) {
        uiHandler.sendMessage(uiHandler.obtainMessage(0));
        Message msg = uiHandler.obtainMessage(2);
        msg.arg1 = position;
        uiHandler.sendMessage(msg);
    }

    /**
     * Marks the message as sending and hands it to AccountManager's sender by content type: 1
     * sendTextMessage, 2 sendImageMessage, 3 sendVoiceMessage, 4 sendVideoMessage, 5
     * sendFileMessage; any other type only gets the status change and refresh.
     */
    public final void sendMessage(final QfMessage message, final int position) {
        // Status 1 is set before dispatch so the refresh below shows the spinner in place of the
        // failure icon.
        message.setSend_status(1);
        switch (message.getType()) {
            case 1:
                AccountManager.INSTANCE.getSender().sendTextMessage(conversation.getType(), message, sendCallback);
                break;
            case 2:
                AccountManager.INSTANCE.getSender().sendImageMessage(conversation.getType(), message, sendCallback);
                break;
            case 3:
                AccountManager.INSTANCE.getSender().sendVoiceMessage(conversation.getType(), message, sendCallback);
                break;
            case 4:
                AccountManager.INSTANCE.getSender().sendVideoMessage(conversation.getType(), message, sendCallback);
                break;
            case 5:
                AccountManager.INSTANCE.getSender().sendFileMessage(conversation.getType(), message, sendCallback);
                break;
        }

        // Refreshes and scrolls to the message's position.
        sendUpdateMessages(position);
    }

    public static final int HINT_RED_PACKET_TYPE = 17;

    /**
     * Same value as maxHeight; adjustImageSize uses it as the height of very tall pictures.
     */
    public final float density;

    public final Handler handler;

    public boolean enabled;

    public void setOnTextSelectListener(OnTextSelectListener listener) {
        this.textSelectListener = listener;
    }

    public void setPlayingPosition(int position) {
        this.playingPosition = position;
    }


    public void setMessageActionListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public void setCustomPopListener(VoicePlayClickListener voicePlayClickListener) {
        this.currentVoicePlayer = voicePlayClickListener;
    }

    /**
     * Voice rows compare against this id on their next bind, so the playing animation changes only
     * after a redraw.
     */
    public void setVoiceTargetId(String id) {
        voiceTargetId = id;
    }

    public Map<String, ItemVoice_ReceivedViewHolder> pendingVoiceHolders = new HashMap<>();

    /**
     * Opens a map chooser at a location message's point; fast repeat taps are dropped by
     * ClickUtils.isFastClick.
     */
    public class LocationClickListener implements View.OnClickListener {
        public LatLng latLng;
        public String address;

        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            if (ClickUtils.isFastClick()) return;
            // Latitude and longitude go as decimal strings; the chooser's result callback does
            // nothing.
            RouteHelper.MapChooserHelper.openMapChooser(ChatActivityAdapter.getAppContext(), "" + latLng.latitude, "" + latLng.longitude, address, true, new DataCallback<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData mapAddressResultData) {


                }
            });
        }
    }

    // 根据长度调整气泡宽度
    public final void updateBubbleWidth(int maxWidth, RelativeLayout textView) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        int paddingDps = DisplayUtils.dpToPx(appContext, 60.0F);
        int suitWidth = paddingDps;
        int everyAdd = DisplayUtils.dpToPx(appContext, 2.0F);
        // Width by voice length in seconds: up to 2 gives 60dp; 3 to 60 gives 60dp plus 2dp per
        // second (10s gives 80dp, 60s gives 180dp); above 60 stays at 180dp, so 60 and 61 match
        // apart from pixel rounding.
        if (maxWidth > 2) {
            if (maxWidth <= 60) {
                suitWidth = paddingDps + maxWidth * everyAdd;
            } else {
                suitWidth = DisplayUtils.dpToPx(appContext, 180.0F);
            }
        }
        params.width = suitWidth;
        textView.setLayoutParams(params);
    }

    /**
     * Holder for view type 5 (row_received_location).
     */
    public static class ReceiveLocationViewHolder extends RecyclerView.ViewHolder {
        public TextView receiveName;
        public TextView timestamp;
        public ImageView avatar;
        public TextView location;
        public RelativeLayout locationLayout;

        public ReceiveLocationViewHolder(View itemView) {
            super(itemView);

            receiveName = itemView.findViewById(R.id.tv_receive_name);
            timestamp = itemView.findViewById(R.id.timestamp);
            avatar = (ImageView) itemView.findViewById(R.id.iv_userhead);
            location = itemView.findViewById(R.id.tv_location);
            locationLayout = (RelativeLayout) itemView.findViewById(R.id.rel_location);
        }
    }

    /**
     * Binds a classify prompt row (view type 34) from the classify_temp ext: text, image and a
     * send button. Without the ext only the time is bound.
     */
    public final void bindClassifyMessage(final RecyclerView.ViewHolder holder, final int position, final QfMessage msg) {
        ClassifyViewHolder viewHolder = (ClassifyViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        try {
            JSONObject jsonObject = null;
            if (msg.containsKey("classify_temp")) {
                jsonObject = msg.getJsonObjectExt("classify_temp");
            }
            if (jsonObject != null) {
                String content = "";
                String classify_info_image = "";
                if (jsonObject.has("classify_info_content")) {
                    content = jsonObject.getString("classify_info_content");
                }
                if (jsonObject.has("classify_info_image")) {
                    classify_info_image = jsonObject.getString("classify_info_image");
                }
                if (jsonObject.has("classify_info_direct")) {
                    jsonObject.getString("classify_info_direct");
                }
                viewHolder.tv_class_msg.setText("" + content);
                // Placeholder and error are both the no-image picture, so a failed load shows it.
                ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.iv_img_msg, classify_info_image, ImageOptions.Companion.placeholderResBuilder(R.mipmap.bg_classify_noimage).errorRes(R.mipmap.bg_classify_noimage).centerCrop().build());
                viewHolder.btn_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The button posts a SendClassifyEvent on the app's bus; fast repeat taps
                        // are ignored.
                        MyApplication.getBus().post(new SendClassifyEvent());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 文本消息长按的各个选项
     */
    public void showMessagePopup(final QfMessage message, final TextView textMessageViewHolder, final int position, boolean isRecall) {

        // Builds a new free-copy helper on the text view on every bind: selection starts with all
        // text selected and a two-column menu appears after 100ms with the copy string and 删除
        // (delete), plus 撤回 (recall) when isRecall. Sent texts pass true, received ones false.
        try {
            FreeCopyHelper.Builder freeCopy = new FreeCopyHelper.Builder(textMessageViewHolder)
                    .setCursorColor(ContextCompat.getColor(appContext, R.color.color_ff5964))
                    .setCursorSize(12)
                    .setSelectedColor(ContextCompat.getColor(appContext, R.color.label_unselected))
                    .setSelectAll(true)
                    .setScrollShow(false)
                    .setSelectedAllNoPop(false)
                    .setMagnifierShow(false)
                    .setPopSpanCount(2)
                    .setPopDelay(100)
                    .addItem(R.string.copy, new FreeCopyHelper.Builder.OnMenuItemClickListener() {
                        @Override
                        public void onClick() {
                            // Copies selectionToCopy, which onTextSelected below keeps up to date.
                            accessCopySelectedText(ChatActivityAdapter.this);


                        }
                    })
                    .addItem("删除", new FreeCopyHelper.Builder.OnMenuItemClickListener() {
                        @Override
                        public void onClick() {
                            // Deletes by the position given at bind time through deleteMessageAt.
                            accessDeleteMessageAt(ChatActivityAdapter.this, message, position);

                        }

                    })
                    .setPopStyle(R.drawable.black_corners, 0);
            if (isRecall) {
                freeCopy.addItem("撤回", new FreeCopyHelper.Builder.OnMenuItemClickListener() {
                    @Override
                    public void onClick() {
                        // Conversation type 1 (a private chat) recalls through the private path and
                        // every other type through the group path.
                        if (accessConversation(ChatActivityAdapter.this).getType() == 1) {
                            AccountManager.INSTANCE.recallPrivateMessage(message);


                        } else {
                            AccountManager.INSTANCE.recallGroupMessage(message);

                        }

                        ChatActivityAdapter.this.releaseCopyHolders();
                    }
                });
            }
            // The listener mostly logs; onTextSelected stores the selection, onLongClick registers
            // this helper so releaseCopyHolders can release it, and onReset empties the shared
            // list.
            freeCopy.build()

                    .setFreeCopyListener(new OnFreeCopyListener() {
                        @Override
                        public void onDismissCustomPop() {
                            LogUtil.d("====", "onDismissCustomPop--" + ChatActivityAdapter.getFreeCopyItems().size());
                        }

                        @Override
                        public void onClickUrl(@Nullable String s) {
                            LogUtil.d("====", "onClickUrl--" + ChatActivityAdapter.getFreeCopyItems().size());

                        }

                        @Override
                        public void onTextSelected(@Nullable String s) {
                            // "" + s turns a null selection into the text "null".
                            ChatActivityAdapter.setSelectionToCopy(ChatActivityAdapter.this, "" + s);
                        }

                        @Override
                        public void onSelectAllShowCustomPop() {
                            LogUtil.d("====", "onSelectAllShowCustomPop--" + ChatActivityAdapter.getFreeCopyItems().size());
                        }

                        @Override
                        public void onLongClick(@Nullable View view, FreeCopyHelper fc) {
                            LogUtil.d("====", "onLongClick--" + ChatActivityAdapter.getFreeCopyItems().size());
                            ChatActivityAdapter.getFreeCopyItems().add(fc);

                        }

                        @Override
                        public void onScrolling() {
                            LogUtil.d("====", "onScrolling--" + ChatActivityAdapter.getFreeCopyItems().size());
                        }

                        @Override
                        public void onReset() {
                            LogUtil.d("====", "onReset--" + ChatActivityAdapter.getFreeCopyItems().size());
                            ChatActivityAdapter.getFreeCopyItems().clear();
                        }

                        @Override
                        public void onClick(@Nullable View view, @Nullable String url) {
                            LogUtil.d("====", "onClick--" + ChatActivityAdapter.getFreeCopyItems().size());

                        }

                        @Override
                        public void onDismiss() {
                            LogUtil.d("====", "onDismiss--" + ChatActivityAdapter.getFreeCopyItems().size());
                        }
                    });


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    //显示收到关键词回复消息
    public final void bindKeywordReply(RecyclerView.ViewHolder holder, final int position, QfMessage msg) {
        // Binds a keyword-reply row (view type 39): showData is a JSON array of keywords shown in
        // the row's own list, and each tap is forwarded through notifyTextSelected. A null or
        // empty array leaves whatever keywords the recycled row last showed.
        KeywordReplyViewHolder viewHolder = (KeywordReplyViewHolder) holder;
        List<KeyWordReplyEntity> keyWordReplyEntities = JSON.parseArray(msg.getStringExt("showData"), KeyWordReplyEntity.class);
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(msg, viewHolder.iv_userhead);
        bindNickname(msg, viewHolder.tv_receive_name);
        if (keyWordReplyEntities != null && keyWordReplyEntities.size() > 0) {
            viewHolder.adapter.setKeyWords(keyWordReplyEntities);
            viewHolder.adapter.setListener(text -> notifyTextSelected(text));
        }
    }

    /**
     * Binds a received location row (view type 5).
     */
    public final void bindReceiveLocation(RecyclerView.ViewHolder holder, final int position, final QfMessage msg) {
        final ReceiveLocationViewHolder viewHolder = (ReceiveLocationViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(msg, viewHolder.avatar);
        bindNickname(msg, viewHolder.receiveName);
        bindLocation(msg, viewHolder.location, viewHolder.locationLayout, position);

    }

    /**
     * Shows a location message's address (received or sent); a tap on the layout opens the map
     * at that point, a long press opens the menu anchored on the address.
     */
    private void bindLocation(QfMessage msg, TextView locationText, View locationLayout, int position) {
        QfLocationMessageContent contentObject = (QfLocationMessageContent) msg.getContentObject();

        String address = contentObject.getAddress();
        double lng = contentObject.getLng();
        double lat = contentObject.getLat();
        locationText.setText(address);
        // LatLng is built latitude first.
        LatLng latLng = new LatLng(lat, lng);
        locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
        setMenuOnLongClick(locationLayout, locationText, null, 2, position);
    }

    /**
     * Binds a sent location row (view type 4) with own avatar, read labels and send status.
     */
    public final void bindSendLocation(RecyclerView.ViewHolder holder, final int position, final QfMessage msg) {
        final LocationCardViewHolder viewHolder = (LocationCardViewHolder) holder;
        bindTimestamp(viewHolder.timeText, position);
        loadAvatar(viewHolder.avatar);
        updateSendStatus(viewHolder.ackText, viewHolder.deliveredText, msg);
        bindLocation(msg, viewHolder.locationText, viewHolder.locationLayout, position);
        bindSendStatus(position, viewHolder.sendingProgress, viewHolder.statusIcon);
    }

    /**
     * Alias of showSendProgress.
     */
    public final void bindSendStatus(int position, ProgressBar bar, ImageView view) {
        showSendProgress(position, bar, view);
    }

    /**
     * Binds a pushed mixed-articles row (view type 38): the first article gives the top picture
     * and title, the rest fill the nested list. A null array binds only the time.
     */
    public final void bindMixedTopMessage(RecyclerView.ViewHolder holder, int position, QfMessage msg) {
        MixedTopViewHolder viewHolder = (MixedTopViewHolder) holder;
        List<ServicePushMixedEntity> entities = JSON.parseArray(msg.getStringExt("showData"), ServicePushMixedEntity.class);
        bindTimestamp(viewHolder.tv_timestamp, position);
        if (entities == null) {
            return;
        }
        // Each article is stamped with the message's service_message_id so clicks can report it.
        String serviceMessageId = msg.getStringExt("service_message_id");
        for (ServicePushMixedEntity entity : entities) {
            entity.setService_message_id(serviceMessageId);
        }
        if (entities.size() > 0) {
            final ServicePushMixedEntity first = entities.get(0);
            ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.sdv_top, first.getIcon(), ImageOptions.Companion.centerCropBuilder().errorRes(R.color.color_c3c3c3).placeholderRes(R.color.color_c3c3c3).circleCrop().build());
            viewHolder.sdv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap first reports the article id and message id through
                    // BuryPointManager.toutiaoClick, then opens the article's direct link.
                    BuryPointManager.getInstance().toutiaoClick(first.getId(), "" + first.getService_message_id());
                    AppLinkRouter.openUrl(ChatActivityAdapter.getAppContext(), first.getDirect(), false);
                }
            });
            // One article: tv_top_inner_title shows it and the list hides. More:
            // tv_top_outer_title shows the first and the list gets the rest, so 4 articles give a
            // top item plus 3 rows.
            if (entities.size() == 1) {
                viewHolder.tv_top_outer_title.setVisibility(View.GONE);
                viewHolder.tv_top_inner_title.setVisibility(View.VISIBLE);
                viewHolder.tv_top_inner_title.setText(first.getTitle());
                viewHolder.tv_top_inner_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BuryPointManager.getInstance().toutiaoClick(first.getId(), "" + first.getService_message_id());
                        AppLinkRouter.openUrl(ChatActivityAdapter.getAppContext(), first.getDirect(), false);
                    }
                });
                viewHolder.recyclerView.setVisibility(View.GONE);
            } else {
                viewHolder.tv_top_inner_title.setVisibility(View.GONE);
                viewHolder.tv_top_outer_title.setVisibility(View.VISIBLE);
                viewHolder.tv_top_outer_title.setText(first.getTitle());
                viewHolder.recyclerView.setVisibility(View.VISIBLE);
                viewHolder.getMixedAdapter().setData(entities.subList(1, entities.size()));
            }
        }
    }

    /**
     * Binds a received pair row (view type 18): both avatars, the match description and the age
     * and height labels from the encounter ext.
     */
    public final void bindReceivedPair(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            ReceivedPairViewHolder pairHolder = (ReceivedPairViewHolder) holder;
            // The nickname defaults to the chat's userName and the partner avatar to the
            // from_avatar ext; encounter's from_nickname and from_avatar replace them when
            // present.
            String nickname = this.userName;
            this.bindTime(pairHolder.timestamp, position);
            JSONObject encounter = message.getJsonObjectExt("encounter");
            String heAvatar = message.getStringExt("from_avatar");
            // readEncounter runs before the null check because it handles a null encounter itself
            // by returning empty values.
            String[] encounterValues = readEncounter(encounter);
            if(encounter != null) {
                if(encounter.has("from_nickname")) {
                    nickname = encounter.getString("from_nickname");
                }

                if(encounter.has("from_avatar")) {
                    heAvatar = encounter.getString("from_avatar");
                }
            }

            // The own side shows avatarUrl; the partner picture appears both in the pair card and
            // as the row's avatar.
            ImageLoadUtil.INSTANCE.display(pairHolder.iv_my_header, Uri.parse("" + this.avatarUrl));
            ImageLoadUtil.INSTANCE.display(pairHolder.iv_he_header, Uri.parse("" + heAvatar));
            ImageLoadUtil.INSTANCE.display(pairHolder.iv_userhead, Uri.parse("" + heAvatar));
            pairHolder.iv_userhead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + chatUid);
                    getAppContext().startActivity(intent);
                }
            });
            bindPairCard(pairHolder, encounterValues, nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a pair row's "encounter" ext (received or sent) as {age, height, redirect_url}, each ""
     * when absent or when there is no encounter. distance is read only to check it exists: a
     * missing age, distance or height throws, and the caller's catch abandons the whole bind.
     */
    private String[] readEncounter(JSONObject encounter) throws JSONException {
        String age = "", height = "", redirectUrl = "";
        if(encounter != null) {
            age = encounter.getString("age");
            encounter.getString("distance");
            height = encounter.getString("height");
            if(encounter.has("redirect_url")) {
                redirectUrl = encounter.getString("redirect_url");
            }
            if(age == null) {
                age = "";
            }
            if(height == null) {
                height = "";
            }
        }
        return new String[]{age, height, redirectUrl};
    }

    /**
     * Fills the match card of a received or sent pair row from the encounter values {age, height,
     * redirect_url}: a tap on the row opens the redirect or the chat partner's home page; "0岁" or
     * an empty age hides the age label and its divider together; the description names the other
     * side (HTML-escaped, String.valueOf turns a null name into "null").
     */
    private void bindPairCard(PairViewHolder pairHolder, String[] encounterValues, String name) {
        String age = encounterValues[0];
        String height = encounterValues[1];
        setRedirectOnClick(pairHolder.rl_sent_pic, encounterValues[2], false);
        if(!"0岁".equals(age) && !StringUtils2.isEmpty(age)) {
            pairHolder.tv_age.setVisibility(View.VISIBLE);
            pairHolder.line.setVisibility(View.VISIBLE);
            pairHolder.tv_age.setText(age);
        } else {
            pairHolder.tv_age.setVisibility(View.GONE);
            pairHolder.line.setVisibility(View.GONE);
        }
        Spanned description = Html.fromHtml("你和 <b><font>" + TextUtils.htmlEncode(String.valueOf(name)) + "</font></b> 互相喜欢了对方");
        pairHolder.tv_pair_des.setText(description);
        pairHolder.tv_height.setText(height);
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * 0 when messages is null, otherwise its size.
     */
    @Override
    public int getItemCount() {
        return this.messages == null?0:this.messages.size();
    }

    /**
     * Maps a message to its row kind. Checks go in order: meet tip 41; a LimitedMessageChecker
     * special message as plain text 0/1; then the content type. For types 0 and 1, exts decide in
     * this order: red_packet, card, sayHi, encounter, sys_msg, group message without from_uid,
     * showType, classify_temp, classify_info, shareInfo, group_notice, else text. Received and
     * sent pairs differ by one, like card 23/24.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry gets -1.
        QfMessage message = this.messages.get(position);
        if(message == null) {
            return -1;
        } else {
            try {
                // Any non-empty meet_tips ext marks the tip row; an exception while reading it is
                // printed and the checks go on.
                if(!StringUtils2.isEmpty(message.getStringExt("meet_tips"))) {
                    return 41;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Special messages skip every other check and show as plain received or sent text.
            if(LimitedMessageChecker.isSpecial(message)) {
                if(message.getDirect() == 0) {
                    return 0;
                }
                return 1;
            } else {
                switch(message.getType()) {
                    // Content type -1 maps to the recall row (view type 40, row_recall).
                    case -1:
                        return 40;
                    // Type 0 with sys_msg is a hint row (27); type 0 without it and type 1 fall
                    // through to the ext checks below.
                    case 0:
                        if(message.containsKey("sys_msg")) {
                            return 27;
                        }
                        break;
                    case 1:
                        break;
                    // Types 2 to 5 decide by direction alone: picture 3/2, voice 7/6, video 9/8,
                    // location 5/4 (received/sent).
                    case 2:
                        if(message.getDirect() == 0) {
                            return 3;
                        }
                        return 2;
                    case 3:
                        if(message.getDirect() == 0) {
                            return 7;
                        }
                        return 6;
                    case 4:
                        if(message.getDirect() == 0) {
                            return 9;
                        }
                        return 8;
                    case 5:
                        if(message.getDirect() == 0) {
                            return 5;
                        }
                        return 4;
                    // Any other content type shows as plain text.
                    default:
                        if(message.getDirect() == 0) {
                            return 0;
                        }
                        return 1;
                }
                //判断红包
                if(message.containsKey("red_packet")) {
                    if(message.getDirect() == 0) {
                        return 25;
                    }
                    return 26;
                }
                if(message.containsKey("card")) {
                    if(message.getDirect() == 0) {
                        return 23;
                    }
                    return 24;
                }

                // sayHi must be present and non-empty; encounter must parse to a non-empty object.
                if(message.containsKey("sayHi") && !TextUtils.isEmpty(message.getStringExt("sayHi"))) {
                    return message.getDirect() == 0?20:21;
                }
                if(message.containsKey("encounter") && message.getJsonObjectExt("encounter") != null && message.getJsonObjectExt("encounter").length() > 0) {
                    return message.getDirect() == 0?18:19;
                }else{
                    if(message.containsKey("sys_msg")) {
                        return 27;
                    }

                    // A group message (chat_type 2) without from_uid shows as a group notice (22),
                    // before any showType is looked at.
                    if(message.getChat_type() == 2 && TextUtils.isEmpty(message.getStringExt("from_uid"))) {
                        return 22;
                    } else {
                        // showType picks a pushed service row: 100 text (35), 101 template (37),
                        // 200 picture (36), 201 mixed (38), 300 keyword reply (39); other values
                        // go on to the checks below.
                        if(message.containsKey("showType")) {
                            int showType = message.getIntExt("showType");
                            if(showType == 100) {
                                return 35;
                            }

                            if(showType == 101) {
                                return 37;
                            }

                            if(showType == 200) {
                                return 36;
                            }

                            if(showType == 201) {
                                return 38;
                            }

                            if(showType == 300) {
                                return 39;
                            }
                        }
                        if(message.containsKey("classify_temp")) {
                            return 34;
                        }

                        if(message.containsKey("classify_info")) {
                            if(message.getDirect() == 0) {
                                return 33;
                            }
                            return 32;
                        }
                        // shareInfo with shareType 5 is a user card (30/31); any other shareType
                        // is a share card (28/29).
                        if(message.containsKey("shareInfo")) {
                            boolean isShareType5;
                            if(message.getFastJsonObjectExt("shareInfo").getInteger("shareType").intValue() == 5) {
                                isShareType5 = true;
                            } else {
                                isShareType5 = false;
                            }

                            if(isShareType5) {
                                if(message.getDirect() == 0) {
                                    return 30;
                                }
                                return 31;
                            }

                            if(message.getDirect() == 0) {
                                return 28;
                            }
                            return 29;
                        }
                        //群里面 判断是不是群公告
                        if(message.getChat_type() == 2 && message.getIntExt("group_notice") == 1) {
                            return 22;
                        }else {
                            if(message.getDirect() == 0) {
                                return 0;
                            }
                            return 1;
                        }
                    }
                }
            }
        }
    }





    /**
     * Binds a sent pair row (view type 19): read labels, send status, the partner picture from
     * to_avatar and the user's own avatar twice.
     */
    public final void bindSentPair(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            SentPairViewHolder pairHolder = (SentPairViewHolder)holder;
            this.bindTime(pairHolder.timestamp, position);
            this.updateSendStatus(pairHolder.tvAck, pairHolder.tvDelivered, message);
            this.showSendProgress(position, pairHolder.pb_sending, pairHolder.iv_sent_picture_status);
            String[] encounterValues = readEncounter(message.getJsonObjectExt("encounter"));
            String toAvatar = message.getStringExt("to_avatar");
            ImageLoadUtil.INSTANCE.display(pairHolder.iv_userhead, Uri.parse("" + this.avatarUrl));
            ImageLoadUtil.INSTANCE.display(pairHolder.iv_my_header, Uri.parse("" + this.avatarUrl));
            ImageLoadUtil.INSTANCE.display(pairHolder.iv_he_header, Uri.parse("" + toAvatar));
            // Unlike the row, the avatar always opens the logged-in user's own profile.
            openOwnHomeOnClick(pairHolder.iv_userhead);
            // The description names the chat's userName as the other side.
            bindPairCard(pairHolder, encounterValues, this.userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message menu built from chat_popwindow_choose like showMessageMenu, except that type 3 shows
     * a separate add-sticker button when canAddSmile and keeps 保存 as the first button; recall and
     * delete follow. Selection helpers are released before it opens.
     */
    public final void showMessagePopup(final int position, View anchorView, int menuType, final String text, boolean canAddSmile) {
        this.releaseCopyHolders();
        final QfMessage message = this.messages.get(position);
        View contentView = LayoutInflater.from(appContext).inflate(com.ixtavik.forum.R.layout.chat_popwindow_choose, null);
        final TextView copyText = (TextView)contentView.findViewById(com.ixtavik.forum.R.id.tv_copy);
        final TextView deleteText = (TextView)contentView.findViewById(com.ixtavik.forum.R.id.tv_delete);
        final TextView addSmileText = (TextView)contentView.findViewById(com.ixtavik.forum.R.id.tv_add_smile);
        View addSmileDivider = contentView.findViewById(com.ixtavik.forum.R.id.add_smile_divier);
        View divier = contentView.findViewById(com.ixtavik.forum.R.id.divier);
        final PopupWindow popupWindow = newMenuWindow(contentView);
        int[] location = new int[2];
        // The menu is placed using the anchor's position on screen.
        anchorView.getLocationOnScreen(location);
        switch(menuType) {
            case 1:
                setCopyOption(copyText, divier, message, popupWindow);
                break;
            case 2:
                setCancelOption(copyText, divier, popupWindow);
                break;
            case 3:
                if(canAddSmile) {
                    addSmileText.setVisibility(View.VISIBLE);
                    addSmileDivider.setVisibility(View.VISIBLE);
                    addSmileText.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // The add-sticker button posts text to collectBigSmile and closes the
                            // menu.
                            collectBigSmile(text);
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    addSmileText.setVisibility(View.GONE);
                    addSmileDivider.setVisibility(View.GONE);
                }
                setSaveOption(copyText, divier, text, popupWindow);
                break;
            case 4:
                setSaveVideoOption(copyText, divier, message, position, popupWindow);
                break;
            case 5:
            case 6:
                copyText.setVisibility(View.GONE);
                divier.setVisibility(View.GONE);
                break;
            default:
                setCancelOption(copyText, divier, popupWindow);
        }
        setRecallOption(contentView, message, popupWindow);

        setDeleteOption(deleteText, message, position, popupWindow);
        popupWindow.showAtLocation(anchorView, 0, location[0], location[1] - popupWindow.getHeight());
    }

    /**
     * Posts what 2 to the page's handler, not to this adapter's uiHandler.
     */
    public final void refreshList() {
        viewHandler.sendEmptyMessage(2);
    }

    /**
     * Shows at most one of the two labels, and only for a sent (send_status 2) message in a
     * private chat while the setting is 1: status 1 shows readView, any other status ackView.
     * Otherwise both are hidden. Null views are skipped.
     */
    public final void updateSendStatus(TextView ackView, TextView readView, QfMessage message) {
        if(SettingManager.getInstance().getInformationIsShowCall() == 1 && message.getChat_type() == 1 && message.getSend_status() == 2) {
            if(message.getStatus() != 1) {
                if(readView != null) {
                    readView.setVisibility(View.INVISIBLE);
                }

                if(ackView != null) {
                    ackView.setVisibility(View.VISIBLE);
                }
            } else {
                if(ackView != null) {
                    ackView.setVisibility(View.INVISIBLE);
                }

                if(readView != null) {
                    readView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if(ackView != null) {
                ackView.setVisibility(View.INVISIBLE);
            }

            if(readView != null) {
                readView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Collects a red packet message's data into a ChatRedPacketEntity and saves it through
     * ChatShareHelper.saveRedPacket.
     */
    public final void syncRedPacket(QfMessage message) {
        // What 4 goes to the page's handler before the fast-click check, so even a dropped repeat
        // tap posts it.
        this.viewHandler.sendEmptyMessage(4);
        if(ClickUtils.isFastClick()) return;
        try {
            // Without a red_packet ext nothing is saved; missing keys default to 0 or "".
            JSONObject redPkt = message.containsKey("red_packet")?message.getJsonObjectExt("red_packet"):null;
            if(redPkt == null) return;
            int packetId = redPkt.has("red_packet_id")?redPkt.getInt("red_packet_id"):0;
            String packetMsg = redPkt.has("red_packet_msg")?redPkt.getString("red_packet_msg"):"";
            int packetStatus = redPkt.has("red_packet_status")?redPkt.getInt("red_packet_status"):0;
            String packetFailMsg = redPkt.has("red_packet_failure_msg")?redPkt.getString("red_packet_failure_msg"):"";
            ChatRedPacketEntity packetEntity = new ChatRedPacketEntity();
            packetEntity.setEmMessageId(message.getId());
            packetEntity.setEid(this.myUid);
            // chat_type 1 is a private chat. The sender is the local user when direct == 1.
            // Otherwise it is the peer: its uid from ChatActivity.toUserUid and its name from the
            // chat's nickname in a private chat, or from the message's from_* extras in a group.
            if(message.getChat_type() == 1) {
                packetEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
                if(message.getDirect() == 1) {
                    packetEntity.setUid(UserManager.getInstance().getUid());
                    packetEntity.setUserName(UserManager.getInstance().getUserName());
                    packetEntity.setUserAvatar(this.avatarUrl);
                } else {
                    // The peer's uid must parse as an int; a NumberFormatException is caught below
                    // and nothing is saved.
                    packetEntity.setUid(Integer.parseInt(ChatActivity.toUserUid));
                    packetEntity.setUserName(this.userName);
                    packetEntity.setUserAvatar(message.getStringExt("from_avatar"));
                }
            } else {
                packetEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP);
                if(message.getDirect() == 1) {
                    packetEntity.setUid(UserManager.getInstance().getUid());
                    packetEntity.setUserName(UserManager.getInstance().getUserName());
                    packetEntity.setUserAvatar(this.avatarUrl);
                } else {
                    packetEntity.setUid(Integer.parseInt(message.getStringExt("from_uid")));
                    packetEntity.setUserName(message.getStringExt("from_nickname"));
                    packetEntity.setUserAvatar(message.getStringExt("from_avatar"));
                }
            }
            // The packet id fills both pid and packageId.
            packetEntity.setPid(packetId);
            packetEntity.setPackageId(packetId);
            packetEntity.setStatus(packetStatus);
            packetEntity.setMsg(packetMsg);
            packetEntity.setFailureMsg(packetFailMsg);
            ChatShareHelper.saveRedPacket(packetEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * Only sent rows (direct 1) change: status 2 hides spinner and failure icon, 3 shows the icon
     * with a tap that asks to resend, any other status shows the spinner. Received rows leave both
     * views as they were.
     */
    public final void showSendProgress(int position, ProgressBar progressBar, ImageView signView) {
        final QfMessage message = this.messages.get(position);
        if(1 == message.getDirect()) {
            int sendStatus = message.getSend_status();
            if(sendStatus != 2) {
                if(sendStatus == 3) {
                    progressBar.setVisibility(View.GONE);
                    signView.setVisibility(View.VISIBLE);
                    signView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showResendDialog(message, position);
                        }
                    });
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    signView.setVisibility(View.GONE);

                }
            } else {
                progressBar.setVisibility(View.GONE);
                signView.setVisibility(View.GONE);

            }
        }
    }

    /**
     * 撤回消息的视图
     */
    public class RecallViewHolder extends BaseView {
        /**
         * Holder for view type 40 (row_recall); tv_timestamp and timeText are one view, as are
         * tv_recall_flag and recallText.
         */
        public TextView tv_timestamp;
        public TextView tv_recall_flag;
        public TextView timeText;
        public TextView recallText;

        public RecallViewHolder(@NonNull View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_time);
            recallText = view.findViewById(R.id.tv_recall);
            tv_timestamp = view.findViewById(R.id.tv_time);
            tv_recall_flag = view.findViewById(R.id.tv_recall);
        }
    }

    /**
     * Holder for view type 25 (row_received_packet); packetLayout and packetBackground are the
     * same view.
     */
    public static class RedPacketReceivedViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout packetLayout;
        public TextView timestampText;
        public ImageView userHeadView;
        public TextView receiveNameText;
        public TextView messageText;
        public TextView statusText;
        public LinearLayout packetRow;
        public ConstraintLayout packetBackground;

        public RedPacketReceivedViewHolder(View view) {
            super(view);
            timestampText = view.findViewById(R.id.timestamp);
            userHeadView = view.findViewById(R.id.iv_userhead);
            receiveNameText = view.findViewById(R.id.tv_receive_name);
            messageText = view.findViewById(R.id.tv_msg);
            packetRow = view.findViewById(R.id.row_rec_pic);
            statusText = view.findViewById(R.id.tv_status);
            packetBackground = view.findViewById(R.id.cl_bg_packet);
            packetLayout = view.findViewById(R.id.cl_bg_packet);
        }
    }

    /**
     * 群公告的视图
     */
    public static class GroupNoticeViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * Holder for view type 27 (row_hint_red_packet).
         */
        public TextView timestampText;
        public TextView noticeText;

        public GroupNoticeViewHolder2(View view) {
            super(view);
            timestampText = view.findViewById(R.id.timestamp);
            noticeText = view.findViewById(R.id.tv_group_notice);
        }
    }

    /**
     * Long-press menu for chat rows: inflates chat_popwindow_choose, sets its first button by type
     * (1 copy, 2 and unknown cancel, 3 save or add sticker for bigface URLs, 4 save video, 5 and 6
     * none), offers recall for the user's own messages and delete, and opens at the anchor's
     * screen position.
     */
    public final void showMessageMenu(final View view, final String text, final int type, final int position) {
        releaseCopyHolders();
        // 长按菜单
        final QfMessage message = messages.get(position);
        View popView = LayoutInflater.from(appContext).inflate(R.layout.chat_popwindow_choose, null);
        final TextView tvCopy, tvDel, tvTran;
        tvCopy = popView.findViewById(R.id.tv_copy);
        tvDel = popView.findViewById(R.id.tv_delete);
        tvTran = popView.findViewById(R.id.tv_add_smile);
        // 添加收藏按钮
        View dividerLine2 = popView.findViewById(R.id.add_smile_divier);
        // This add-smile button's tap does nothing; its visibility is left as the layout sets it.
        tvTran.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
            }
        });
        View dividerLin = popView.findViewById(R.id.divier);

        final PopupWindow window = newMenuWindow(popView);
        //获取控件在屏幕上的位置
        int[] result = new int[2];
        view.getLocationOnScreen(result);


        switch (type) {
            case 1:
                setCopyOption(tvCopy, dividerLin, message, window);
                break;


            case 2:    //取消按钮的 菜单
                setCancelOption(tvCopy, dividerLin, window);
                break;
            case 3:

                // Type 3 callers pass the picture's URL or path as text; one containing bigface
                // gets 添加到表情, any other 保存.
                if (text.contains("bigface")) {  //表情包类型，添加收藏按钮
                    setFirstOption(tvCopy, dividerLin, "添加到表情", v -> {
                        collectBigSmile(text);
                        window.dismiss();
                    });
                } else {
                    setSaveOption(tvCopy, dividerLin, text, window);
                }

                break;

            case 4:
                setSaveVideoOption(tvCopy, dividerLin, message, position, window);
                break;
            case 5:
            case 6:
                tvCopy.setVisibility(View.GONE);
                dividerLin.setVisibility(View.GONE);
                break;
            default:
                setCancelOption(tvCopy, dividerLin, window);
        }

        setRecallOption(popView, message, window);

        // 消息删除
        setDeleteOption(tvDel, message, position, window);


        window.showAtLocation(view, Gravity.NO_GRAVITY, result[0], result[1]
                - window.getHeight());
    }

    /**
     * The message menus' popup: full width, content height, focusable, closed by a touch outside
     * (the transparent background makes outside touches reach it).
     */
    private PopupWindow newMenuWindow(View contentView) {
        PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        return window;
    }

    /**
     * Menu option (type 1): the first button copies the message's content ("null" when it has
     * none) to the clipboard, says 复制成功, and closes the menu.
     */
    private void setCopyOption(final TextView copyText, View divider, final QfMessage message, final PopupWindow window) {
        copyText.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accessClipboardManager(ChatActivityAdapter.this) != null) {
                    try {
                        if (message != null) {
                            accessClipboardManager(ChatActivityAdapter.this).setPrimaryClip(ClipData.newPlainText(null, "" + message.getContent()));
                            Toast.makeText(copyText.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                window.dismiss();
            }
        });
    }

    /**
     * Menu option (type 2 and any unknown type): the first button reads 取消 and only closes the
     * menu.
     */
    private void setCancelOption(TextView copyText, View divider, final PopupWindow window) {
        setFirstOption(copyText, divider, "取消", v -> window.dismiss());
    }

    /**
     * Shows the menu's first button (and its divider) with the given words and tap.
     */
    private void setFirstOption(TextView copyText, View divider, String label, View.OnClickListener listener) {
        copyText.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        copyText.setText(label);
        copyText.setOnClickListener(listener);
    }

    /**
     * Menu option (type 3): the first button reads 保存, saves the picture at text and closes the
     * menu.
     */
    private void setSaveOption(TextView copyText, View divider, final String text, final PopupWindow window) {
        setFirstOption(copyText, divider, "保存", v -> {
            saveMedia(text);
            window.dismiss();
        });
    }

    /**
     * Menu option (type 4, video messages only: the cast fails otherwise): the first button reads
     * 保存, closes the menu, then downloads the video under a name made unique by the time, e.g.
     * qf_im_video_1700000000000.
     */
    private void setSaveVideoOption(TextView copyText, View divider, final QfMessage message, final int position, final PopupWindow window) {
        setFirstOption(copyText, divider, "保存", v -> {
            window.dismiss();
            QfVideoMessageContent videoContent = (QfVideoMessageContent) message.getContentObject();
            String url = videoContent.getUrl();
            // currentTimeMillis makes each save a new file name, so downloadVideo's already-exists
            // check does not match an earlier save of the same video.
            String fileName = "qf_im_video_" + System.currentTimeMillis();
            downloadVideo(url, fileName, position);
        });
    }

    /**
     * Menu option: recall is offered only for direct == 1 (the user's own message, as in
     * bindRecallHolder). Conversation type 1 is a private chat; any other type is recalled as a
     * group message. Then the menu closes.
     */
    private void setRecallOption(View menuView, final QfMessage message, final PopupWindow window) {
        View recallDivider = menuView.findViewById(R.id.divier_recall);
        TextView recallText = menuView.findViewById(R.id.tv_recall);
        if (message.getDirect() == 1) {
            recallDivider.setVisibility(View.VISIBLE);
            recallText.setVisibility(View.VISIBLE);
            recallText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (accessConversation(ChatActivityAdapter.this).getType() == 1) {
                        AccountManager.INSTANCE.recallPrivateMessage(message);
                    } else {
                        AccountManager.INSTANCE.recallGroupMessage(message);
                    }
                    window.dismiss();
                }
            });
        } else {
            recallDivider.setVisibility(View.GONE);
            recallText.setVisibility(View.GONE);
        }
    }

    /**
     * Menu option: delete removes the message by its position from the conversation's own list
     * (so both lists must share one order) and hands it to the message cache, then asks for a
     * refresh (what 0) before a scroll (what 2) to the last index counted after the removal, and
     * closes the menu.
     */
    private void setDeleteOption(TextView deleteText, final QfMessage message, final int position, final PopupWindow window) {
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (message != null) {
                        accessConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        ImMessageCache.INSTANCE.cacheMessage(message);
                    }
                    uiHandler.sendEmptyMessage(0);
                    Message msg2 = uiHandler.obtainMessage(2);
                    msg2.arg1 = getItemCount() - 1;
                    uiHandler.sendMessage(msg2);
                    window.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Shows the send time above the first row and above any row not within TimeUtil's interval of
     * the row before it, otherwise hides it; both branches set visibility because rows are
     * recycled.
     */
    public final void bindTimestamp(TextView view, int position) {
        final QfMessage msg = messages.get(position);
        long now = msg.getSend_time();
        if (position == 0) {
            view.setText(DateFormatter.formatTime(new Date(now)));
            view.setVisibility(View.VISIBLE);
        } else {
            QfMessage preMsg = messages.get(position - 1);
            if (preMsg != null && TimeUtil.isWithinInterval(now, preMsg.getSend_time())) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(DateFormatter.formatTime(new Date(now)));
                view.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * 撤回消息展示
     */
    public final void bindRecallHolder(final RecyclerView.ViewHolder holder, int position, final QfMessage msg) {
        // Binds a recall row (view type 40): the user's own recall shows the send_recall string,
        // someone else's shows the message content.
        RecallViewHolder recallHolder = (RecallViewHolder) holder;
        {
            bindTimestamp(recallHolder.timeText, position);
            if (msg.getDirect() == 1) {
                recallHolder.recallText.setText(appContext.getString(R.string.send_recall));
            } else {
                String text = msg.getContent();
                recallHolder.recallText.setText(text);
            }
        }
    }

    // 重发消息警告弹窗
    public final void showResendDialog(QfMessage message, int position) {
        // Resend prompt 重发该消息？ (resend this message?) on the shared confirmDialog; its confirm
        // button calls sendMessage with this message and position.
        if (confirmDialog == null) {
            // Created with appContext, which holds the latest adapter's activity.
            confirmDialog = new Custom2btnDialog(appContext);
        }
        confirmDialog.showInfo("重发该消息？", "重发", "取消");
        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accessConfirmDialog(ChatActivityAdapter.this).dismiss();
                sendMessage(message, position);
            }
        });
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accessConfirmDialog(ChatActivityAdapter.this).dismiss();
            }
        });
    }

    // 群公告
    public final void bindGroupNoticeHolder(final RecyclerView.ViewHolder holder, int position, final QfMessage msg) {
        // Binds a hint row (view type 27): sys_msg can replace the text and add an icon, and
        // redirct entries become links.
        try {
            GroupNoticeViewHolder2 noticeHolder = (GroupNoticeViewHolder2) holder;
            bindTimestamp(noticeHolder.timestampText, position);
            String text = msg.getContent();
            int type = 0;
            if (msg.containsKey("sys_msg")) {
                // type is read before text, so a sys_msg with a type but no text keeps the type
                // and shows the message content.
                try {
                    JSONObject jsonObject = msg.getJsonObjectExt("sys_msg");
                    type = jsonObject.getInt("type");
                    text = jsonObject.getString("text");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Type 0 clears any icon left on the recycled view; 1 puts the red packet icon on the
            // left with 14px padding; other types leave the view's icons as they were.
            if (type == 0) {
                noticeHolder.noticeText.setCompoundDrawables(null, null, null, null);
            } else if (type == 1) {
                Drawable drawable = appContext.getResources().getDrawable(R.mipmap.icon_chat_red_packet);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                noticeHolder.noticeText.setCompoundDrawables(drawable, null, null, null);
                noticeHolder.noticeText.setCompoundDrawablePadding(14);
            }
            // Emoji codes become images first; each redirct entry's name and URL are then passed
            // to ContentSpanUtil.addLinkSpan on the same builder.
            SpannableStringBuilder sStr = SmileUtils.getSmiledText(appContext, text, noticeHolder.noticeText, R.color.color_15bfff);
            JSONArray jsonArray = null;
            if (msg.containsKey("redirct")) {
                try {
                    jsonArray = msg.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (jsonArray != null) {
                List<ChatAdminDirectEntity> list = JSON.parseArray(jsonArray.toString(), ChatAdminDirectEntity.class);
                for (ChatAdminDirectEntity entity : list) {
                    ContentSpanUtil.addLinkSpan(appContext, noticeHolder.noticeText, sStr, entity.getRedirect_name(), entity.getRedirct_url(), R.color.color_15bfff);

                }
            }
            noticeHolder.noticeText.setText(sStr);
        } catch (Exception e) {
        }
    }


    //根据发送时间排序
    public void sortMessages(List<QfMessage> messages) {
        // Ascending by send time, oldest first. Collections.sort is stable, so messages with equal
        // times keep their order, and comparing rather than subtracting the long times cannot
        // overflow an int.
        Collections.sort(messages, new Comparator<QfMessage>() {
            @Override
            public int compare(QfMessage arg0, QfMessage arg1) {
                if (arg0.getSend_time() > arg1.getSend_time()) {
                    return 1;
                } else if (arg0.getSend_time() == arg1.getSend_time()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 红包得消息类型
     */
    public final void bindRedPacketReceived(final RecyclerView.ViewHolder holder, int position, final QfMessage msg) {
        // Binds a received red packet (view type 25): header, greeting text and state.
        try {
            RedPacketReceivedViewHolder receivedPacketHolder = (RedPacketReceivedViewHolder) holder;
            bindTimestamp(receivedPacketHolder.timestampText, position);
            bindAvatar(msg, receivedPacketHolder.userHeadView);
            bindNickname(msg, receivedPacketHolder.receiveNameText);
            com.alibaba.fastjson.JSONObject jsonObject = msg.getFastJsonObjectExt("red_packet");
            String text = jsonObject.getString("red_packet_msg");
            int status = 0;
            // A missing status counts as 0, which bindRedPacketState shows as 查看红包 (view red
            // packet).
            if (jsonObject.containsKey("red_packet_status")) {
                status = jsonObject.getIntValue("red_packet_status");
            }

            receivedPacketHolder.messageText.setText(text);
            bindRedPacketState(receivedPacketHolder.statusText, receivedPacketHolder.packetRow, status, msg, position);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a red packet's state on a received or sent packet: the status words and the packet
     * tint (faded once taken, used up or expired). The tint is set in every case because the view
     * is recycled. A tap syncs the packet; a long press opens the menu with type 5 (no copy).
     */
    private void bindRedPacketState(TextView statusText, View packetView, int status, final QfMessage msg, int position) {
        switch (status) {
            case 2:
                statusText.setText("已领取");
                packetView.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                break;
            case 3:
                statusText.setText("红包已领完");
                packetView.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                break;
            case 4:
                statusText.setText("红包已失效");
                packetView.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                break;
            default:
                statusText.setText("查看红包");
                packetView.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                break;
        }
        packetView.setOnClickListener(v -> {
            syncRedPacket(msg);
        });
        setMenuOnLongClick(packetView, packetView, null, 5, position);
    }

    /**
     * Asks the expression service to collect item; only success is reported, as 收藏成功 (collected).
     */
    public final void collectBigSmile(final String item) {
        net.ApiClient.getInstance().create(ExpressionService.class).collectExpression(item).enqueue(new HttpCallback<BaseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<EveryBigSmileExpression>> call, Throwable e, int type) {

            }

            @Override
            public void onSuc(BaseEntity<EveryBigSmileExpression> result) {
                Toast.makeText(getAppContext(), "收藏成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<EveryBigSmileExpression> r, int code) {

            }
        });
    }

    /**
     * 绑定红包得视图层级
     */
    public final void bindRedPacketSent(final RecyclerView.ViewHolder holder, int position, final QfMessage msg) {
        // Binds a sent red packet (view type 26): time, own avatar, spinner, greeting and state.
        try {
            String text = "";
            SentPacketViewHolder sentPacketHolder = (SentPacketViewHolder) holder;
            bindTimestamp(sentPacketHolder.timeText, position);
            loadAvatar(sentPacketHolder.avatar);
            showSendProgress(position, sentPacketHolder.sendingProgress, sentPacketHolder.statusIcon);
            int redPacketStatus = 0;
            try {

                JSONObject jsonObject = null;
                if (msg.containsKey("red_packet")) {
                    jsonObject = msg.getJsonObjectExt("red_packet");
                }
                if (jsonObject.has("red_packet_msg")) {
                    text = jsonObject.getString("red_packet_msg");
                }
                if (jsonObject.has("red_packet_status")) {
                    // A missing status stays 0.
                    redPacketStatus = jsonObject.getInt("red_packet_status");
                }
                LogUtil.debug("绑定红包状态 -->" + jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sentPacketHolder.msgText.setText(text);
            bindRedPacketState(sentPacketHolder.statusText, sentPacketHolder.packetBackground, redPacketStatus, msg, position);


        } catch (Exception e) {
        }


    }

    /**
     * Saves a picture through FileSaveHelper; errors show the helper's message and success shows
     * 保存成功, both as long toasts.
     */
    public final void saveMedia(String url) {
        FileSaveHelper.saveFile(url, new FileSaveHelper.SaveCallback() {
            @Override
            public void onError(String msg) {
                Toast.makeText(getAppContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String s) {
                Toast.makeText(getAppContext(), "保存成功", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The message at this position is passed to whichever bind method matches the holder, so
        // item positions and messages must stay in step.
        QfMessage message = messages.get(position);
        // Meet tip rows (view type 41) get a fixed safety warning: gray text, with the part about
        // the safety of money in red (#FF3939), warning that an offer of big money through
        // gambling or coin trading is fraud.
        if (holder instanceof TipsView){
            TipsView viewHolder = (TipsView) holder;

            Spanned spanned = Html.fromHtml("<font color='#666666'>在交友过程中，需注意</font><font color='#FF3939'>资金财产安全</font><font color='#666666'>。若对方引导你参与网络设置、赌博、炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
            viewHolder.tipsText.setText(spanned);
        }
        // At most one branch runs per holder class; received kinds are also passed to
        // markMessageRead each time they are bound.
        if (holder instanceof SentTextViewHolder) {
            bindSentText(holder, position, message);
        } else if (holder instanceof ReceivedTextViewHolder) {
            bindReceivedText(holder, position, message);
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
            bindVideo(holder, position, message);
        } else if (holder instanceof LocationCardViewHolder) {
            bindSendLocation(holder, position, message);
        } else if (holder instanceof ReceiveLocationViewHolder) {
            bindReceiveLocation(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof RecallViewHolder) {
            bindRecallHolder(holder, position, message);
        } else if (holder instanceof RedPacketReceivedViewHolder) {
            bindRedPacketReceived(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentPacketViewHolder) {
            bindRedPacketSent(holder, position, message);
        } else if (holder instanceof SayHiReceivedViewHolder) {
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
        } else if (holder instanceof ReceivedShareViewHolder) {
            bindReceivedChatShare(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentChatShareViewHolder) {
            bindSentChatShare(holder, position, message);
        } else if (holder instanceof ReceivedChatShareUserViewHolder) {
            bindReceivedShare(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentShareUserViewHolder) {
            bindSentShare(holder, position, message);
        } else if (holder instanceof ClassifyViewHolder) {
            bindClassifyMessage(holder, position, message);
        } else if (holder instanceof ReceivedClassifyViewHolder) {
            bindReceivedClassify(holder, position, message);
            markMessageRead(message);
        } else if (holder instanceof SentClassifyViewHolder) {
            bindReceivedItem(holder, position, message);
        } else if (holder instanceof TemplateViewHolder) {
            bindTemplate(holder, position, message);
        } else if (holder instanceof MixedTopViewHolder) {
            bindMixedTopMessage(holder, position, message);
        } else if (holder instanceof KeywordReplyViewHolder) {
            bindKeywordReply(holder, position, message);
        }
    }

    /**
     * ViewHolder的多态实现
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the holder for each view type getItemViewType produces, inflating with
        // attachToRoot false because RecyclerView attaches rows itself; 0 and 35 share the
        // received-text layout and 3 and 36 the received-picture layout.
        switch (viewType) {
            // 接收的文本
            case 0:
            case 35:
                return new ChatActivityAdapter.ReceivedTextViewHolder(
                        inflater.inflate(R.layout.row_received_message
                                , parent, false));
            // 发送的文本
            case 1:
                return new ChatActivityAdapter.SentTextViewHolder(
                        inflater.inflate(R.layout.row_sent_message
                                , parent, false));
            // 发送的图片
            case 2:
                return new ChatActivityAdapter.ImageViewHolder(
                        inflater.inflate(R.layout.row_sent_picture
                                , parent, false));
            // 接受的图片
            case ITEM_TYPE_3:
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
                return new SayHiReceivedViewHolder(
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
                return new GroupNoticeViewHolder2(
                        inflater.inflate(R.layout.row_hint_red_packet
                                , parent, false));
            //消息分享卡片
            case ITEM_TYPE_28:
                return new ChatActivityAdapter.ReceivedShareViewHolder(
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
                return new ChatActivityAdapter.SentShareUserViewHolder(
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
            case 41:
                return new ChatActivityAdapter.TipsView(
                        inflater.inflate(R.layout.row_meet_tips
                                , parent, false));
        }
        return null;
    }

    /**
     * Holder for the meet tip row (view type 41); tipsText and tv_tips1 are the same view.
     */
    public static class TipsView extends BaseView{
        public TextView tv_tips1;

        public TextView tipsText;
        public TipsView(@NonNull View v) {
            super(v);
            tipsText = v.findViewById(R.id.tv_tips1);
            tv_tips1 = v.findViewById(R.id.tv_tips1);
        }
    }

    /**
     * Holder for view type 30 (row_received_chat_share_user).
     */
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
     * Shows the user's own avatar and makes a tap open the user's own home page.
     */
    public final void loadAvatar(ImageView imageView) {
        ImageLoadUtil.INSTANCE.displayAvatar(imageView, Uri.parse("" + avatarUrl));
        openOwnHomeOnClick(imageView);
    }

    /**
     * A tap on the view opens the logged-in user's own home page (started from the app context,
     * uid as a String).
     */
    private void openOwnHomeOnClick(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                getAppContext().startActivity(intent);
            }
        });
    }

    /**
     * A long press on clickView opens the message menu anchored on anchorView with the given text,
     * menu type and position; returning true consumes the press, so no click follows it.
     */
    private void setMenuOnLongClick(View clickView, final View anchorView, final String text, final int type, final int position) {
        clickView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                accessShowMessageMenu(ChatActivityAdapter.this, anchorView, text, type, position);
                return true;
            }
        });
    }

    /**
     * Binds a received share card (view type 28) with the sender's header and a type-2 long-press
     * menu.
     */
    public final void bindReceivedChatShare(RecyclerView.ViewHolder hh, int position, QfMessage message) {
        try {
            ChatActivityAdapter.ReceivedShareViewHolder holder = (ChatActivityAdapter.ReceivedShareViewHolder) hh;
            bindTimestamp(holder.timeText, position);
            bindAvatar(message, holder.avatar);
            bindNickname(message, holder.receiveName);
            try {
                bindShareInfo(message, holder.shareTitle, holder.shareContent, holder.shareImage, holder.pictureLayout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setMenuOnLongClick(holder.pictureLayout, holder.pictureLayout, null, 2, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a sent share card (view type 29) with read labels, send status and a type-2 long-press
     * menu.
     */
    public final void bindSentChatShare(RecyclerView.ViewHolder hh, int position, QfMessage message) {
        try {
            ChatActivityAdapter.SentChatShareViewHolder holder = (ChatActivityAdapter.SentChatShareViewHolder) hh;
            bindTimestamp(holder.timeText, position);

            // bindAvatar sets the picture and its long press; openOwnHomeOnClick below then
            // replaces bindAvatar's tap, so the avatar opens the user's own home.
            bindAvatar(message, holder.avatar);
            updateSendStatus(holder.ackText, holder.deliveredText, message);
            showSendProgress(position, holder.sendingProgress, holder.statusIcon);
            try {
                bindShareInfo(message, holder.shareTitle, holder.shareContent, holder.shareImage, holder.pictureLayout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            openOwnHomeOnClick(holder.avatar);
            setMenuOnLongClick(holder.pictureLayout, holder.pictureLayout, null, 2, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a share card from the message's shareInfo JSON, for the received and the sent card.
     * Without shareInfo (or when it reads as null) the views keep what the recycled holder last
     * showed. A missing key reads as ""; an empty content shows 点击查看详情, an empty image URL
     * the launcher icon, and a tap opens shareDirect when present, else shareURL.
     */
    private void bindShareInfo(QfMessage message, TextView titleView, TextView contentView, ImageView imageView, View cardView) throws JSONException {
        JSONObject jsonObjExt = null;
        if (message.containsKey("shareInfo")) {
            jsonObjExt = message.getJsonObjectExt("shareInfo");
        }
        if (null == jsonObjExt) {
            return;
        }
        String shareTitle = jsonObjExt.has("shareTitle") ? jsonObjExt.getString("shareTitle") : "";
        String shareContent = jsonObjExt.has("shareContent") ? jsonObjExt.getString("shareContent") : "";
        String shareImageURL = jsonObjExt.has("shareImageURL") ? jsonObjExt.getString("shareImageURL") : "";
        String shareDirect = jsonObjExt.has("shareDirect") ? jsonObjExt.getString("shareDirect") : "";
        String shareURL = jsonObjExt.has("shareURL") ? jsonObjExt.getString("shareURL") : "";
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "点击查看详情";
        }
        titleView.setText(shareTitle);
        contentView.setText(shareContent);
        if (!TextUtils.isEmpty(shareImageURL)) {
            ImageLoader.INSTANCE.loadUrlWithOptions(
                    imageView,
                    shareImageURL,
                    image2.ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build()
            );
        } else {
            ImageLoader.INSTANCE.loadResIdWithOptions(
                    imageView,
                    R.mipmap.ic_launcher,
                    image2.ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build()
            );
        }
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareDirect wins over shareURL at tap time; with both empty, openUrl receives
                // "".
                AppLinkRouter.openUrl(getAppContext(), TextUtils.isEmpty(shareDirect) ? shareURL : shareDirect, false);
            }
        });
    }

    /**
     * Binds a received user card (view type 30); without a shareInfo ext only the header and long
     * press are bound.
     */
    public final void bindReceivedShare(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        try {
            ReceivedChatShareUserViewHolder shareViewHolder = (ReceivedChatShareUserViewHolder) viewHolder;
            bindTime(shareViewHolder.timestamp, position);
            bindAvatar(qfMessage, shareViewHolder.userHead);
            bindNickname(qfMessage, shareViewHolder.receiveName);
            try {
                if (qfMessage.containsKey("shareInfo")) {
                    JSONObject jsonObjectExt = qfMessage.getJsonObjectExt("shareInfo");
                    if (jsonObjectExt != null) {
                        bindUserCard(jsonObjectExt, shareViewHolder.msg, shareViewHolder.userName, shareViewHolder.shareAvatar, shareViewHolder.pictureLayout);
                    }
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            setMenuOnLongClick(shareViewHolder.pictureLayout, shareViewHolder.pictureLayout, null, 2, position);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Binds a sent user card (view type 31) with own avatar and send status.
     */
    public final void bindSentShare(final RecyclerView.ViewHolder viewHolder, final int position, QfMessage qfMessage) {
        try {
            SentShareUserViewHolder sentShareViewHolder = (SentShareUserViewHolder) viewHolder;
            bindTime(sentShareViewHolder.timeText, position);
            loadAvatar(sentShareViewHolder.avatar);
            showSendProgress(position, sentShareViewHolder.sendingProgress, sentShareViewHolder.statusIcon);
            try {
                if (qfMessage.containsKey("shareInfo")) {
                    bindUserCard(qfMessage.getJsonObjectExt("shareInfo"), sentShareViewHolder.messageText, sentShareViewHolder.userName, sentShareViewHolder.userAvatar, sentShareViewHolder.pictureRow);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            setMenuOnLongClick(sentShareViewHolder.pictureRow, sentShareViewHolder.pictureRow, null, 2, position);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Fills a business card from its shareInfo JSON, for the received and the sent card: the kind
     * (a missing is_user counts as 1, a personal card), the name, the picture (the launcher icon
     * without a URL) and a tap that opens shareDirect ("" when absent).
     */
    private void bindUserCard(JSONObject jsonObjectExt, TextView kindView, TextView nameView, ImageView pictureView, View cardView) throws JSONException {
        String shareDirect = "";
        String shareTitle = jsonObjectExt.has("shareTitle") ? jsonObjectExt.getString("shareTitle") : "";
        String shareImageUrl = jsonObjectExt.has("shareImageURL") ? jsonObjectExt.getString("shareImageURL") : "";
        if ((jsonObjectExt.has("is_user") ? jsonObjectExt.getInt("is_user") : 1) == 1) {
            kindView.setText("个人名片");
        } else {
            kindView.setText("企业名片");
        }
        if (jsonObjectExt.has("shareDirect")) {
            shareDirect = jsonObjectExt.getString("shareDirect");
        }
        nameView.setText(shareTitle);
        if (!TextUtils.isEmpty(shareImageUrl)) {
            ImageLoader.INSTANCE.loadUrlWithOptions(pictureView, shareImageUrl, ImageOptions.Companion.centerCropBuilder().placeholderRes(com.ixtavik.forum.R.color.color_c3c3c3).errorRes(com.ixtavik.forum.R.color.color_c3c3c3).build());
        } else {
            ImageLoader.INSTANCE.loadResIdWithOptions(pictureView, com.ixtavik.forum.R.mipmap.ic_launcher, ImageOptions.Companion.centerCropBuilder().placeholderRes(com.ixtavik.forum.R.color.color_c3c3c3).errorRes(com.ixtavik.forum.R.color.color_c3c3c3).build());
        }
        String directUrl = shareDirect;
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLinkRouter.openUrl(ChatActivityAdapter.getAppContext(), directUrl, false);
            }
        });
    }

    /**
     * Binds a pushed template row (view type 37) from showData: title, date, an optional settings
     * list, optional content and an optional detail link.
     */
    public final void bindTemplate(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        bindTime(templateViewHolder.tv_timestamp, position);
        final ServicePushTemplateEntity servicePushTemplateEntity = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushTemplateEntity.class);
        templateViewHolder.tv_title.setText(servicePushTemplateEntity.getTitle());
        templateViewHolder.tv_date.setText(servicePushTemplateEntity.getDate());
        // A null or empty settings list hides the nested list.
        if (servicePushTemplateEntity.getSetting() == null || servicePushTemplateEntity.getSetting().size() <= 0) {
            templateViewHolder.recyclerView.setVisibility(View.GONE);
        } else {
            templateViewHolder.recyclerView.setVisibility(View.VISIBLE);
            templateViewHolder.getTemplateAdapter().setData(servicePushTemplateEntity.getSetting());
        }
        if (!TextUtils.isEmpty(servicePushTemplateEntity.getContent())) {
            templateViewHolder.tv_content.setVisibility(View.VISIBLE);
            templateViewHolder.tv_content.setText(servicePushTemplateEntity.getContent());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) templateViewHolder.tv_content.getLayoutParams();
            // The content sits flush at the top when the list is hidden; below a shown list it
            // gets the template_content_margin_top gap.
            if (templateViewHolder.recyclerView.getVisibility() == View.GONE) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = DisplayUtils.dpToPx(appContext, ResourceUtils.getDimen(com.ixtavik.forum.R.dimen.template_content_margin_top));
            }
        } else {
            templateViewHolder.tv_content.setVisibility(View.GONE);
        }
        // With a URL the detail row and divider show and a tap anywhere on the row opens it.
        if (!TextUtils.isEmpty(servicePushTemplateEntity.getUrl())) {
            templateViewHolder.rl_detail.setVisibility(View.VISIBLE);
            templateViewHolder.line.setVisibility(View.VISIBLE);
            templateViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppLinkRouter.openUrl(ChatActivityAdapter.getAppContext(), servicePushTemplateEntity.getUrl(), false);
                }
            });
        } else {
            templateViewHolder.rl_detail.setVisibility(View.GONE);
            templateViewHolder.line.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a received text (view type 0) or a pushed text (view type 35).
     */
    public final void bindReceivedText(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        ReceivedTextViewHolder receivedTextViewHolder;
        try {
            receivedTextViewHolder = (ReceivedTextViewHolder) viewHolder;
            bindTime(receivedTextViewHolder.timeText, position);
            bindAvatar(qfMessage, receivedTextViewHolder.avatar);
            bindNickname(qfMessage, receivedTextViewHolder.receiverName);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String str = "";
            // View type 0 reads the text content object; 35 reads showData's content.
            if (getItemViewType(position) == 0) {
                if (qfMessage.getContentObject() instanceof QfTextMessageContent) {
                    str = ((QfTextMessageContent) qfMessage.getContentObject()).getMessageText();
                }
            } else {
                ServicePushTextEntity servicePushTextEntity = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushTextEntity.class);

                str = servicePushTextEntity.getContent();
            }
            // Limited messages show their limitedStr ext, or 暂不支持此类型消息 (this message type is not
            // supported yet) when it is empty.
            if (LimitedMessageChecker.isLimitedMessage(qfMessage)) {
                String stringExt = qfMessage.getStringExt("limitedStr");
                if (TextUtils.isEmpty(stringExt)) {
                    stringExt = "暂不支持此类型消息";
                }
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, stringExt);
            } else {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str, receivedTextViewHolder.contentText, com.ixtavik.forum.R.color.color_15bfff);
            }
            JSONArray jSONArray = null;
            try {
                // redirct entries become link spans in the text; failures here are printed and the
                // text is shown without them.
                jSONArray = qfMessage.getJsonArrayExt("redirct");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                if (jSONArray != null) {
                    for (ChatAdminDirectEntity chatAdminDirectEntity : JSON.parseArray(jSONArray.toString(), ChatAdminDirectEntity.class)) {
                        ContentSpanUtil.addLinkSpan(appContext, receivedTextViewHolder.contentText, spannableStringBuilder, chatAdminDirectEntity.getRedirect_name(), chatAdminDirectEntity.getRedirct_url(), com.ixtavik.forum.R.color.color_15bfff);
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            receivedTextViewHolder.contentText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            // Received texts get a free-copy menu without recall.
            showMessagePopup(qfMessage, receivedTextViewHolder.contentText, position, false);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Binds a sent text row (view type 1).
     */
    public final void bindSentText(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        try {
            SentTextViewHolder sentTextViewHolder = (SentTextViewHolder) viewHolder;
            bindTime(sentTextViewHolder.timeText, position);
            loadAvatar(sentTextViewHolder.avatar);
            updateSendStatus(sentTextViewHolder.ackText, sentTextViewHolder.deliveredText, qfMessage);
            showSendProgress(position, sentTextViewHolder.sendingProgress, sentTextViewHolder.statusIcon);
            // The content must be a QfTextMessageContent; otherwise the cast throws and the catch
            // leaves the row unbound.
            String messageText = ((QfTextMessageContent) qfMessage.getContentObject()).getMessageText();
            SpannableStringBuilder spannableStringBuilder;
            // File, map, picture, voice and video texts are shown with a replacement notice
            String markerReplaced = replaceChatMarker(messageText);
            if (markerReplaced != null) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, markerReplaced);
            } else if (LimitedMessageChecker.isLimitedMessage(qfMessage)) {
                String stringExt = qfMessage.getStringExt("limitedStr");
                String str = TextUtils.isEmpty(stringExt) ? "暂不支持此类型消息" : stringExt;
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str);
            } else {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText, sentTextViewHolder.contentText, com.ixtavik.forum.R.color.color_b0edff);
            }
            sentTextViewHolder.contentText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            // Sent texts offer recall in the free-copy menu.
            showMessagePopup(qfMessage, sentTextViewHolder.contentText, position, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * For a sent text that matches one of the file, map, picture, voice or video markers (tried in
     * that order), returns the text with that literal marker replaced by the error notice; null
     * when none matches.
     */
    private String replaceChatMarker(String messageText) {
        int[] markers = {com.ixtavik.forum.R.string.chat_file, com.ixtavik.forum.R.string.chat_map,
                com.ixtavik.forum.R.string.chat_picture, com.ixtavik.forum.R.string.chat_voice,
                com.ixtavik.forum.R.string.chat_video};
        for (int marker : markers) {
            // matches treats the marker as a regular expression over the whole text, while replace
            // swaps the marker as a plain string.
            if (messageText.matches(appContext.getResources().getString(marker))) {
                return messageText.replace(appContext.getResources().getString(marker),
                        appContext.getResources().getString(com.ixtavik.forum.R.string.replace_chat_error));
            }
        }
        return null;
    }

    /**
     * Alias of bindTimestamp.
     */
    public final void bindTime(TextView textView, int position) {
        bindTimestamp(textView, position);
    }

    /**
     * For one's own message in a chat of type 1 the adapter's avatarUrl wins when it is set;
     * otherwise the sender's from_avatar ext is shown, and the "" prefix turns a null into the
     * string "null" rather than passing null to Uri.parse.
     */
    public final void bindAvatar(final QfMessage qfMessage, ImageView imageView) {
        final String stringExt = qfMessage.getStringExt("from_avatar");
        if (!TextUtils.isEmpty(avatarUrl) && qfMessage.getChat_type() == 1 && qfMessage.getDirect() == 1) {
            ImageLoadUtil.INSTANCE.display(imageView, Uri.parse("" + avatarUrl));
        } else {
            ImageLoadUtil.INSTANCE.display(imageView, Uri.parse("" + stringExt));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A negative serviceId (an ordinary chat) opens the sender's home page by
                // from_uid; otherwise the service's detail page opens.
                if (ChatActivityAdapter.getServiceId(ChatActivityAdapter.this) < 0) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", qfMessage.getStringExt("from_uid"));
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                    return;
                }
                Intent serviceIntent = new Intent(ChatActivityAdapter.getAppContext(), ServiceDetailActivity.class);
                serviceIntent.putExtra("service_id", ChatActivityAdapter.getServiceId(ChatActivityAdapter.this));
                ChatActivityAdapter.getAppContext().startActivity(serviceIntent);
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only outside private chats does the long press hand the sender's uid and
                // nickname to the page's listener; the press is consumed either way.
                if (qfMessage.getChat_type() != 1) {
                    String stringExt2 = qfMessage.getStringExt("from_nickname");
                    String stringExt3 = qfMessage.getStringExt("from_uid");
                    if (accessLinkClickListener(ChatActivityAdapter.this) != null) {
                        accessLinkClickListener(ChatActivityAdapter.this).onMessageAction(stringExt3, stringExt2);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Binds a received video row (view type 9): the long press opens the type-4 menu (save video);
     * a tap marks the message read and plays the remote URL.
     */
    public final void bindVideo(RecyclerView.ViewHolder viewHolder, int position, final QfMessage qfMessage) {
        final ReceivedVideoViewHolder receivedVideoViewHolder = (ReceivedVideoViewHolder) viewHolder;
        bindTime(receivedVideoViewHolder.timestamp, position);
        bindAvatar(qfMessage, receivedVideoViewHolder.sdv_head);
        bindNickname(qfMessage, receivedVideoViewHolder.tv_receive_name);
        setMenuOnLongClick(receivedVideoViewHolder.sdv_cover, receivedVideoViewHolder.iv_img_msg, null, 4, position);
        final QfVideoMessageContent qfVideoMessageContent = (QfVideoMessageContent) qfMessage.getContentObject();
        qfVideoMessageContent.getLocal_path();
        qfVideoMessageContent.getLocal_cover();
        final String url = qfVideoMessageContent.getUrl();
        final String cover = qfVideoMessageContent.getCover();
        float length = qfVideoMessageContent.getLength();
        long size = qfVideoMessageContent.getSize();
        if (length > 0.0f) {
            String formatDuration = TimeUtil.formatDuration((int) length);
            receivedVideoViewHolder.tv_video_size.setText("" + formatDuration);
        }
        if (size > 0) {
            String formatSize = FileSizeUtils.formatSize(size);
            receivedVideoViewHolder.tv_recv_video_flag.setText(formatSize);
        }
        receivedVideoViewHolder.iv_img_msg.setVisibility(View.GONE);
        receivedVideoViewHolder.sdv_cover.setVisibility(View.VISIBLE);
        // The remote cover is used; received rows do not read local files.
        Uri parse = Uri.parse(cover);
        ImageLoader.INSTANCE.loadUriWithOptions(receivedVideoViewHolder.sdv_cover, parse, ImageOptions.Companion.placeholderDrawableBuilder(placeholderDrawable).errorDrawable(placeholderDrawable).roundCorner(3).build());
        receivedVideoViewHolder.sdv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(accessActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                intent.putExtra("video_path", url);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", cover);
                intent.putExtra("width", qfVideoMessageContent.getWidth());
                intent.putExtra("height", qfVideoMessageContent.getHeight());
                intent.putExtra("no_loop", false);
                markMessageRead(qfMessage);
                accessActivity(ChatActivityAdapter.this).startActivity(intent);
            }
        });
    }

    /**
     * Holder for view types 0 and 35 (row_received_message).
     */
    public static class ReceivedTextViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView contentText;
        public TextView receiverName;
        public RelativeLayout messageRow;
        public TextView timeText;
        public LinearLayout messageLayout;

        public ReceivedTextViewHolder(View view) {
            super(view);
            this.timeText = view.findViewById(com.ixtavik.forum.R.id.timestamp);
            this.avatar = (ImageView) view.findViewById(com.ixtavik.forum.R.id.iv_userhead);
            this.receiverName = view.findViewById(com.ixtavik.forum.R.id.tv_receive_name);
            this.contentText = view.findViewById(com.ixtavik.forum.R.id.tv_chatcontent);
            this.messageRow = view.findViewById(com.ixtavik.forum.R.id.row_recv_pic);
            this.messageLayout = view.findViewById(com.ixtavik.forum.R.id.ll_received_message);
        }
    }

    /**
     * Holder for view type 1 (row_sent_message).
     */
    public static class SentTextViewHolder extends RecyclerView.ViewHolder {
        public TextView ackText;
        public ImageView avatar;
        public TextView contentText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public ImageView statusIcon;
        public TextView timeText;

        public SentTextViewHolder(View view) {
            super(view);
            this.timeText = view.findViewById(com.ixtavik.forum.R.id.tv_time);
            this.avatar = (ImageView) view.findViewById(com.ixtavik.forum.R.id.sdv_head);
            this.contentText = view.findViewById(com.ixtavik.forum.R.id.tv_chatcontent);
            this.statusIcon = view.findViewById(com.ixtavik.forum.R.id.imv_send_fail);
            this.ackText = view.findViewById(com.ixtavik.forum.R.id.tv_ack);
            this.deliveredText = view.findViewById(com.ixtavik.forum.R.id.tv_delivered);
            this.sendingProgress = view.findViewById(com.ixtavik.forum.R.id.pb_sending);
        }
    }

    public static final int DEFAULT_COUNT = 3;

    /**
     * Holder for view type 7 (row_received_voice); also the value type of the voice holder maps.
     */
    public static class ItemVoice_ReceivedViewHolder extends RecyclerView.ViewHolder {
        public ItemVoice_ReceivedViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            tv_receive_name = view.findViewById(R.id.tv_receive_name);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            voiceLayout = view.findViewById(R.id.ll_voice);
            imageView = view.findViewById(R.id.iv_voice);
            tv_length = view.findViewById(R.id.tv_length);
            iv_unread_voice = view.findViewById(R.id.iv_unread_voice);
            pb_sending = view.findViewById(R.id.pb_sending);
        }

        public ProgressBar pb_sending;//接收等待进度条
        public TextView timestamp;//时间戳
        public TextView tv_receive_name;//接收到的语音用户名字
        public ImageView iv_userhead;//接收到的语音用户头像
        public RelativeLayout voiceLayout;//语音布局
        public ImageView imageView;//语音图标
        public TextView tv_length;//语音长度
        public ImageView iv_unread_voice;//未读语音标记
    }

    /**
     * Holder for view type 6 (row_sent_voice); iv_send_voice_flag is the msg_status failure icon.
     */
    public static class SentVoiceViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_send_voice_flag;
        public TextView timestamp;
        public ImageView iv_userhead;
        public ProgressBar pb_sending;
        public RelativeLayout voiceLayout;
        public ImageView imageView;
        public TextView tv_length;
        public TextView tv_ack;
        public TextView tv_delivered;

        public SentVoiceViewHolder(View view) {
            super(view);
            iv_send_voice_flag = view.findViewById(R.id.msg_status);
            timestamp = view.findViewById(R.id.tv_time);
            pb_sending = view.findViewById(R.id.pb_sending);
            imageView = view.findViewById(R.id.iv_voice);
            tv_length = view.findViewById(R.id.tv_length);
            iv_userhead = view.findViewById(R.id.sdv_head);
            voiceLayout = view.findViewById(R.id.ll_voice);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
        }
    }

    /**
     * Holder for view type 8 (row_sent_video).
     */
    public static class SentVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView iv_img_msg;
        public TextView tv_send_video_flag;
        public TextView tv_video_size;
        public ImageView img_msg_send;
        public ImageView sdv_head;
        public ProgressBar pb_sending;
        public TextView percentage;
        public ImageView msg_status;
        public TextView tv_ack;
        public TextView tv_delivered;
        public ImageView sdv_cover;

        public SentVideoViewHolder(View view) {
            super(view);
            iv_img_msg = view.findViewById(R.id.chatting_content_iv);
            tv_send_video_flag = view.findViewById(R.id.chatting_size_iv);
            tv_video_size = view.findViewById(R.id.chatting_length_iv);
            img_msg_send = view.findViewById(R.id.chatting_status_btn);
            sdv_head = view.findViewById(R.id.sdv_head);
            timestamp = view.findViewById(R.id.tv_time);
            pb_sending = view.findViewById(R.id.progressBar);
            percentage = view.findViewById(R.id.percentage);
            msg_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
            sdv_cover = view.findViewById(R.id.sdv_cover);
        }
    }


    /**
     * Holder for view type 9 (row_received_video).
     */
    public static class ReceivedVideoViewHolder extends RecyclerView.ViewHolder {
        public ReceivedVideoViewHolder(View view) {
            super(view);
            tv_receive_name = view.findViewById(R.id.tv_receive_name);
            timestamp = view.findViewById(R.id.timestamp);
            sdv_head = view.findViewById(R.id.iv_userhead);
            iv_img_msg = view.findViewById(R.id.chatting_content_iv);
            tv_recv_video_flag = view.findViewById(R.id.chatting_size_iv);
            tv_video_size = view.findViewById(R.id.chatting_length_iv);
            img_msg_recv = view.findViewById(R.id.chatting_status_btn);
            sdv_cover = view.findViewById(R.id.sdv_cover);
        }

        public TextView tv_receive_name;//接收到的视频用户名字
        public TextView timestamp;//接收到的视频时间戳
        public ImageView sdv_head;//接收到的视频用户头像
        public ImageView iv_img_msg;//接收到的视频内容图
        public TextView tv_recv_video_flag;//接收到的视频大小
        public TextView tv_video_size;//接收到的视频时长
        public ImageView img_msg_recv;//接收到的视频状态按钮
        public ImageView sdv_cover;//接收到的视频封面
    }

    /**
     * Holder for view type 34 (raw_local_classify_info).
     */
    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public ClassifyViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            msg_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
            pb_sending = view.findViewById(R.id.pb_sending);
            iv_img_msg = view.findViewById(R.id.imageView);
            tv_class_msg = view.findViewById(R.id.tv_content);
            btn_send = view.findViewById(R.id.btn_send);
        }

        public TextView timestamp;//发送的分类信息时间戳
        public ImageView msg_status;//发送的分类信息已发送成功图标
        public TextView tv_delivered;//发送的分类信息已送达
        public TextView tv_ack;//发送的分类信息已阅读
        public ProgressBar pb_sending;//发送的分类信息正在发送
        public ImageView iv_img_msg;//分类图标
        public TextView tv_class_msg;//分类选择后的文字回应
        public Button btn_send;//发送的分类信息

    }

    /**
     * Holder for view type 21 (row_sent_cmd_greet).
     */
    public class SayHiSentViewHolder extends RecyclerView.ViewHolder {
        public SayHiSentViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            imageView = view.findViewById(R.id.iv_userhead);
            sdv_cover = view.findViewById(R.id.iv_send_Picture);
            tv_content = view.findViewById(R.id.tv_content);
            bt_view = view.findViewById(R.id.bt_view);
            percentage = view.findViewById(R.id.percentage);
            progressBar = view.findViewById(R.id.progressBar);
            ivStatus = view.findViewById(R.id.msg_status);
            tvAck = view.findViewById(R.id.tv_ack);
            tvDelivered = view.findViewById(R.id.tv_delivered);
            rl_sent_pic = view.findViewById(R.id.row_sent_pic);
        }

        public TextView timestamp;//sayhi聊天界面时间戳
        public ImageView imageView;//sayhi聊天界面头像
        public ImageView sdv_cover;//发送的图片
        public TextView tv_content;//sayhi聊天界面内容
        public VariableStateButton bt_view;//sayhi聊天界面按钮
        public ProgressBar progressBar;//sayhi聊天界面进度条
        public TextView percentage;//sayhi聊天界面进度显示百分之几
        public ImageView ivStatus;//送达，未送达，读没读
        public TextView tvDelivered;//送达
        public TextView tvAck;//已阅读
        public RelativeLayout rl_sent_pic;//sayhi行
    }

    /**
     * Holder for view type 20 (row_received_cmd_greet).
     */
    public class SayHiReceivedViewHolder extends RecyclerView.ViewHolder {
        public SayHiReceivedViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            imageView = view.findViewById(R.id.iv_userhead);
            iv_receive_picture = view.findViewById(R.id.iv_receive_Picture);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            bt_view = view.findViewById(R.id.bt_view);
            progressBar = view.findViewById(R.id.progressBar);
            percentage = view.findViewById(R.id.percentage);
            rl_recv_pic = view.findViewById(R.id.row_recv_pic);
        }

        public TextView timestamp;//sayhi聊天界面时间戳
        public ImageView imageView;//sayhi聊天界面头像
        public ImageView iv_receive_picture;//接收的图片
        public TextView tv_name;//sayhi聊天界面名字
        public TextView tv_content;//sayhi聊天界面内容
        public VariableStateButton bt_view;//sayhi聊天界面按钮
        public ProgressBar progressBar;//sayhi聊天界面进度条
        public TextView percentage;//sayhi聊天界面进度显示百分之几
        public RelativeLayout rl_recv_pic;//sayhi接收行
    }

    /**
     * Holder for view type 37; its nested list and TemplateItemAdapter are set up once per holder
     * and refilled for each template bound.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_timestamp;
        public TextView tv_title;
        public TextView tv_date;
        public RecyclerView recyclerView;
        public final TemplateItemAdapter templateAdapter;
        public TextView tv_content;
        public RelativeLayout rl_detail;
        public View line;

        public TemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_timestamp = itemView.findViewById(R.id.tv_timestamp);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_content = itemView.findViewById(R.id.tv_content);
            rl_detail = itemView.findViewById(R.id.rl_detail);
            line = itemView.findViewById(R.id.divider);
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(getAppContext()));
            // Nested scrolling is off, so the inner list does not take part in the chat list's
            // scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            templateAdapter = new TemplateItemAdapter(getAppContext());
            recyclerView.setAdapter(templateAdapter);
        }

        public TemplateItemAdapter getTemplateAdapter() {
            return templateAdapter;
        }
    }

    /**
     * Holder for view type 11 (row_received_file).
     */
    public static class ReceivedFileViewHolder extends RecyclerView.ViewHolder {
        public ReceivedFileViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            tv_receive_name = view.findViewById(R.id.tv_receive_name);
            sdv_head = view.findViewById(R.id.iv_userhead);
            fl_file = view.findViewById(R.id.ll_file_container);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            tv_file_size = view.findViewById(R.id.tv_file_size);
            tv_file_state = view.findViewById(R.id.tv_file_state);
            pb_sending = view.findViewById(R.id.pb_sending);
            sdv_gif = view.findViewById(R.id.sdv_gif);
        }

        public TextView timestamp;//接收到的文件自定义时间戳
        public TextView tv_receive_name;//接收时用户名
        public ImageView sdv_head;//接收时用户头像
        public LinearLayout fl_file;//接收到的文件容器
        public TextView tv_file_name;//接收到的文件文件名
        public TextView tv_file_size;//接收到的文件容量
        public TextView tv_file_state;//接收到的文件状态
        public ProgressBar pb_sending;//接收等待进度条
        public ImageView sdv_gif;//接收的自定义gif内容
    }

    /**
     * Holder for a sent file row. It holds a gif container (gif_fl) alongside the file container,
     * so binding must show one and hide the other.
     */
    // 语音/视频通话记录行（主叫、被叫）：四种行共用的视图
    public static class CallViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared by the four call-row holders for view types 12 to 15.
         */
        public TextView timestamp;
        public ImageView iv_userhead;
        public ImageView iv_call_icon;
        public TextView tv_chatcontent;

        public CallViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            iv_call_icon = view.findViewById(R.id.iv_call_icon);
            tv_chatcontent = view.findViewById(R.id.tv_chatcontent);
        }
    }

    // 语音/视频通话记录行（主叫）：另有发送状态
    public static class SentCallViewHolder extends CallViewHolder {
        /**
         * Sent call rows add the status icon and ack label.
         */
        public ImageView msg_status;
        public TextView tv_ack;

        public SentCallViewHolder(View view) {
            super(view);
            msg_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
        }
    }

    // 语音/视频通话记录行（主叫、被叫）
    public static class SentVoiceCallViewHolder extends SentCallViewHolder {
        /**
         * View type 12.
         */
        public SentVoiceCallViewHolder(View view) {
            super(view);
        }
    }

    // 语音/视频通话记录行（主叫、被叫）
    public static class ReceivedVoiceCallViewHolder extends CallViewHolder {
        /**
         * View type 13.
         */
        public ReceivedVoiceCallViewHolder(View view) {
            super(view);
        }
    }

    // 语音/视频通话记录行（主叫、被叫）
    public static class SentVideoCallViewHolder extends SentCallViewHolder {
        /**
         * View type 14.
         */
        public SentVideoCallViewHolder(View view) {
            super(view);
        }
    }

    // 语音/视频通话记录行（主叫、被叫）
    public static class ReceivedVideoCallViewHolder extends CallViewHolder {
        /**
         * View type 15.
         */
        public ReceivedVideoCallViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for view type 10 (row_sent_file).
     */
    public static class SentFileViewHolder extends RecyclerView.ViewHolder {
        public SentFileViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            sdv_head = view.findViewById(R.id.iv_userhead);
            fl_file = view.findViewById(R.id.ll_file_container);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            tv_file_size = view.findViewById(R.id.tv_file_size);
            tv_file_state = view.findViewById(R.id.tv_file_state);
            msg_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
            pb_sending = view.findViewById(R.id.pb_sending);
            percentage = view.findViewById(R.id.percentage);
            gif_fl = view.findViewById(R.id.fl_gif);
            sdv_gif = view.findViewById(R.id.sdv_gif);
        }

        public TextView timestamp;//发送到的文件自定义时间戳
        public ImageView msg_status;//发送的文件已发送成功图标
        public TextView tv_delivered;//发送的文件已送达
        public TextView tv_ack;//发送的文件已阅读
        public ProgressBar pb_sending;//发送等待进度条
        public ImageView sdv_gif;//发送的自定义gif内容
        public LinearLayout gif_fl;//发送的自定义gif容器
        public ImageView sdv_head;//发送时用户头像
        public LinearLayout fl_file;//发送的文件容器
        public TextView tv_file_name;//发送的文件文件名
        public TextView tv_file_size;//发送的文件容量
        public TextView tv_file_state;//发送的文件状态
        public TextView percentage;//正在发送的进度百分比
    }

    /**
     * Holder for view type 32 (row_send_classify_item).
     */
    public static class SentClassifyViewHolder extends RecyclerView.ViewHolder {
        public SentClassifyViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            tv_content_fl = view.findViewById(R.id.row_sent_classify);
            image = view.findViewById(R.id.sdv_classify);
            tv_content = view.findViewById(R.id.tv_content);
            iv_sent_picture_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
            pb_sending = view.findViewById(R.id.pb_sending);
        }

        public TextView timestamp;//发送的分类信息时间戳
        public ImageView iv_sent_picture_status;//发送的分类信息已发送成功图标
        public TextView tv_delivered;//发送的分类信息已送达
        public TextView tv_ack;//发送的分类信息已阅读
        public ProgressBar pb_sending;//发送等待进度条
        public ImageView iv_userhead;//发送的分类信息用户头像
        public LinearLayout tv_content_fl;//发送的分类信息行
        public ImageView image;//分类图标
        public TextView tv_content;//分类选择后的文字回应
    }

    /**
     * Holder for view type 18; all its views come from PairViewHolder.
     */
    public class ReceivedPairViewHolder extends PairViewHolder {
        public ReceivedPairViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The views a received and a sent pair row share (bindPairCard fills the card).
     */
    public class PairViewHolder extends RecyclerView.ViewHolder {
        public PairViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            iv_my_header = view.findViewById(R.id.smv_my_header);
            iv_he_header = view.findViewById(R.id.smv_he_header);
            tv_age = view.findViewById(R.id.tv_age);
            line = view.findViewById(R.id.line1);
            tv_height = view.findViewById(R.id.tv_height);
            tv_pair_des = view.findViewById(R.id.tv_pair_des);
            rl_sent_pic = view.findViewById(R.id.row_sent_pic);
        }

        public TextView timestamp;//配对时间戳
        public ImageView iv_userhead;//配对用户头像
        public ImageView iv_my_header;//配对本人头像
        public ImageView iv_he_header;//配对对方头像
        public TextView tv_age;//配对年龄
        public TextView tv_height;//配对身高
        public TextView tv_pair_des;//配对描述
        public View line;//中间划线
        public RelativeLayout rl_sent_pic;//行
    }


    /**
     * Holder for view type 19; adds the send-status views to the shared pair views.
     */
    public class SentPairViewHolder extends PairViewHolder {
        public SentPairViewHolder(View view) {
            super(view);
            iv_sent_picture_status = view.findViewById(R.id.msg_status);
            tvAck = view.findViewById(R.id.tv_ack);
            tvDelivered = view.findViewById(R.id.tv_delivered);
            pb_sending = view.findViewById(R.id.pb_sending);
        }

        public ImageView iv_sent_picture_status;//已送达，未送达，读没读
        public TextView tvDelivered;//送达
        public TextView tvAck;//已阅读
        public ProgressBar pb_sending;//显示发送中的显示转动图
    }

    // mixed消息
    public class MixedTopViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for view type 38; its nested list and MixedItemAdapter are set up once per holder
         * and get the articles after the first on each bind.
         */
        public TextView tv_timestamp;
        public ImageView sdv_top;
        public TextView tv_top_inner_title;
        public TextView tv_top_outer_title;
        public RecyclerView recyclerView;
        public MixedItemAdapter mixedAdapter;

        public MixedTopViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_timestamp = itemView.findViewById(R.id.tv_timestamp);
            sdv_top = itemView.findViewById(R.id.sdv_top);
            tv_top_inner_title = itemView.findViewById(R.id.tv_top_inner_title);
            tv_top_outer_title = itemView.findViewById(R.id.tv_top_outer_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
            mixedAdapter = new MixedItemAdapter(getAppContext());
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mixedAdapter);
        }

        public MixedItemAdapter getMixedAdapter() {
            return mixedAdapter;
        }
    }

    /**
     * Clickable span drawn in the link color without an underline; its click does nothing.
     */
    public class NoUnderlineSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    // 关键词回复
    public class KeywordReplyViewHolder extends BaseView {
        /**
         * Holder for view type 39; each holder has its own KeyWordReplyAdapter that
         * bindKeywordReply fills.
         */
        public TextView timestamp;
        public TextView tv_receive_name;
        public ImageView iv_userhead;
        public RelativeLayout row_recv_pic;
        public LinearLayout ll_received_message;
        public KeyWordReplyAdapter adapter;
        public MaxWidthRecyclerView rlv_keyword_list;
        public LinearLayoutManager layoutManager;

        public KeywordReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            timestamp = getView(R.id.timestamp);
            iv_userhead = getView(R.id.iv_userhead);
            tv_receive_name = getView(R.id.tv_receive_name);
            row_recv_pic = getView(R.id.row_recv_pic);
            ll_received_message = getView(R.id.ll_received_message);
            rlv_keyword_list = getView(R.id.rlv_keyword_list);
            layoutManager = new LinearLayoutManager(getAppContext());
            rlv_keyword_list.setLayoutManager(layoutManager);
            adapter = new KeyWordReplyAdapter(getAppContext());
            rlv_keyword_list.setAdapter(adapter);
        }
    }

    /**
     * Holder for view type 2 (row_sent_picture).
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public ImageView statusIcon;
        public ImageView sendPicture;
        public TextView percentageText;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;

        public LinearLayout sentMessageLayout;
        public LinearLayout pictureLayout;

        public ImageViewHolder(View view) {
            super(view);
            sentMessageLayout = view.findViewById(R.id.ll_sent_message);
            timeText = view.findViewById(R.id.tv_time);
            avatar = view.findViewById(R.id.sdv_head);
            pictureLayout = view.findViewById(R.id.rl_picture);
            sendPicture = view.findViewById(R.id.iv_sendPicture);
            progressBar = view.findViewById(R.id.progressBar);
            percentageText = view.findViewById(R.id.percentage);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
        }
    }

    public static class SentMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public ImageView avatar;
        public ImageView statusIcon;
        public TextView ackText;

        public SentMessageViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            contentText = view.findViewById(R.id.tv_chatcontent);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
        }
    }

    public static class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public ImageView avatar;

        public ReceivedMessageViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            contentText = view.findViewById(R.id.tv_chatcontent);
        }
    }

    /**
     * The sender's views that the sent card rows (business card, share card, red packet, gift
     * card) share: time, own avatar, status icon, read and delivered labels, sending spinner.
     */
    public static class SentCardViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;

        public SentCardViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
            sendingProgress = view.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Holder for view type 31 (row_sent_chat_share_user).
     */
    public static class SentShareUserViewHolder extends SentCardViewHolder {
        public TextView userName;

        public TextView messageText;
        public ImageView userAvatar;
        public LinearLayout pictureRow;

        public SentShareUserViewHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.tv_msg);
            pictureRow = view.findViewById(R.id.row_sent_pic);
            userAvatar = view.findViewById(R.id.smv_avatar);
            userName = view.findViewById(R.id.tv_user_name);
        }
    }

    /**
     * Holder for view type 29 (row_sent_chat_share).
     */
    public static class SentChatShareViewHolder extends SentCardViewHolder {
        public LinearLayout pictureLayout;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView shareImage;

        public SentChatShareViewHolder(View view) {
            super(view);
            pictureLayout = view.findViewById(R.id.row_sent_pic);
            shareTitle = view.findViewById(R.id.tv_share_title);
            shareContent = view.findViewById(R.id.tv_share_content);
            shareImage = view.findViewById(R.id.smv_image);
        }
    }

    /**
     * Holder for view type 28 (row_received_chat_share).
     */
    public static class ReceivedShareViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView receiveName;
        public ImageView avatar;
        public LinearLayout pictureLayout;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView shareImage;

        public ReceivedShareViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            pictureLayout = view.findViewById(R.id.row_rec_pic);
            shareTitle = view.findViewById(R.id.tv_share_title);
            shareContent = view.findViewById(R.id.tv_share_content);
            shareImage = view.findViewById(R.id.smv_image);
        }
    }

    /**
     * Holder for view type 26 (row_sent_packet).
     */
    public static class SentPacketViewHolder extends SentCardViewHolder {
        public TextView msgText;
        public TextView statusText;
        public LinearLayout pictureLayout;
        public ConstraintLayout packetBackground;

        public SentPacketViewHolder(View view) {
            super(view);
            msgText = view.findViewById(R.id.tv_msg);
            statusText = view.findViewById(R.id.tv_status);
            pictureLayout = view.findViewById(R.id.row_sent_pic);
            packetBackground = view.findViewById(R.id.cl_bg_packet);
        }
    }


    /**
     * Holder for view type 24 (row_sent_gift); bindCardMessage fills it through bindCard.
     */
    public static class CardViewHolder extends SentCardViewHolder {
        public ImageView sendPicture;
        public TextView giftName;
        public TextView sendMore;
        public TextView giftValue;
        public TextView giftHot;
        public LinearLayout pictureRow;
        public View detailLine;

        public CardViewHolder(View view) {
            super(view);
            sendPicture = view.findViewById(R.id.iv_send_Picture);
            giftName = view.findViewById(R.id.tv_gift_name);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            giftValue = view.findViewById(R.id.tv_gift_value);
            sendMore = view.findViewById(R.id.tv_send_more);
            detailLine = view.findViewById(R.id.detail_line);
            pictureRow = view.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Holder for view type 23 (row_received_gift).
     */
    public static class ReceivedGiftViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public TextView receiverName;
        public TextView giftName;
        public TextView giftValue;
        public TextView giftHot;
        public TextView detailText;
        public TextView buyGiftText;
        public FrameLayout buyGiftLayout;
        public TextView contentText;
        public ImageView receivePicture;
        public LinearLayout pictureRow;
        public View detailLine;
        public LinearLayout receivedMessageLayout;

        public ReceivedGiftViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            receiverName = view.findViewById(R.id.tv_receive_name);
            contentText = view.findViewById(R.id.tv_chatcontent);
            receivedMessageLayout = view.findViewById(R.id.ll_received_message);
            giftName = view.findViewById(R.id.tv_gift_name);
            giftValue = view.findViewById(R.id.tv_gift_value);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            detailText = view.findViewById(R.id.tv_detail);
            buyGiftText = view.findViewById(R.id.tv_buy_gift);
            buyGiftLayout = view.findViewById(R.id.fl_buy_gift);

            receivePicture = view.findViewById(R.id.iv_receive_Picture);
            pictureRow = view.findViewById(R.id.row_recv_pic);
            detailLine = view.findViewById(R.id.detail_line);
        }
    }

    public static class SentFailedViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public TextView contentText;
        public ImageView sendFailIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;

        public SentFailedViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_time);
            avatar = view.findViewById(R.id.sdv_head);
            contentText = view.findViewById(R.id.tv_chatcontent);
            sendFailIcon = view.findViewById(R.id.imv_send_fail);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
            sendingProgress = view.findViewById(R.id.pb_sending);
        }
    }

    public static class ReceivedMixedViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public TextView receiverName;
        public TextView contentText;
        public RelativeLayout pictureRow;
        public LinearLayout messageLayout;

        public ReceivedMixedViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            receiverName = view.findViewById(R.id.tv_receive_name);
            contentText = view.findViewById(R.id.tv_chatcontent);
            pictureRow = view.findViewById(R.id.row_recv_pic);
            messageLayout = view.findViewById(R.id.ll_received_message);
        }
    }

    /**
     * Holder for view type 4 (row_sent_location).
     */
    public static class LocationCardViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public ImageView statusIcon;
        public RelativeLayout locationLayout;
        public TextView locationText;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;


        public LocationCardViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_time);
            avatar = view.findViewById(R.id.sdv_head);
            locationText = view.findViewById(R.id.tv_location);
            statusIcon=view.findViewById(R.id.msg_status);
            ackText=view.findViewById(R.id.tv_ack);
            deliveredText=view.findViewById(R.id.tv_delivered);
            sendingProgress=view.findViewById(R.id.pb_sending);
            locationLayout=view.findViewById(R.id.rel_location);
        }
    }
}
