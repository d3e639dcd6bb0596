package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import clicks.NoDoubleClickListener;
import message.LimitedMessageChecker;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.ChatShareHelper;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.StringUtils2;
import im.cache.ImMessageCache;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;
import session.UserManager;
import app.setting.SettingManager;

/**
 * @功能描述 RecyclerView的Adapter适配器
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that other members refer to by name. getItemViewType returns many more codes
     * as bare numbers, so any new constant must match the number returned there.
     */
    public static final String TAG = "ChatActivityAdapter";
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_18 = 18;
    public static final int ITEM_TYPE_19 = 19;
    public static final int ITEM_TYPE_20 = 20;
    public static final int ITEM_TYPE_21 = 21;
    public static final int ITEM_TYPE_35 = 35;

    /**
     * Hashtable is synchronized, so timers keyed by message id can be added or removed from timer
     * threads without extra locking.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> pendingVoiceHolders = new HashMap<>();
    /**
     * Static, so it is shared by every adapter instance and can outlive the chat screen that set
     * it.
     */
    public static Context appContext;

    public List<QfMessage> messages2 = new ArrayList<>();
    public final String userName;                                                   // 对方头像
    public final String avatarUrl;                                                  // 我的头像
    public final String chatId;
    public final String chatUid;                                                    // 对方名字
    public final String userId;
    public final String myUid;
    public final Activity activity;                                                 // 上下文
    public final LayoutInflater inflater;
    public final Handler uiHandler2;
    public final ClipboardManager clipboardManager;
    /**
     * Resolved from whichever activity is on top when the adapter is constructed, so an activity
     * must already be on the stack at that point.
     */
    public final Drawable placeholderDrawable = ActivityStack.getTopActivity()
            .getDrawable(com.ixtavik.forum.R.drawable.corner_3_c3c3c3);
    /**
     * -1 means no item is playing. Any other value is an index into messages2.
     */
    public int playingPosition = -1;
    public String pendingText;
    public Custom2btnDialog confirmDialog;
    public String inputText = "";
    public OnLinkClickListener linkClickListener;

    /**
     * Binds a "you both liked each other" row for a match that arrived from the other side. Fields
     * in the "encounter" extra take priority over the message-level nickname and avatar.
     */
    public final void bindReceivedPair(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            ReceivedPairViewHolder pairHolder = (ReceivedPairViewHolder) holder;
            // Used as the display name unless the encounter carries from_nickname.
            String nickname = this.chatUid;
            this.bindTime(pairHolder.timeText, position);
            JSONObject encounter = message.getJsonObjectExt("encounter");
            String heAvatar = message.getStringExt("from_avatar");
            String height;
            String redirectUrl;
            String age;
            // Every branch below assigns redirectUrl, age and height exactly once. This keeps them
            // effectively final, which the click listener needs in order to capture redirectUrl.
            if(encounter != null) {
                age = encounter.getString("age");
                // The distance value is read but not used. If the key is absent, getString still
                // throws and the whole bind is abandoned by the outer catch.
                encounter.getString("distance");
                height = encounter.getString("height");
                if(encounter.has("from_nickname")) {
                    nickname = encounter.getString("from_nickname");
                }

                if(encounter.has("from_avatar")) {
                    heAvatar = encounter.getString("from_avatar");
                }

                if(encounter.has("redirect_url")) {
                    redirectUrl = encounter.getString("redirect_url");
                } else {
                    redirectUrl = "";
                }

                if(age == null) {
                    age = "";
                }

                if(height == null) {
                    height = "";
                }
            } else {
                redirectUrl = "";
                age = "";
                height = "";
            }

            ImageLoadUtil.INSTANCE.display(pairHolder.myHeader, Uri.parse("" + this.avatarUrl));
            ImageLoadUtil.INSTANCE.display(pairHolder.heHeader, Uri.parse("" + heAvatar));
            ImageLoadUtil.INSTANCE.display(pairHolder.avatar, Uri.parse("" + this.userName));
            pairHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + getCurrentUserId(ChatActivityAdapter.this));
                    getAppContext().startActivity(intent);
                }
            });
            pairHolder.picRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no redirect_url, the tap opens a profile page with enter_type
                        // "enter_jiayou". Otherwise the URL is handed to the app link router.
                        if(StringUtils2.isEmpty(redirectUrl)) {
                            Intent content = new Intent(getAppContext(), PersonHomeActivity.class);
                            content.putExtra("uid", getCurrentUserId(ChatActivityAdapter.this));
                            content.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(content);
                        } else {
                            AppLinkRouter.openUrl(getAppContext(), redirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Both "0岁" and an empty age hide the age label and its divider together, so no stray
            // separator is left showing.
            if(!"0岁".equals(age) && !StringUtils2.isEmpty(age)) {
                pairHolder.ageText.setVisibility(View.VISIBLE);
                pairHolder.divider.setVisibility(View.VISIBLE);
                pairHolder.ageText.setText(age);
            } else {
                pairHolder.ageText.setVisibility(View.GONE);
                pairHolder.divider.setVisibility(View.GONE);
            }

            // The nickname is HTML-escaped before Html.fromHtml. Markup characters in a name
            // therefore show as text instead of formatting. String.valueOf turns a null name into
            // "null".
            Spanned description = Html.fromHtml("你和 <b><font>" + TextUtils.htmlEncode(String.valueOf(nickname)) + "</font></b> 互相喜欢了对方");
            pairHolder.pairDesText.setText(description);
            pairHolder.heightText.setText(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context getContext() {
        return appContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return this.messages2 == null?0:this.messages2.size();
    }

    /**
     * The order of checks decides the type. A non-empty meet_tips wins over everything (41), then
     * special messages, then the core type, then the extension keys in the order written.
     * Direction 0 is the incoming side and 1 is the outgoing side; most kinds map to a pair of
     * codes for the two sides.
     */
    @Override
    public int getItemViewType(int position) {
        QfMessage message = this.messages2.get(position);
        if(message == null) {
            // -1 is returned for a null slot, so onCreateViewHolder must accept it.
            return -1;
        } else {
            // A failure reading meet_tips is only logged, and classification continues with the
            // next rules.
            try {
                if(!StringUtils2.isEmpty(message.getStringExt("meet_tips"))) {
                    return 41;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(LimitedMessageChecker.isSpecial(message)) {
                if(message.getDirect() == 0) {
                    return 0;
                }
                return 1;
            } else {
                // Types -1 and 2 to 5 return immediately. Types 0 and 1 break out of the switch,
                // so only they reach the extension-key checks below. For type 0, sys_msg is
                // checked first.
                switch(message.getType()) {
                    case -1:
                        return 40;
                    case 0:
                        if(message.containsKey("sys_msg")) {
                            return 27;
                        }
                        break;
                    case 1:
                        break;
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

                // sayHi only counts when its value is non-empty. A present but empty key falls
                // through to the later rules.
                if(message.containsKey("sayHi") && !TextUtils.isEmpty(message.getStringExt("sayHi"))) {
                    return message.getDirect() == 0?20:21;
                }
                // An encounter object with no fields does not make a pair row.
                if(message.containsKey("encounter") && message.getJsonObjectExt("encounter") != null && message.getJsonObjectExt("encounter").length() > 0) {
                    return message.getDirect() == 0?18:19;
                }else{
                    if(message.containsKey("sys_msg")) {
                        return 27;
                    }

                    // A group message with no from_uid is shown as the group notice row (22),
                    // ahead of any showType or share rule.
                    if(message.getChat_type() == 2 && TextUtils.isEmpty(message.getStringExt("from_uid"))) {
                        return 22;
                    } else {
                        // showType values other than 100, 101, 200, 201 and 300 fall through to
                        // the classify and share checks.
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
                        if(message.containsKey("shareInfo")) {
                            boolean isShareType5;
                            // shareType 5 gets its own pair of codes (30/31). Every other
                            // shareType uses 28/29.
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
     * Binds the outgoing version of the match row. Here the local user's avatar fills both the
     * main avatar and myHeader, and the peer avatar comes from to_avatar. There is no nickname
     * override, so chatUid is always the name shown.
     */
    public final void bindSentPair(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            SentPairViewHolder pairHolder = (SentPairViewHolder)holder;
            this.bindTime(pairHolder.timeText, position);
            // Send state must be bound along with the match content, because this row is an
            // outgoing message.
            this.bindSenderInfo(pairHolder.ackText, pairHolder.deliveredText, message);
            this.bindProgress(position, pairHolder.sendingProgress, pairHolder.statusIcon);
            String height;
            String age;
            String redirectUrl;
            String toAvatar;
            JSONObject encounter;
            if((encounter = message.getJsonObjectExt("encounter")) != null) {
                age = encounter.getString("age");
                encounter.getString("distance");
                height = encounter.getString("height");
                if(encounter.has("redirect_url")) {
                    redirectUrl = encounter.getString("redirect_url");
                } else {
                    redirectUrl = "";
                }

                if(age == null) {
                    age = "";
                }

                if(height == null) {
                    height = "";
                }
            } else {
                redirectUrl = "";
                height = "";
                age = "";
            }

            toAvatar = message.getStringExt("to_avatar");
            ImageLoadUtil.INSTANCE.display(pairHolder.avatar, Uri.parse("" + this.avatarUrl));
            ImageLoadUtil.INSTANCE.display(pairHolder.myHeader, Uri.parse("" + this.avatarUrl));
            ImageLoadUtil.INSTANCE.display(pairHolder.heHeader, Uri.parse("" + toAvatar));
            pairHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    // Unlike picRow, the avatar always opens the logged-in user's own profile.
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    getAppContext().startActivity(intent);
                }
            });
            pairHolder.picRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(StringUtils2.isEmpty(redirectUrl)) {
                            Intent content = new Intent(getAppContext(), PersonHomeActivity.class);
                            content.putExtra("uid", getCurrentUserId(ChatActivityAdapter.this));
                            content.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(content);
                        } else {
                            AppLinkRouter.openUrl(getAppContext(), redirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            if(!"0岁".equals(age) && !StringUtils2.isEmpty(age)) {
                pairHolder.ageText.setVisibility(View.VISIBLE);
                pairHolder.divider.setVisibility(View.VISIBLE);
                pairHolder.ageText.setText(age);
            } else {
                pairHolder.ageText.setVisibility(View.GONE);
                pairHolder.divider.setVisibility(View.GONE);
            }

            Spanned description = Html.fromHtml("你和 <b><font>" + TextUtils.htmlEncode(String.valueOf(this.chatUid)) + "</font></b> 互相喜欢了对方");
            pairHolder.pairDesText.setText(description);
            pairHolder.heightText.setText(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds and shows the long-press menu for one message. menuType selects the first action: 1
     * copy, 2 or default cancel, 3 save (plus add-smile when allowed), 4 save video, 5 and 6 no
     * first action. Delete is always offered, and recall only for outgoing messages.
     */
    public final void showMessagePopup(final int position, View anchorView, int menuType, final String text, boolean canAddSmile) {
        // Clears earlier copy state first, so only one menu's state is live at a time.
        this.releaseCopyHolders();
        final QfMessage message = this.messages2.get(position);
        View contentView = LayoutInflater.from(appContext).inflate(com.ixtavik.forum.R.layout.chat_popwindow_choose, null);
        final TextView copyText = (TextView)contentView.findViewById(com.ixtavik.forum.R.id.tv_copy);
        final TextView deleteText = (TextView)contentView.findViewById(com.ixtavik.forum.R.id.tv_delete);
        final TextView addSmileText = (TextView)contentView.findViewById(com.ixtavik.forum.R.id.tv_add_smile);
        View addSmileDivider = contentView.findViewById(com.ixtavik.forum.R.id.add_smile_divier);
        View divier = contentView.findViewById(com.ixtavik.forum.R.id.divier);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The true argument makes the
        // popup focusable, so it takes touches and back presses.
        final PopupWindow popupWindow = new PopupWindow(contentView, -1, -2, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        switch(menuType) {
            case 1:
                copyText.setVisibility(View.VISIBLE);
                divier.setVisibility(View.VISIBLE);
                copyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getClipboardManager(ChatActivityAdapter.this) != null) {
                            try {
                                if(message != null) {
                                    // A null label is allowed. The "" prefix copies "null" rather
                                    // than throwing if the content is null.
                                    getClipboardManager(ChatActivityAdapter.this).setPrimaryClip(ClipData.newPlainText((CharSequence)null, "" + message.getContent()));
                                    Toast.makeText(copyText.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        popupWindow.dismiss();
                    }
                });
                break;
            case 2:
                copyText.setVisibility(View.VISIBLE);
                divier.setVisibility(View.VISIBLE);
                copyText.setText("取消");
                copyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case 3:
                if(canAddSmile) {
                    addSmileText.setVisibility(View.VISIBLE);
                    addSmileDivider.setVisibility(View.VISIBLE);
                    addSmileText.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ChatActivityAdapter.handleStatusText(ChatActivityAdapter.this, text);
                            popupWindow.dismiss();
                        }
                    });
                    copyText.setVisibility(View.VISIBLE);
                    divier.setVisibility(View.VISIBLE);
                    copyText.setText("保存");
                    copyText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatActivityAdapter.handleNotice(ChatActivityAdapter.this, text);
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    addSmileText.setVisibility(View.GONE);
                    addSmileDivider.setVisibility(View.GONE);
                    copyText.setVisibility(View.VISIBLE);
                    divier.setVisibility(View.VISIBLE);
                    copyText.setText("保存");
                    copyText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatActivityAdapter.handleNotice(ChatActivityAdapter.this, text);
                            popupWindow.dismiss();
                        }
                    });
                }
                break;
            case 4:
                copyText.setVisibility(View.VISIBLE);
                divier.setVisibility(View.VISIBLE);
                copyText.setText("保存");
                copyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before the download starts. The timestamp makes
                        // each saved file name unique, for example qf_im_video_1700000000000.
                        popupWindow.dismiss();
                        ChatActivityAdapter.handleLinkPayload(ChatActivityAdapter.this, ((QfVideoMessageContent)message.getContentObject()).getUrl(), "qf_im_video_" + System.currentTimeMillis(), position);
                    }
                });
                break;
            case 5:
                copyText.setVisibility(View.GONE);
                divier.setVisibility(View.GONE);
                break;
            case 6:
                copyText.setVisibility(View.GONE);
                divier.setVisibility(View.GONE);
                break;
            default:
                copyText.setVisibility(View.VISIBLE);
                divier.setVisibility(View.VISIBLE);
                copyText.setText("取消");
                copyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
        }
        View recallDivider = contentView.findViewById(com.ixtavik.forum.R.id.divier_recall);
        TextView recallText = (TextView)contentView.findViewById(com.ixtavik.forum.R.id.tv_recall);
        // Recall is offered only for direct == 1. Conversation type 1 is a private chat; any other
        // type is recalled as a group message.
        if(message.getDirect() == 1) {
            recallDivider.setVisibility(View.VISIBLE);
            recallText.setVisibility(View.VISIBLE);

            recallText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                        AccountManager.INSTANCE.recallPrivateMessage(message);
                    } else {
                        AccountManager.INSTANCE.recallGroupMessage(message);
                    }

                    popupWindow.dismiss();
                }
            });
        } else {
            recallDivider.setVisibility(View.GONE);
            recallText.setVisibility(View.GONE);
        }

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(message != null) {
                        // Removes the entry by its adapter position from the conversation's list,
                        // so the two lists must share the same order. The removed message is then
                        // passed to the message cache.
                        ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        ImMessageCache.INSTANCE.cacheMessage(message);
                    }

                    // The refresh (0) is sent before the scroll (2), so the scroll target is
                    // computed after removal. On an emptied list, arg1 is -1.
                    ChatActivityAdapter.this.uiHandler.sendEmptyMessage(0);
                    Message scrollMessage;
                    (scrollMessage = ChatActivityAdapter.this.uiHandler.obtainMessage(2)).arg1 = ChatActivityAdapter.this.getItemCount() - 1;
                    ChatActivityAdapter.this.uiHandler.sendMessage(scrollMessage);
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Gravity 0 positions the popup by absolute screen coordinates taken from the anchor.
        popupWindow.showAtLocation(anchorView, 0, location[0], location[1] - popupWindow.getHeight());
    }
    /**
     * Asks the UI handler to perform its code-2 action. Calls from any thread are marshalled onto
     * that handler.
     */
    public final void refreshList() {
        uiHandler2.sendEmptyMessage(2);
    }
    /**
     * Receipt labels appear only when the setting equals 1, the chat is private (chat_type 1) and
     * sending has finished (send_status 2). Status 1 shows the read label; anything else shows the
     * ack label. INVISIBLE keeps their layout space so bubbles do not shift. Either view may be
     * null.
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
     * Builds a red packet record from the message and stores it through ChatShareHelper.
     */
    public final void syncRedPacket(QfMessage message) {
        // Code 4 is sent before the fast-click guard, so it goes out even when a rapid repeat tap
        // is ignored.
        this.uiHandler2.sendEmptyMessage(4);
        if(ClickUtils.isFastClick()) return;
        try {
            JSONObject redPkt = message.containsKey("red_packet")?message.getJsonObjectExt("red_packet"):null;
            if(redPkt == null) return;
            // Missing keys default to id 0, status 0 and empty text, so a partial packet is still
            // stored.
            int packetId = redPkt.has("red_packet_id")?redPkt.getInt("red_packet_id"):0;
            String packetMsg = redPkt.has("red_packet_msg")?redPkt.getString("red_packet_msg"):"";
            int packetStatus = redPkt.has("red_packet_status")?redPkt.getInt("red_packet_status"):0;
            String packetFailMsg = redPkt.has("red_packet_failure_msg")?redPkt.getString("red_packet_failure_msg"):"";
            ChatRedPacketEntity packetEntity = new ChatRedPacketEntity();
            packetEntity.setEmMessageId(message.getId());
            packetEntity.setEid(this.myUid);
            // chat_type 1 is a private chat. The sender is the local user when direct == 1.
            // Otherwise it is the peer: taken from ChatActivity.toUserUid in a private chat, or
            // from the message's from_* extras in a group.
            if(message.getChat_type() == 1) {
                packetEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
                if(message.getDirect() == 1) {
                    packetEntity.setUid(UserManager.getInstance().getUid());
                    packetEntity.setUserName(UserManager.getInstance().getUserName());
                    packetEntity.setUserAvatar(this.avatarUrl);
                } else {
                    // A non-numeric uid throws NumberFormatException. That is caught below and
                    // nothing is saved.
                    packetEntity.setUid(Integer.parseInt(ChatActivity.toUserUid));
                    packetEntity.setUserName(this.chatUid);
                    packetEntity.setUserAvatar(this.userName);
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
            packetEntity.setPid(packetId);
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
     * Updates the send indicator for outgoing messages only; incoming rows are left untouched.
     * send_status 2 hides both views. Status 3 shows the sign view, and tapping it passes the
     * message and position to handleMessageChange. Any other status shows the progress bar.
     */
    public final void showSendProgress(int position, ProgressBar progressBar, ImageView signView) {
        final QfMessage message = this.messages2.get(position);
        if(1 == message.getDirect()) {
            int sendStatus = message.getSend_status();
            if(sendStatus != 2) {
                if(sendStatus == 3) {
                    progressBar.setVisibility(View.GONE);
                    signView.setVisibility(View.VISIBLE);
                    signView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatActivityAdapter.handleMessageChange(ChatActivityAdapter.this, message, position);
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
}
