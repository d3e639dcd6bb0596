/*
 * Shows one chat group's members as a five-column paged grid with pull-to-refresh, plus a search
 * overlay that queries members after typing pauses. init reads the group id, admin flag and member
 * counts from the intent, then binds views, builds the lists and requests page 1. The page field
 * is shared by the refresh listener, the scroll listener and getData, and canLoad blocks new
 * scroll-triggered loads while a list request is pending. GroupMembersHandler runs the delayed
 * search (message 1) and reloads on message 1103. Bus events for added or removed members update
 * the grid and the count, with registration in init and removal in onDestroy.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatContactsSearchAdapter;
import com.ixtavik.forum.activity.Chat.adapter.GroupMembersAdapter;
import com.ixtavik.forum.entity.chat.GroupMembersEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.event.chat.GroupMemberAddEvent;
import com.qianfanyun.base.entity.event.chat.GroupMemberDeleteEvent;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.List;

import app.api.ChatApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 群成员列表
 */
public class GroupMembersActivity extends BaseActivity {

    /**
     * Page number whose successful response clears the adapter before appending, so a refresh
     * replaces the list instead of extending it.
     */
    public static final int FIRST_PAGE = 1;
    private Toolbar toolbar;
    private RecyclerView searchResultList;

    private RecyclerView memberList;
    private GridLayoutManager gridLayoutManager;
    private RelativeLayout searchBar;
    private EditText searchInput;
    private LinearLayout searchLayout;
    private SwipeRefreshLayout refreshLayout;
    private GroupMembersAdapter membersAdapter;
    private ChatContactsSearchAdapter searchAdapter;
    private InputMethodManager inputMethodManager;
    private TextView cancelView;
    private int groupId;
    /**
     * Debounce delay in milliseconds; each edit re-posts message 1, so a search runs only after
     * this long with no further typing.
     */
    private final int searchDelay = 500;
    /**
     * Page requested by getData; the scroll listener increments it and a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * These three values come from the intent and are passed to the adapter constructor;
     * memberCount is later adjusted by the add and delete events.
     */
    private int adminFlag;
    private int memberCount;
    private int maxMemberCount;
    /**
     * Created in the field initializer on the thread building the activity, so its messages run on
     * that thread's looper; it is also handed to the adapter.
     */
    private GroupMembersHandler handler = new GroupMembersHandler(this);
    /**
     * Set to false when getData starts and back to true in its onAfter callback, so scrolling does
     * not start a second list request while one is pending.
     */
    private boolean canLoad = true;


    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_members);
        setSlideBack();
        // Must run before initView, which uses every field bound here.
        bindViews();

        // Registration lets the onEvent methods receive group add and delete events; onDestroy
        // unregisters.
        MyApplication.getBus().register(this);

        // Missing extras read as 0.
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("groupId", 0);
            adminFlag = getIntent().getIntExtra("is_admin", 0);
            memberCount = getIntent().getIntExtra("groupNum", 0);
            maxMemberCount = getIntent().getIntExtra("groupMaxNum", 0);
        }

        // A group id of 0 means none was passed, so the screen closes before any request is made.
        if (groupId == 0) {
            finish();
            return;
        }

        // mLoadingView may be null, so it is checked before use.
        if (mLoadingView != null) {
            mLoadingView.showLoading(true);
        }
        initView();
        getData();
    }

    private void initView() {
        setBaseBackToolbar(toolbar, "全部群成员");

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // 刷新动画开始后回调到此方法
                page = 1;
                // page was just reset to 1, so a successful response clears the old members before
                // appending the fresh first page.
                getData();
            }
        });



        gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Items of view type 1203 or 3 take all 5 spans and fill a whole row; every other
                // item takes one cell.
                int spancount = 1;
                if(membersAdapter.getItemViewType(i) == 1203 || membersAdapter.getItemViewType(i) == 3){
                    spancount = 5;
                }
                return spancount;
            }
        });
        memberList.setLayoutManager(gridLayoutManager);
        // The adapter gets the handler; message 1103 on it makes the activity reload the current
        // page.
        membersAdapter = new GroupMembersAdapter(this, groupId, handler, adminFlag, memberCount, maxMemberCount);
        memberList.setAdapter(membersAdapter);

        membersAdapter.setSearchClickListener(new GroupMembersAdapter.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                // Opens the search overlay, focuses the input and toggles the soft keyboard so the
                // user can type at once.
                searchLayout.setVisibility(View.VISIBLE);
                searchInput.requestFocus();
                toggleInputMethod();
            }
        });
        memberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True when the last item is fully visible; e.g. with 23 items, position 22
                // visible gives 22 + 1 == 23.
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition()+1 == membersAdapter.getItemCount()) {
                    // Loads only once scrolling stops and no list request is pending, so a single
                    // swipe asks for at most one new page.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && GroupMembersActivity.this.canLoad) {
                        // The footer state is set before page is incremented and the request is
                        // sent.
                        membersAdapter.setFooterState(1103);
                        page++;
                        getData();
                    }
                }

            }
        });

        searchResultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new ChatContactsSearchAdapter(this, 1);
        searchResultList.setAdapter(searchAdapter);

        // Tapping the overlay itself closes it and hides the keyboard.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("ll_search_contacts", "onClick");
                hideKeyboard();
                searchLayout.setVisibility(View.GONE);
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears and hides the results without a request; a message 1 that is
                // already pending stays queued, but handleMessage rechecks the input and skips
                // empty text.
                if (StringUtils2.isEmpty(s.toString())) {
                    searchAdapter.clearEntities();
                    searchResultList.setVisibility(View.GONE);
                } else {
                    // Dropping the pending search means only the latest text is sent; typing at 0
                    // ms and 200 ms gives one search at 700 ms.
                    if (handler.hasMessages(1)) {
                        handler.removeMessages(1);
                    }
                    handler.sendEmptyMessageDelayed(1, searchDelay);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the loading view also clears any "no results" state that searchMember
                // may have shown over the page.
                mLoadingView.dismissLoadingView();
                searchLayout.setVisibility(View.GONE);
                hideKeyboard();
            }
        });
    }

    /**
     * 显示隐藏输入法切换
     */
    private void toggleInputMethod() {
        // The manager is looked up once and cached in the field for later calls, including
        // hideKeyboard.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 搜索联系人
     */
    public void searchMember(String key) {
        // Search results replace the search adapter's contents; a failure, another return code or
        // an empty user list shows an empty state sized by the search bar's height.
        ApiClient.getInstance().create(ChatApi.class).searchGroupUser(groupId, key).enqueue(
                new HttpCallback<BaseEntity<GroupMembersEntity.GroupMembersData>>() {
                    @Override
                    public void onOtherRet(BaseEntity<GroupMembersEntity.GroupMembersData> entity, int httpCode) {
                        mLoadingView.showEmpty("没有搜索结果", searchBar.getHeight());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<GroupMembersEntity.GroupMembersData>> call, Throwable t, int httpCode) {
                        mLoadingView.showEmpty("没有搜索结果", searchBar.getHeight());
                    }

                    @Override
                    public void onSuc(BaseEntity<GroupMembersEntity.GroupMembersData> entity) {
                        // Exceptions here, such as from a missing data object, are caught and only
                        // printed.
                        try {
                            if (entity.getData().getUsers() != null && entity.getData().getUsers().size() > 0) {
                                searchAdapter.replaceEntities(entity.getData().getUsers());
                                searchResultList.setVisibility(View.VISIBLE);
                                mLoadingView.dismissLoadingView();
                            } else {
                                mLoadingView.showEmpty("没有搜索结果", searchBar.getHeight());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                }
        );
    }

    /**
     * 返回
     */
    public void back(View view) {
        // The keyboard is hidden before leaving so it does not stay up over the previous screen.
        hideKeyboard();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Leaving never asks for confirmation here.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending debounced search or reload so it does not run after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        MyApplication.getBus().unregister(this);
    }

    /**
     * Acts only on events for this group with a non-empty user list; the count grows by the list
     * size and the users are appended to the grid.
     */
    public void onEvent(GroupMemberAddEvent groupMemberAddEvent) {
        if (groupMemberAddEvent != null) {
            if (groupId == groupMemberAddEvent.getGid()) {
                if (groupMemberAddEvent.getUserList() != null && groupMemberAddEvent.getUserList().size() > 0) {
                    memberCount = memberCount + groupMemberAddEvent.getUserList().size();
                    membersAdapter.setCount(memberCount);
                    membersAdapter.appendMembers(groupMemberAddEvent.getUserList(), 1);
                }
            }
        }
    }

    /**
     * Handles events only for this group with a non-empty user list.
     */
    public void onEvent(GroupMemberDeleteEvent groupMemberDeleteEvent) {
        if (groupMemberDeleteEvent != null) {
            if (groupId == groupMemberDeleteEvent.getGid()) {
                if (groupMemberDeleteEvent.getUserList() != null && groupMemberDeleteEvent.getUserList().size() > 0) {
                    List<ContactsDetailEntity> contactsDetailEntities = membersAdapter.getData();
                    // For each removed user, the first member with the same uid is removed; the
                    // break right after remove ends that pass so the for-each never continues over
                    // a changed list, which would throw ConcurrentModificationException.
                    for (ContactsDetailEntity deleteUser : groupMemberDeleteEvent.getUserList()) {
                        for (ContactsDetailEntity entity : contactsDetailEntities) {
                            if (entity.getUid() == deleteUser.getUid()) {
                                contactsDetailEntities.remove(entity);
                                break;
                            }
                        }
                    }
                    // The count drops by the event's list size whether or not every user was found
                    // among the loaded members.
                    memberCount = memberCount - groupMemberDeleteEvent.getUserList().size();
                    membersAdapter.setCount(memberCount);
                    membersAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * 查询群成员列表
     */
    public void getData() {
        canLoad = false;
        // The page is captured so onSuc can ignore a stale response; e.g. if page 2 is loading and
        // a refresh resets page to 1, the page-2 result is dropped.
        final int requestPage = page;
        ApiClient.getInstance().create(ChatApi.class).getGroupUserList(groupId, page).enqueue(
                new HttpCallback<BaseEntity<GroupMembersEntity.GroupMembersData>>() {
                    @Override
                    public void onOtherRet(BaseEntity<GroupMembersEntity.GroupMembersData> entity, int httpCode) {
                        try {
                            // Stops the pull-to-refresh spinner whether or not a refresh started
                            // this request.
                            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            // With a loading view, the failure state offers a retry that calls
                            // getData again with the current page; without one, the footer is set
                            // to 1106 instead.
                            if (mLoadingView != null) {
                                mLoadingView.showFailed(httpCode);
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getData();
                                    }
                                });
                            } else {
                                membersAdapter.setFooterState(1106);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<GroupMembersEntity.GroupMembersData>> call, Throwable t, int httpCode) {
                        try {
                            // Same handling as for another return code: stop the spinner, then
                            // show the retry state or footer 1106.
                            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            if (mLoadingView != null) {
                                mLoadingView.showFailed(httpCode);
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getData();
                                    }
                                });
                            } else {
                                membersAdapter.setFooterState(1106);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<GroupMembersEntity.GroupMembersData> entity) {
                        try {
                            if (requestPage != page) {
                                return;
                            }
                            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            // Only a return code of 0 with data is applied; any other result
                            // leaves the list as it was, with the spinner already stopped.
                            if (entity.getRet() == 0 && entity.getData() != null) {
                                if (mLoadingView != null) {
                                    mLoadingView.dismissLoadingView();
                                }
                                if (requestPage == FIRST_PAGE) {
                                    membersAdapter.clear();
                                }
                                // The end flag goes to the adapter and also selects the footer
                                // state: 1104 when is_end is 0, otherwise 1105.
                                membersAdapter.appendMembers(entity.getData().getUsers(), entity.getData().getIs_end());
                                if (entity.getData().getIs_end() == 0) {
                                    membersAdapter.setFooterState(1104);
                                } else {
                                    membersAdapter.setFooterState(1105);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Re-enables scroll-triggered loading once the request finishes.
                        canLoad = true;
                    }
                }
        );
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Uses the cached input manager, fetching it the first time; the keyboard is hidden only
        // when the window's soft input mode is not 2 and some view has focus.
        if (this.inputMethodManager == null) {
            this.inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (this.inputMethodManager != null) {
            if (getWindow().getAttributes().softInputMode != 2 && getCurrentFocus() != null) {
                this.inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            }
        }
    }

    /**
     * The search results list uses R.id.recyclerView and the member grid uses R.id.listview.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        searchResultList = findViewById(R.id.recyclerView);
        memberList = findViewById(R.id.listview);
        searchLayout = findViewById(R.id.ll_search_contacts);
        refreshLayout = findViewById(R.id.swiperefreshlayout);
        searchInput = findViewById(R.id.edit_contacts_name);
        searchBar = findViewById(R.id.rl_search);
        cancelView = findViewById(R.id.cancel);
    }

    /**
     * 使用弱引用持有Activity的消息处理器
     */
    public class GroupMembersHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public GroupMembersHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * 处理handler消息
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //添加预判断
            if (activityRef == null) {
                return;
            }
            // 1103 reloads the current page; 1 runs the debounced search with the input's current
            // text, skipping it if the text was cleared after posting.
            switch (msg.what) {
                case 1103:
                    getData();
                    break;
                case 1:
                    if (TextUtils.isEmpty(searchInput.getText().toString())) {
                        return;
                    }
                    searchMember(searchInput.getText().toString());
                    break;
            }
        }
    }
}
