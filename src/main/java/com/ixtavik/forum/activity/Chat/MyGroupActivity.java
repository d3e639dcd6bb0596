/*
 * Shows the signed-in user's groups in a paged RecyclerView, with pull-to-refresh and load-more on
 * scroll. init builds the views, shows the loading view and requests page 1. getData sends the
 * request for the current page, and its callback fills or extends the adapter, sets the footer
 * state and sets hasMore. The refresh listener, the scroll listener and the callback share
 * canLoad, hasMore, page and lastLoadFailed, which decide when the next request may start and
 * which page it asks for. Bus events received in onEvent update or remove groups in the adapter
 * list.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.MyGroupAdapter;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.chat.GroupAvatarEvent;
import com.qianfanyun.base.entity.event.chat.GroupDestroyEvent;
import com.qianfanyun.base.wedgit.LoadingView;

import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

import app.api.ChatApi;

public class MyGroupActivity extends BaseActivity {

    public Toolbar toolbar;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public MyGroupAdapter adapter;

    /**
     * Cleared when a request starts and set back in the callback's onAfter, so reaching the bottom
     * while a request is in flight does not send a second one.
     */
    public boolean canLoad = true;
    /**
     * Starts false, so scroll paging stays off until a response carries a non-empty list; a later
     * empty page turns it off again.
     */
    public boolean hasMore = false;
    /**
     * One-based page sent with each request; the refresh listener and the bus handler reset it to
     * 1, and the scroll listener advances it.
     */
    public int page = 1;
    /**
     * Remembers that the latest request failed, so the next scroll-triggered load asks for the
     * same page again instead of skipping it.
     */
    private boolean lastLoadFailed = false;

    public static final String TAG = "GroupsActivity";

    /**
     * Any message stops the refresh spinner. A message whose what is 1103, the same value the
     * footer is set to when a page is requested, also starts a new load; the adapter is given this
     * handler in initView.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getRefreshLayout(MyGroupActivity.this).setRefreshing(false);
            if (msg.what == 1103) {
                getData();
            }
        }
    };

    /**
     * Empty override: this screen applies no theme of its own.
     */
    @Override
    public void setAppTheme() {

    }

    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before findViews looks up the ids; the bus registration is paired
        // with the unregister in onDestroy.
        setContentView(R.layout.activity_my_group);
        setSlideBack();
        MyApplication.getBus().register(this);
        findViews();
        initView();
        // mLoadingView is not declared here, so it comes from BaseActivity; the null check lets
        // the first load run without it.
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        getData();
    }

    public final void initView() {
        setBaseBackToolbar(toolbar, "我的聊天室");
        adapter = new MyGroupAdapter(this, handler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A pull always reloads from page 1, and the callback treats page 1 as a fresh list that
        // replaces the adapter data.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                canLoad = false;
                page = 1;
                getData();
            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public int lastVisibleItem;
            public int lastDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A load starts only when scrolling has stopped, the last visible position is the
                // adapter's final item, no request is running and the previous response had items.
                // Example: page 2 succeeds and the next trigger moves to page 3; if page 3 fails,
                // the trigger after that asks for page 3 again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && canLoad
                        && hasMore) {
                    canLoad = false;
                    adapter.setFooterState(1103);
                    if (!lastLoadFailed) {
                        page++;
                    }
                    getData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Updated on every scroll so the idle check compares against the latest visible
                // position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                lastDy = dy;
                super.onScrolled(recyclerView, dx, dy);
            }

        });

    }

    public void getData() {
        // Cleared before the request so the scroll listener waits until onAfter sets it back; the
        // callback reads page to decide between replacing and appending.
        canLoad = false;

        Call<BaseEntity<MyGroupEntity.MyGroupList>> call = ApiClient.getInstance().create(ChatApi.class).getMyGroupList(page);

        call.enqueue(new HttpCallback<BaseEntity<MyGroupEntity.MyGroupList>>() {
            @Override
            public void onSuc(BaseEntity<MyGroupEntity.MyGroupList> data) {
                lastLoadFailed = false;
                try {
                    if (getRefreshLayout(MyGroupActivity.this) != null && getRefreshLayout(MyGroupActivity.this).isRefreshing()) {

                        getRefreshLayout(MyGroupActivity.this).setRefreshing(false);
                    }
                    // A response with a ret other than 0 leaves the list and footer unchanged in
                    // this method.
                    if (data.getRet() == 0) {
                        if (getLoadingViewOnSuccess(MyGroupActivity.this) != null) {
                            getLoadingViewHide(MyGroupActivity.this).dismissLoadingView();
                        }
                        // Page 1 replaces the adapter data, or shows the empty message when the
                        // list is missing or empty; later pages are appended.
                        if (getPage(MyGroupActivity.this) == 1) {
                            if (data.getData().getList() != null && data.getData().getList().size() > 0) {

                                getAdapter(MyGroupActivity.this).setData(data.getData().getList());
                            } else {
                                if (getLoadingViewOnEmpty(MyGroupActivity.this) != null) {
                                    getLoadingViewShowEmpty(MyGroupActivity.this).showEmpty("你尚未加入任何群聊\n可以自己创建群聊\n或者去聊天室列表找点感兴趣的");
                                }
                            }
                        } else {
                            getAdapter(MyGroupActivity.this).addData(data.getData().getList());
                        }
                        // hasMore follows whether this response had any items, not a page size, so
                        // one more request is made after the last non-empty page. For example, if
                        // page 3 comes back empty, the footer becomes 1105 and scroll loading
                        // stops.
                        if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                            getAdapter(MyGroupActivity.this).setFooterState(1104);
                            setHasMore(MyGroupActivity.this, true);
                        } else {//加载完成,没有更多数据
                            getAdapter(MyGroupActivity.this).setFooterState(1105);
                            setHasMore(MyGroupActivity.this, false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<MyGroupEntity.MyGroupList>> call, Throwable t, int code) {
                lastLoadFailed = true;

                try {
                    if (getRefreshLayout(MyGroupActivity.this) != null && getRefreshLayout(MyGroupActivity.this).isRefreshing()) {
                        getRefreshLayout(MyGroupActivity.this).setRefreshing(false);
                    }
                    // When a loading view exists, it shows the failure and its retry click calls
                    // getData for the same page; otherwise the footer is set to 1106.
                    if (getLoadingViewOnFail(MyGroupActivity.this) != null) {
                        getLoadingViewShowError(MyGroupActivity.this).showFailed(code);
                        getLoadingViewFailClick(MyGroupActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MyGroupActivity.this.getData();
                            }
                        });
                    } else {
                        getAdapter(MyGroupActivity.this).setFooterState(1106);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<MyGroupEntity.MyGroupList> data, int code) {
                // Same handling as onFail, for replies whose ret is not a success; lastLoadFailed
                // keeps the page number for the retry.
                lastLoadFailed = true;
                try {
                    if (getRefreshLayout(MyGroupActivity.this) != null && getRefreshLayout(MyGroupActivity.this).isRefreshing()) {
                        getRefreshLayout(MyGroupActivity.this).setRefreshing(false);
                    }
                    if (getLoadingViewOnOther(MyGroupActivity.this) != null) {
                        getLoadingViewShowOther(MyGroupActivity.this).showFailed(code);
                        getLoadingViewSetClick(MyGroupActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MyGroupActivity.this.getData();
                            }
                        });
                    } else {
                        getAdapter(MyGroupActivity.this).setFooterState(1106);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                // Re-enables scroll loading once the request has finished, whatever the outcome.
                setCanLoad(MyGroupActivity.this, true);
            }

        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Each static accessor below reads or writes one field of the given instance; all the
     * LoadingView variants return the same mLoadingView.
     */
    public static LoadingView getLoadingViewOnFail(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static LoadingView getLoadingViewShowError(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static LoadingView getLoadingViewFailClick(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static MyGroupAdapter getAdapter(MyGroupActivity i) {
        return i.adapter;
    }

    public static boolean isHasMore(MyGroupActivity i) {
        return i.hasMore;
    }

    public static boolean isCanLoad(MyGroupActivity i) {
        return i.canLoad;
    }

    public static LinearLayoutManager getLayoutManager(MyGroupActivity i) {
        return i.layoutManager;
    }

    public static int getPage(MyGroupActivity i) {
        return i.page;
    }

    public static SwipeRefreshLayout getRefreshLayout(MyGroupActivity i) {
        return i.refreshLayout;
    }

    public static void setHasMore(MyGroupActivity i, boolean v) {
        i.hasMore = v;
    }

    public static void setCanLoad(MyGroupActivity i, boolean v) {
        i.canLoad = v;
    }

    public static void setPage(MyGroupActivity i, int v) {
        i.page = v;
    }

    public static LoadingView getLoadingViewOnEmpty(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static LoadingView getLoadingViewShowEmpty(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static LoadingView getLoadingViewOnOther(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static LoadingView getLoadingViewShowOther(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static LoadingView getLoadingViewSetClick(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static LoadingView getLoadingViewOnSuccess(MyGroupActivity i) {
        return i.mLoadingView;
    }

    public static LoadingView getLoadingViewHide(MyGroupActivity i) {
        return i.mLoadingView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(GroupAvatarEvent event) {
        // Only successful events with a non-zero gid are handled. The matching group, if present,
        // gets status 3, and then the list is reloaded from page 1 so the server's data replaces
        // the local change.
        if (event.isSuccess()) {
            //有gid
            if (event.getGid() == 0) return;
            for (MyGroupEntity.MyGroupList.MyGroupData data : adapter.getData()) {
                if (data.getGid() == event.getGid()) {
                    data.setStatus(3);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        }
    }

    public void onEvent(GroupDestroyEvent event) {
        for (MyGroupEntity.MyGroupList.MyGroupData data : adapter.getData()) {
            if (data.getGid() == event.getGid()) {
                // Breaking right after the removal ends the for-each loop before its iterator
                // would advance over the changed list and throw ConcurrentModificationException.
                adapter.getData().remove(data);
                break;
            }
        }
        // Called even when no group matched.
        adapter.notifyDataSetChanged();
    }

}
