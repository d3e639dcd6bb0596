/*
 * Shows a paged reward balance list from WalletApi.getMyRewardList, always sending a first
 * argument of 1 with the current page. The page field holds the next page to fetch: it starts at
 * 1, a pull resets it, and each non-empty reply sets or appends its records and then advances it.
 * hasMore stops scroll-to-end loading once a page comes back empty, and a reply whose captured
 * page no longer matches page is dropped. The adapter gets a RefreshHandler, and a message with
 * what 1103 on it starts requestData for the current page.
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

public class MyRewardBalanceFragment extends BaseFragment {
    public static final String TAG = "MyRewardBalanceFragment";
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MyRewardBalanceAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created with the fragment and handed to the adapter in initData; onDestroy clears this
     * field.
     */
    private RefreshHandler refreshHandler = new RefreshHandler(this);

    private int page = 1;
    private boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_asset_balance;
    }

    @Override
    public void initData() {
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        refreshLayout = getRootView().findViewById(R.id.swiperefreshlayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        layoutManager = new LinearLayoutManager(this.mContext);
        // The adapter receives refreshHandler, through which it can ask this fragment to reload.
        adapter = new MyRewardBalanceAdapter(this.mContext,refreshHandler,2);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The request is only queued here and its reply comes later, so the loading view below
        // still appears first.
        requestData();
        if(mLoadingView != null)
            mLoadingView.showLoading(false);
        bindListeners();
    }

    public void bindListeners(){
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts at page 1 and reopens paging; a reply still pending for a later
                // page then fails the page check.
                page = 1;
                hasMore = true;
                requestData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Last visible adapter position, updated on every scroll.
            private int lastVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) { //状态改变的时候
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling is idle, the last item is visible and
                // hasMore is true. An empty page clears hasMore and a refresh sets it again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisible + 1 == adapter.getItemCount() && hasMore) {
                    // Footer state 1103 is set before the request; the reply then changes it to
                    // 1104 or 1105, or to 1106 on failure when there is no loading view.
                    adapter.setFooterState(1103);
                    requestData();
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recorded on each scroll, so the idle check compares the position visible when
                // scrolling stopped; for example, with 21 items a load starts only when position
                // 20 is visible.
                lastVisible = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void requestData() {
        // Page at send time, for the stale check when the reply arrives.
        final int requestPage = page;
        ApiClient.getInstance().create(WalletApi.class).getMyRewardList(1, page)
                .enqueue(new HttpCallback<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>> ret) {
                        // The loading view is dismissed even for a reply that is then dropped as
                        // stale.
                        if(mLoadingView != null)
                            mLoadingView.dismissLoadingView();
                        // A reply for a page other than the one now expected is out of date.
                        if (requestPage != page)
                            return;
                        // A non-empty list replaces the data on page 1 and is appended otherwise;
                        // page then moves on, so after page 1 loads, page is 2 and the next scroll
                        // asks for page 2.
                        if (ret.getData() != null && ret.getData().size() > 0) {
                            if (page == 1) {
                                adapter.setData(ret.getData());
                            } else {
                                adapter.addData(ret.getData());
                            }
                            adapter.setFooterState(1104);
                            page++;
                        } else {
                            // A null or empty list ends paging until the next pull sets hasMore
                            // again.
                            adapter.setFooterState(1105);
                            hasMore = false;
                            // The empty-record icon and message appear only when the adapter holds
                            // a single item whose view type is 1203.
                            if (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                                mLoadingView.showEmptyWithIcon(ConfigHelper.getEmptyDrawable(mContext),"还没有任何记录哦～",false);
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>> call, Throwable e, int code) {
                        // With a loading view the error shows with a retry that re-requests the
                        // current page; without one only the footer state is set to 1106.
                        if(mLoadingView != null) {
                            mLoadingView.showError(false, code);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestData();
                                }
                            });
                        }else {
                            adapter.setFooterState(1106);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>> ret, int r) {
                        if(mLoadingView != null) {
                            // Unlike onFail, the code shown here is the ret field from the
                            // response body.
                            mLoadingView.showError(false, ret.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestData();
                                }
                            });
                        }else{
                            adapter.setFooterState(1106);
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Clears the pull spinner; no other callback in this request does.
                        if (refreshLayout != null && refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Inner handler made once per fragment, holding the fragment through a WeakReference.
     */
    private class RefreshHandler extends Handler {

        WeakReference<MyRewardBalanceFragment> fragment;

        public RefreshHandler(MyRewardBalanceFragment fragment) {
            this.fragment = new WeakReference<MyRewardBalanceFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragment != null) {
                int what = msg.what;
                // A message whose what is 1103 reloads the current page; any other value is
                // ignored.
                if (what == 1103) {
                    requestData();   // 刷新列表
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment's own reference to the handler once the fragment is destroyed.
        refreshHandler = null;
    }

}
