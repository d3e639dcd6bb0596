/*
 * Shows a paged list of reward records from WalletApi with the value 2 as the first argument. Page
 * 1 loads when the views are built, and later pages load when the list comes to rest at its last
 * item. The refresh listener, the scroll listener and the request callbacks share the fields page,
 * hasMore and isLoadingMore. A refresh resets page to 1, each non-empty reply advances it, and an
 * empty reply clears hasMore. The handler is passed to the adapter, and a message with what 1103
 * starts another load.
 */
package com.ixtavik.forum.fragment.my;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.my.MyRewardBalanceEntity;
import com.ixtavik.forum.fragment.adapter.MyRewardBalanceAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import http.HttpCallback;

import app.api.WalletApi;

import retrofit2.Call;

import net.ApiClient;

public class MyRewardGoldFragment extends BaseFragment {
    public static final String TAG = "MyRewardGoldFragment";
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayoutManager layoutManager;
    public MyRewardBalanceAdapter adapter;
    public MyRewardHandler handler = new MyRewardHandler(this);
    /**
     * This is the next page to request, starting at 1. It only advances after a non-empty reply,
     * so a page that failed is requested again on the next attempt.
     */
    public int page = 1;
    public boolean hasMore = true;
    /**
     * Set when a scroll-triggered load starts and cleared in onAfter, so that repeated idle events
     * at the bottom do not send the same page twice.
     */
    private boolean isLoadingMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_asset_balance;
    }

    @Override
    public void initViews() {
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        swipeRefreshLayout = getRootView().findViewById(R.id.swiperefreshlayout);
        //设置刷新时动画的颜色，可以设置4个
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        layoutManager = new LinearLayoutManager(mContext);
        // The adapter gets the handler so it can post messages back, and the same value 2 that
        // loadData passes to getMyRewardList.
        adapter = new MyRewardBalanceAdapter(mContext, handler, 2);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The request is asynchronous, so the loading view shown next stays up until a callback
        // dismisses it or replaces it with a failure.
        loadData();
        if (mLoadingView != null) mLoadingView.showLoading(false);
        setListeners();
    }


    public final void setListeners(){
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting both fields makes the next success replace the list through setData
                // instead of appending to it. It also reopens paging after an empty page has ended
                // it.
                page = 1;
                hasMore = true;
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
                super.onScrollStateChanged(recyclerView2, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The last item is visible when its position plus one equals the item count;
                    // for example, with 20 items the last visible position is 19. hasMore stops
                    // requests after an empty page, and isLoadingMore stops duplicate requests
                    // while one is pending.
                    if (lastVisiblePosition + 1 == adapter.getItemCount() && hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        adapter.setFooterState(1103);
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                // Recorded on every scroll so the idle check uses the final position reached.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView2, dx, dy);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    public class MyRewardHandler extends Handler {
        public WeakReference<MyRewardGoldFragment> fragmentRef;

        public MyRewardHandler(MyRewardGoldFragment jobFragment) {
            fragmentRef = new WeakReference<MyRewardGoldFragment>(jobFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef == null) {
                return;
            }

            // Only what 1103 triggers a load, and it calls loadData on the enclosing fragment.
            if (msg.what == 1103){
                loadData();
            }
        }
    }

    public final void loadData() {
        // The page is captured when the request is sent. If a load of page 3 is pending and a
        // refresh sets page back to 1, the page 3 reply finds 3 != 1 in onSuc and is ignored.
        final int requestPage = page;
        ApiClient.getInstance().create(WalletApi.class).getMyRewardList(2, page).enqueue(new HttpCallback<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>>() {
            @Override
            public void onAfter() {
                // Clearing the flag here lets the scroll listener start the next load, and the
                // refresh spinner is stopped only if it is showing.
                isLoadingMore = false;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>> call, Throwable e, int code) {
                // When a loading view exists, the failure is shown there with a tap that retries
                // the current page. Otherwise the adapter footer is set to state 1106.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(false, code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>> data, int ret) {
                // Same handling as onFail, but the code shown comes from the reply's ret value.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(false, data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onSuc(BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>> data) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // A reply for a page other than the one now expected is out of date.
                if (requestPage != page) {
                    return;
                }
                // Page 1 replaces the adapter data and later pages append to it. The page counter
                // then advances, so the next scroll asks for the following page.
                if (data.getData() != null && data.getData().size() > 0) {
                    if (page == 1) {
                        adapter.setData(data.getData());
                    } else {
                        adapter.addData(data.getData());
                    }
                    adapter.setFooterState(1104);
                    page++;
                } else {
                    // A null or empty list ends paging. The empty view appears only when the
                    // adapter then holds exactly one item and that item has view type 1203.
                    adapter.setFooterState(1105);
                    hasMore = false;
                    if (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                        mLoadingView.showEmpty(ConfigHelper.getEmptyDrawable(mContext), "还没有任何记录哦～", false);
                    }
                }
            }
        });
    }
}
