/*
 * Runs one chat screen for a private (chatType 1) or group (chatType 2) conversation. Intent
 * extras fill uid, nickname, avatar and chatType, and each later request, message build and send
 * uses them. Every outgoing message goes through ImMessageSender with the shared sendCallback.
 * Every inbound change, from the IM listener, viewHandler or callbacks, funnels into
 * refreshMessages, which only posts to the adapter's handler. For private chats a profile request
 * (loadRelation) decides between the follow/blacklist bar and the service-account bottom menu with
 * recommended keywords.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.R;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.activity.Chat.adapter.ChatActivityAdapter;
import com.ixtavik.forum.activity.Chat.adapter.ChatMoreOptionAdapter;
import com.ixtavik.forum.activity.Chat.adapter.RecommendKeysAdapter;
import com.ixtavik.forum.activity.redpacket.SendRedPacketActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.MediaUriResolver;
import com.ixtavik.forum.wedgit.ServiceMenuPopWindow;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.chat.RecommendListEntity;
import com.qianfanyun.base.entity.chat.service.ServiceDetailEntity;
import com.qianfanyun.base.entity.chat.service.ServiceMenuEntity;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.ChatShareHelper;
import com.qianfanyun.base.wedgit.dialog.ChatRedPacketDialog;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.ixtavik.forum.util.NotificationSettings;
import com.ixtavik.forum.wedgit.GuidePushLine;
import com.ixtavik.forum.wedgit.KeyBoardChangeRelativeLayout;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.core.ImMessageSender;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.ChatApi;
import app.api2.UserApi;
import app.router.RouteHelper;
import app.settings.AppConfig;
import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;
import app.voice.VoiceRecorder;
import butterknife.ButterKnife;
import callback3.DataCallback;
import http.HttpCallback;
import im.message.MessageFactory;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

/**
 * 聊天页：显示与一个用户（或群）的会话消息，输入文字发送。Intent 给出对方的 uid、nickname、
 * headimagename，群聊时 chatType 为 2。
 */
public class ChatActivity extends BaseActivity {

    /** 当前私聊对方的 uid（红包等需要对方时用） */
    public static String toUserUid = "";

    public LinearLayout rl_chat_top;
    public Toolbar tool_bar;
    public TextView tv_name;
    public TextView tv_group_number;
    public ImageView imv_finish;
    public ImageView btn_more_detail;
    public SwipeRefreshLayout swiperefreshlayout;
    public RecyclerView recyclerView;
    public RelativeLayout recordingContainer;
    public ImageView micImage;
    public TextView recordingHint;
    public PasteEditText mEditTextContent;
    public Button buttonSetModeKeyboard;
    public RelativeLayout edittext_layout;
    public Button buttonSetModeVoice;
    public Button buttonSend;
    public LinearLayout buttonPressToSpeak;
    public ChatExpressionView expressionViewpager;
    public LinearLayout emojiIconContainer;
    public ImageView iv_emoticons_normal;
    public ImageView iv_emoticons_checked;
    public Button btnMore;
    public LinearLayout more;
    public ImageView iv_horn;
    public LinearLayout ll_top;
    public LinearLayout ll_black;
    public TextView tv_no_black;
    public TextView tv_blacked;
    public LinearLayout ll_follow;
    public TextView tv_no_follow;
    public TextView tv_followed;
    public KeyBoardChangeRelativeLayout ll_keyboard;
    public TextView tv_voice_press;
    public TextView tv_record_text;
    public TextView tv_bak_name;
    public LinearLayout llUnreadMsg;
    public TextView tvUnreadMsg;
    public RFrameLayout flUserGuide;
    public ImageView ivGuideClose;
    public LinearLayout llRecommend;
    public RecyclerView rlvRecommendKey;
    public ImageView imvBottomMenu;
    public View menuDivider;
    public LinearLayout llBottomChat;
    public ImageView imvKeyboard;
    public ImageView imvMenuOne;
    public TextView tvMenuOne;
    public LinearLayout llMenuOne;
    public ImageView imvMenuTwo;
    public TextView tvMenuTwo;
    public LinearLayout llMenuTwo;
    public ImageView imvMenuThree;
    public TextView tvMenuThree;
    public LinearLayout llMenuThree;
    public LinearLayout llBottomMenu;
    public GuidePushLine guidePushLine;
    public TextView tvGuide;
    public RecyclerView rvContainer;
    public ImageView ivUnread;
    public RelativeLayout rlTopMeetTip;

    /**
     * Built once in init after readIntent; refreshMessages treats null as "list not built yet" and
     * does nothing.
     */
    public ChatActivityAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Used as the peer or group id in every send, profile and menu request; parseUid turns it into
     * an int for the APIs that need one.
     */
    public String uid = "";
    public String nickname = "";
    public String avatar = "";
    /**
     * Only 1 and 2 are tested below: 2 selects group details, 1 enables the gift option and
     * loadRelation, and any other value takes the private branches except those two.
     */
    public int chatType = 1;
    /** 从遇见配对进来时顶部提示打招呼 */
    public boolean isShowMeetTips = false;
    /**
     * Drives the grid in the more panel; its option titles are matched back by onMoreOption.
     */
    public ChatMoreOptionAdapter moreOptionAdapter;
    public RecommendKeysAdapter recommendKeysAdapter;
    /** 对方是服务号时它的菜单 */
    public List<ServiceMenuEntity> serviceMenus = new ArrayList<>();
    /**
     * Created on the first submenu tap and reused afterwards with new data, so only one popup
     * instance exists per screen.
     */
    public ServiceMenuPopWindow serviceMenuPopWindow;
    /**
     * Default false until loadRelation or follow sets it; showRelation reads it together with
     * isBlacked.
     */
    public boolean isFollowed = false;
    public boolean isBlacked = false;
    /** loadRelation has answered: the details are handed isFollowed and isBlacked only then */
    public boolean relationLoaded = false;
    /** 按住说话时录音的文件与开始时间 */
    public String voicePath = "";
    /**
     * Milliseconds from System.currentTimeMillis at ACTION_DOWN; the release handler subtracts it
     * to get whole seconds.
     */
    public long voiceStart = 0;

    /**
     * Bound to the main looper so the adapter can post here from any thread and the UI work still
     * runs on the main thread.
     */
    public final Handler viewHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 2：消息有变化，刷新列表
            if (msg.what == 2) {
                refreshMessages(false);
            }
            // 4：点了红包，列表已记下这个红包，弹出拆红包
            if (msg.what == 4) {
                openRedPacket();
            }
        }
    };

    /**
     * Passed to every send in this class and to the adapter; success scrolls to the newest
     * message, failure only redraws so the failed item stays in view.
     */
    public final AccountManager.SendCallback sendCallback = new AccountManager.SendCallback() {
        @Override
        public void onSuccess(QfMessage message) {
            refreshMessages(true);
        }

        @Override
        public void onFailure(QfMessage message, int code, String reason) {
            // Redraw without scrolling so the message's failed state shows where the user already
            // is; the toast appears only when a reason is given.
            refreshMessages(false);
            if (!TextUtils.isEmpty(reason)) {
                showToast(reason);
            }
        }
    };

    /**
     * Registered in init and removed in onDestroy; every event just asks the list to reload from
     * the conversation.
     */
    public final ImManager.MessageListener messageListener = new ImManager.MessageListener() {
        @Override
        public void onMessageSent(QfMessage qfMessage) {
            // Sent and received messages also scroll to the bottom so the newest item stays
            // visible.
            refreshMessages(true);
        }

        @Override
        public void onMessageReceived(QfMessage queueMessage) {
            refreshMessages(true);
        }

        // Command messages are ignored here and change nothing on screen.
        @Override
        public void onCmdMessageReceived(QfMessage cmdMessage) {
        }

        // Conversation and recall changes redraw in place without moving the scroll position.
        @Override
        public void onConversationChanged() {
            refreshMessages(false);
        }

        @Override
        public void onMessageRecalled(QfMessage message) {
            refreshMessages(false);
        }
    };

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // readIntent must run before the name is set, the adapter is built and the unread count is
        // read, since all of them use uid, nickname and chatType.
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        setSlideBack();
        readIntent(getIntent());
        tv_name.setText(nickname);
        imv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 右上角：群聊进群组设置（uid 即群的 IM id），私聊进聊天详情
        btn_more_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // For a group, uid is passed as the group's id.
                if (chatType == 2) {
                    intent = new Intent(ChatActivity.this, GroupDetailActivity.class);
                    intent.putExtra("eid", uid);
                    intent.putExtra("nickname", nickname);
                } else if (!relationLoaded) {
                    showToast(getString(R.string.loading_dialog_text));
                    loadRelation();
                    return;
                } else {
                    intent = new Intent(ChatActivity.this, ChatDetailActivity.class);
                    intent.putExtra("uid", uid);
                    intent.putExtra("user_name", nickname);
                    intent.putExtra("headimg", avatar);
                    // 对方的 IM id 即其 uid；关注、拉黑状态取自 loadRelation
                    intent.putExtra("hx_id", uid);
                    intent.putExtra("isFollow", isFollowed ? 1 : 0);
                    intent.putExtra("is_black", isBlacked);
                }
                // Started for a result so the blacklist change made in details comes back through
                // onActivityResult.
                startActivityForResult(intent, REQUEST_DETAIL);
            }
        });
        // 打开前的未读数（列表一建好就都标为已读）
        QfConversation conversation = ImManager.INSTANCE.getConversation(uid, chatType);
        // A missing conversation counts as zero unread, which keeps the jump hint hidden.
        final int unread = conversation == null ? 0 : conversation.getUnReadMessageCount();
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The current user's uid comes from the session; viewHandler and sendCallback let the list
        // report red packet taps, changes and resends back here.
        adapter = new ChatActivityAdapter(this, uid, uid, uid, nickname, uid, chatType,
                String.valueOf(UserManager.getInstance().getUid()), viewHandler, sendCallback, false);
        recyclerView.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh only reloads what is stored locally, so the spinner is stopped
                // right away instead of waiting for a network answer.
                refreshMessages(false);
                swiperefreshlayout.setRefreshing(false);
            }
        });
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        initPanels();
        initVoice();
        // Uses the count captured before the adapter was built.
        showUnreadJump(unread);
        if (isShowMeetTips) {
            rlTopMeetTip.setVisibility(View.VISIBLE);
        }
        // Relation and service-account info is only requested for private chats.
        if (chatType == 1) {
            loadRelation();
        }
        // Registered after the adapter exists, so events arriving from now on always find a list
        // to refresh.
        ImManager.INSTANCE.addMessageListener(messageListener);
        // First load, scrolled to the newest message.
        refreshMessages(true);
    }

    /** 未读消息多于一屏时右上角提示，点一下跳到第一条未读 */
    public final void showUnreadJump(final int unread) {
        // The hint needs strictly more than UNREAD_JUMP_MIN unread: 10 shows nothing, 11 shows it.
        if (unread <= UNREAD_JUMP_MIN) {
            return;
        }
        tvUnreadMsg.setText(unread + getString(R.string.chat_unread_jump));
        llUnreadMsg.setVisibility(View.VISIBLE);
        llUnreadMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the unread messages are the last ones in the list: with 25 items and 12
                // unread it scrolls to position 13; with 30 unread but only 25 loaded, max clamps
                // it to 0.
                layoutManager.scrollToPositionWithOffset(Math.max(0, adapter.getItemCount() - unread), 0);
                llUnreadMsg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Threshold for showUnreadJump; the unread count must exceed it.
     */
    public static final int UNREAD_JUMP_MIN = 10;

    /** 输入栏下的更多面板（图片、拍摄、视频、文件、位置、礼物、红包）与表情面板 */
    public final void initPanels() {
        // The order here is the grid order; the gift entry is added only for private chats, giving
        // 7 tiles in two rows of 4, while groups get 6.
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.chat_more_picture));
        options.add(getString(R.string.chat_more_camera));
        options.add(getString(R.string.chat_more_video));
        options.add(getString(R.string.chat_more_file));
        options.add(getString(R.string.chat_more_location));
        if (chatType == 1) {
            options.add(getString(R.string.chat_more_gift));
        }
        options.add(getString(R.string.chat_more_red_packet));
        moreOptionAdapter = new ChatMoreOptionAdapter(this);
        rvContainer.setLayoutManager(new GridLayoutManager(this, 4));
        rvContainer.setAdapter(moreOptionAdapter);
        moreOptionAdapter.setData(options);
        moreOptionAdapter.setListener(new ChatMoreOptionAdapter.OptionClickListener() {
            @Override
            public void onOptionClick(String title) {
                onMoreOption(title);
            }
        });
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read the state before hidePanels resets it, so a second tap on the more button
                // closes the panel instead of reopening it.
                boolean show = more.getVisibility() != View.VISIBLE;
                hidePanels();
                if (show) {
                    hideSoftKeyboard();
                    more.setVisibility(View.VISIBLE);
                }
            }
        });
        // The normal and checked emoji icons act as one toggle: opening shows the checked icon,
        // and hidePanels restores the normal one.
        iv_emoticons_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanels();
                hideSoftKeyboard();
                emojiIconContainer.setVisibility(View.VISIBLE);
                iv_emoticons_normal.setVisibility(View.GONE);
                iv_emoticons_checked.setVisibility(View.VISIBLE);
            }
        });
        iv_emoticons_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanels();
            }
        });
        // Tapping the text field closes both panels so they do not sit under the soft keyboard.
        mEditTextContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanels();
            }
        });
        // 表情插入输入框，收藏的表情直接作为图片发出
        expressionViewpager.init(getSupportFragmentManager(), mEditTextContent, new DataCallback<EveryBigSmileExpression>() {
            @Override
            public void getData(EveryBigSmileExpression expression) {
                sendSticker(expression);
            }
        });
        // Follow and blacklist taps toggle their current state; the new values come back through
        // showRelation.
        ll_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow();
            }
        });
        ll_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                black();
            }
        });
    }

    /**
     * Resets the more panel, the emoji panel and the emoji toggle icons together; called before
     * any other panel opens so at most one is visible.
     */
    public final void hidePanels() {
        more.setVisibility(View.GONE);
        emojiIconContainer.setVisibility(View.GONE);
        iv_emoticons_normal.setVisibility(View.VISIBLE);
        iv_emoticons_checked.setVisibility(View.GONE);
    }

    /**
     * Options are matched by their display string, so every title in initPanels must be different;
     * an unmatched title only closes the panels.
     */
    public final void onMoreOption(String title) {
        if (getString(R.string.chat_more_picture).equals(title)) {
            // Upload type 0 opens the image picker and 1 the video picker; both report to
            // pickListener and skip token upload because ImMessageSender uploads the files later.
            MediaUploader.newInstance().setUploadType(0).setNeedToken(false).launch(pickListener);
        } else if (getString(R.string.chat_more_camera).equals(title)) {
            MediaUploader.newInstance().setOpenCamera(true).setNeedToken(false).launch(pickListener);
        } else if (getString(R.string.chat_more_video).equals(title)) {
            MediaUploader.newInstance().setUploadType(1).setNeedToken(false).launch(pickListener);
        } else if (getString(R.string.chat_more_file).equals(title)) {
            // Any MIME type is accepted; the returned content URI is resolved to a path in
            // onActivityResult.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_FILE);
        } else if (getString(R.string.chat_more_location).equals(title)) {
            RouteHelper.MapChooserHelper.openMapChooser(this, "", "", "", false, new DataCallback<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData data) {
                    sendLocation(data);
                }
            });
        } else if (getString(R.string.chat_more_gift).equals(title)) {
            GiftSourceEntity source = new GiftSourceEntity();
            // 同聊天里礼物链接（easemobGift）的来源
            source.setType(5);
            // uid is used as recipient, target and fid of the gift; a uid that is not a number
            // gives 0 for all three.
            source.setToUid(parseUid());
            source.setTargetId(parseUid());
            source.setFid(parseUid());
            new GiftDialog().showGift(getSupportFragmentManager(), source);
        } else if (getString(R.string.chat_more_red_packet).equals(title)) {
            // The red packet target type follows chatType: private chat for 1, group for any other
            // value.
            SendPacketEntity packet = new SendPacketEntity(chatType == 1 ? SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT
                    : SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP, parseUid());
            startActivity(new Intent(this, SendRedPacketActivity.class).putExtra("red_packet_entity", packet));
        }
        // Runs after every option, including ones that open another screen, so the panel is closed
        // on return.
        hidePanels();
    }

    /**
     * Request code for the system file picker; must differ from REQUEST_DETAIL since both are
     * handled in onActivityResult.
     */
    public static final int REQUEST_FILE = 1001;
    /** 聊天详情：拉黑或移出黑名单后带回 blackaction（2 拉黑，1 移出） */
    public static final int REQUEST_DETAIL = 1002;

    /** 选好的图片、视频：本地文件交给 ImMessageSender 上传后发出 */
    public final ImagePickListener pickListener = new ImagePickListener() {
        @Override
        public void onResult(List<FileEntity> files) {
            // Each picked file is sent as its own message, in picker order, and the list is
            // refreshed once after the loop.
            for (FileEntity file : files) {
                JSONObject content = new JSONObject();
                content.put("local_path", file.getPath());
                content.put("width", file.getWidth());
                content.put("height", file.getHeight());
                // Size is read from disk; File.length returns 0 for a path that does not exist,
                // and that 0 is sent unchanged.
                content.put("size", new File(file.getPath()).length());
                // File type 2 goes out as a video with a local cover and duration (message type
                // 4); every other type is sent as an image (type 2).
                if (file.getType() == 2) {
                    content.put("local_cover", file.getCoverImage());
                    content.put("duration", file.getDuration());
                    ImMessageSender.getInstance().sendVideoMessage(chatType, buildMessage(4, content), sendCallback);
                } else {
                    ImMessageSender.getInstance().sendImageMessage(chatType, buildMessage(2, content), sendCallback);
                }
            }
            refreshMessages(true);
        }
    };

    /**
     * Builds a message of the given type for the current conversation, with uid as both
     * conversation and receiver id and the peer's name and avatar; the types used here are 2
     * image, 3 voice, 4 video and 5 location.
     */
    public final QfMessage buildMessage(int type, JSONObject content) {
        return MessageFactory.INSTANCE.buildMessage(chatType, type, content.toJSONString(), uid, uid, nickname, avatar);
    }

    public final void sendLocation(MapAddressResultData data) {
        JSONObject content = new JSONObject();
        // The chooser's fields are copied as they are, including the lontitude field name, into
        // the lat and lng keys of the location message.
        content.put("name", data.poi_name);
        content.put("address", data.address);
        content.put("lat", data.latitude);
        content.put("lng", data.lontitude);
        ImMessageSender.getInstance().sendMessage(chatType, buildMessage(5, content), sendCallback);
        refreshMessages(true);
    }

    /** 收藏的表情：已有地址的图片消息 */
    public final void sendSticker(EveryBigSmileExpression expression) {
        // A sticker without a URL is dropped silently.
        if (expression == null || TextUtils.isEmpty(expression.getUrl())) {
            return;
        }
        JSONObject content = new JSONObject();
        content.put("url", expression.getUrl());
        content.put("width", expression.getWidth());
        content.put("height", expression.getHeight());
        ImMessageSender.getInstance().sendImageMessage(chatType, buildMessage(2, content), sendCallback);
        refreshMessages(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A file is sent only when the picker returned OK with a URI that MediaUriResolver can
        // turn into a file path; otherwise nothing happens.
        if (requestCode == REQUEST_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = MediaUriResolver.getPath(this, data.getData());
            if (path != null) {
                ImMessageSender.getInstance().sendFileMessage(chatType, null, path, uid, nickname, avatar, uid, false, sendCallback);
                refreshMessages(true);
            }
        }
        // Only a result that carries blackaction changes the bar: 2 means blacklisted, any other
        // value means not.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK && data != null && data.hasExtra("blackaction")) {
            isBlacked = data.getIntExtra("blackaction", 0) == 2;
            showRelation();
        }
    }

    /** 点过的红包（列表刚记下的）弹出拆红包 */
    public final void openRedPacket() {
        // The list stores the tapped packet in ChatShareHelper before posting message 4, so this
        // reads the last one stored rather than receiving it in the message.
        Object packet = ChatShareHelper.getLastRedPacket();
        // Stops if nothing valid was stored, or if a fragment with this tag is already attached,
        // so repeated taps do not stack dialogs.
        if (!(packet instanceof ChatRedPacketEntity) || getSupportFragmentManager().findFragmentByTag("ChatRedPacketDialog") != null) {
            return;
        }
        // Both dialog callbacks are empty, so opening or cancelling the packet changes nothing on
        // this screen.
        new ChatRedPacketDialog().showDialog(getSupportFragmentManager(), (ChatRedPacketEntity) packet, new ChatRedPacketDialog.OpenResultListener() {
            @Override
            public void openResult(boolean status) {
            }

            @Override
            public void dialogCancel() {
            }
        });
    }

    /** 语音：切到按住说话，按下录音，松开发出 */
    public final void initVoice() {
        // Switching modes swaps the mode buttons and hides the text input, so only one input row
        // is visible at a time.
        buttonSetModeVoice.setVisibility(View.VISIBLE);
        buttonSetModeVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanels();
                hideSoftKeyboard();
                buttonSetModeVoice.setVisibility(View.GONE);
                buttonSetModeKeyboard.setVisibility(View.VISIBLE);
                edittext_layout.setVisibility(View.GONE);
                buttonPressToSpeak.setVisibility(View.VISIBLE);
            }
        });
        buttonSetModeKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSetModeKeyboard.setVisibility(View.GONE);
                buttonSetModeVoice.setVisibility(View.VISIBLE);
                buttonPressToSpeak.setVisibility(View.GONE);
                edittext_layout.setVisibility(View.VISIBLE);
            }
        });
        buttonPressToSpeak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true below keeps the whole touch sequence on this view, so the UP or
                // CANCEL that ends the recording always arrives here.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    VoiceRecorder.getInstance().startRecording();
                    // 录音文件的路径是最后一次生成的路径
                    voicePath = AppConfig.mediaDir;
                    voiceStart = System.currentTimeMillis();
                    recordingContainer.setVisibility(View.VISIBLE);
                    tv_voice_press.setText(R.string.chat_voice_release);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    VoiceRecorder.getInstance().stopRecording();
                    recordingContainer.setVisibility(View.GONE);
                    tv_voice_press.setText(R.string.chat_voice_press);
                    // Integer division drops the fraction: holding for 999 ms gives 0 seconds and
                    // counts as too short, while 1,999 ms gives 1 and is sent.
                    int seconds = (int) ((System.currentTimeMillis() - voiceStart) / 1000);
                    // Only a real release sends; a CANCEL (the gesture taken by the system or a
                    // parent) stops recording with neither a message nor a toast.
                    if (event.getAction() == MotionEvent.ACTION_UP && seconds >= 1 && !TextUtils.isEmpty(voicePath)) {
                        JSONObject content = new JSONObject();
                        content.put("local_path", voicePath);
                        content.put("duration", seconds);
                        ImMessageSender.getInstance().sendVoiceMessage(chatType, buildMessage(3, content), sendCallback);
                        refreshMessages(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        showToast(getString(R.string.chat_voice_too_short));
                    }
                }
                return true;
            }
        });
    }

    /**
     * Converts uid for APIs that take an int; an empty or non-numeric uid becomes 0 and is sent as
     * 0.
     */
    public final int parseUid() {
        try {
            return Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 私聊对方是服务号时显示它的菜单和推荐词 */
    public final void loadServiceAccount() {
        // The second argument 1 is passed to the service account request as is.
        ApiClient.getInstance().create(ChatApi.class).getServiceAccountInfo(parseUid(), 1)
                .enqueue(new HttpCallback<BaseEntity<ServiceDetailEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ServiceDetailEntity.DataEntity> entity) {
                        // The menu is shown only when it has entries, but the recommended keywords
                        // are loaded in either case.
                        if (entity.getData() != null && entity.getData().getMenu() != null && !entity.getData().getMenu().isEmpty()) {
                            showServiceMenu(entity.getData().getMenu());
                        }
                        loadRecommendKeys();
                    }
                });
    }

    /** 对方的主页资料：服务号（is_service_account）显示它的菜单，别人显示关注、拉黑栏 */
    public final void loadRelation() {
        ApiClient.getInstance().create(UserApi.class).getUserProfile(uid)
                .enqueue(new HttpCallback<BaseEntity<CompanyActivityEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<CompanyActivityEntity.DataEntity> entity) {
                        // An empty answer leaves relationLoaded false, so the details button keeps
                        // retrying.
                        if (entity.getData() == null) {
                            return;
                        }
                        // Set before the service-account check, so for a service account the
                        // details screen later receives isFollowed and isBlacked at their
                        // defaults.
                        relationLoaded = true;
                        if (entity.getData().getExt() != null && entity.getData().getExt().getIs_service_account() == 1) {
                            loadServiceAccount();
                            return;
                        }
                        // Ordinary users: follow state comes from is_follow and blacklist from
                        // ext; a missing ext counts as not blacklisted.
                        isFollowed = entity.getData().getIs_follow() == 1;
                        isBlacked = entity.getData().getExt() != null && entity.getData().getExt().getIn_blacklist() == 1;
                        showRelation();
                    }
                });
    }

    /** 没关注或已拉黑时，顶部显示关注、拉黑栏 */
    public final void showRelation() {
        // For example, followed and not blacklisted hides the bar, while followed and blacklisted
        // still shows it so the user can remove the block.
        ll_top.setVisibility(!isFollowed || isBlacked ? View.VISIBLE : View.GONE);
        tv_no_follow.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
        tv_followed.setVisibility(isFollowed ? View.VISIBLE : View.GONE);
        tv_no_black.setVisibility(isBlacked ? View.GONE : View.VISIBLE);
        tv_blacked.setVisibility(isBlacked ? View.VISIBLE : View.GONE);
    }

    public final void follow() {
        // The target state is computed before the request and applied only on success, so a failed
        // call leaves the bar unchanged.
        final int follow = isFollowed ? 0 : 1;
        ApiClient.getInstance().create(UserApi.class).followUser(uid, follow).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                isFollowed = follow == 1;
                showRelation();
                showToast(getString(follow == 1 ? R.string.chat_follow_success : R.string.chat_unfollow_success));
            }
        });
    }

    public final void black() {
        // One callback serves both requests: on success it flips the flag, because the request
        // chosen below was the opposite of the current state.
        HttpCallback<BaseEntity<Void>> callback = new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                isBlacked = !isBlacked;
                showRelation();
            }
        };
        if (isBlacked) {
            ApiClient.getInstance().create(UserApi.class).removeBlack(uid).enqueue(callback);
        } else {
            ApiClient.getInstance().create(UserApi.class).addBlack(uid).enqueue(callback);
        }
    }

    /** 服务号的底部菜单：最多三项，有子菜单的点开弹出子菜单，否则打开它的链接 */
    public final void showServiceMenu(List<ServiceMenuEntity> menus) {
        // Replaces the bottom input row with the menu and shows the switch button and divider.
        serviceMenus = menus;
        llBottomMenu.setVisibility(View.VISIBLE);
        llBottomChat.setVisibility(View.GONE);
        imvBottomMenu.setVisibility(View.VISIBLE);
        menuDivider.setVisibility(View.VISIBLE);
        LinearLayout[] items = {llMenuOne, llMenuTwo, llMenuThree};
        TextView[] texts = {tvMenuOne, tvMenuTwo, tvMenuThree};
        ImageView[] icons = {imvMenuOne, imvMenuTwo, imvMenuThree};
        // Always walks three slots: with two menus the third slot is hidden, and menus past the
        // third are never shown.
        for (int i = 0; i < items.length; i++) {
            if (i >= menus.size()) {
                items[i].setVisibility(View.GONE);
                continue;
            }
            final ServiceMenuEntity menu = menus.get(i);
            items[i].setVisibility(View.VISIBLE);
            texts[i].setText(menu.getName());
            // The arrow icon only marks items that have children; onServiceMenu makes the same
            // check to decide between popup and link.
            boolean hasChild = menu.getChild() != null && !menu.getChild().isEmpty();
            icons[i].setVisibility(hasChild ? View.VISIBLE : View.GONE);
            // Each slot's listener captures its own menu entry, so a tap acts on the menu shown in
            // that slot.
            items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onServiceMenu(v, menu);
                }
            });
        }
        // 键盘键回到输入栏，输入栏里的菜单键回到菜单
        imvKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBottomMenu.setVisibility(View.GONE);
                llBottomChat.setVisibility(View.VISIBLE);
            }
        });
        imvBottomMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanels();
                hideSoftKeyboard();
                llBottomChat.setVisibility(View.GONE);
                llBottomMenu.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A leaf item opens its direct link, and a leaf without a link does nothing; an item with
     * children shows them in the popup above the tapped view.
     */
    public final void onServiceMenu(View anchor, final ServiceMenuEntity menu) {
        if (menu.getChild() == null || menu.getChild().isEmpty()) {
            if (!TextUtils.isEmpty(menu.getDirect())) {
                AppLinkRouter.openUrl(this, menu.getDirect(), false);
            }
            return;
        }
        List<String> names = new ArrayList<>();
        for (ServiceMenuEntity child : menu.getChild()) {
            names.add(child.getName());
        }
        if (serviceMenuPopWindow == null) {
            serviceMenuPopWindow = new ServiceMenuPopWindow(this, names);
        } else {
            serviceMenuPopWindow.updateData(names);
        }
        // The listener is replaced on every open so that position indexes the children of the menu
        // tapped most recently, matching the names just loaded.
        serviceMenuPopWindow.setOnMenuItemSelectedListener(new ServiceMenuPopWindow.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(int position) {
                serviceMenuPopWindow.dismiss();
                String direct = menu.getChild().get(position).getDirect();
                if (!TextUtils.isEmpty(direct)) {
                    AppLinkRouter.openUrl(ChatActivity.this, direct, false);
                }
            }
        });
        serviceMenuPopWindow.showAbove(anchor);
    }

    /** 服务号的推荐词：点一个就把它发出去 */
    public final void loadRecommendKeys() {
        ApiClient.getInstance().create(ChatApi.class).getServiceRecommendList(parseUid())
                .enqueue(new HttpCallback<BaseEntity<List<RecommendListEntity.KeyWordEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<RecommendListEntity.KeyWordEntity>> entity) {
                        // An empty or missing list leaves the keyword row hidden.
                        if (entity.getData() == null || entity.getData().isEmpty()) {
                            return;
                        }
                        // A new adapter is made on each successful answer and replaces the
                        // previous one on the list.
                        recommendKeysAdapter = new RecommendKeysAdapter(ChatActivity.this);
                        recommendKeysAdapter.setListener(new RecommendKeysAdapter.OnKeywordClickListener() {
                            @Override
                            public void onKeywordClick(String keyword) {
                                // A tapped keyword is sent as ordinary text, exactly as sendText
                                // would send it.
                                ImMessageSender.getInstance().sendTextMessage(chatType, keyword, uid, nickname, avatar, uid, 0, false, sendCallback);
                                refreshMessages(true);
                            }
                        });
                        rlvRecommendKey.setLayoutManager(new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rlvRecommendKey.setAdapter(recommendKeysAdapter);
                        recommendKeysAdapter.setKeywords(entity.getData());
                        llRecommend.setVisibility(View.VISIBLE);
                    }
                });
    }

    public final void readIntent(Intent intent) {
        // Missing extras become empty strings, so later code never sees null here; a missing
        // chatType defaults to private.
        uid = intent.getStringExtra("uid") == null ? "" : intent.getStringExtra("uid");
        nickname = intent.getStringExtra("nickname") == null ? "" : intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("headimagename") == null ? "" : intent.getStringExtra("headimagename");
        chatType = intent.getIntExtra("chatType", 1);
        isShowMeetTips = intent.getBooleanExtra("isShowMeetTips", false);
        // Also copied to the static toUserUid, which keeps the peer of the chat opened most
        // recently even after this screen is gone.
        toUserUid = uid;
    }

    public final void sendText() {
        String text = mEditTextContent.getText() == null ? "" : mEditTextContent.getText().toString();
        // Input that is only whitespace is ignored and left in the field; other text is sent
        // untrimmed, and the field is cleared first.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        mEditTextContent.setText("");
        ImMessageSender.getInstance().sendTextMessage(chatType, text, uid, nickname, avatar, uid, 0, false, sendCallback);
        refreshMessages(true);
    }

    /** 让列表按会话重新取消息；toBottom 时滚到最后一条 */
    public final void refreshMessages(boolean toBottom) {
        if (adapter == null) {
            return;
        }
        // Message 0 asks the adapter to reload; message 1 follows only when toBottom is set, so
        // the scroll comes after the reload in the same queue.
        adapter.uiHandler.sendEmptyMessage(0);
        if (toBottom) {
            adapter.uiHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Exposes the list's layout manager so other code can control scrolling.
     */
    public LinearLayoutManager getListView() {
        return layoutManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 正在看这个会话时不弹它的通知
        try {
            // A uid that is not a number sets 0, the same value onPause writes, so nothing is
            // filtered for it.
            NotificationSettings.filterChannelId = Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            NotificationSettings.filterChannelId = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared when the screen leaves the foreground so notifications for this chat show again.
        NotificationSettings.filterChannelId = 0;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops IM events from reaching this screen; clearing the handler
        // drops queued refresh or red packet messages so they never run after the views are
        // destroyed.
        ImManager.INSTANCE.removeMessageListener(messageListener);
        viewHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
