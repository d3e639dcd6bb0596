/*
 * Shows a paged list of friend chat conversations loaded from ChatApi, with pull-to-refresh,
 * load-more on scroll and a clear-all action. init builds the views and adapter and starts the
 * first load. getData fetches a page and appends it, storing the id of the last received item in
 * pageIndex as the cursor for the next call. The refresh listener, the scroll listener, the
 * adapter (through the shared handler) and the retry buttons all call getData again, and isLoading
 * blocks a scroll-triggered load while one is running. clearChats deletes on the server and
 * empties the local list.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ChatApi;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatFriendAdapter;
import com.ixtavik.forum.entity.chat.ChatFriendEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import http.HttpCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.ApiClient;

import retrofit2.Call;

/**
 * 消息模块 好友聊天页面
 */
public class ChatFriendActivity extends BaseActivity implements View.OnClickListener {

    public ImageView ivFinish;
    public Toolbar toolBar;
    public TextView tvClear;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced after init.
     */
    public List<ChatFriendEntity.ChatFriendData> chatFriends;
    public ChatFriendAdapter adapter;
    public LinearLayoutManager layoutManager;
    public Custom2btnDialog clearDialog;
    /**
     * Passed to the adapter so it can post messages back; a message whose what is 1103 triggers
     * the next page load.
     */
    public ActivityHandler handler = new ActivityHandler(this);
    /**
     * Zero means the first page, and a response to such a request replaces the list instead of
     * appending to it. Otherwise it holds the id of the last item of the previous page.
     */
    public int pageIndex = 0;
    public boolean hasMore = true;
    /**
     * Set in init from isTaskRoot; when true, leaving goes through finishAndGoToMain instead of
     * finish, both from the back key and from the finish icon.
     */
    public boolean isRootTask = false;
    /**
     * True from the start of getData until its onAfter callback; only the scroll listener checks
     * it.
     */
    private boolean isLoading = false;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_friend);

        if(isTaskRoot()){
            isRootTask = true;
        }else{
            isRootTask = false;
        }

        ivFinish = findViewById(R.id.iv_finish);
        toolBar = findViewById(R.id.tool_bar);
        tvClear = findViewById(R.id.tv_clear);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        recyclerView = findViewById(R.id.recyclerView);

        toolBar.setContentInsetsAbsolute(0, 0);
        setSlideBack();

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // The adapter receives this same list instance and the handler, so later changes to
        // chatFriends appear after a notify call.
        chatFriends = new ArrayList<>();
        adapter = new ChatFriendAdapter(this, chatFriends, handler);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        initListener();
        // The first request goes out with pageIndex 0, and the loading view, if the base class
        // provides one, covers the list until a response arrives.
        getData();
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
    }

    @Override
    public void onBackPressed() {
        if(isRootTask){
            finishAndGoToMain();
        }else{
            finish();
        }
    }

    public final void initListener() {
        ivFinish.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor makes the next successful response clear the list before
                // adding, so a refresh replaces the items rather than appending to them.
                pageIndex = 0;
                getData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll event, so it is current when scrolling settles.
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads more only once scrolling stops with the last adapter position visible; for
                // example, with 12 items, position 11 must be the last visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (!hasMore || isLoading) {
                        return;
                    }
                    // footer state: loading
                    adapter.setFooterState(1103);
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                if(isRootTask){
                    finishAndGoToMain();
                }else{
                    finish();
                }
                break;

            case R.id.tv_clear:
                // The dialog is created once and reused, but its button listeners are set again on
                // every tap.
                if (clearDialog == null) {
                    clearDialog = new Custom2btnDialog(ChatFriendActivity.this);
                }
                clearDialog.showInfo("确定清空？", "确定", "取消");
                clearDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearChats();
                        clearDialog.dismiss();
                    }
                });
                clearDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Each call uses the current pageIndex, so two calls made before a response arrives request
     * the same page twice; only the scroll path checks isLoading.
     */
    public final void getData() {
        isLoading = true;
        ApiClient.getInstance().create(ChatApi.class).getFriendMessageList(pageIndex).enqueue(new HttpCallback<BaseEntity<List<ChatFriendEntity.ChatFriendData>>>() {
            @Override
            public void onAfter() {
                isLoading = false;
                // Stops the pull-to-refresh spinner when the request completes.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuc(BaseEntity<List<ChatFriendEntity.ChatFriendData>> result) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    // A non-empty page is appended, after clearing the list if it is the first
                    // page, and the clear action is shown.
                    if (result.getData() != null && result.getData().size() > 0) {
                        if (pageIndex == 0) {
                            chatFriends.clear();
                        }
                        tvClear.setVisibility(View.VISIBLE);
                        chatFriends.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        // footer state: loading finished
                        adapter.setFooterState(1104);
                        // Advances the cursor to the last item's id; for example, a page whose
                        // items have ids 90, 85 and 80 makes the next request use 80.
                        pageIndex = result.getData().get(result.getData().size() - 1).getId();
                    } else {
                        // An empty or null first page means there are no conversations, so the
                        // list is emptied and the clear action hidden; on later pages the existing
                        // items stay.
                        if (pageIndex == 0) {
                            chatFriends.clear();
                            tvClear.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        }
                        // footer state: no more data
                        adapter.setFooterState(1105);
                        // only the empty-list item is left
                        if (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                            mLoadingView.showEmpty(R.mipmap.icon_empty, "加照片，填资料，寻找有缘人哦～", true);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<ChatFriendEntity.ChatFriendData>>> call, Throwable t, int code) {
                // With a loading view present, the failure is shown there with a retry that
                // repeats getData with the unchanged pageIndex; without one, the adapter footer
                // offers the retry instead.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                } else {
                    // footer state: retry
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<ChatFriendEntity.ChatFriendData>> result, int code) {
                // Non-success results from the server are handled the same way as transport
                // failures.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                } else {
                    // footer state: retry
                    adapter.setFooterState(1106);
                }
            }
        });
    }

    public final void clearChats() {
        // Sends the delete request; the local list is cleared right after enqueueing, without
        // waiting for the result.
        ApiClient.getInstance().create(ChatApi.class).deleteFriendMessage(0).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<Void> result) {
                try {
                    Toast.makeText(ChatFriendActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    mLoadingView.showEmpty(R.mipmap.icon_empty, "加照片，填资料，寻找有缘人哦～", true);
                    // Resetting the cursor lets a tap on the empty view reload from the first
                    // page.
                    pageIndex = 0;
                    tvClear.setVisibility(View.GONE);
                    mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                if (mLoadingView != null) {
                    mLoadingView.showFailed(code);
                    // A failed delete offers a retry that sends the whole delete request again.
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearChats();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> result, int code) {
                if (mLoadingView != null) {
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearChats();
                        }
                    });
                }
            }
        });
        chatFriends.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the RecyclerView when the activity is destroyed, so the view
        // no longer references it.
        recyclerView.setAdapter(null);
    }

    /**
     * Receives messages posted by the adapter and acts only on what 1103, loading the next page
     * through the enclosing activity's getData.
     */
    public class ActivityHandler extends Handler {
        public WeakReference<ChatFriendActivity> activityRef;

        public ActivityHandler(ChatFriendActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef != null) {
                // request to load the next page
                if (msg.what == 1103) {
                    getData();
                }
            }
        }
    }
}
