/*
 * Shows the user's red packet list, fetched page by page through UserApi.getEnvelopeUserList, in a
 * RecyclerView with pull-to-refresh and paging when scrolling stops at the last item. The loading
 * flag and the requestSeq counter let only the newest request update the list and end the refresh.
 * The adapter's footer state decides whether another page may be requested. Bus events update
 * single entries in place, a login reloads page 1, and the adapter can ask for a reload through a
 * Handler message.
 */
package com.ixtavik.forum.fragment.packet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.RedPacketListAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.RedPacketStateEvent;
import com.qianfanyun.base.entity.my.RedPacketListEntity;

import java.util.List;

import app.api2.UserApi;
import app.model.LoginSuccessEvent;

import http.HttpCallback;

import net.ApiClient;

public class RedPacketActivitiesFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RedPacketListAdapter adapter;
    /**
     * Page sent with the next request; refresh and login reset it to 1, and scrolling to the end
     * increments it.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private boolean loading = false;
    /**
     * Incremented by each loadData call; a callback whose captured number differs belongs to a
     * superseded request.
     */
    private int requestSeq = 0;

    public static RedPacketActivitiesFragment newInstance() {
        Bundle args = new Bundle();
        RedPacketActivitiesFragment fragment = new RedPacketActivitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData() {
        // Set here and cleared in onAfter of the latest request, so the scroll listener cannot
        // start a second request while one is in flight.
        loading = true;
        final int seq = ++requestSeq;
        ApiClient.getInstance().create(UserApi.class).getEnvelopeUserList(page).enqueue(new HttpCallback<BaseEntity<List<RedPacketListEntity.RedPacketEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<RedPacketListEntity.RedPacketEntity>> data) {
                // A reply to a request made before a newer one (a refresh while a page loads) is
                // out of date.
                if (seq != requestSeq) {
                    return;
                }
                if (data != null && data.getData() != null) {
                    // A non-empty reply sets footer state 1104; on page 1, a reply of fewer than
                    // five rows, say 3, switches it straight to 1105, which the scroll listener
                    // treats as no further page.
                    if (data.getData().size() > 0) {
                        adapter.setFooterState(1104);
                        mLoadingView.dismissLoadingView();
                        if (page == 1) {
                            adapter.setData(data.getData());
                            if (data.getData().size() < 5) {
                                adapter.setFooterState(1105);
                            }
                        } else {
                            adapter.addData(data.getData());
                        }
                    } else {
                        if (page == 1) {
                            mLoadingView.showEmpty(false);
                        } else {
                            adapter.setFooterState(1105);
                        }
                    }
                } else {
                    // A reply without data shows the error view on page 1, but on later pages only
                    // sets the footer to 1103 and keeps the rows already shown.
                    if (page == 1) {
                        mLoadingView.showErrorView(false, 0);
                    } else {
                        adapter.setFooterState(1103);
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<List<RedPacketListEntity.RedPacketEntity>>> call, Throwable t, int e) {
                // Shows the error view for any page; the failure click in initListeners then
                // reloads the same page number.
                mLoadingView.showErrorView(false, e);
            }

            @Override
            public void onOtherRet(BaseEntity<List<RedPacketListEntity.RedPacketEntity>> data, int sign) {

            }

            @Override
            public void onAfter() {
                // Runs after both success and failure, which makes it the single place that
                // re-enables paging and stops the refresh spinner, once the latest request ends.
                if (seq != requestSeq) {
                    return;
                }
                RedPacketActivitiesFragment.this.loading = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initAdapter() {
        // The handler field is initialised when the fragment object is created, so it already
        // exists when it is passed here.
        adapter = new RedPacketListAdapter(mContext,handler);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    private void initListeners() {
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        // Returning false consumes no touch event, so the RecyclerView still scrolls and handles
        // touches itself.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // Paging needs no request in flight and footer state 1104; the footer moves to
                    // 1103 before the request, so the same stop cannot trigger it again.
                    if (!loading && adapter.getFooterState() == 1104) {
                        adapter.setFooterState(1103);
                        page += 1;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Stored because onScrollStateChanged gets no position of its own; it reads the
                // value from the latest scroll.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(RedPacketStateEvent event) {
        // An event without an entity changes only the status of the entry with that id; one with
        // an entity is passed to the adapter as a replacement.
        if(event.getRedPacketEntity()==null){
            adapter.updateStatus(event.getId(), event.getState());
        }else{
            RedPacketListEntity.RedPacketEntity redPacketEntity = event.getRedPacketEntity();
            adapter.updateEntity(redPacketEntity);
        }

    }


    @Override
    public int getLayoutRes() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy; initAdapter runs before initListeners because
        // the listeners use the adapter and layout manager, and loadData runs last.
        MyApplication.getBus().register(RedPacketActivitiesFragment.this);
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }

        initAdapter();
        initListeners();
        loadData();
    }

    /**
     * The no-argument constructor ties it to the Looper of the thread that constructs the
     * fragment; a message with what 1103 reloads the current page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1103) {
                loadData();
            }
        }
    };

    public void onEvent(LoginSuccessEvent event) {
        // The loading view is checked for null before it is shown; then the list is reloaded from
        // page 1.
        if(mLoadingView!=null){
            mLoadingView.showLoading(false);
        }
        page = 1;
        loadData();
    }
}
