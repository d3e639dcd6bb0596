/*
 * Shows a paged feed that the user API's getMyThreads returns for 1 as its first argument. It uses
 * the same adapter, layout manager and scroll-to-end paging as the publish list. loadData requests
 * the current page and fills the InfoFlowDelegateAdapter. Page 1 replaces the list, and later
 * pages are appended. The loading flag and the page counter are shared between the scroll listener
 * and the request callbacks.
 */
package com.ixtavik.forum.activity.My.myforums;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

/**
 * 我的回复列表
 */
public class MyReplyForumListFragment extends BaseFragment {
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public InfoFlowDelegateAdapter adapter;
    public VirtualLayoutManager layoutManager;
    /**
     * Pages start at 1; onSuc and onFail compare against this to tell a first load from a later
     * page.
     */
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;
    /**
     * True while a request runs; the scroll listener starts no other next-page load until onAfter
     * clears it.
     */
    public boolean loading = false;
    public int page = FIRST_PAGE;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_reply_forum_list;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(getActivity());
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);

        swipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // Restarting at page 1 makes onSuc clear the adapter before it adds the
                        // reply.
                        page = 1;
                        loadData();
                    }
                });
        layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setLayoutManager(layoutManager);
        // Zeroes the change animation of the default animator; the animator set below replaces it
        // and is given the same setting.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        // Built before the divider, which takes the adapter's sub-adapters.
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

                // Loads more only once scrolling has stopped with the last item on screen and the
                // adapter allows more. For example, with 10 items the last visible position must
                // be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager
                        .findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && adapter.canLoadMore()) {
                    if (!loading) {
                        loading = true;
                        // Raised before the request so that loadData asks for the next page.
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
        // Shows the loading view and fetches page 1 as soon as the views are set up.
        mLoadingView.showLoading(false);
        loadData();
    }

    public void loadData() {
        loading = true;
        // The first argument 1 is what separates this request from the publish list's, which
        // passes 0.
        ApiClient.getInstance().create(UserApi.class).getMyThreads(1,page).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> ret) {
                try {
                    if (ret.getRet() == 0) {
                        // Dismisses the loading view only while it is showing, so later pages
                        // leave it alone.
                        if (mLoadingView.isShowing()) {
                            mLoadingView.dismissLoadingView();
                        }
                        // The reply has data if top, head or feed is non-null and non-empty. For
                        // example, an empty feed with one head item still sets 1104.
                        if ((ret.getData().getTop() != null && ret.getData().getTop().size() > 0)
                                || (ret.getData().getHead() != null && ret.getData().getHead().size() > 0)
                                || (ret.getData().getFeed() != null && ret.getData().getFeed().size() > 0)) {
                            adapter.setFooterState(1104);
                        } else {
                            adapter.setFooterState(1105);
                        }
                        // Replacing the list on the first page keeps a refresh from duplicating
                        // rows.
                        if (page == FIRST_PAGE) {
                            adapter.cleanDataWithNotify();
                            adapter.addData(ret.getData());
                        } else {
                            adapter.addData(ret.getData());
                        }
                    } else {
                        adapter.setFooterState(3);
                        // A bad return code on page 1 goes to the full-screen loading view; on a
                        // later page only the footer changes.
                        if (page == FIRST_PAGE) {
                            mLoadingView.showRetFailed(false, ret.getRet());
                        } else {
                            adapter.setFooterState(1106);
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
                    // Every failed request sets footer 1106; on page 1 the loading view also shows
                    // the failure for errorType.
                    adapter.setFooterState(1106);
                    if (page == FIRST_PAGE) {
                        mLoadingView.showFailed(errorType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                try {
                    // Ends the spinner if pull-to-refresh started this load, and unlocks paging;
                    // the null check covers a cleared view field.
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
}
