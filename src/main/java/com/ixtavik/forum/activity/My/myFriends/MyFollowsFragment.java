/*
 * Shows the user's follows as a paged list with pull-to-refresh and load-more on scroll,
 * requesting each page with getMyFriends(0, page). MyFollowsFragment_ViewBinding fills the
 * recyclerView and swipeRefreshLayout fields, so they must be bound before initData sets up the
 * views and makes the first loadData call. The refresh listener, the scroll listener and two bus
 * events reset or advance page before calling loadData, and each callback drops replies whose page
 * no longer matches. Unlike the fans list, loadData shows no loading view here; the callbacks only
 * dismiss one.
 */
package com.ixtavik.forum.activity.My.myFriends;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.MyFollowsAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;
import com.qianfanyun.base.entity.event.my.UpdateMyFollowEvent;
import com.wangjing.utilslibrary.LogUtil;

import http.HttpCallback;

import model.task.TextHolder;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

/**
 * 我的关注
 */
public class MyFollowsFragment extends BaseFragment {
    /**
     * A reply shorter than this is the last page: the footer gets state 2 and loadingMore is left
     * true, so scrolling stops requesting.
     */
    private static final int PAGE_SIZE = 10;
    private static final int FIRST_PAGE = 1;
    /**
     * Not private, because MyFollowsFragment_ViewBinding in the same package assigns and clears
     * these fields directly.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private MyFollowsAdapter adapter;
    /**
     * One-based page sent with each request. The scroll trigger increments it; refresh and both
     * onEvent handlers reset it to FIRST_PAGE.
     */
    private int page = FIRST_PAGE;
    /**
     * Blocks a second scroll-triggered load while one is pending. Only a successful reply holding
     * a full page clears it, so failures and short pages keep it set.
     */
    private boolean loadingMore = false;
    /**
     * Given to the adapter. A message with what 1 reloads the current page, and other messages do
     * nothing.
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
        return R.layout.fragment_my_follows;
    }

    @Override
    public void initData() {
        initFollowsViews();
        loadData();
    }

    private void initFollowsViews() {
        // Registering routes TextHolder and UpdateMyFollowEvent posts to the two onEvent
        // overloads, and the check avoids registering twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1. The reply clears the adapter first, so rows are replaced
                // rather than added to.
                page = FIRST_PAGE;
                loadData();
            }
        });
        adapter = new MyFollowsAdapter(getContext(), handler);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // Requests the next page when scrolling comes to rest with the last adapter item visible.
        // For example, with 21 items and position 20 last visible, 20 + 1 == 21, so page advances
        // from 2 to 3 unless loadingMore is set.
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
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        // Lets the callbacks detect that page changed mid-request. A refresh to page 1 while page
        // 2 is pending makes the page-2 reply return early instead of appending to the fresh list.
        final int requestPage = page;
        // First argument 0 selects the follows list; the fans fragment passes 1, and
        // MyFriendActivity makes the same call for page 1 to read tab names.
        userApi.getMyFriends(0, page).enqueue(new HttpCallback<BaseEntity<MyFriendsEntity>>() {
            @Override
            public void onSuc(BaseEntity<MyFriendsEntity> myFriendsEntityBaseEntity) {
                // A reply for a page other than the current one is outdated and is dropped.
                if (requestPage != page) {
                    return;
                }
                try {
                    loadingView.dismissLoadingView();
                    // Success needs ret 0 and a non-null feed. Otherwise footer state 3 is set,
                    // and on page 1 only the failure view appears, with a retry that reruns
                    // loadData.
                    if (myFriendsEntityBaseEntity.getRet() == 0 && myFriendsEntityBaseEntity.getData() != null && myFriendsEntityBaseEntity.getData().getFeed() != null) {
                        int size = myFriendsEntityBaseEntity.getData().getFeed().size();
                        if (page == FIRST_PAGE) {
                            adapter.clearFeeds();
                            if (size == 0) {
                                loadingView.showEmpty(R.mipmap.icon_empty, "去关注些大神吧");
                            }
                        }
                        adapter.addFeeds(myFriendsEntityBaseEntity.getData().getFeed());
                        // Example: 10 items give footer state 1 and clear loadingMore. 4 items
                        // give state 2 and keep loadingMore true, so no later page is fetched.
                        updateFooterState(size);
                        if (size < PAGE_SIZE) {
                            loadingMore = true;
                        } else {
                            loadingMore = false;
                        }
                    } else {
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
                    }
                    // Stops the spinner only while it is refreshing. The step is skipped if an
                    // earlier line in the try throws.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<MyFriendsEntity> myFriendsEntityBaseEntity, int ret) {
                // Same stale check as in onSuc, so an outdated reply can't set the footer or show
                // the failure view.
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
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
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
     * Footer state 1 for 10 or more items and 2 for 0 to 9; a negative size leaves the footer as
     * it was.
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
        // Pairs with the guarded register in initFollowsViews.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Bus handler for TextHolder posts. Reloads from page 1, and the list is replaced when the
     * reply arrives.
     */
    public void onEvent(TextHolder event) {
        try {
            page = FIRST_PAGE;
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reload from page 1 for UpdateMyFollowEvent, which MyFansFragment also handles.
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
