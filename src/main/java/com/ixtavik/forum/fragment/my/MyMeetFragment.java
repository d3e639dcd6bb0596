/*
 * Lists one category of the user's dating matches, chosen by the "type" argument, in pages. init
 * registers on the bus, binds the views, builds the list and loads page 1. Pull-to-refresh,
 * scrolling to the last row, a sort change, a type-changed event and a reward event each reset or
 * advance page, then call loadData. loadData tags every request with a rising sequence number and
 * ignores replies from any request but the latest. The first reply reports VIP status to the
 * listener. Non-VIP replies show a not-VIP view for types 0 and 3 and an open-VIP tip for types 1
 * and 2.
 */
package com.ixtavik.forum.fragment.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.entity.MyselfMeetEntity;
import com.ixtavik.forum.fragment.adapter.MyMeetFragmentAdapter;
import com.ixtavik.forum.util.DatingHiUtil;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ViewUtil;

import event.MeetTypeChangedEvent;

import http.HttpCallback;

import app.api.MyMeetApi;

import retrofit2.Call;

import net.ApiClient;

/**
 * 我的牵红线
 */
public class MyMeetFragment extends BaseFragment {

    public MyMeetFragmentAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Guards against overlapping page loads. loadData clears it, and only the latest request's
     * onAfter sets it back.
     */
    public boolean canLoadMore = true;
    public LinearLayoutManager layoutManager;
    public TextView openVipTip;

    public int type;
    /**
     * Set by each successful reply: true only when that reply held more than 6 items. Scroll
     * paging also needs this to be true.
     */
    public boolean hasMoreData = false;
    public int page = 1;
    public VipStatusListener listener;
    /**
     * Sent with every request. It starts at 2 until setSortType changes it.
     */
    public int sortType = 2;
    /**
     * Makes the VIP status go to the listener once per load cycle. RewardSuccessEvent sets it
     * again.
     */
    public boolean firstLoad = true;
    /**
     * Increased by each loadData call. A callback acts only if its captured value still equals
     * this field.
     */
    private int requestSeq = 0;

    public static MyMeetFragment newInstance(Bundle bundle, VipStatusListener listener) {
        MyMeetFragment fragment = new MyMeetFragment();
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(VipStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Changing the sort order restarts at page 1 and reloads straight away; a page whose views
     * are not built yet (its type not read, no loading view) loads with it when it is built.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        page = 1;
        if (adapter != null) {
            loadData();
        }
    }

    /**
     * The adapter gets this handler in initList. Any message stops the refresh spinner, and what
     * 1103 also reloads the current page.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refreshLayout.setRefreshing(false);
            if (msg.what == 1103) {
                loadData();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(MeetTypeChangedEvent event) {
        // Events for other types are ignored. page is reset even before the views exist, but a
        // load starts only once refreshLayout and adapter are built.
        if (event != null && type == event.getType()) {
            page = 1;
            if (refreshLayout != null && adapter != null) {
                loadData();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_meet;
    }

    @Override
    public void init() {
        MyApplication.getBus().register(this);
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        bindViews();
        initList();
        loadData();
    }

    public final void bindViews() {
        openVipTip = getRootView().findViewById(R.id.tv_tip_openvip);
        // Gives the VIP tip a filled background with a 10 dp corner radius.
        ViewUtil.setRoundBackground(openVipTip, Color.parseColor("#FFFDF2"), DensityUtil.dp2px(mContext, 10));
        refreshLayout = getRootView().findViewById(R.id.swipeRefreshLayout);
        recyclerView = getRootView().findViewById(R.id.recyclerView);
    }

    public final void initList() {
        if (getArguments() != null) {
            // The type defaults to 0 when absent. It must be read before the adapter is built,
            // because the adapter takes it.
            type = getArguments().getInt("type", 0);
        }
        layoutManager = new LinearLayoutManager(mContext);
        adapter = new MyMeetFragmentAdapter(mContext, handler, type);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //设置进度条和下拉刷新
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh stops scroll paging and restarts at page 1.
                canLoadMore = false;
                page = 1;
                loadData();
            }
        });
        //设置recyclerview的OnScrollListener，用来实现滑动自动加载下一页的功能
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled and read when scrolling settles.
            public int lastVisiblePosition, lastDy;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only when scrolling has stopped, the last visible row is the adapter's
                // last item, no request is in flight, the last reply had more than 6 items and the
                // last move was downward. For example, with 20 items the last visible position
                // must be 19, since 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && canLoadMore && hasMoreData && lastDy > 0) {
                    canLoadMore = false;
                    adapter.setFooterState(1103);
                    // page is increased before loadData, so the request asks for the next page.
                    page++;
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                lastDy = dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // 开通vip提示
        openVipTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, PayMakeFriendsActivity.class));
            }
        });
    }

    public void loadData() {
        canLoadMore = false;
        // For example, a pull refresh takes seq 3 while a page-2 request with seq 2 is still open.
        // The page-2 reply is then dropped, and its onAfter does not re-enable paging.
        final int seq = ++requestSeq;
        ApiClient.getInstance().create(MyMeetApi.class).getMyMeet(type, page, sortType)
                .enqueue(new HttpCallback<BaseEntity<MyselfMeetEntity>>() {

                    @Override
                    public void onAfter() {
                        if (seq == requestSeq) {
                            canLoadMore = true;
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<MyselfMeetEntity> data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        try {
                            if (firstLoad) {
                                firstLoad = false;
                                // Only the first reply of a cycle reports its login_vip value to
                                // the listener.
                                listener.onVipStatus(data.getData().getLogin_vip());
                            }

                            if (refreshLayout != null) {
                                if (refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                }
                            }
                            if (mLoadingView != null) {
                                mLoadingView.dismissLoadingView();
                            }

                            // A login_vip of 0 shows the not-VIP view: variant 0 for type 0 and
                            // variant 1 for type 3. Other types show none.
                            if (data.getData().getLogin_vip() == 0) {//不是vip
                                if (type == 0) {
                                    mLoadingView.showNotVip(0);
                                } else if (type == 3) {
                                    mLoadingView.showNotVip(1);
                                }
                            }

                            // A first page with a list replaces the adapter's existing rows, even
                            // when that list is empty.
                            if (page == 1) {
                                if (data.getData() != null && data.getData().getList() != null) {
                                    adapter.setData(data.getData().getList(), data.getData().getLogin_vip());
                                }
                            } else {
                                adapter.addData(data.getData().getList());
                            }

                            // More than 6 items counts as "more to load". A reply of 7 sets footer
                            // 1104 and enables paging, while 6 sets footer 1105 and disables it.
                            if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 6) {
                                adapter.setFooterState(1104);
                                hasMoreData = true;
                            } else {
                                adapter.setFooterState(1105);
                                hasMoreData = false;
                            }
                            // The open-VIP tip shows only for types 1 and 2 when the user is not a
                            // VIP, and stays hidden for every other type.
                            if (type == 1 || type == 2) {
                                if (data.getData().getLogin_vip() == 0) {
                                    openVipTip.setVisibility(View.VISIBLE);
                                } else {
                                    openVipTip.setVisibility(View.GONE);
                                }
                            } else {
                                openVipTip.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            // Any exception while the reply is applied is printed, and the
                            // remaining steps are skipped.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<MyselfMeetEntity>> call, Throwable t, int e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        try {
                            if (refreshLayout != null) {
                                if (refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                }
                            }
                            // With a loading view, the failure shows there along with a retry of
                            // the same page. Without one, the list footer switches to 1106.
                            if (mLoadingView != null) {
                                mLoadingView.showFailed(e);
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadData();
                                    }
                                });
                            } else {
                                adapter.setFooterState(1106);
                            }
                        } catch (Exception s) {
                            s.printStackTrace();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<MyselfMeetEntity> data, int e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        try {
                            if (refreshLayout != null) {
                                if (refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                }
                            }
                            if (mLoadingView != null) {
                                // The failed view takes its code from the reply body's ret, not
                                // from the ret argument.
                                mLoadingView.showFailed(data.getRet());
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadData();
                                    }
                                });
                            } else {
                                adapter.setFooterState(1106);
                            }
                        } catch (Exception s) {
                            s.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Receives the login_vip value from the first reply of each load cycle.
     */
    public interface VipStatusListener {
        void onVipStatus(int vipStatus);
    }

    /*************************EVENTBUS*********************************/
    //打招呼
    public void onEvent(PaiGreetEvent event) {
        if (event.getTag() == "MyMeetActivity") {
            DatingHiUtil.INSTANCE.sayHi(event.getUid(), event.getNotifytext_id());
        }
    }

    public void onEvent(RewardSuccessEvent event) {
        // Resets to page 1 and clears the first-load state, so the reload reports VIP status to
        // the listener again.
        page = 1;
        firstLoad = true;
        loadData();
    }
}
