/*
 * Shows the chat conversation list. When the user is signed in, it loads IM conversations, adds a
 * local placeholder conversation for each fixed notice id that is absent, filters and sorts them
 * newest first, and gives them to the adapter inside the swipe-refresh layout. When signed out, it
 * shows one of three alternative layouts chosen by AppConfig.chatTypeFlag. initViews creates both
 * adapters and registers the fragment on the bus, so it must run before any refresh can work; init
 * calls it either directly or after a settings refresh. Swipe, resume, un-hiding, bus events
 * routed through the handler and payment results all end in refreshData, which also posts an
 * unread-label update.
 */
package com.ixtavik.forum.fragment.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import im.message.MessageFactory;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.fragment.ChatFragment;
import com.ixtavik.forum.fragment.chat.adapter.ChatAllHistoryFragmentAdapter;
import com.ixtavik.forum.fragment.chat.adapter.NoLoginChatHistoryAdapter;
import com.ixtavik.forum.wedgit.GuidePushLine;
import com.quadalio.qfim.core.ImWebSocketConnector;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.event.chat.GroupAvatarEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatHistoryEvent;
import com.qianfanyun.base.entity.event.chat.UpdateUnreadLabelEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.util.ChatUtils;
import com.qianfanyun.base.util.NotificationGuideUtils;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.AppInstallUtils;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.router.RouteHelper;

import session.UserManager;

import app.api.ChatApi;

import app.setting.SettingManager;

import retrofit2.Call;

import app.setting.BaseSettingListener;

import app.model.LoginSuccessEvent;

import app.chat.push.ImSyncManager;

import app.settings.AppConfig;

import im.cache.ImMessageCache;

import http.HttpCallback;

import net.ApiClient;

import prefs.PreferenceHelper;

public class ChatAllHistoryFragment extends BaseFragment {

    public static Spannable sharedSpannable;
    /**
     * Created in initViews; scrollToTopAndRefresh reads the first visible position from it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Null until initViews runs; refreshData checks for that before calling setData.
     */
    public ChatAllHistoryFragmentAdapter chatAdapter;
    /**
     * Fed by refreshData from ChatUtils.getNoLoginChatList when signed out.
     */
    public NoLoginChatHistoryAdapter noLoginAdapter;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_error_item)
    LinearLayout errorItemContainer;
    @BindView(R.id.tv_connect_errormsg)
    TextView tv_connect_errormsg;
    @BindView(R.id.fragment_Chat)
    RelativeLayout fragment_Chat;
    @BindView(R.id.rlv_nologin)
    RecyclerView rlvNologin;
    //引导bar
    @BindView(R.id.guideline)
    GuidePushLine guideline;
    @BindView(R.id.ctl_nologin)
    ConstraintLayout ctlNoLogin;
    @BindView(R.id.ll_fresh_no_login)
    LinearLayout llFreshNoLogin;
    @BindView(R.id.ctl_at)
    ConstraintLayout ctlAt;
    @BindView(R.id.ctl_comment)
    ConstraintLayout ctlComment;
    @BindView(R.id.ctl_like)
    ConstraintLayout ctlLike;
    @BindView(R.id.ctl_fans)
    ConstraintLayout ctlFans;
    @BindView(R.id.rl_at)
    RelativeLayout rlAt;
    @BindView(R.id.rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;

    /**
     * Set by onHiddenChanged; onResume skips its refresh while this is true.
     */
    public boolean hidden;
    /**
     * When true, onHiddenChanged skips its refresh and onSaveInstanceState stores "isConflict".
     */
    public boolean conflict;

    /**
     * Bound to the looper of the thread that builds the fragment. The onEvent handlers post what
     * 1300 here, so refreshData runs on this handler's thread rather than on the thread that
     * posted the event.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1300){
                refreshData();
            }
        }
    };


    /**
     * Forwards the visibility only when the parent is a ChatFragment; with any other parent, or
     * none, nothing happens.
     */
    public final void notifyParentTab(int visibility) {
        if (getParentFragment() != null && getParentFragment() instanceof ChatFragment) {
            ((ChatFragment) getParentFragment()).setPushGuideVisibility(visibility);
        }
    }

    /**
     * Sets up refresh, bus registration, both lists and the signed-out entry points, then picks
     * which layout is visible. Everything is inside one try block, so an exception prints its
     * stack trace and skips all the setup after the failing line.
     */
    public final void initViews(){

        try {
            swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
            swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // The list is rebuilt 1000 ms after the sync starts, not when it ends, and the
                    // spinner is stopped then whether or not the sync has finished.
                    ImSyncManager.INSTANCE.startSync();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            refreshData();
                            swiperefreshlayout.setRefreshing(false);
                        }
                    }, 1000);
                }
            });
            // Sticky registration also delivers events that were posted before this call. It is
            // undone in onDestroy.
            MyApplication.getBus().registerSticky(this);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            chatAdapter = new ChatAllHistoryFragmentAdapter(mContext);
            recyclerView.setAdapter(chatAdapter);

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvNologin.setLayoutManager(layoutManager2);
            rlvNologin.setNestedScrollingEnabled(false);

            rlvNologin.setItemAnimator(new DefaultItemAnimator());
            noLoginAdapter = new NoLoginChatHistoryAdapter(mContext);
            rlvNologin.setAdapter(noLoginAdapter);
            // This key must match the one updateGuideline passes to
            // NotificationGuideUtils.isDialogClosed, or closing the dialog will not hide the bar.
            guideline.setNotiLocation("notification_chathistory_dialog_close_date");


            // These branches repeat the visibility choices in refreshData; a change to one should
            // be made in both.
            if (UserManager.getInstance().isLogin()){
                chatAdapter.setData(getSortedConversations());
                swiperefreshlayout.setVisibility(View.VISIBLE);
                rlvNologin.setVisibility(View.GONE);
                ctlNoLogin.setVisibility(View.GONE);
                llFreshNoLogin.setVisibility(View.GONE);
            }else {
                swiperefreshlayout.setVisibility(View.GONE);

                // Flag 3 shows ctlNoLogin, flag 2 shows llFreshNoLogin, and any other value shows
                // the rlvNologin list.
                if(AppConfig.chatTypeFlag == 3){
                    rlvNologin.setVisibility(View.GONE);
                    ctlNoLogin.setVisibility(View.VISIBLE);
                    llFreshNoLogin.setVisibility(View.GONE);
                }else if(AppConfig.chatTypeFlag == 2){
                    rlvNologin.setVisibility(View.GONE);
                    ctlNoLogin.setVisibility(View.GONE);
                    llFreshNoLogin.setVisibility(View.VISIBLE);
                }else {
                    rlvNologin.setVisibility(View.VISIBLE);
                    ctlNoLogin.setVisibility(View.GONE);
                    llFreshNoLogin.setVisibility(View.GONE);
                }
            }

            // All eight signed-out entry views (four ctl and four rl layouts) do the same thing:
            // they open login.
            ctlAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.jumpToLogin(mContext);
                }
            });

            ctlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.jumpToLogin(mContext);
                }
            });

            ctlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.jumpToLogin(mContext);
                }
            });

            ctlFans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.jumpToLogin(mContext);
                }
            });

            rlAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.jumpToLogin(mContext);
                }
            });

            rlReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.jumpToLogin(mContext);
                }
            });

            rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.jumpToLogin(mContext);
                }
            });

            rlFans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.jumpToLogin(mContext);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on this fragment, so concurrent list builds cannot both insert the same
     * placeholders. It returns without change when the IM account is empty or the connection state
     * is anything but 3. Otherwise it scans the non-empty conversations for each fixed id, then
     * inserts a read local message for every id it did not find.
     */
    public final synchronized void ensureDefaultConversations(List<QfConversation> conversationList) {
        if (TextUtils.isEmpty(UserManager.getInstance().getImAccount())) {
            LogUtil.d("因为getEaseAccount为空，所以不插入消息");
            return;
        }
        // 仅在已连接状态下补充默认会话
        if (ImWebSocketConnector.INSTANCE.getConnectionState() != 3) {
            return;
        }

        boolean hasExpertContact = false;
        boolean hasComment = false;
        boolean hasLike = false;
        boolean hasWalletNotice = false;
        boolean hasAtNotice = false;

        for (QfConversation conversation : conversationList) {
            // Conversations with a null or empty message list are ignored. An empty conversation
            // with id "comment" therefore still gets a new placeholder message.
            if (conversation.getMessageList() == null){
                continue;
            }
            if (conversation.getMessageList().size() == 0) {
                continue;
            }

            // If getCurrentImId returns "", any non-empty conversation sets this flag, so no
            // request is made.
            if (getCurrentImId().equals(conversation.getImId()) || getCurrentImId().equals("")) {
                hasExpertContact = true;
            }

            if ("comment".equals(conversation.getImId())) {
                hasComment = true;
            }

            if ("like".equals(conversation.getImId())) {
                hasLike = true;
            }

            if ("quadalio_wallet_notice".equals(conversation.getImId())) {
                hasWalletNotice = true;
            }

            if ("quadalio_at".equals(conversation.getImId())) {
                hasAtNotice = true;
            }

        }

        // The per-uid preference is set before the request is sent. The request therefore goes out
        // at most once per uid, even if it fails.
        if (!hasExpertContact && !PreferenceHelper.getInstance().getBoolean("is_send_kefu" + UserManager.getInstance().getUid(), false)) {
            PreferenceHelper.getInstance().putBoolean("is_send_kefu" + UserManager.getInstance().getUid(), true);
            requestKefuChat();
        }
        if (!hasComment) {
            insertLocalMessage("点击查看别人给你的评论哦", "comment", "评论通知");
        }
        if (!hasLike) {
            insertLocalMessage("点击查看别人给你的赞哦", "like", "点赞通知");
        }
        if (!hasWalletNotice) {
            insertLocalMessage("点击查看记录", "quadalio_wallet_notice", "钱包通知");
        }
        if (!hasAtNotice) {
            // Same order as the three calls above: text, receiver, name (as the signed-out list shows it).
            insertLocalMessage("点击查看@你的通知", "quadalio_at", "@我的");
        }
    }

    /**
     * Compared against conversation ids in ensureDefaultConversations.
     */
    public final String getCurrentImId() {
        return SettingManager.getInstance().getServiceAccountId();
    }

    /**
     * Builds the signed-in list in four steps: fetch, add defaults, filter, sort. Example: if the
     * last messages carry send times 100, 300 and 200, the result is ordered 300, 200, 100.
     */
    public final List<QfConversation> getSortedConversations() {
        //获取所有会话
        List<QfConversation> conversationList = ImManager.INSTANCE.getConversations();
        // 确保默认的对话一定有
        ensureDefaultConversations(conversationList);

        // 过滤掉messages size为0的conversation
        List<QfConversation> conversationList1 = new ArrayList<QfConversation>();
        for (QfConversation conversation : conversationList) {
            // Only conversations with at least one message and a non-empty id are kept. contains,
            // which relies on QfConversation.equals, drops repeats, and it scans the new list once
            // for each candidate.
            if (conversation.getMessageList() != null && conversation.getMessageList().size() > 0
                    && !StringUtils2.isEmpty(conversation.getImId())
                    && !conversationList1.contains(conversation)) {
                // When getInReview is 1, the wallet notice is left out of the list, although
                // ensureDefaultConversations still inserts it.
                if (SettingManager.getInstance().getInReview()==1){
                    if (!"quadalio_wallet_notice".equals(conversation.getImId())){
                        conversationList1.add(conversation);
                    }
                }else {
                    conversationList1.add(conversation);
                }

            }
        }
        // 按最后一条消息的发送时间倒序排列
        Collections.sort(conversationList1, new Comparator<QfConversation>() {
            @Override
            public int compare(QfConversation con1, QfConversation con2) {

                // The last element of each message list is taken as its newest message. The filter
                // above guarantees that each list is non-empty here.
                QfMessage qfMessage1 = con1.getMessageList().get(con1.getMessageList().size() - 1);
                QfMessage qfMessage2 = con2.getMessageList().get(con2.getMessageList().size() - 1);

                // Only the sign of the long difference is returned, so it is never narrowed to an
                // int. Example: times 100 and 300 give 200, which returns 1, so con1 sorts after
                // con2.
                long value = qfMessage2.getSend_time() - qfMessage1.getSend_time();
                if (value > 0)
                    return 1;
                else if (value == 0)
                    return 0;
                else
                    return -1;
            }

        });

        return conversationList1;
    }

    /**
     * Acts only when signed out: it hides the signed-in list and shows the signed-out layout. The
     * null check covers calls made before views are bound or after they are unbound.
     */
    public void onDisconnected() {
        try {
            LogUtil.e("onConnectionDisconnected","执行了onConnectionDisconnected");
            if (!UserManager.getInstance().isLogin()) {
                if (swiperefreshlayout!=null){
                    swiperefreshlayout.setVisibility(View.GONE);
                }
                refreshData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * When signed in, it shows the swipe list and reloads it only if the adapter exists and the IM
     * account is set. When signed out, it fills the signed-out adapter and picks the layout by
     * chatTypeFlag. Before initViews has run, the null views throw; the exception is printed and
     * the unread-label event is not posted.
     */
    public void refreshData(){

        try {
            if (UserManager.getInstance().isLogin()){
                mLoadingView.dismissLoadingView();
                rlvNologin.setVisibility(View.GONE);
                ctlNoLogin.setVisibility(View.GONE);
                llFreshNoLogin.setVisibility(View.GONE);
                swiperefreshlayout.setVisibility(View.VISIBLE);
                LogUtil.e("ChatAllHistoryFragment", "执行了refresh");
                if (chatAdapter!=null){
                    if (!TextUtils.isEmpty(UserManager.getInstance().getImAccount())){
                        chatAdapter.setData(getSortedConversations());
                    }
                }

            }else {
                swiperefreshlayout.setVisibility(View.GONE);
                // The signed-out list is refreshed even when the flag hides it.
                noLoginAdapter.updateConversations(ChatUtils.getNoLoginChatList());
                if(AppConfig.chatTypeFlag == 3){
                    ctlNoLogin.setVisibility(View.VISIBLE);
                    rlvNologin.setVisibility(View.GONE);
                    llFreshNoLogin.setVisibility(View.GONE);
                }else if(AppConfig.chatTypeFlag == 2){
                    rlvNologin.setVisibility(View.GONE);
                    ctlNoLogin.setVisibility(View.GONE);
                    llFreshNoLogin.setVisibility(View.VISIBLE);
                }else {
                    rlvNologin.setVisibility(View.VISIBLE);
                    ctlNoLogin.setVisibility(View.GONE);
                    llFreshNoLogin.setVisibility(View.GONE);
                }
                mLoadingView.dismissLoadingView();
            }

            // Posted after both branches, so unread labels are recomputed on every successful
            // refresh.
            MyApplication.getBus().post(new UpdateUnreadLabelEvent());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a local message to the given receiver with the given display name and inserts it
     * through ImManager. The resulting conversation is then marked read for the current IM id, so
     * the placeholder does not show as unread. If insertMessage returns null, nothing is marked.
     */
    public final void insertLocalMessage(String msg, String receiver, String name) {
        QfMessage msgInstant = MessageFactory.INSTANCE.buildMessage(1, 1,
                msg, receiver, "", name, "");
        QfConversation conversation = ImManager.INSTANCE.insertMessage(msgInstant);
        if (conversation != null) {
            conversation.markAllMessageRead(ImMessageCache.INSTANCE.getImId());
        }
    }

    /**
     * Returns early when the signed-in uid equals the matchmaker service uid. Otherwise it
     * enqueues welcomeSite asynchronously. Every callback is empty, so the result and any failure
     * are ignored.
     */
    public final void requestKefuChat(){
        if (UserManager.getInstance().getUid() == SettingManager.getInstance().getMatchmakerServiceUid()){
            return;
        }
        ApiClient.getInstance().create(ChatApi.class)
                .welcomeSite()
                .enqueue(new HttpCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuc(BaseEntity<Void> entity) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> entity, int ret) {

                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_history;
    }

    @Override
    public void init() {
        // Loading stays shown until refreshData dismisses it.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }

        // Sync starts before the views exist; signed-out users skip it.
        if (UserManager.getInstance().isLogin()) {
            ImSyncManager.INSTANCE.startSync();
        }
        // initViews waits for the settings to be ready. The listener calls it whether or not the
        // settings refresh succeeded, then fills the lists, which onResume found not yet made.
        if(SettingManager.getInstance().isWhiteDomainReady()){
            initViews();
        }else{
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isSuccess) {
                    initViews();
                    refreshData();
                }
            });
        }
    }

    /**
     * If the first visible row is beyond 20, the list first jumps to row 20, so the smooth scroll
     * covers at most 20 rows. Example: from row 150 it jumps to 20, then glides to 0. A delayed
     * refresh is scheduled only when no refresh is already running, so repeated taps do not stack
     * refreshes.
     */
    @Override
    public void scrollToTopAndRefresh() {
        if(recyclerView != null){
            if(layoutManager.findFirstVisibleItemPosition()> 20){
                recyclerView.scrollToPosition(20);
            }
            recyclerView.smoothScrollToPosition(0);
            if(swiperefreshlayout != null && !swiperefreshlayout.isRefreshing()) {
                swiperefreshlayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshData();
                        swiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only when true; a missing key therefore means no conflict.
        if (conflict) {
            outState.putBoolean("isConflict", true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Resume does not refresh a hidden fragment, so becoming visible has to trigger the
        // refresh here instead.
        if (!hidden && !conflict) {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onEvent(LoginSuccessEvent event){

    }

    /**
     * Delivered on the main thread, where touching the adapter is allowed.
     */
    public void onEventMainThread(LoginOutEvent event) {
        LogUtil.e("onEventMainThread","收到了LoginOutEvent");

        // 登出后，需要清空fragment中chat列表缓存
        chatAdapter.clear();
    }

    public void onEvent(GroupAvatarEvent gae){
    }

    /**
     * 在fragment销毁时移除EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSticky in initViews.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(RefreshChatEvent event){

        // Both refresh events take the same handler path, with what 1300.
        handler.sendEmptyMessage(1300);

    }

    public void onEvent(RefreshChatHistoryEvent event){

        handler.sendEmptyMessage(1300);

    }

    public void onEvent(PayResultEvent payResultEvent){
        if (payResultEvent == null) {
            return;
        }
        // Only payment results tagged with ChatActivity's simple class name cause a refresh.
        if (payResultEvent.getTag().equals(ChatActivity.class.getSimpleName())) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(this.getClass().getSimpleName(), "onResume");
        // Both the refresh and the guideline update wait until the fragment is shown.
        if(!hidden) {
            refreshData();
            updateGuideline();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("onPause", "onPause");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("onRecordStop", "onRecordStop");
    }

    /**
     * The in-list guideline and the parent's push guide are always given opposite visibility. The
     * in-list bar shows only when the user is signed in, notifications are disabled and the dialog
     * has not been closed. In every other case the parent's guide is set visible instead.
     */
    public final void updateGuideline() {
        if (UserManager.getInstance().isLogin() && !AppInstallUtils.isNotificationEnabled(mContext)) {
            if (NotificationGuideUtils.isDialogClosed("notification_chathistory_dialog_close_date")) {
                guideline.setVisibility(View.GONE);
                notifyParentTab(View.VISIBLE);
            } else {
                guideline.setVisibility(View.VISIBLE);
                notifyParentTab(View.GONE);
            }
        } else {
            guideline.setVisibility(View.GONE);
            notifyParentTab(View.VISIBLE);
        }
    }
}
