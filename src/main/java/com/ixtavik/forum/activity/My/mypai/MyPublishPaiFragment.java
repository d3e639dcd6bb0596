/*
 * Shows the feed that getMySides returns for type 0 as a paged list, with pull-to-refresh and a
 * load of the next page when scrolling stops at the end. loadData asks for page pageNo. On success
 * its callback clears the adapter on page 1, adds a placeholder entry, appends the feed and calls
 * updatePagination to move pageNo on. The adapter footer gets state 1 before a request, 4 after a
 * non-empty page, 2 after an empty page and 3 on failure. The loading flag and requestPage keep
 * overlapping or late answers from being applied.
 */
package com.ixtavik.forum.activity.My.mypai;

import android.content.res.Resources;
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
import com.ixtavik.forum.activity.adapter.MyPaiPublishAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.NewMyPublishOrReplyEntity;
import com.qianfanyun.base.entity.my.PaiImageEntity;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

public class MyPublishPaiFragment extends BaseFragment {

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public MyPaiPublishAdapter adapter;
    /**
     * Next page to request, starting at 1; only updatePagination raises it, after a non-empty
     * page, so a failed page is asked for again by the next load.
     */
    public int pageNo = 1;
    /**
     * True until the first loadData, which shows the full-screen loading view instead of the
     * footer.
     */
    public boolean firstLoad = true;
    public static final int PAGE_SIZE = 10;
    public static final int PUBLISH_TYPE = 1;
    /**
     * Set by loadData and cleared when an answer for the current page arrives; only the scroll
     * listener checks it, so reaching the end while a page is in flight starts no second request
     * from scrolling.
     */
    public boolean loading = false;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_publish_pai_list;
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
                // Going back to page 1 makes the next successful answer clear the adapter before
                // appending, so the list is rebuilt, not extended.
                pageNo = 1;
                loadData();
            }
        });

        // The handler is passed in, so a message with what 1 sent to it calls loadData for the
        // current pageNo.
        adapter = new MyPaiPublishAdapter(mContext, getActivity(), handler);
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll, so the idle check sees the last item drawn.
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling stops with the last adapter position visible and
                // no request running, e.g. position 10 with getItemCount 11.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && !loading) {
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
        // Set before the request, so the scroll trigger stays blocked until an answer comes back.
        loading = true;
        if (firstLoad) {
            mLoadingView.showLoading(false);
            firstLoad = false;
        } else {
            adapter.setFooterState(1);
        }
        // Type 0 asks for published posts; the reply tab asks for type 1. A response for a page
        // other than pageNo (one still loading when a refresh went back to page 1) is dropped.
        final int requestPage = pageNo;
        ApiClient.getInstance().create(UserApi.class).getMySides(0, pageNo).enqueue(new HttpCallback<BaseEntity<NewMyPublishOrReplyEntity>>() {
            @Override
            public void onAfter() {
                // Stops the pull-to-refresh spinner; the null check and the try keep a torn-down
                // view from crashing the callback.
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<NewMyPublishOrReplyEntity>> call, Throwable t, int requestCode) {
                if (requestPage != pageNo) {
                    return;
                }
                // Cleared only for the current page, so a stale failure leaves the flag to the
                // newer request.
                loading = false;
                try {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.loading_failed), Toast.LENGTH_SHORT).show();
                    adapter.setFooterState(3);
                    // Only a failed first page swaps the list for the failure view, whose retry
                    // calls loadData for page 1; later pages show the failure in the footer only.
                    if (pageNo == 1) {
                        mLoadingView.showFailed(false, requestCode);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<NewMyPublishOrReplyEntity> entity) {
                if (requestPage != pageNo) {
                    return;
                }
                mLoadingView.dismissLoadingView();
                if (entity.getRet() == 0) {
                    // Counted before the placeholder is inserted, so updatePagination sees only
                    // the server's items: a first page of 10 gives pageNo 2, while an empty first
                    // page gives footer state 2 and a list holding only the placeholder.
                    int size = entity.getData().getFeed().size();
                    if (pageNo == 1) {
                        // Cleared here, not at refresh time, so the old list stays visible until
                        // the new first page arrives.
                        adapter.clearItems();
                        // The first page starts with an extra placeholder entry
                        NewMyPublishOrReplyEntity.FeedEntity feedEntity = new NewMyPublishOrReplyEntity.FeedEntity();
                        NewMyPublishOrReplyEntity.DataEntity dataEntity = new NewMyPublishOrReplyEntity.DataEntity();
                        List<PaiImageEntity> list = new ArrayList<>();
                        PaiImageEntity paiImageEntity = new PaiImageEntity();
                        paiImageEntity.setUrl("2131625158");
                        paiImageEntity.setH("111");
                        paiImageEntity.setW("111");
                        list.add(paiImageEntity);
                        dataEntity.setImages(list);
                        // Seconds since the epoch, stored as text in the dateline field.
                        long time = System.currentTimeMillis() / 1000;
                        dataEntity.setDateline("" + time);
                        dataEntity.setContent("");
                        feedEntity.setData(dataEntity);
                        // Inserted at index 0 of the response's own list, so appendList adds it
                        // ahead of the posts.
                        entity.getData().getFeed().add(0, feedEntity);
                    }
                    adapter.appendList(entity.getData().getFeed());
                    updatePagination(size);
                }
                // Also cleared when ret is not 0; in that case neither the list nor pageNo
                // changes.
                loading = false;
            }

            @Override
            public void onOtherRet(BaseEntity<NewMyPublishOrReplyEntity> entity, int requestCode) {
                // Handles a non-success answer: footer state 3 and, on page 1, the failure view
                // with a retry that reloads the page.
                mLoadingView.dismissLoadingView();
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
                loading = false;
            }
        });
    }

    /**
     * Message what 1 reloads the current pageNo and other codes are ignored; returning false also
     * lets the Handler's own handleMessage run.
     */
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

    public final void updatePagination(int size) {
        // Example: 10 items on page 2 make pageNo 3 and footer state 4, while 0 items keep pageNo
        // at 2 and set state 2.
        if (size != 0) {
            pageNo++;
            adapter.setFooterState(4);
        } else {
            adapter.setFooterState(2);
        }
    }

    @Override
    public void onDestroy() {
        // Called before super.onDestroy, so the adapter does not stay registered on the bus after
        // the fragment ends.
        adapter.unregisterBus();
        super.onDestroy();
    }
}
