package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatActivityAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.util.NotificationSettings;
import com.ixtavik.forum.wedgit.GuidePushLine;
import com.ixtavik.forum.wedgit.KeyBoardChangeRelativeLayout;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.core.ImMessageSender;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RFrameLayout;

import butterknife.ButterKnife;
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

    public ChatActivityAdapter adapter;
    public LinearLayoutManager layoutManager;
    public String uid = "";
    public String nickname = "";
    public String avatar = "";
    public int chatType = 1;

    public final Handler viewHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 2：消息有变化，刷新列表
            if (msg.what == 2) {
                refreshMessages(false);
            }
        }
    };

    public final AccountManager.SendCallback sendCallback = new AccountManager.SendCallback() {
        @Override
        public void onSuccess(QfMessage message) {
            refreshMessages(true);
        }

        @Override
        public void onFailure(QfMessage message, int code, String reason) {
            refreshMessages(false);
            if (!TextUtils.isEmpty(reason)) {
                showToast(reason);
            }
        }
    };

    public final ImManager.MessageListener messageListener = new ImManager.MessageListener() {
        @Override
        public void onMessageSent(QfMessage qfMessage) {
            refreshMessages(true);
        }

        @Override
        public void onMessageReceived(QfMessage queueMessage) {
            refreshMessages(true);
        }

        @Override
        public void onCmdMessageReceived(QfMessage cmdMessage) {
        }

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
                if (chatType == 2) {
                    intent = new Intent(ChatActivity.this, GroupDetailActivity.class);
                    intent.putExtra("eid", uid);
                    intent.putExtra("nickname", nickname);
                } else {
                    intent = new Intent(ChatActivity.this, ChatDetailActivity.class);
                    intent.putExtra("uid", uid);
                    intent.putExtra("user_name", nickname);
                    intent.putExtra("headimg", avatar);
                }
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatActivityAdapter(this, uid, uid, uid, nickname, uid, chatType,
                String.valueOf(UserManager.getInstance().getUid()), viewHandler, sendCallback, false);
        recyclerView.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
        ImManager.INSTANCE.addMessageListener(messageListener);
        refreshMessages(true);
    }

    public final void readIntent(Intent intent) {
        uid = intent.getStringExtra("uid") == null ? "" : intent.getStringExtra("uid");
        nickname = intent.getStringExtra("nickname") == null ? "" : intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("headimagename") == null ? "" : intent.getStringExtra("headimagename");
        chatType = intent.getIntExtra("chatType", 1);
        toUserUid = uid;
    }

    public final void sendText() {
        String text = mEditTextContent.getText() == null ? "" : mEditTextContent.getText().toString();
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
        adapter.uiHandler.sendEmptyMessage(0);
        if (toBottom) {
            adapter.uiHandler.sendEmptyMessage(1);
        }
    }

    public LinearLayoutManager getListView() {
        return layoutManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 正在看这个会话时不弹它的通知
        try {
            NotificationSettings.filterChannelId = Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            NotificationSettings.filterChannelId = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NotificationSettings.filterChannelId = 0;
    }

    @Override
    public void onDestroy() {
        ImManager.INSTANCE.removeMessageListener(messageListener);
        viewHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
