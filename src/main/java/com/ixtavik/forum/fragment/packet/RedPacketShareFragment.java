/*
 * Shows a paged list of shared red-packet records in a pull-to-refresh RecyclerView, and lets the
 * adapter switch between two record types. init builds the list, attaches the refresh and scroll
 * listeners, registers on the application bus and fetches page 1. loadData is the single fetch
 * path. It is driven by init, swipe refresh, reaching the end of the list, the adapter's handler
 * messages, reload and login events. The fields page, type, hasMore and requestFinished are shared
 * between these triggers and the response callbacks, so a caller that wants fresh data sets page
 * to 1 before calling loadData.
 */
package com.ixtavik.forum.fragment.packet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.RedPacketShareAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.packet.RedPacketShareEntity;

import http.HttpCallback;

import app.api2.RedPacketApi;

import retrofit2.Call;

import app.model.LoginSuccessEvent;

import net.ApiClient;

/**
 * 分享红包
 */

public class RedPacketShareFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    public RedPacketShareAdapter adapter;
    /**
     * Page number sent with each request, starting at 1. Fresh loads reset it to 1, and the scroll
     * listener increments it.
     */
    public int page = 1;
    /**
     * Set from the size of the last successful response; the scroll listener asks for another page
     * only while this is true.
     */
    public boolean hasMore = false;
    /**
     * False while a request is in flight and true once onAfter runs. It starts false, so
     * end-of-list paging cannot begin before the first request completes.
     */
    public boolean requestFinished;
    public LinearLayoutManager layoutManager;
    /**
     * Record type sent to the server; handler message 1 toggles it between 1 and 2.
     */
    public int type = 1;

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static RedPacketShareFragment newInstance() {

        Bundle args = new Bundle();

        RedPacketShareFragment fragment = new RedPacketShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void init() {
        setupList();
        initListeners();
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        // Registered here and unregistered in onDestroy, so onEvent receives login events for the
        // fragment's lifetime.
        MyApplication.getBus().register(this);
        loadData();
    }

    public final void loadData() {
        requestFinished = false;

        // Snapshots the page and type this request is for, so the success callback can tell
        // whether they changed while the request was in flight.
        final int requestPage = page;
        final int requestType = type;
        ApiClient.getInstance().create(RedPacketApi.class).getRedPacketRecord(type, page).enqueue(new HttpCallback<BaseEntity<RedPacketShareEntity.DataBean>>() {
            @Override
            public void onSuc(BaseEntity<RedPacketShareEntity.DataBean> entity) {
                // Drops a success response that no longer matches the current page or type, for
                // example when the type is toggled while page 2 is loading; applying it would mix
                // records of two types.
                if (requestPage != page || requestType != type) {
                    return;
                }
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }

                // Page 1 replaces the adapter content together with the type. Later pages append
                // only the list, and a null data body on a later page appends nothing.
                if (page == 1) {
                    adapter.setShareData(type,entity.getData());
                } else if (entity.getData() != null) {
                    adapter.addData(entity.getData().getList());
                }
                // more than 5 items means another page may follow
                if (entity.getData() == null || entity.getData().getList() == null || entity.getData().getList().size() <= 5) {
                    // Five or fewer items, or a missing list, ends paging. A response with 5 items
                    // sets hasMore to false, while one with 6 sets it to true and lets the scroll
                    // listener ask for the next page.
                    adapter.setFooterState(1105);
                    hasMore = false;
                } else {
                    adapter.setFooterState(1104);
                    hasMore = true;
                }
            }

            @Override
            public void onOtherRet(BaseEntity<RedPacketShareEntity.DataBean> data, int ret) {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mLoadingView != null) {
                    // The failed view shows the ret from the response body, and its retry click
                    // reruns loadData for the current page and type.
                    mLoadingView.showFailed(data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadData();
                        }
                    });
                } else {
                    // Without a loading view, the failure is shown through the adapter's footer
                    // instead.
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<RedPacketShareEntity.DataBean>> call, Throwable t, int ret) {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mLoadingView != null) {
                    mLoadingView.showFailed(ret);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadData();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onAfter() {
                // Runs after success or failure alike, which re-enables end-of-list paging.
                requestFinished = true;

            }
        });
    }

    public final void setupList() {
        // The adapter receives the fragment's handler so it can post messages 1 and 1103 back
        // here.
        adapter = new RedPacketShareAdapter(mContext, handler);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }


    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1: switch list type and reload from the first page; 1103: load again
            switch (msg.what) {
                case 1:
                    // Any type other than 1 becomes 1, so after a toggle the value is always 1 or
                    // 2.
                    if (type == 1){
                        type = 2;
                    }else{
                        type = 1;
                    }
                    page = 1;
                    loadData();
                    break;
                // Keeps page and type unchanged, so it repeats the same request.
                case 1103:
                    loadData();
                    break;
            }
        }
    };

    /**
     * Resets to the first page and shows the loading view before fetching, keeping the current
     * type.
     */
    public final void reload() {
        page = 1;
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        loadData();
    }

    public final void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 with the same type; the spinner is stopped
                // in the response callbacks.
                page = 1;
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Last vertical scroll delta and last visible position. Both are updated in onScrolled
            // and read when scrolling stops.
            public int scrollDy = 0;
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Positions are 0-based, so the final item is visible when position + 1 equals
                    // the count; for example, position 11 with 12 items.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (requestFinished && hasMore) {//防止重复加载
                            // Only a downward last scroll (positive dy) pages forward, so an
                            // upward bounce at the end does not load. The footer is set to 1103
                            // and page is incremented before loadData, so the request fetches the
                            // next page.
                            if (scrollDy > 0) {
                                adapter.setFooterState(1103);
                                page++;
                                loadData();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                scrollDy = dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * A successful login reloads page 1 of the current type, with the loading view shown.
     */
    public void onEvent(final LoginSuccessEvent event) {
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        page = 1;
        loadData();
    }


}
