package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.activity.Chat.ServiceDetailActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.Pai.VideoPlayActivity;
import com.ixtavik.forum.entity.chat.ChatAdminDirectEntity;
import com.ixtavik.forum.util.SmileUtils;
import com.ixtavik.forum.util.AppLinkRouter;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.ResourceUtils;

import bd.FileSizeUtils;
import task.TimeUtil;
import image2.ImageLoader;
import image2.ImageOptions;
import message.LimitedMessageChecker;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";
    public Custom2btnDialog confirmDialog;
    public ProgressDialog progressDialog;
    public String pendingText;
    public String chatTarget;
    public final String userName;
    public final String avatarUrl;
    public final String chatId;
    public final String userId;
    public final String chatUid;
    public final Activity activity;
    public final LayoutInflater inflater;
    public static Context appContext;
    public final AccountManager.SendCallback sendCallback;
    public final float baseSize;
    public final ClipboardManager clipboardManager;
    public final Handler uiHandler2;
    public boolean enabled;
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_27 = 27;
    public static final int ITEM_TYPE_30 = 30;
    public static final int ITEM_TYPE_31 = 31;
    public static final int ITEM_TYPE_32 = 32;
    public static final int ITEM_TYPE_33 = 33;
    public static final int ITEM_TYPE_34 = 34;
    public static final int ITEM_TYPE_35 = 35;
    public static final int ITEM_TYPE_36 = 36;
    public static final int ITEM_TYPE_37 = 37;
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    public final Drawable placeholderDrawable = ActivityStack.getContext()
            .getDrawable(com.ixtavik.forum.R.drawable.corner_3_c3c3c3);

    /**
     * Binds a received business card share: time, sender avatar and name, then title, image and
     * the card kind from the shareInfo JSON.
     */
    public final void bindReceivedShare(RecyclerView.ViewHolder viewHolder, int i2, QfMessage qfMessage) {
        try {
            ReceivedChatShareUserViewHolder shareViewHolder = (ReceivedChatShareUserViewHolder) viewHolder;
            bindTime(shareViewHolder.timestamp, i2);
            bindAvatar(qfMessage, shareViewHolder.userHead);
            bindNickname(qfMessage, shareViewHolder.receiveName);
            try {
                // Without shareInfo the card fields keep whatever a recycled holder showed, and no
                // click listener is replaced.
                if (qfMessage.containsKey("shareInfo")) {
                    JSONObject jsonObjectExt = qfMessage.getJsonObjectExt("shareInfo");
                    if (jsonObjectExt != null) {
                        String str = "";
                        String string = jsonObjectExt.has("shareTitle") ? jsonObjectExt.getString("shareTitle") : "";
                        String string2 = jsonObjectExt.has("shareImageURL") ? jsonObjectExt.getString("shareImageURL") : "";
                        // A missing is_user counts as 1, so the card is labelled a personal card
                        // unless the flag is present and not 1.
                        if ((jsonObjectExt.has("is_user") ? jsonObjectExt.getInt("is_user") : 1) == 1) {
                            shareViewHolder.msg.setText("个人名片");
                        } else {
                            shareViewHolder.msg.setText("企业名片");
                        }
                        if (jsonObjectExt.has("shareDirect")) {
                            str = jsonObjectExt.getString("shareDirect");
                        }
                        shareViewHolder.userName.setText(string);
                        if (!TextUtils.isEmpty(string2)) {
                            // An empty image URL falls back to the launcher icon rather than
                            // leaving the old holder's image in place.
                            ImageLoader.INSTANCE.loadUrlWithOptions(shareViewHolder.shareAvatar, string2, ImageOptions.factory.centerCropBuilder().placeholderResBuilder(com.ixtavik.forum.R.color.color_c3c3c3).errorResBuilder(com.ixtavik.forum.R.color.color_c3c3c3).createDefault());
                        } else {
                            ImageLoader.INSTANCE.loadResIdWithOptions(shareViewHolder.shareAvatar, com.ixtavik.forum.R.mipmap.ic_launcher, ImageOptions.factory.centerCropBuilder().placeholderResBuilder(com.ixtavik.forum.R.color.color_c3c3c3).errorResBuilder(com.ixtavik.forum.R.color.color_c3c3c3).createDefault());
                        }
                        // The link is copied into an effectively final local so the click listener
                        // can capture it; an absent shareDirect opens an empty string.
                        String str2 = str;
                        shareViewHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppLinkRouter.openUrl(ChatActivityAdapter.getAppContext(), str2, false);
                            }
                        });
                    }
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // The long-click menu is attached even when shareInfo is absent or the JSON fails,
            // since it sits outside the inner try.
            shareViewHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, shareViewHolder.pictureLayout, null, 2, i2);
                    return true;
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same card layout as the received side, plus send progress and failure state; the sender's
     * own avatar is loaded instead of the message's.
     */
    public final void bindSentShare(final RecyclerView.ViewHolder viewHolder, final int i2, QfMessage qfMessage) {
        try {
            SentShareViewHolder sentShareViewHolder = (SentShareViewHolder) viewHolder;
            bindTime(sentShareViewHolder.timeText, i2);
            loadAvatar(sentShareViewHolder.avatar);
            bindSendState(i2, sentShareViewHolder.sendingProgress, sentShareViewHolder.statusIcon);
            try {
                if (qfMessage.containsKey("shareInfo")) {
                    String str = "";
                    // Unlike the received side there is no null check here; a null shareInfo
                    // object throws and the outer catch drops the rest of the bind, including the
                    // long-click menu.
                    JSONObject jsonObjectExt = qfMessage.getJsonObjectExt("shareInfo");
                    String string = jsonObjectExt.has("shareTitle") ? jsonObjectExt.getString("shareTitle") : "";
                    String string2 = jsonObjectExt.has("shareImageURL") ? jsonObjectExt.getString("shareImageURL") : "";
                    if ((jsonObjectExt.has("is_user") ? jsonObjectExt.getInt("is_user") : 1) == 1) {
                        sentShareViewHolder.typeText.setText("个人名片");
                    } else {
                        sentShareViewHolder.typeText.setText("企业名片");
                    }
                    if (jsonObjectExt.has("shareDirect")) {
                        str = jsonObjectExt.getString("shareDirect");
                    }
                    String str2 = str;
                    sentShareViewHolder.titleText.setText(string);
                    if (!TextUtils.isEmpty(string2)) {
                        ImageLoader.INSTANCE.loadUrlWithOptions(sentShareViewHolder.shareAvatar, string2, ImageOptions.factory.centerCropBuilder().errorResBuilder(com.ixtavik.forum.R.color.color_c3c3c3).placeholderResBuilder(com.ixtavik.forum.R.color.color_c3c3c3).createDefault());
                    } else {
                        ImageLoader.INSTANCE.loadResIdWithOptions(sentShareViewHolder.shareAvatar, com.ixtavik.forum.R.mipmap.ic_launcher, ImageOptions.factory.centerCropBuilder().errorResBuilder(com.ixtavik.forum.R.color.color_c3c3c3).placeholderResBuilder(com.ixtavik.forum.R.color.color_c3c3c3).createDefault());
                    }
                    sentShareViewHolder.shareRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppLinkRouter.openUrl(ChatActivityAdapter.getAppContext(), str2, false);
                        }
                    });
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            sentShareViewHolder.shareRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, sentShareViewHolder.shareRow, null, 2, i2);
                    return true;
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Binds a service push template card from the showData JSON; an unparsable or absent showData
     * leaves the entity null and this method throws, since it has no catch.
     */
    public final void bindTemplate(RecyclerView.ViewHolder viewHolder, int i2, QfMessage qfMessage) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        bindTime(templateViewHolder.timeText, i2);
        final ServicePushTemplateEntity servicePushTemplateEntity = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushTemplateEntity.class);
        templateViewHolder.titleText.setText(servicePushTemplateEntity.getTitle());
        templateViewHolder.dateText.setText(servicePushTemplateEntity.getDate());
        // An empty or null setting list hides the key/value list entirely.
        if (servicePushTemplateEntity.getSetting() == null || servicePushTemplateEntity.getSetting().size() <= 0) {
            templateViewHolder.recyclerView.setVisibility(View.GONE);
        } else {
            templateViewHolder.recyclerView.setVisibility(View.VISIBLE);
            templateViewHolder.getTemplateAdapter().setData(servicePushTemplateEntity.getSetting());
        }
        if (!TextUtils.isEmpty(servicePushTemplateEntity.getContent())) {
            templateViewHolder.contentText.setVisibility(View.VISIBLE);
            templateViewHolder.contentText.setText(servicePushTemplateEntity.getContent());
            // The content's top margin depends on the list's visibility just set above, so the
            // list must be decided first: with no list the content sits flush at the top.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) templateViewHolder.contentText.getLayoutParams();
            if (templateViewHolder.recyclerView.getVisibility() == View.GONE) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = DisplayUtils.toPx(appContext, ResourceUtils.getDimen(com.ixtavik.forum.R.dimen.template_content_margin_top));
            }
        } else {
            templateViewHolder.contentText.setVisibility(View.GONE);
        }
        // Without a URL the detail row and divider are hidden, and no new click listener is set,
        // so a recycled item may keep an earlier one.
        if (!TextUtils.isEmpty(servicePushTemplateEntity.getUrl())) {
            templateViewHolder.detailLayout.setVisibility(View.VISIBLE);
            templateViewHolder.divider.setVisibility(View.VISIBLE);
            templateViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppLinkRouter.openUrl(ChatActivityAdapter.getAppContext(), servicePushTemplateEntity.getUrl(), false);
                }
            });
        } else {
            templateViewHolder.detailLayout.setVisibility(View.GONE);
            templateViewHolder.divider.setVisibility(View.GONE);
        }
    }

    public final void bindReceivedText(RecyclerView.ViewHolder viewHolder, int i2, QfMessage qfMessage) {
        ReceivedTextViewHolder receivedTextViewHolder;
        try {
            receivedTextViewHolder = (ReceivedTextViewHolder) viewHolder;
            bindTime(receivedTextViewHolder.timeText, i2);
            bindAvatar(qfMessage, receivedTextViewHolder.avatar);
            bindNickname(qfMessage, receivedTextViewHolder.receiverName);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String str = "";
            // View type 0 is a plain chat text read from the message content; every other type
            // routed here is a service push whose text comes from the showData JSON.
            if (getItemViewType(i2) == 0) {
                if (qfMessage.getContentObject() instanceof QfTextMessageContent) {
                    str = ((QfTextMessageContent) qfMessage.getContentObject()).getMessageText();
                }
            } else {
                // If showData is missing or unparsable, parseObject yields null and getContent
                // throws, so the whole bind is skipped by the outer catch.
                ServicePushTextEntity servicePushTextEntity = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushTextEntity.class);

                str = servicePushTextEntity.getContent();
            }
            // Limited messages replace the text entirely, with the fixed notice used when
            // limitedStr is absent or empty.
            if (LimitedMessageChecker.isLimitedMessage(qfMessage)) {
                String stringExt = qfMessage.getStringExt("limitedStr");
                if (TextUtils.isEmpty(stringExt)) {
                    stringExt = "暂不支持此类型消息";
                }
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, stringExt);
            } else {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str, receivedTextViewHolder.contentText, com.ixtavik.forum.R.color.color_15bfff);
            }
            // The ext key is spelled "redirct"; reading it separately lets a missing or malformed
            // array leave the text without links instead of aborting the bind.
            JSONArray jSONArray = null;
            try {
                jSONArray = qfMessage.getJsonArrayExt("redirct");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                if (jSONArray != null) {
                    // Each entry adds a link span over its redirect name inside the already built
                    // text, so this must run after the smiley text is built and before setText.
                    for (ChatAdminDirectEntity chatAdminDirectEntity : JSON.parseArray(jSONArray.toString(), ChatAdminDirectEntity.class)) {
                        ContentSpanUtil.addLinkSpan(appContext, receivedTextViewHolder.contentText, spannableStringBuilder, chatAdminDirectEntity.getRedirect_name(), chatAdminDirectEntity.getRedirct_url(), com.ixtavik.forum.R.color.color_15bfff);
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // BufferType.SPANNABLE keeps the link and smiley spans attached to the TextView's
            // text.
            receivedTextViewHolder.contentText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            showMessagePopup(qfMessage, receivedTextViewHolder.contentText, i2, false);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    public final void bindSentText(RecyclerView.ViewHolder viewHolder, int i2, QfMessage qfMessage) {
        try {
            SentTextViewHolder sentTextViewHolder = (SentTextViewHolder) viewHolder;
            bindTime(sentTextViewHolder.timeText, i2);
            loadAvatar(sentTextViewHolder.avatar);
            bindReadState(sentTextViewHolder.ackText, sentTextViewHolder.deliveredText, qfMessage);
            bindSendState(i2, sentTextViewHolder.sendingProgress, sentTextViewHolder.statusIcon);
            // The cast assumes a sent text row always carries QfTextMessageContent; any other
            // content type throws and the outer catch leaves the row unbound, showing whatever a
            // recycled holder held before.
            String messageText = ((QfTextMessageContent) qfMessage.getContentObject()).getMessageText();
            SpannableStringBuilder spannableStringBuilder;
            // File, map, picture, voice and video texts are shown with a replacement notice
            if (messageText.matches(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_file))) {
                // String.replace swaps the literal marker text, not a pattern, so the shown text
                // is the error notice in place of the marker.
                String str = messageText.replace(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_file),
                        appContext.getResources().getString(com.ixtavik.forum.R.string.replace_chat_error));
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str);
            } else if (messageText.matches(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_map))) {
                String str = messageText.replace(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_map),
                        appContext.getResources().getString(com.ixtavik.forum.R.string.replace_chat_error));
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str);
            } else if (messageText.matches(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_picture))) {
                String str = messageText.replace(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_picture),
                        appContext.getResources().getString(com.ixtavik.forum.R.string.replace_chat_error));
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str);
            } else if (messageText.matches(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_voice))) {
                String str = messageText.replace(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_voice),
                        appContext.getResources().getString(com.ixtavik.forum.R.string.replace_chat_error));
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str);
            } else if (messageText.matches(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_video))) {
                String str = messageText.replace(appContext.getResources().getString(com.ixtavik.forum.R.string.chat_video),
                        appContext.getResources().getString(com.ixtavik.forum.R.string.replace_chat_error));
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str);
            } else if (LimitedMessageChecker.isLimitedMessage(qfMessage)) {
                String stringExt = qfMessage.getStringExt("limitedStr");
                String str = TextUtils.isEmpty(stringExt) ? "暂不支持此类型消息" : stringExt;
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, str);
            } else {
                // Only ordinary text gets the highlight color and the TextView, presumably so
                // SmileUtils can size or link inside it; the notice branches use the plain
                // overload.
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText, sentTextViewHolder.contentText, com.ixtavik.forum.R.color.color_b0edff);
            }
            sentTextViewHolder.contentText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            showMessagePopup(qfMessage, sentTextViewHolder.contentText, i2, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Every row type shows its timestamp through this single entry point.
     */
    public final void bindTime(TextView textView, int i2) {
        showTimestamp(textView, i2);
    }

    /**
     * In a chat of type 1 the adapter's avatarUrl wins when it is set; otherwise the sender's
     * from_avatar ext is shown, and the "" prefix turns a null into the string "null" rather than
     * passing null to Uri.parse.
     */
    public final void bindAvatar(final QfMessage qfMessage, ImageView imageView) {
        final String stringExt = qfMessage.getStringExt("from_avatar");
        if (!TextUtils.isEmpty(avatarUrl) && qfMessage.getChat_type() == 1) {
            ImageLoadUtil.INSTANCE.display(imageView, Uri.parse("" + avatarUrl));
        } else {
            ImageLoadUtil.INSTANCE.display(imageView, Uri.parse("" + stringExt));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A negative service id means an ordinary user chat, which opens the sender's
                // profile; otherwise the tap opens the service's detail page.
                if (ChatActivityAdapter.getServiceId(ChatActivityAdapter.this) < 0) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", qfMessage.getStringExt("from_uid"));
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(ChatActivityAdapter.getAppContext(), ServiceDetailActivity.class);
                intent2.putExtra("service_id", ChatActivityAdapter.getServiceId(ChatActivityAdapter.this));
                ChatActivityAdapter.getAppContext().startActivity(intent2);
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long-pressing an avatar passes the sender's uid and nickname to the listener,
                // but only in chats whose type is not 1.
                if (qfMessage.getChat_type() != 1) {
                    String stringExt2 = qfMessage.getStringExt("from_nickname");
                    String stringExt3 = qfMessage.getStringExt("from_uid");
                    if (ChatActivityAdapter.getLinkClickListener(ChatActivityAdapter.this) != null) {
                        ChatActivityAdapter.getLinkClickListener(ChatActivityAdapter.this).onMessageAction(stringExt3, stringExt2);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Binds a received video: duration and size labels, cover image and a tap that opens the
     * player.
     */
    public final void bindVideo(RecyclerView.ViewHolder viewHolder, int i2, final QfMessage qfMessage) {
        final ReceivedVideoViewHolder receivedVideoViewHolder = (ReceivedVideoViewHolder) viewHolder;
        bindTime(receivedVideoViewHolder.timeText, i2);
        bindAvatar(qfMessage, receivedVideoViewHolder.avatar);
        bindNickname(qfMessage, receivedVideoViewHolder.receiverName);
        receivedVideoViewHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The menu is anchored on contentImage although the long-press is on coverImage,
                // and contentImage is hidden just below.
                ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, receivedVideoViewHolder.contentImage, null, 4, i2);
                return true;
            }
        });
        final QfVideoMessageContent qfVideoMessageContent = (QfVideoMessageContent) qfMessage.getContentObject();
        qfVideoMessageContent.getLocal_path();
        qfVideoMessageContent.getLocal_cover();
        final String url = qfVideoMessageContent.getUrl();
        final String cover = qfVideoMessageContent.getCover();
        float length = qfVideoMessageContent.getLength();
        long size = qfVideoMessageContent.getSize();
        // Duration and size are only written when positive, so zero or unknown values leave the
        // labels as a recycled holder left them.
        if (length > 0.0f) {
            // The duration is truncated to whole units before formatting, e.g. 12.9 becomes 12.
            String formatDuration = TimeUtil.formatDuration((int) length);
            receivedVideoViewHolder.lengthText.setText("" + formatDuration);
        }
        if (size > 0) {
            String formatSize = FileSizeUtils.formatSize(size);
            receivedVideoViewHolder.sizeText.setText(formatSize);
        }
        receivedVideoViewHolder.contentImage.setVisibility(View.GONE);
        receivedVideoViewHolder.coverImage.setVisibility(View.VISIBLE);
        // Uri.parse throws on a null cover, which propagates since this method has no catch.
        Uri parse = Uri.parse(cover);
        ImageLoader.INSTANCE.loadUriWithOptions(receivedVideoViewHolder.coverImage, parse, ImageOptions.factory.placeholderDrawableBuilder(placeholderDrawable).errorDrawableBuilder(placeholderDrawable).cornerRadiusBuilder(3).createDefault());
        receivedVideoViewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatActivityAdapter.getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                intent.putExtra("video_path", url);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", cover);
                intent.putExtra("width", qfVideoMessageContent.getWidth());
                intent.putExtra("height", qfVideoMessageContent.getHeight());
                intent.putExtra("no_loop", false);
                // The message is marked as handled before the player starts.
                ChatActivityAdapter.handleMessageTap(ChatActivityAdapter.this, qfMessage);
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).startActivity(intent);
            }
        });
    }

    /**
     * Receives the sender uid and nickname from a long-press on a received avatar.
     */
    public interface OnLinkClickListener {
        void onMessageAction(String uid, String nickname);
    }

    public static class ReceivedTextViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView contentText;
        public TextView receiverName;
        public RelativeLayout messageRow;
        public TextView timeText;
        public LinearLayout messageLayout;

        public ReceivedTextViewHolder(View view) {
            super(view);
            this.timeText = (TextView) view.findViewById(com.ixtavik.forum.R.id.timestamp);
            this.avatar = (ImageView) view.findViewById(com.ixtavik.forum.R.id.iv_userhead);
            this.receiverName = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_receive_name);
            this.contentText = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_chatcontent);
            this.messageRow = (RelativeLayout) view.findViewById(com.ixtavik.forum.R.id.row_recv_pic);
            this.messageLayout = (LinearLayout) view.findViewById(com.ixtavik.forum.R.id.ll_received_message);
        }
    }


    public static class ReceivedChatShareUserViewHolder extends RecyclerView.ViewHolder {
        public ImageView userHead;
        public TextView userName;
        public TextView receiveName;
        public TextView timestamp;
        public LinearLayout pictureLayout;
        public TextView msg;
        public ImageView shareAvatar;

        public ReceivedChatShareUserViewHolder(View view) {
            super(view);
            this.userHead = (ImageView) view.findViewById(com.ixtavik.forum.R.id.iv_userhead);
            this.timestamp = (TextView) view.findViewById(com.ixtavik.forum.R.id.timestamp);
            this.shareAvatar = (ImageView) view.findViewById(com.ixtavik.forum.R.id.smv_avatar);
            this.receiveName = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_receive_name);
            this.userName = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_user_name);
            this.pictureLayout = (LinearLayout) view.findViewById(com.ixtavik.forum.R.id.row_recv_pic);
            this.msg = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_msg);
        }
    }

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
            this.timeText = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_time);
            this.avatar = (ImageView) view.findViewById(com.ixtavik.forum.R.id.sdv_head);
            this.contentText = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_chatcontent);
            this.statusIcon = (ImageView) view.findViewById(com.ixtavik.forum.R.id.imv_send_fail);
            this.ackText = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_ack);
            this.deliveredText = (TextView) view.findViewById(com.ixtavik.forum.R.id.tv_delivered);
            this.sendingProgress = (ProgressBar) view.findViewById(com.ixtavik.forum.R.id.pb_sending);
        }
    }
}
