/*
 * Shows the feed that getMySides returns for REPLY_TYPE as a paged list, with pull-to-refresh, a
 * retry on failure and an empty view when page 1 has no items. loadData asks for page pageNo.
 * onSuc clears the adapter on page 1, appends the feed and lets updatePagination move pageNo on.
 * isLoading allows one request at a time, and requestPage makes answers for a page other than the
 * current pageNo be ignored. A refresh clears isLoading and sets pageNo to 1, so it starts a new
 * request even while an older one is still out.
 */
package com.ixtavik.forum.activity.My.mypai;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.MyPaiReplyAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.NewMyPublishOrReplyEntity;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

public class MyReplyPaiFragment extends BaseFragment {

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public MyPaiReplyAdapter adapter;
    /**
     * Next page to request; only a non-empty page moves it on.
     */
    public int pageNo = 1;
    public boolean firstLoad = true;
    /**
     * Checked at the top of loadData, so the scroll, handler and retry paths together start at
     * most one request at a time.
     */
    private boolean isLoading = false;
    public static final int REPLY_TYPE = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_reply_pai_list;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(getActivity());
        swipeRefreshLayout.setColorSchemeResources(
                R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light
        );
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A page still loading is dropped when it returns, as its page is no longer pageNo.
                isLoading = false;
                pageNo = 1;
                loadData();
            }
        });

        // Messages with what 1 sent to this handler reload the current page.
        adapter = new MyPaiReplyAdapter(mContext, handler);
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, refreshed on every scroll.
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // loadData returns at once while a request is already running; the load is skipped
                // here once the footer shows the end (state 2).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && adapter.getFooterState() != 2) {
                    adapter.setFooterState(1);
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        loadData();
    }

    public final void loadData() {
        // Returns before touching the footer, so a call made during a request changes nothing.
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (firstLoad) {
            // The first load shows the full-screen loading view; later loads show only the footer
            // state.
            mLoadingView.showDefaultLoading();
            firstLoad = false;
        } else {
            adapter.setFooterState(1);
        }
        // Kept so the callbacks can tell whether a refresh has moved pageNo since this request was
        // sent.
        final int requestPage = pageNo;
        ApiClient.getInstance().create(UserApi.class).getMySides(REPLY_TYPE, pageNo).enqueue(new HttpCallback<BaseEntity<NewMyPublishOrReplyEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<NewMyPublishOrReplyEntity>> call, Throwable t, int requestCode) {
                // A stale failure leaves isLoading alone, since a newer request owns it.
                if (requestPage != pageNo) {
                    return;
                }
                isLoading = false;
                try {
                    Toast.makeText(mContext, getResources().getString(R.string.loading_failed), Toast.LENGTH_SHORT).show();
                    adapter.setFooterState(3);
                    if (pageNo == 1) {
                        mLoadingView.showFailed(false, requestCode);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                    // The spinner is stopped here and in onSuc because onAfter is empty in this
                    // class.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<NewMyPublishOrReplyEntity> entity) {
                if (requestPage != pageNo) {
                    return;
                }
                // Released only for the current page; a stale success returned above without
                // touching the flag.
                isLoading = false;
                try {
                    mLoadingView.dismissLoadingView();
                    int ret = entity.getRet();
                    if (ret == 0) {
                        // Example: page 1 with 0 items clears the list, shows the empty view and
                        // sets footer state 2 with pageNo still 1; page 1 with 10 items sets state
                        // 4 and pageNo 2.
                        int size = entity.getData().getFeed().size();
                        if (pageNo == 1) {
                            adapter.clearItems();
                            if (size == 0) {
                                mLoadingView.showEmpty(R.mipmap.icon_empty, "空空如也，暂时还没有回复哦~");
                            }
                        }
                        adapter.appendList(entity.getData().getFeed());
                        updatePagination(size);
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        adapter.setFooterState(3);
                        if (pageNo == 1) {
                            mLoadingView.showFailed(false, ret);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData();
                                }
                            });
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<NewMyPublishOrReplyEntity> entity, int requestCode) {
                // Only releases the guard; no view changes on this path.
                isLoading = false;
            }
        });
    }

    public Handler handler = new Handler(new Handler.Callback() {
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

    /**
     * Example: 10 items on page 3 give pageNo 4 and footer state 4; 0 items keep pageNo at 3 and
     * set state 2, which the scroll listener treats as the end.
     */
    public final void updatePagination(int size) {
        if (size > 0) {
            pageNo++;
            adapter.setFooterState(4);
        } else if (size == 0) {
            adapter.setFooterState(2);
        }
    }
}
