package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.image.BitmapUtils2;
import image2.ImageLoader;
import image2.ImageOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;
import session.UserManager;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";

    public boolean hasMore;
    public int initialMessageCount;

    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;

    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_27 = 27;
    public static final int ITEM_TYPE_35 = 35;
    public static final int ITEM_TYPE_36 = 36;
    public final ClipboardManager clipboardManager;

    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> pendingIds = new ArrayList<String>();
    public final List<String> failedIds = new ArrayList<String>();

    public final String myUid;
    public final Activity activity;
    public final QfConversation conversation;
    public final String chatUid;
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    public final LayoutInflater inflater;
    public final String avatarUrl;
    public final String userId;
    public final String userName;
    public final String chatId;
    public final Handler uiHandler2;
    public List<QfMessage> messages2 = new ArrayList<>();
    public final AccountManager.SendCallback sendCallback;
    public String pendingText;

    /*设置各种空白Drawable*/
    public final Drawable placeholderDrawable = ActivityStack.getAppContext().getDrawable(R.drawable.corner_3_c3c3c3);
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));

    public void scheduleRefresh() {
        // Only one refresh (what 0) may be queued at a time; if one is already pending, this call
        // is absorbed into it, so bursts of updates cause a single redraw.
        if (uiHandler.hasMessages(0)) return;
        Message msg = uiHandler.obtainMessage(0);
        uiHandler.sendMessage(msg);
    }

    public final void bindImageMessage(RecyclerView.ViewHolder holder, final int position,
                                  final QfMessage message) {
        ImageReceiveViewHolder viewHolder = (ImageReceiveViewHolder) holder;
        try {
            bindTimeText(viewHolder.timestamp, position);

            bindSenderAvatar(message, viewHolder.head);
            bindNickname(message, viewHolder.name);
            // Tagging with the position lets other code find the progress bar that belongs to this
            // row.
            viewHolder.progress.setTag(position);

            int width = 0;
            int height = 0;
            String imageUrl = "";
            String webcppUrl = "";
            // ITEM_TYPE_3 rows carry a QfImageMessageContent; every other row type routed here is
            // read from the "showData" extra as a ServicePushImageEntity. If showData is missing
            // or not valid JSON, parsing or the getters throw, and the catch below leaves the row
            // partly bound.
            if (getItemViewType(position) == ITEM_TYPE_3) {//聊天消息
                QfImageMessageContent imageContent = (QfImageMessageContent) message.getContentObject();
                width = imageContent.getWidth();
                height = imageContent.getHeight();
                imageUrl = imageContent.getCover();
                webcppUrl = imageContent.getUrl();
                // The cover is preferred for the thumbnail; when it is empty the full url is shown
                // instead. The click and long-click handlers always use the full url (pictureUrl),
                // not the cover.
                if (StringUtils2.isEmpty(imageUrl)) {
                    imageUrl = webcppUrl;
                }
            } else {
                ServicePushImageEntity showData = JSON.parseObject(message.getStringExt("showData"), ServicePushImageEntity.class);
                width = showData.getWidth();
                height = showData.getHeight();
                imageUrl = showData.getIcon();
                // Push images have a single icon, so the thumbnail and the tap target are the same
                // address.
                webcppUrl = showData.getIcon();
            }

            final String pictureUrl = webcppUrl;

            ImageSize imageSize = new ImageSize();
            imageSize.width = width;
            imageSize.height = height;
            // The view is sized from the reported width and height before the image loads, so the
            // row keeps its height while the picture is still arriving.
            imageSize = fitImageSize(imageSize);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) imageSize.width, (int) imageSize.height);
            viewHolder.picture.setLayoutParams(layoutParams);
            // The empty-string prefix turns a null url into the text "null" rather than passing
            // null to Uri.parse.
            Uri uri = Uri.parse("" + imageUrl);
            ImageLoader.INSTANCE.loadUriWithOptions(viewHolder.picture, uri,
                    ImageOptions.factory.centerCropBuilder().roundCorner(3)
                            .placeholder(placeholderDrawable).errorRes(R.color.color_c3c3c3).build());

            viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleTextMessage(ChatActivityAdapter.this, pictureUrl, message);
                }
            });

            viewHolder.picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LogUtil.error("setOnLongClickListener", "iv_receive_Picture");
                    // Urls containing "bigface" get a different long-press menu from ordinary
                    // pictures; both are called with menu type 3 and the row position.
                    if (pictureUrl.contains("bigface")) {
                        showContextMenu(ChatActivityAdapter.this, viewHolder.picture,
                                pictureUrl, 3, position);
                    } else {
                        showLongClickMenu(ChatActivityAdapter.this, viewHolder.picture,
                                pictureUrl, 3, position);
                    }
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindSayHiReceived(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        ReceivedPicViewHolder viewHolder = (ReceivedPicViewHolder) holder;


        try {
            bindTimeText(viewHolder.timeText, position);
            bindSenderAvatar(message, viewHolder.avatar);
            String image = "", msg = "", redirectUrl = "";
            JSONObject sayHiJsonObject = message.getJsonObjectExt("sayHi");
            // Lines 184 and 186–188 read values and throw them away. Note that getString throws
            // JSONException when a key is absent, so a sayHi object without age, distance or
            // height fails here and the row is left unbound.
            message.getStringExt("from_nickname");
            if (sayHiJsonObject != null) {
                sayHiJsonObject.getString("age");
                sayHiJsonObject.getString("distance");
                sayHiJsonObject.getString("height");
                image = sayHiJsonObject.getString("image");
                msg = sayHiJsonObject.getString("msg");
                // redirect_url is optional. It is only read when present, and it stays ""
                // otherwise.
                if (sayHiJsonObject.has("redirect_url")) {
                    redirectUrl = sayHiJsonObject.getString("redirect_url");
                }

                // These null checks come after getString, which throws on a missing key, so they
                // only cover keys that are present.
                if (image == null) {
                    image = "";
                }
                if (msg == null) {
                    msg = "";
                }
            }
            ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.pictureImage, BitmapUtils2.escapePath(image),
                    ImageOptions.factory.centerCropBuilder().placeholder(transparentDrawable).errorRes(R.mipmap.icon_pai_friend_failure).build());

            String finalRedirectUrl = redirectUrl;
            viewHolder.picRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // With no redirect url, a tap opens PersonHomeActivity with enter_type
                        // "enter_jiayou". Otherwise the url goes to AppLinkRouter.
                        if (StringUtils2.isEmpty(finalRedirectUrl)) {
                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", getCurrentUserId(ChatActivityAdapter.this));
                            intent.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(intent);
                        } else {
                            AppLinkRouter.openUrl(getAppContext(), finalRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    // The uid comes from getCurrentUserId and is prefixed with "", so a null
                    // result becomes the text "null".
                    String hisUid = "" + getCurrentUserId(ChatActivityAdapter.this);
                    intent.putExtra("uid", hisUid);
                    getAppContext().startActivity(intent);
                }
            });

            viewHolder.progressBar.setTag(position);
            viewHolder.contentText.setText(msg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindCardMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            CardViewHolder viewHolder = (CardViewHolder) holder;

            bindTimeText(viewHolder.timeText, position);

            //头像
            loadAvatar(viewHolder.avatar);

            // This comes before the card fields are parsed, so the send state still shows even if
            // the card JSON is bad.
            bindSendingStatus(position, viewHolder.progressBar, viewHolder.pictureImage);

            // Each field defaults to "" and is only replaced when its key exists, so a partial
            // card shows blanks rather than failing.
            String icon = "", title = "", desc = "", right = "", bottom = "";
            String url = "";
            try {
                // If the "card" extra is missing, nameJsonObject is null and the has() call throws
                // a NullPointerException. The inner catch only handles JSONException, so the outer
                // catch takes it and the rest of the row is skipped.
                JSONObject nameJsonObject = message.getJsonObjectExt("card");
                if (nameJsonObject.has("icon")) {
                    icon = nameJsonObject.getString("icon");
                }
                if (nameJsonObject.has("title")) {
                    title = nameJsonObject.getString("title");
                }
                if (nameJsonObject.has("desc")) {
                    desc = nameJsonObject.getString("desc");
                }
                if (nameJsonObject.has("right")) {
                    right = nameJsonObject.getString("right");
                }
                if (nameJsonObject.has("bottom")) {
                    bottom = nameJsonObject.getString("bottom");
                }
                if (nameJsonObject.has("url")) {
                    url = nameJsonObject.getString("url");
                }
                if (nameJsonObject.has("type")) {
                    nameJsonObject.getInt("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.iconImage, icon,
                    ImageOptions.factory.centerCropBuilder()
                            .errorRes(R.color.color_c3c3c3).placeholderRes(R.color.color_c3c3c3).build());

            viewHolder.titleText.setText(title);
            viewHolder.descText.setText(desc);
            viewHolder.rightText.setText(right);
            // The divider only shows together with the bottom text, so a card without a bottom
            // line has no trailing separator.
            if (!TextUtils.isEmpty(bottom)) {
                viewHolder.bottomText.setVisibility(View.VISIBLE);
                viewHolder.dividerView.setVisibility(View.VISIBLE);
                viewHolder.bottomText.setText(bottom);
            } else {
                viewHolder.bottomText.setVisibility(View.GONE);
                viewHolder.dividerView.setVisibility(View.GONE);
            }

            String finalUrl = url;
            viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLinkRouter.openUrl(getAppContext(), finalUrl, false);
                }
            });

            viewHolder.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Cards pass a null url and menu type 2 to the shared long-press menu.
                    showLongClickMenu(ChatActivityAdapter.this, viewHolder.cardLayout, null, 2, position);
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindSayHiSent(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        SayHiSentViewHolder viewHolder = (SayHiSentViewHolder) holder;

        try {
            bindTimeText(viewHolder.timeText, position);

            bindSendingStatus(position, viewHolder.progressBar, viewHolder.statusIcon);

            bindSenderInfo(viewHolder.ackText, viewHolder.deliveredText, message);

            String image = "", redirectUrl = "";
            JSONObject sayHiJsonObject = message.getJsonObjectExt("sayHi");
            if (sayHiJsonObject != null) {
                // As in the received variant, these reads only check that the keys exist. A
                // missing key throws and skips the rest of the binding.
                sayHiJsonObject.getString("age");
                sayHiJsonObject.getString("distance");
                sayHiJsonObject.getString("height");
                image = sayHiJsonObject.getString("image");
                sayHiJsonObject.getString("msg");
                if (sayHiJsonObject.has("redirect_url")) {
                    redirectUrl = sayHiJsonObject.getString("redirect_url");
                }

                if (image == null) {
                    image = "";
                }
            }
            // A sent message always shows this adapter's own avatarUrl, not the sender field of
            // the message.
            ImageLoadUtil.INSTANCE.displayImage(viewHolder.avatar, Uri.parse("" + avatarUrl));

            ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.pictureImage, BitmapUtils2.escapePath(image),
                    ImageOptions.factory.centerCropBuilder().placeholder(transparentDrawable).errorRes(R.mipmap.icon_pai_friend_failure).build());

            String finalRedirectUrl = redirectUrl;
            viewHolder.picRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (StringUtils2.isEmpty(finalRedirectUrl)) {
                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            // On the sent side, both targets open the logged-in user's own home
                            // page from UserManager.
                            intent.putExtra("uid", String.valueOf(UserManager.getUserInfo().getUid()));
                            intent.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(intent);
                        } else {
                            AppLinkRouter.openUrl(getAppContext(), finalRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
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

    public final void bindGroupNotice(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            GroupNoticeViewHolder viewHolder = (GroupNoticeViewHolder) holder;

            bindTimeText(viewHolder.timestamp, position);

            String title = message.getContent();
            viewHolder.notice.setText(title);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    public void removeMeetTips() {
        // Nothing is removed unless hasMore is set.
        if (!hasMore) return;
        // This builds a probe message carrying only the meet_tips extra. contains and remove find
        // the real tip row through QfMessage.equals, so they only match if that equality compares
        // this extra.
        QfMessage message = new QfMessage();
        message.putExt("meet_tips", "tips");
        if (messages2 != null && messages2.contains(message)) {
            messages2.remove(message);
        }
    }

    public void sendUpdateMessages(int position) {
        // The refresh (what 0) is queued before the position update (what 2), so the handler sees
        // them in that order.
        uiHandler.sendMessage(uiHandler.obtainMessage(0));
        Message msg = uiHandler.obtainMessage(2);
        msg.arg1 = position;
        uiHandler.sendMessage(msg);
    }

    public final void sendMessage(final QfMessage message, final int position) {
        // The status is set to 1 before dispatch so the row shows as sending immediately; the
        // callback reports the outcome later.
        message.setSend_status(1);
        // Types 1–5 map to text, image, voice, video and file. Any other type is not dispatched at
        // all, but the list is still refreshed.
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

        sendUpdateMessages(position);
    }

    public void restartHandlerMessages() {
        // Both pending messages are dropped and then requeued 50 ms later, so repeated calls
        // within that window push the refresh back instead of stacking refreshes.
        uiHandler.removeMessages(0);
        uiHandler.removeMessages(1);
        uiHandler.sendEmptyMessageDelayed(0, 50);
        uiHandler.sendEmptyMessageDelayed(1, 50);
    }

    /**
     * This is a mutable width and height pair in pixels that fitImageSize takes and returns when
     * sizing picture rows.
     */
    public class ImageSize {
        /// <summary>
        /// Represents the width of an image.
        /// </summary>
        public float width;
        /// <summary>
        /// Represents the height of an image.
        /// </summary>
        public float height;
    }
}
