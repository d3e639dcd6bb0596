/*
 * Shows a paged, pull-to-refresh list of hot home entries fetched from the daily-recommend API.
 * initData builds the views and adapter and then requests page 1. Each response clears the list
 * when it is for page 1, appends the returned items, and sets the footer and the loadLocked flag
 * from how many items came back. Scrolling to the last item while idle and unlocked locks loading,
 * increments page and requests it, while pull-to-refresh resets page to 1. The scroll listener,
 * refresh listener, retry handlers and response callback all share page and loadLocked.
 */
package com.ixtavik.forum.fragment.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.home.HomeHotEntity;
import com.ixtavik.forum.fragment.adapter.HomeHotAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.api.DailyRecommendApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class HomeHotFragment extends BaseFragment {

    /**
     * A full page has this many items; a response with fewer marks the end of the list.
     */
    public static final int PAGE_SIZE = 5;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Holds the page most recently requested, so every retry path re-requests that same page.
     */
    public int page = 1;
    public HomeHotAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Starts locked, so scrolling cannot request more until a first response of at least PAGE_SIZE
     * items unlocks it.
     */
    public boolean loadLocked = true;

    public List<HomeHotEntity> dataList = new ArrayList<>();
    public static final int MSG_LOAD = 1;
    /**
     * The adapter is given this handler, so a MSG_LOAD message it sends re-requests the current
     * page.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOAD) {
                loadPage(page);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_home;
    }

    public static HomeHotFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeHotFragment loginFral = new HomeHotFragment();
        loginFral.setArguments(bundle);
        return loginFral;
    }

    @Override
    public void initData() {
        initViews();
        loadPage(page);
    }

    /**
     * The pages argument is captured by the callback so that it can tell first-page results from
     * appended ones, even if the page field changes meanwhile.
     */
    public final void loadPage(final int pages) {
        ApiClient.getInstance().create(DailyRecommendApi.class).getDailyRecommend(pages).enqueue(new HttpCallback<BaseEntity<List<HomeHotEntity>>>() {
            @Override
            public void onAfter() {
                // Stops the pull-to-refresh spinner once the request has finished, whether it
                // succeeded or not.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<HomeHotEntity>>> call, Throwable t, int flag) {
                // Only a failed first page replaces the screen with the failure view; a failed
                // later page keeps the list and offers its retry in the footer.
                if (pages == 1) {
                    mLoadingView.showFailed(flag);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadPage(page); //加载数据
                        }
                    });
                } else {
                    adapter.setFooterState(3);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<HomeHotEntity>> data, int ret) {
                // Unlike onFail, this path does not check the page number; it both marks the
                // footer and shows the failure view.
                mLoadingView.hideLoading();
                adapter.setFooterState(3);
                mLoadingView.showFailed(ret);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadPage(page); //加载数据
                    }
                });
            }

            @Override
            public void onSuc(BaseEntity<List<HomeHotEntity>> data) {
                mLoadingView.hideLoading();
                List<HomeHotEntity> subList = data.getData();

                int size = subList.size();

                // A first page replaces the whole list, which covers both the initial load and a
                // pull-to-refresh; an empty first page also shows the empty view.
                if (pages == 1) {
                    adapter.clear();
                    if (size == 0) {
                        mLoadingView.showEmpty();
                    }
                }

                // Appends after the current last item, so later pages extend the list in order.
                adapter.insertItems(data.getData(), adapter.getItemCount());
                updateFooterState(data.getData().size());
                // For example, 5 items leave loading unlocked for the next scroll, while 3 items
                // keep it locked because the list has ended.
                if (size < PAGE_SIZE) {
                    loadLocked = true;
                } else {
                    loadLocked = false;
                }
            }
        });
    }

    public final void initViews() {
        refreshLayout = getRootView().findViewById(R.id.swiperefreshlayout);
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response clear the old items instead of appending.
                page = 1;//重置page页
                loadPage(page);
            }
        });

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Lets the layout manager recycle its child views when the RecyclerView is detached.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 1.当前listViw的状态  空闲
                // 2.最后一个条目的索引==内容总长度-1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((lastVisiblePosition + 1) == adapter.getItemCount()) && !loadLocked) {
                    // Locking before the request starts stops further idle events from requesting
                    // the same page again; only a full page in the response unlocks it.
                    loadLocked = true;
                    page = page + 1; //增加页数
                    loadPage(page); //进行加载下一页数据
                    LogUtil.e("onScrollStateChanged==》", "到底啦");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Records the last visible adapter position after each scroll, for the bottom
                // check made when scrolling stops.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();//获取RecyclerView中最后出现的position的位置
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The adapter shares dataList and receives the handler, which gives it a way to trigger
        // reloads.
        adapter = new HomeHotAdapter(getContext(), dataList, handler);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 根据本次返回的数据数量设置页脚状态
     */
    public final void updateFooterState(int dataSize) {
        // For example, with PAGE_SIZE 5, a size of 5 sets footer state 1 and a size of 0 to 4 sets
        // state 2; a negative size leaves the footer unchanged.
        if (dataSize >= PAGE_SIZE) {
            adapter.setFooterState(1);
        } else if (dataSize >= 0 && dataSize < PAGE_SIZE) {
            adapter.setFooterState(2);
        }
    }

}
