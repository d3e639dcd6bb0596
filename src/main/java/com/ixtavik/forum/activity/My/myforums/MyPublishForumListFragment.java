/*
 * Shows a paged feed of the user's published threads. Page 1 loads when the views open, on
 * pull-to-refresh, on a retry tap and on each RefreshEvent from the application bus. The next page
 * loads when the list is scrolled to its end. Every load goes through loadData, which shares the
 * page counter and the loading flag with the scroll listener. A failure on page 1 appears in the
 * loading view. On a later page it steps the counter back.
 */
package com.ixtavik.forum.activity.My.myforums;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;

import event.RefreshEvent;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

/**
 * 我发布的话题列表
 */
public class MyPublishForumListFragment extends BaseFragment {
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public InfoFlowDelegateAdapter adapter;
    public VirtualLayoutManager layoutManager;
    /**
     * Set when a request starts and cleared in onAfter, so a scroll cannot start a second
     * next-page load while one is running.
     */
    public boolean loading = false;
    /**
     * One-based page of the latest request. It is reset to 1 for a full reload, raised by the
     * scroll listener and lowered again when a later page fails.
     */
    public int page=1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_publish_forum_list;
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so onEvent only receives RefreshEvent
        // posts between those two calls.
        MyApplication.getBus().register(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);

        swipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // Page 1 makes onSuc clear the adapter before it adds the reply.
                        page = 1;
                        loadData();
                    }
                });
        layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemAnimator() != null) {
            // A zero change duration stops items flashing on in-place updates. The animator set a
            // few lines below replaces this one and is given the same setting.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        // The divider below is built from this adapter's sub-adapters, so the adapter must exist
        // before the decoration is added.
        adapter = new InfoFlowDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager);
        //item间隔
        recyclerView.addItemDecoration(new ModuleDivider(mContext,adapter.getAdapters()));


        recyclerView.setAdapter(adapter);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setChangeDuration(0);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Pages only when scrolling has stopped with the last item visible and the adapter
                // still allows more. For example, with 21 items the last visible position must be
                // 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager
                        .findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && adapter.canLoadMore()) {
                    if (!loading) {
                        loading = true;
                        // The page is raised before the request, so loadData asks for the next
                        // page, and the callbacks can tell it from a first load.
                        page++;

                        adapter.setFooterState(1103);
                        loadData();
                    }
                }

                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingView.showLoading(false);
                loadData();
            }
        });
        mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingView.showLoading(false);
                loadData();
            }
        });
        mLoadingView.showLoading(false);
        loadData();
    }
    public void loadData() {
        loading = true;
        // Requests threads with 0 as the first argument, where the reply list passes 1, and the
        // current page as the second.
        ApiClient.getInstance().create(UserApi.class).getMyThreads(0,page).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> ret) {
                try {
                    if (ret.getRet() == 0) {
                        mLoadingView.dismissLoadingView();

                        // A non-empty top, head or feed section counts as data. Only when all
                        // three are null or empty does the footer take 1105 and page 1 show the
                        // empty view.
                        if ((ret.getData().getTop() != null && ret.getData().getTop().size() > 0)
                                || (ret.getData().getHead() != null && ret.getData().getHead().size() > 0)
                                || (ret.getData().getFeed() != null && ret.getData().getFeed().size() > 0)) {
                            adapter.setFooterState(1104);
                        } else {
                            adapter.setFooterState(1105);
                            if (page==1){
                               mLoadingView.setEmptyTip("空空如也~还没发过贴哦~",false);
                                mLoadingView.showEmpty();
                            }
                        }
                        // Page 1 replaces the list, so a refresh drops the earlier pages; later
                        // pages are appended.
                        if (page == 1) {
                            adapter.cleanDataWithNotify();
                            adapter.addData(ret.getData());
                        } else {
                            adapter.addData(ret.getData());
                        }
                    } else {
                        adapter.setFooterState(3);
                        if (page == 1) {
                            mLoadingView.showRetFailed(false, ret.getRet());
                        } else {
                            adapter.setFooterState(1106);
                            // Stepping back leaves the counter on the last page that loaded, so
                            // the next scroll to the end asks for the failed page again.
                            page--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> ret, int code) {
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errorType) {
                try {
                    adapter.setFooterState(1106);
                    if (page == 1) {
                        mLoadingView.showFailed(errorType);
                    } else {
                        page--;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                try {
                    // Stops the refresh spinner and frees the loading flag so paging can resume;
                    // the null check covers a view field that has already been cleared.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }
    /**
     * Any RefreshEvent reloads the list from page 1.
     */
    public void onEvent(RefreshEvent event) {
        page=1;
        loadData();
    }
}
