/*
 * Shows a paged feed of modules for one tag, identified by the "tag_id" and "type" extras of the
 * launching intent. init binds the views, builds a VirtualLayoutManager-backed TagDetailAdapter
 * and requests page 1. Swipe-to-refresh resets page to 1, and the scroll loader moves on to the
 * next page when the list nears its end. getData asks HomeApi.getRecommendFeeds for the current
 * page; on success it replaces the data (page 1) or appends it, and it updates hasMore, the footer
 * state and the title. The shared fields page, hasMore and loading connect these paths, and
 * onAfter clears loading.
 */
package com.ixtavik.forum.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api2.HomeApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.TagDetailAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;

import loadmore.LoadMoreConfig;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class TagDetailActivity extends BaseActivity {

    @BindView(R.id.back_tag_detail)
    ImageView backIv;
    @BindView(R.id.title_tag_detail)
    TextView titleTv;
    @BindView(R.id.share_tag_detail)
    ImageView shareIv;
    @BindView(R.id.rv_tag_detail)
    RecyclerView rv;
    @BindView(R.id.sw_tag_detail)
    SwipeRefreshLayout swipeRefreshLayout;

    public VirtualLayoutManager layoutManager; // VLayout
    public TagDetailAdapter adapter; // Adapter
    /**
     * Set in onLoadMore and cleared in onAfter, so the scroll loader does not start another page
     * while a request is pending.
     */
    public boolean loading = false;
    /**
     * Taken from hasModuleData on each success; once it is false, the scroll loader stops asking
     * for more.
     */
    public boolean hasMore = true;
    /**
     * The page number sent to the server, starting at 1. A value above 1 routes failures to the
     * footer rather than the full-screen failure view.
     */
    public int page = 1;
    public String tagId,tagType;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tag_detail);
        ButterKnife.bind(this);
        setSlideBack();
        try {
            tagId = getIntent().getStringExtra("tag_id");
            tagType = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        layoutManager = new VirtualLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        adapter = new TagDetailAdapter(this, rv.getRecycledViewPool(), layoutManager);
        // Must come after the adapter is built, because the divider is created over the adapter's
        // list of sub-adapters.
        rv.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        rv.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The full-screen loading view covers the list until the first response; onSuc dismisses
        // it and a failure replaces it.
        mLoadingView.showLoading(true);
        getData();
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingView.showLoading(true);
                // After a full-screen failure, page is still whatever failed, normally 1, so the
                // same page is requested again.
                getData();
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only page is reset; onSuc sees page 1 and clears the old items before adding the
                // new ones.
                page = 1;
                getData();
            }
        });
        rv.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public int preloadThreshold() {
                // 离底部4个时加载更多
                return 4;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return true;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public void onLoadMore() {
                loading = true;
                // 加载中
                adapter.setFooterState(1103);
                // For example, with page 2 loaded and the user within 4 items of the end, page
                // becomes 3 before the request. If it fails, page stays 3.
                page++;
                getData();
            }
        }));
        adapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(int type) {
                // 加载失败时点击重试
                if (type == 1106) {
                    // page was already advanced in onLoadMore, so the retry requests the page that
                    // failed, not the next one.
                    getData();
                }
            }
        });
    }

    public final void getData() {
        ApiClient.getInstance().create(HomeApi.class).getRecommendFeeds(tagId,page,tagType).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                // Stops the refresh spinner whichever way the request ended.
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                loading = false;
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                // When later pages fail, the items already shown stay in place and only the footer
                // switches to its retry state.
                if (page > 1) {
                    adapter.setFooterState(1106);
                    return;
                }
                mLoadingView.showFailed(true,code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int code) {
                if (page > 1) {
                    adapter.setFooterState(1106);
                    return;
                }
                // A non-success result code is handled exactly like a network failure.
                mLoadingView.showFailed(true,code);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                mLoadingView.dismissLoadingView();
//          判断是否有更多数据
                if (response.getData().hasModuleData()) {
                    adapter.setFooterState(1104);
                    hasMore = true;
                } else {
                    hasMore = false;
                    adapter.setFooterState(1105);
                }
//          判断展示页面或加载更多
                if (page == 1) {
                    // An empty first page shows the empty view. The adapter is still cleared and
                    // given the empty data.
                    if (!response.getData().hasModuleData()) {
                        mLoadingView.showEmpty(true);
                    }
                    adapter.cleanDataWithNotify();
                }
                adapter.addData(response.getData());
                // The title changes only when the response names the tag, so otherwise the
                // previous title stays.
                if (!TextUtils.isEmpty(response.getData().getExt().getTag_name())){
                    titleTv.setText(""+response.getData().getExt().getTag_name());
                }
            }
        });
    }

    @Override
    public void setAppTheme() {

    }
}
