/*
 * Shows and manages the settings screen for one chat group, identified by the eid extra. It loads
 * the group's details from the server and fills the header, notice, description and member grid,
 * and it lets the user toggle mute and searchability, clear local chat history, open related
 * screens, or quit or dissolve the group. init binds the views, wires listeners in initView and
 * then calls getData, whose success callback caches the response in groupDetail and groupId; most
 * later actions read those two fields. Server replies arrive through HttpCallback methods, while
 * the event bus onEvent handlers patch the cached detail and the views when other screens change
 * the notice, the members or the group info. The exit button's label doubles as state: getData
 * sets it from is_admin, and onClick compares it to decide between dissolving and quitting.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.GroupDetailAdapter;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity;
import com.ixtavik.forum.entity.chat.GroupDetailEntity;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.chat.GroupAnnouncementEvent;
import com.qianfanyun.base.entity.event.chat.GroupDestroyEvent;
import com.qianfanyun.base.entity.event.chat.GroupInfoEvent;
import com.qianfanyun.base.entity.event.chat.GroupMemberAddEvent;
import com.qianfanyun.base.entity.event.chat.GroupMemberDeleteEvent;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;

import prefs.PreferenceHelper;

import http.HttpCallback;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

import task.TimeUtil;

/**
 * The activity itself is the click listener for every tracked view, registered in initView, and a
 * single onClick switch keyed by view id handles them all.
 */
public class GroupDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "GroupDetailActivity";
    /**
     * Button labels: onClick compares the exit button's current text with DISSOLVE_GROUP, so
     * changing either string or the label getData sets changes which action a tap runs.
     */
    public static final String DELETE_AND_QUIT = "删除并退出";
    public static final String DISSOLVE_GROUP = "解散群聊";
    public TextView mGroupName;
    public TextView mGroupNotice;
    public TextView mGroupNoticeEmpty;
    public TextView mGroupDescription;
    public TextView mGroupDescriptionEmpty;
    public ToggleButton mbtnMsgBlocked;
    public TextView mClearConversion;
    public Button mExitGroup;
    public Toolbar mToolBar;
    public RecyclerView mRecyclerView;
    public FrameLayout mfllMemberMore;
    public TextView mTvEdit;
    public RelativeLayout rlGroupNotice;
    public ImageView iv_Avatar;
    /**
     * Created lazily in onClick just before dissolveGroup or quitGroup run; both call show on it
     * directly, so they depend on that click path having created it and set its message.
     */
    public ProgressDialog mProgressDialog;
    public LinearLayout mLlAnnouncementEmpty;
    /**
     * Group id read from the launching intent; it is used for the local conversation and the local
     * mute state, and init finishes the activity when it is null.
     */
    public String eid = null;
    public String nickname = null;
    public GroupDetailAdapter adapter;
    /**
     * Last successful server response; null until getData succeeds, then replaced on each reload
     * and patched in place by the onEvent handlers.
     */
    public GroupDetailEntity.GroupDetailData groupDetail;
    /**
     * Both confirmation dialogs are built on first use and reused afterwards; their button
     * listeners are replaced each time they are shown.
     */
    public TwoButtonDialog groupDialog;
    public Custom2btnDialog conversionDialog;
    /**
     * String form of the numeric gid, filled by getData; syncSearchState sends it, so that call
     * needs the detail to have loaded first.
     */
    public String groupId;
    public ToggleButton mBtnCanSearch;
    public LinearLayout mLlQrCode;
    public ImageView mIvNoticeArrow;
    public LinearLayout mLlCanSearch;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LinearLayout reportLayout;


    /**
     * Delegates to onBackPressed, which in this class only finishes the activity.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * 隐藏编辑按钮还是显示，根据 isEdit : 0不能编辑 1 能直接编辑 2还在审核中
     */
    public final void setEditButtonState(int isEdit) {
        // Example: is_edit 1 shows an enabled button, 2 shows a greyed and disabled one, and 0 or
        // any other value hides it. getData calls this before its admin check, and for non-admins
        // that check hides the button again.
        if (isEdit == 1) {//能直接编辑
            mTvEdit.setText("编辑");
            mTvEdit.setVisibility(View.VISIBLE);
            mTvEdit.setTextColor(getResources().getColor(R.color.color_666666));
            mTvEdit.setEnabled(true);
        } else if (isEdit == 2) {//审核中
            mTvEdit.setText("审核中");
            mTvEdit.setVisibility(View.VISIBLE);
            mTvEdit.setTextColor(getResources().getColor(R.color.color_cccccc));
            mTvEdit.setEnabled(false);
        } else {//不能编辑，隐藏
            mTvEdit.setVisibility(View.GONE);
        }
    }

    /**
     * 清空聊天记录
     */
    public final void clearConversation() {
        // Looks up the local conversation for eid; when none exists there is nothing to clear and
        // the method does nothing.
        QfConversation conversation = ImManager.INSTANCE.getConversation(eid, 2);
        if (conversation != null) {
            ImManager.INSTANCE.clearConversation(conversation);
        }
    }


    public final void dissolveGroup() {
        // Assumes mProgressDialog was already created and given its message by the exit-button
        // handler in onClick.
        mProgressDialog.show();
        // Only a ret of 0 inside onSuc counts as success; every callback path dismisses the
        // progress dialog, and a non-zero ret or a failure leaves the user on this screen with no
        // message.
        ApiClient.getInstance().create(ChatApi.class).closeGroup(groupDetail.getGid(), 2).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                try {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (entity.getRet() == 0) {
                        // The destroy event carries the gid so bus subscribers can drop the group;
                        // after clearing local history, RESULT_OK reports success to the caller
                        // before the screen closes.
                        MyApplication.getBus().post(new GroupDestroyEvent(groupDetail.getGid()));
                        clearConversation();
                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int id) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int id) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * 退群
     */
    public final void quitGroup() {
        mProgressDialog.show();
        // Same flow as dissolveGroup but with the quit request: on ret 0 it posts the same
        // GroupDestroyEvent, clears local history and finishes with RESULT_OK.
        ApiClient.getInstance().create(ChatApi.class).quitGroup(groupDetail.getGid()).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                try {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (entity.getRet() == 0) {
                        MyApplication.getBus().post(new GroupDestroyEvent(groupDetail.getGid()));
                        //清除会话
                        clearConversation();
                        Toast.makeText(mContext, "退出成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int id) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int id) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    public final void getData() {
        // Used for the first load, for pull-to-refresh and for the failure retry; each success
        // overwrites groupDetail and redraws every section.
        ApiClient.getInstance().create(ChatApi.class).getGroupInfoByEid(eid).enqueue(new HttpCallback<BaseEntity<GroupDetailEntity.GroupDetailData>>() {
            @Override
            public void onSuc(BaseEntity<GroupDetailEntity.GroupDetailData> entity) {
                try {
                    // The refresh spinner stops on any onSuc reply, even when ret is non-zero or
                    // data is null, in which case the screen keeps its previous contents.
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    if (entity.getRet() == 0 && entity.getData() != null) {
                        GroupDetailEntity.GroupDetailData data = entity.getData();
                        groupDetail = entity.getData();
                        // Stored before the mute sync further down, which sends groupId.
                        groupId = data.getGid() + "";
                        //是否可被搜索
                        if (data.getCan_search() == 1) {
                            mBtnCanSearch.setToggleOn(false);
                        } else {
                            mBtnCanSearch.setToggleOff(false);
                        }
                        if (mLoadingView != null) {
                            mLoadingView.dismissLoadingView();
                        }
                        ImageLoadUtil.INSTANCE.loadImage(iv_Avatar, Uri.parse(data.getCover()));
                        mGroupName.setText(data.getName());//群名
                        setNoticeText(data.getNotice());//群公告
                        setDescriptionText(data.getDesc());//群描述
                        // The second argument marks the group as full, e.g. num 200 with max_num
                        // 200 gives true while 199 gives false.
                        adapter.setMembers(data.getUsers(), data.getNum() >= data.getMax_num(), data.getIs_admin(), data.getGid());//群成员
                        //是否能编辑
                        setEditButtonState(data.getIs_edit());
                        // is_admin 1 gets the dissolve label, the empty-notice arrow and text, the
                        // search row and a clickable empty-notice row; everyone else gets the quit
                        // label with those hidden and the edit button hidden whatever is_edit
                        // said.
                        if (data.getIs_admin() == 1) {//是管理员
                            mExitGroup.setText(DISSOLVE_GROUP);
                            mIvNoticeArrow.setVisibility(View.VISIBLE);//显示群公告的EmptyView的右箭头
                            //群公告的EmptyView
                            mGroupNoticeEmpty.setVisibility(View.VISIBLE);
                            /**
                             * 显示是否可被搜索的布局
                             */
                            mLlCanSearch.setVisibility(View.VISIBLE);
                            mLlAnnouncementEmpty.setEnabled(true);
                        } else {
                            mExitGroup.setText(DELETE_AND_QUIT);
                            mIvNoticeArrow.setVisibility(View.GONE);//隐藏群公告的EmptyView的右箭头
                            //群公告的EmptyView
                            mGroupNoticeEmpty.setVisibility(View.GONE);
                            //隐藏是否可被搜索的布局
                            mLlCanSearch.setVisibility(View.GONE);
                            /**
                             * 编辑
                             */
                            mTvEdit.setVisibility(View.GONE);
                            /**
                             *群公告的EmptyView
                             */
                            mLlAnnouncementEmpty.setEnabled(false);
                        }

                        // Example: 9 members hide the show-more row, while 10 or more show it.
                        if (data.getNum() < 10) {//人数不足
                            mfllMemberMore.setVisibility(View.GONE);
                        } else {
                            mfllMemberMore.setVisibility(View.VISIBLE);
                        }
                        //服务端与本地免打扰状态不一致时同步
                        if (data.getIgnore() == 1) {
                            // The local AccountManager value wins: on a mismatch the server is
                            // sent the local state (0 when locally not ignored, 1 when ignored)
                            // and the toggle is left as it is.
                            if (AccountManager.INSTANCE.isIgnored(eid)) {
                                mbtnMsgBlocked.toggleOn();
                            } else {
                                syncSearchState(0);
                            }
                        } else {
                            if (!AccountManager.INSTANCE.isIgnored(eid)) {
                                mbtnMsgBlocked.toggleOff();
                            } else {
                                syncSearchState(1);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Call<BaseEntity<GroupDetailEntity.GroupDetailData>> call, Throwable t, final int id) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(id);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<GroupDetailEntity.GroupDetailData> entity, int id) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(id);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }


    /**
     * Must run after setContentView and before initView, which registers listeners on these
     * fields.
     */
    public final void bindViews() {
        mToolBar = findViewById(R.id.tool_bar);
        mGroupName = findViewById(R.id.tv_group_name);
        mGroupNotice = findViewById(R.id.tv_notice);
        mGroupNoticeEmpty = findViewById(R.id.tv_notice_empty);
        mGroupDescription = findViewById(R.id.tv_description);
        mGroupDescriptionEmpty = findViewById(R.id.tv_description_empty);
        mbtnMsgBlocked = findViewById(R.id.btn_msg_blocked);
        mClearConversion = findViewById(R.id.tv_clear_conversion);
        mExitGroup = findViewById(R.id.btn_exit_group);
        mRecyclerView = findViewById(R.id.recyclerView);
        rlGroupNotice = findViewById(R.id.rl_group_notice);
        mfllMemberMore = findViewById(R.id.fl_member_more);
        mTvEdit = findViewById(R.id.btn_edit);
        iv_Avatar = findViewById(R.id.iv_group_avatar);
        mLlAnnouncementEmpty = findViewById(R.id.ll_announcement_empty);
        mBtnCanSearch = findViewById(R.id.btn_can_search);
        mLlQrCode = findViewById(R.id.ll_group_qr);
        mIvNoticeArrow = findViewById(R.id.iv_notice_empty_arrow);
        mLlCanSearch = findViewById(R.id.ll_can_search);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        reportLayout=findViewById(R.id.ll_report);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The bus registration here is paired with the unregister in onDestroy.
        setContentView(R.layout.activity_chat_room_detail);
        setSlideBack();
        MyApplication.getBus().register(this);

        if (getIntent() != null) {
            try {
                eid = getIntent().getStringExtra("eid");
                nickname = getIntent().getStringExtra("nickname");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without an eid nothing can be loaded, so the activity closes before any view is bound or
        // any request is made.
        if (eid == null) {
            finish();
            return;
        }
        // Order matters: views are looked up, then listeners and the adapter are set, and only
        // then does getData start, since its callback writes to those views and the adapter.
        bindViews();
        initView();
        Executors.newSingleThreadExecutor();
        getData();
    }

    public final void initView() {
        // The loading view stays up until the first successful getData dismisses it.
        mLoadingView.showLoading();
        setBaseBackToolbar(mToolBar, "群组设置");
        // The member grid uses five columns.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(mLayoutManager);

        adapter = new GroupDetailAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mClearConversion.setOnClickListener(this);
        mExitGroup.setOnClickListener(this);
        rlGroupNotice.setOnClickListener(this);
        mfllMemberMore.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);
        mLlAnnouncementEmpty.setOnClickListener(this);
        mLlQrCode.setOnClickListener(this);
        iv_Avatar.setOnClickListener(this);
        reportLayout.setOnClickListener(this);
        // The toggle is first set to the reported state; setMsgBlocked then applies it and may
        // flip it back if the local update fails.
        mbtnMsgBlocked.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean isOn) {
                if (isOn) {
                    mbtnMsgBlocked.toggleOn();
                } else {
                    mbtnMsgBlocked.toggleOff();
                }
                setMsgBlocked(isOn);
            }
        });
        //是否可被搜索
        mBtnCanSearch.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean isOn) {
                // Same pattern as the mute toggle; setCanSearch then sends the new value and
                // settles the toggle from the server reply.
                if (isOn) {
                    mBtnCanSearch.toggleOn();
                } else {
                    mBtnCanSearch.toggleOff();
                }
                setCanSearch(isOn);
            }
        });
        // Edit stays hidden until getData applies is_edit.
        mTvEdit.setVisibility(View.GONE);
        // A pull reloads everything through getData, which also clears the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    public final void setNoticeText(String text) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one shows the
        // empty-notice row in place of the notice row.
        if (!TextUtils.isEmpty(text)) {
            rlGroupNotice.setVisibility(View.VISIBLE);
            mLlAnnouncementEmpty.setVisibility(View.GONE);
            mGroupNotice.setText(text);
        } else {
            mGroupNotice.setText("");
            rlGroupNotice.setVisibility(View.GONE);
            mLlAnnouncementEmpty.setVisibility(View.VISIBLE);
        }
    }

    public final void setDescriptionText(String text) {
        // Same empty handling for the description: null or empty hides the text and shows its
        // placeholder.
        if (!TextUtils.isEmpty(text)) {
            mGroupDescription.setVisibility(View.VISIBLE);
            mGroupDescriptionEmpty.setVisibility(View.GONE);
            mGroupDescription.setText(text);
        } else {
            mGroupDescription.setText("");
            mGroupDescription.setVisibility(View.GONE);
            mGroupDescriptionEmpty.setVisibility(View.VISIBLE);
        }
    }

    public final void syncSearchState(int state) {
        // Sends the given ignore state for groupId through setGroupIgnore; every reply callback is
        // empty, so the outcome is neither checked nor shown.
        ApiClient.getInstance().create(ChatApi.class).setGroupIgnore(groupId, state).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int id) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int id) {

            }

            @Override
            public void onAfter() {

            }
        });
    }


    public final void setMsgBlocked(final boolean isOn) {
        // AccountManager.setIgnored receives 0 when isOn and 1 otherwise, and its failure callback
        // restores the toggle and shows the message. The server sync below receives 1 when isOn
        // and 0 otherwise, and it is sent whatever the local outcome.
        AccountManager.INSTANCE.setIgnored(eid, isOn ? 0 : 1, () -> null, message -> {
            //设置失败时恢复开关状态
            if (isOn) {
                mbtnMsgBlocked.toggleOff();
            } else {
                mbtnMsgBlocked.toggleOn();
            }
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            return null;
        });
        syncSearchState(isOn ? 1 : 0);
    }

    @Override
    public void onBackPressed() {
        // Closes directly instead of calling the superclass handler.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_conversion:
                // The dialog is created once; each click shows it again and replaces both button
                // listeners.
                if (conversionDialog == null) {
                    conversionDialog = new Custom2btnDialog(mContext);
                }
                conversionDialog.showInfo("确定要清空聊天记录？", "确定", "取消");
                conversionDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        conversionDialog.dismiss();
                        // Clearing touches only the local conversation for eid, and the toast
                        // appears whether or not one existed.
                        clearConversation();
                        Toast.makeText(mContext, "清除成功！", Toast.LENGTH_SHORT).show();
                    }
                });
                conversionDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        conversionDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_exit_group:
                if (groupDialog == null) {
                    groupDialog = new TwoButtonDialog(mContext);
                }
                // The choice comes from the button label set by getData, so it follows the last
                // loaded is_admin.
                if (DISSOLVE_GROUP.equals(mExitGroup.getText().toString())) {
                    groupDialog.showInfo("解散群聊", "一旦解散，群组会被删除，所有的成员都会被踢出", "确认解散", "取消");
                } else {
                    groupDialog.showInfo("退出群聊", "退出后，不会再接收到此群的消息", "确定", "取消");
                }
                groupDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        groupDialog.dismiss();
                        // Created here so dissolveGroup and quitGroup find a dialog to show; its
                        // message is chosen by the same label check before either call runs.
                        if (mProgressDialog == null) {
                            mProgressDialog = ProgressDialogFactory.create(mContext);
                        }
                        if (DISSOLVE_GROUP.equals(mExitGroup.getText().toString())) {
                            mProgressDialog.setMessage(getString(R.string.chatting_is_dissolution));
                        } else {
                            mProgressDialog.setMessage(getString(R.string.is_quit_the_group_chat));
                        }
                        if (DISSOLVE_GROUP.equals(mExitGroup.getText().toString())) {
                            dissolveGroup();
                        } else {
                            quitGroup();
                        }
                    }
                });
                groupDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        groupDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_group_notice://群公告右箭头
            case R.id.ll_announcement_empty://空公告点击修改
                // The notice row and the empty placeholder both land here and read groupDetail
                // directly, so they rely on a successful load: a non-empty notice opens the read
                // view with its edit stamp, and an empty one opens the editor with a blank
                // announcement.
                if (!TextUtils.isEmpty(groupDetail.getNotice())) {
                    Intent intentAnnouncement = new Intent(this, GroupAnnouncementActivity.class);
                    intentAnnouncement.putExtra("is_admin", groupDetail.getIs_admin());
                    intentAnnouncement.putExtra("announcement", groupDetail.getNotice());
                    intentAnnouncement.putExtra("noticeAt", groupDetail.getNotice_at());
                    intentAnnouncement.putExtra("groupId", groupDetail.getGid());
                    startActivity(intentAnnouncement);
                } else {
                    Intent intentEditAnnouncement = new Intent(this, GroupAnnouncementEditActivity.class);
                    intentEditAnnouncement.putExtra("is_admin", groupDetail.getIs_admin());
                    intentEditAnnouncement.putExtra("announcement", "");
                    intentEditAnnouncement.putExtra("groupId", groupDetail.getGid());
                    startActivity(intentEditAnnouncement);
                }
                break;
            case R.id.fl_member_more:
                // Ignored until data has loaded with a non-zero gid.
                if (groupDetail == null || groupDetail.getGid() == 0) {
                    return;
                }
                Intent intent = new Intent(GroupDetailActivity.this, GroupMembersActivity.class);
                intent.putExtra("groupId", groupDetail.getGid());
                intent.putExtra("is_admin", groupDetail.getIs_admin());
                intent.putExtra("groupNum", groupDetail.getNum());
                intent.putExtra("groupMaxNum", groupDetail.getMax_num());
                startActivity(intent);
                break;
            case R.id.btn_edit:
                // Guards against a tap before the first load; the stored temporary avatar entry is
                // reset before the editor opens.
                if (groupDetail != null) {
                    //清空临时群头像
                    PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
                    Intent intentEditInfo = new Intent(GroupDetailActivity.this, GroupEditInfoActivity.class);
                    intentEditInfo.putExtra("groupId", groupDetail.getGid());
                    intentEditInfo.putExtra("groupImage", groupDetail.getCover());
                    intentEditInfo.putExtra("groupName", groupDetail.getName());
                    intentEditInfo.putExtra("groupDescription", groupDetail.getDesc());
                    startActivity(intentEditInfo);
                }
                break;
            case R.id.ll_group_qr:
                // Like the notice branch, this reads groupDetail directly, so it needs loaded
                // data.
                Intent intentQrCode = new Intent(GroupDetailActivity.this, GroupQrCodeActivity.class);
                intentQrCode.putExtra("qrcode_url", groupDetail.getQr_url());
                intentQrCode.putExtra("group_name", groupDetail.getName());
                intentQrCode.putExtra("group_desc", groupDetail.getDesc());
                intentQrCode.putExtra("group_avatar", groupDetail.getCover());
                startActivity(intentQrCode);
                break;
            case R.id.ll_report:
                ChatUtil.reportGroup(mContext,groupDetail.getGid());
                break;
            case R.id.iv_group_avatar:
                // The cover is wrapped as a one-item photo list with big_url set, and the viewer
                // opens at index 0.
                ArrayList<AttachesEntity> arrayList = new ArrayList<>();
                AttachesEntity attachesEntity = new AttachesEntity();
                attachesEntity.setBig_url(groupDetail.getCover());
                arrayList.add(attachesEntity);
                Intent intentPhoto = new Intent(GroupDetailActivity.this, PhotoSeeAndSaveActivity.class);
                intentPhoto.putExtra("photo_list", arrayList);
                intentPhoto.putExtra("position", 0);
                startActivity(intentPhoto);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(GroupAnnouncementEvent event) {
        // Updates both the view and the cached detail, so a later tap on the notice opens the new
        // text; the edit stamp is built locally from the current user name and today's date in
        // yyyy-MM-dd form.
        if (event != null) {
            String noticeTx = event.getAnnouncement();
            setNoticeText(noticeTx);
            groupDetail.setNotice(noticeTx);
            groupDetail.setNotice_at(UserManager.getInstance().getUserName() + " 编辑于"+ TimeUtil.formatCurrentTime("yyyy-MM-dd"));
        }
    }

    /**
     * 是否可被搜索的Toggle
     */
    public final void setCanSearch(boolean canSearch) {
        // On success the toggle keeps canSearch. On failure or a non-zero ret it is set back to !canSearch,
        // matching the state before the tap.
        ApiClient.getInstance().create(ChatApi.class).changeSearchType(groupDetail.getGid(), canSearch ? 1 : 0).enqueue(new HttpCallback<BaseEntity<Void>>() {
            // Sends 1 for searchable and 0 otherwise, for the gid of the loaded detail.
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                mBtnCanSearch.setToggle(canSearch);
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int id) {
                mBtnCanSearch.setToggle(!canSearch);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int id) {
                mBtnCanSearch.setToggle(!canSearch);
            }

            @Override
            public void onAfter() {

            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    public void onEvent(GroupMemberAddEvent event){
        // Only events for this group's gid apply, and a null or empty list changes nothing.
        // Example: num 198, max_num 200 and 2 new users make num 200, so the adapter is told the
        // group is full.
        if(event!=null&&groupDetail.getGid()==event.getGid()){
            if(event.getUserList()!=null&&event.getUserList().size()>0){
                groupDetail.setNum(groupDetail.getNum()+event.getUserList().size());
                adapter.appendMembers(event.getUserList(), groupDetail.getNum()>= groupDetail.getMax_num());
            }
        }
    }

    public void onEvent(GroupMemberDeleteEvent event){
        if(event!=null&&groupDetail.getGid()==event.getGid()){
            if(event.getUserList()!=null&&event.getUserList().size()>0){
                // Members are removed and num drops by the list size; the adapter's full flag is
                // not recomputed here.
                adapter.removeMembers(event.getUserList());
                groupDetail.setNum(groupDetail.getNum()-event.getUserList().size());
            }
        }
    }

    public void onEvent(GroupInfoEvent event){
        // A successful info edit puts the edit button into the greyed, disabled under-review state
        // until the next getData applies is_edit again.
        if(event.isSuccess()){
            setEditButtonState(2);
        }
    }
}
