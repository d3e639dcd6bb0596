/*
 * Shows the blacklisted users one page at a time. getData requests the current page; on success
 * the first page replaces the list, while later pages append and advance the page counter.
 * Pull-to-refresh resets to page 1, and scrolling to the end while more pages remain triggers the
 * next request. Each request takes a new sequence number, and its callbacks return early unless
 * that number is still the latest, so a response overtaken by a newer request changes nothing.
 * Errors show a full-screen failure on the first page and a footer error on later pages.
 */
package com.ixtavik.forum.activity.My;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.activity.My.adapter.BlackListAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityBlackListBinding;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.BlackListEntity;

import java.util.List;

import app.api2.UserApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 黑名单：分页列出拉黑的用户（user/black-list），下拉刷新，滑到底加载下一页，行内可移出黑名单
 */
public class BlackListActivity extends BaseActivity {

    public ActivityBlackListBinding binding;
    public BlackListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Number of the next page to request; it advances only when a page comes back non-empty.
     */
    public int page = 1;
    /**
     * Set while a request is in flight, so scrolling to the end does not start a second one.
     */
    public boolean loading = false;
    public boolean hasMore = true;
    /**
     * Each getData call increments this; callbacks compare their captured copy against it to
     * ignore stale responses.
     */
    private int requestSeq = 0;

    /** 1204：列表底部点“重新加载” */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The adapter was given this handler and sends 1204 for a retry. That reloads the same
            // page, because page did not advance on the failure.
            if (msg.what == 1204) {
                getData();
            }
        }
    };

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BlackListAdapter(this, handler);
        binding.recyclerView.setAdapter(adapter);
        binding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared only when the page-1 response arrives, so the old rows stay
                // visible during the refresh.
                page = 1;
                hasMore = true;
                getData();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads only when scrolling has stopped and the last visible position is the final
                // item; for example, with 21 items, position 20 gives 21 >= 21.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()) {
                    getData();
                }
            }
        });
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        getData();
    }

    public final void getData() {
        loading = true;
        // A refresh started while a page is loading gets a higher number, so the earlier request's
        // callbacks return without touching loading, the list or the spinner.
        final int seq = ++requestSeq;
        ApiClient.getInstance().create(UserApi.class).getBlackList(page).enqueue(new HttpCallback<BaseEntity<List<BlackListEntity.BadMan>>>() {
            @Override
            public void onAfter() {
                if (seq != requestSeq) {
                    return;
                }
                loading = false;
                binding.swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onSuc(BaseEntity<List<BlackListEntity.BadMan>> entity) {
                if (seq != requestSeq) {
                    return;
                }
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                List<BlackListEntity.BadMan> list = entity.getData();
                // The list is cleared only when page 1 comes back, which is how a refresh replaces
                // it.
                if (page == 1) {
                    adapter.clear();
                }
                boolean empty = list == null || list.isEmpty();
                if (!empty) {
                    adapter.addData(list);
                    page++;
                }
                // An empty or null page ends paging, and hasMore stays false until the next
                // refresh.
                hasMore = !empty;
                adapter.setFooterState(empty ? BlackListAdapter.STATE_NO_MORE : BlackListAdapter.STATE_LOAD_MORE);
                // An item count of one or less is treated as having no rows left, and only then is
                // the empty view shown.
                if (empty && adapter.getItemCount() <= 1 && mLoadingView != null) {
                    mLoadingView.showEmpty(true);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<BlackListEntity.BadMan>>> call, Throwable t, int httpCode) {
                if (seq != requestSeq) {
                    return;
                }
                onError(httpCode);
            }

            @Override
            public void onOtherRet(BaseEntity<List<BlackListEntity.BadMan>> entity, int ret) {
                if (seq != requestSeq) {
                    return;
                }
                onError(ret);
            }
        });
    }

    public final void onError(int code) {
        // Page 1 errors use the full-screen view when it exists. Later pages only change the
        // footer, so rows already loaded stay visible.
        if (page == 1 && mLoadingView != null) {
            mLoadingView.showFailed(code);
        } else {
            adapter.setFooterState(BlackListAdapter.STATE_ERROR);
        }
    }
}
