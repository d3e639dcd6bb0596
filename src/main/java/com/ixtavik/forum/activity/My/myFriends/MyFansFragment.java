/*
 * Shows the signed-in user's fans as a paged list with pull-to-refresh and load-more on scroll.
 * initData sets up the views and makes the first loadData call. loadData requests the current page
 * with getMyFriends(1, page), and its callback fills the adapter and sets the footer state and the
 * loadingMore flag. The page, loadingMore and firstLoad fields are shared by the refresh listener,
 * the scroll listener, the bus handler and the request callbacks, and each of these resets or
 * advances page before it calls loadData.
 */
package com.ixtavik.forum.activity.My.myFriends;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.MyFansAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;
import com.qianfanyun.base.entity.event.my.UpdateMyFollowEvent;
import com.wangjing.utilslibrary.LogUtil;

import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

import app.api2.UserApi;

/**
 * 我的粉丝
 */
public class MyFansFragment extends BaseFragment {
    /**
     * Items in a full page. A reply with fewer items is taken as the last page: the footer gets
     * state 2 and loadingMore stays true, which stops further scroll loads.
     */
    private static final int PAGE_SIZE = 10;
    private static final int FIRST_PAGE = 1;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MyFansAdapter adapter;
    /**
     * One-based page number sent with each request. The scroll trigger increments it, and
     * pull-to-refresh and the follow event set it back to FIRST_PAGE.
     */
    private int page = FIRST_PAGE;
    /**
     * Guards the scroll trigger, so repeated idle events don't request the same next page twice.
     * Only a successful reply holding a full page clears it, so failures and short pages leave it
     * set.
     */
    private boolean loadingMore = false;
    /**
     * Lets the full loading view appear only for the very first request; later loads, refreshes
     * included, skip it.
     */
    private boolean firstLoad = true;
    /**
     * Given to the adapter. A message with what 1 reloads the current page, and any other message
     * is ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    loadData();
                    break;
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_fans;
    }

    @Override
    public void initData() {
        // The views and adapter must exist before loadData, because its callbacks write to the
        // adapter and the swipe layout.
        initFansViews();
        loadData();
    }

    private void initFansViews() {
        ButterKnife.bind(getActivity());
        // Registering makes onEvent receive UpdateMyFollowEvent posts from the application bus.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        swipeRefreshLayout = getRootView().findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1. The reply then clears the adapter before
                // appending, so the list is replaced rather than extended.
                page = FIRST_PAGE;
                loadData();
            }
        });
        adapter = new MyFansAdapter(getContext(), handler);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // Load-more trigger. onScrolled keeps the last visible position, and when scrolling stops
        // on the final adapter item the next page is requested. For example, with 11 items and
        // position 10 last visible, 10 + 1 == 11, so page goes from 1 to 2 unless loadingMore is
        // already set.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (!loadingMore) {
                        loadingMore = true;
                        page++;
                        loadData();
                        LogUtil.e("onScrollStateChanged==》", "到底啦");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void loadData() {
        if (firstLoad) {
            loadingView.showLoading(false);
            firstLoad = false;
        }
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        // Captured so each callback can tell whether page moved while the request was in flight.
        // If page 3 is pending and the user refreshes, page becomes 1, and the late page-3 reply
        // returns without touching the list.
        final int requestPage = page;
        // First argument 1 selects this list; the follows fragment passes 0 for its own.
        userApi.getMyFriends(1, page).enqueue(new HttpCallback<BaseEntity<MyFriendsEntity>>() {
            @Override
            public void onSuc(BaseEntity<MyFriendsEntity> myFriendsEntityBaseEntity) {
                // A reply for a page other than the current one is outdated and is dropped.
                if (requestPage != page) {
                    return;
                }
                // Logs the tab id only when the response carries data and ext.
                if (myFriendsEntityBaseEntity.getData() != null && myFriendsEntityBaseEntity.getData().getExt() != null) {
                    LogUtil.log("===", myFriendsEntityBaseEntity.getData().getExt().getTab_id() + "");
                }
                try {
                    loadingView.dismissLoadingView();
                    // Only a ret of 0 with a non-null feed counts as data. Anything else takes the
                    // branch that sets footer state 3.
                    if (myFriendsEntityBaseEntity.getRet() == 0 && myFriendsEntityBaseEntity.getData() != null && myFriendsEntityBaseEntity.getData().getFeed() != null) {
                        int size = myFriendsEntityBaseEntity.getData().getFeed().size();
                        if (page == FIRST_PAGE) {
                            adapter.clearFeeds();
                            if (size == 0) {
                                loadingView.showEmpty(R.mipmap.icon_empty, "多发点自拍，粉丝就会多多哒~");
                            }
                        }
                        adapter.appendFeeds(myFriendsEntityBaseEntity.getData().getFeed());
                        updateFooterState(size);
                        // Example: a reply of 7 items gives footer state 2 and leaves loadingMore
                        // true, so no later page is requested. A reply of 10 items gives state 1
                        // and re-enables the scroll trigger.
                        if (size < PAGE_SIZE) {
                            loadingMore = true;
                        } else {
                            loadingMore = false;
                        }
                    } else {
                        adapter.setFooterState(3);
                        // Only a failed first page replaces the screen with the failure view. Its
                        // retry click calls loadData again for the current page.
                        if (page == FIRST_PAGE) {
                            loadingView.showFailedView(false, myFriendsEntityBaseEntity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData();
                                }
                            });
                        }
                    }
                    // Stops the pull-to-refresh spinner after either branch. An exception thrown
                    // earlier in the try skips this line.
                    swipeRefreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<MyFriendsEntity> myFriendsEntityBaseEntity, int ret) {
                // Same stale-reply check as in onSuc, so an outdated non-zero ret can't overwrite
                // the footer or show the failure view.
                if (requestPage != page) {
                    return;
                }
                adapter.setFooterState(3);
                if (page == FIRST_PAGE) {
                    loadingView.showFailedView(false, myFriendsEntityBaseEntity.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(Call<BaseEntity<MyFriendsEntity>> call, Throwable t, int errType) {
                if (requestPage != page) {
                    return;
                }
                try {
                    adapter.setFooterState(3);
                    if (page == FIRST_PAGE) {
                        loadingView.showFailedView(false, errType);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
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
     * Maps a reply size to a footer state: 10 or more gives 1, 0 to 9 gives 2, and a negative size
     * leaves the footer unchanged.
     */
    private void updateFooterState(int size) {
        if (size >= PAGE_SIZE) {
            adapter.setFooterState(1);
        } else if (size >= 0 && size < PAGE_SIZE) {
            adapter.setFooterState(2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initFansViews, which is guarded so a repeated init does not
        // register twice.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Reached through the bus registration in initFansViews. Reloads from page 1, and the list is
     * replaced once the reply arrives.
     */
    public void onEvent(UpdateMyFollowEvent event) {
        try {
            page = FIRST_PAGE;
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
