/*
 * Lazily loads a paged list of active users for one tab into a pull-to-refresh list. lazyLoad
 * registers on the application bus, builds the delegate adapter, reads the tab id from the
 * arguments and fetches the first page. The list view holds the page number, so loadData always
 * requests recyclerView's current page. The list's refresh listener calls loadData for both
 * refresh and load-more. scrollToTopAndRefresh scrolls up, shows the spinner and restarts from the
 * first page after one second, while onEventMainThread applies follow-state changes from
 * ActiveEvent.
 */
package com.ixtavik.forum.fragment.pai;

import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.pai.adapter.Pai24hActiveAdapter;
import com.ixtavik.forum.fragment.pai.adapter.PaiActiveDeletgateAdapter;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.wangjing.utilslibrary.LogUtil;

import http.HttpCallback;

import app.api2.SideApi;

import retrofit2.Call;

import event.ActiveEvent;

import net.ApiClient;

public class PaiActiveFragment extends BaseLazyFragment {
    public Pai24hActiveAdapter activeAdapter;
    public PaiActiveDeletgateAdapter delegateAdapter;


    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;
    /**
     * 标签id
     */
    public int tabId = 0;

    /**
     * The tab id travels in the arguments bundle under tab_id and is read back in lazyLoad.
     */
    public static PaiActiveFragment newInstance(int tabId) {
        PaiActiveFragment fragment = new PaiActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai24hactive;
    }

    /**
     * Left empty because all setup happens in lazyLoad.
     */
    @Override
    public void init() {
    }

    @Override
    public void lazyLoad() {
        // setupList must run before loadData. loadData reads the page from recyclerView, and its
        // callbacks report to the list, which setupList has given the adapter and loading view.
        MyApplication.getBus().register(this);
        setupList();
        // Relies on the arguments set in newInstance; the tab id has to be set before loadData
        // sends it.
        tabId = getArguments().getInt("tab_id");
        mLoadingView.showLoading(false);
        loadData();
    }

    @Override
    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            // Jumping to position 20 first keeps the smooth scroll short when the list is far
            // down; for example, from position 300 it animates over only 20 items.
            if (recyclerView.getmLayoutManager().findFirstVisibleItemPosition() > 20) {
                recyclerView.getRecycleView().scrollToPosition(20);
            }
            recyclerView.getRecycleView().smoothScrollToPosition(0);
            recyclerView.setRefreshing(true);

            // After one second, the footer is reset, the list's page is reset and the first page
            // is requested; finishRefresh in onAfter clears the spinner shown above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activeAdapter != null) {
                        activeAdapter.setFooterState(5);
                    }
                    recyclerView.resetPage();
                    loadData();
                }
            }, 1000L);
        }
    }

    public final void loadData() {
        // The page number is read from the list view, which resetPage sets back before a refresh.
        ApiClient.getInstance().create(SideApi.class).getHotUserList(recyclerView.getmPage(), tabId).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                mLoadingView.dismissLoadingView();
                recyclerView.onLoadSuccess(data);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int ret) {
                recyclerView.setLoadFailed(ret);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int ret) {
                mLoadingView.dismissLoadingView();
                recyclerView.setLoadFailed(ret);
            }

            @Override
            public void onAfter() {
                // Runs on every outcome and ends the pull-to-refresh state.
                recyclerView.finishRefresh();
            }
        });
    }

    public final void setupList() {
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            // A zero change duration stops item updates, such as follow-state changes, from
            // cross-fading.
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // The delegate adapter shares the list's recycled view pool and layout manager.
        delegateAdapter = new PaiActiveDeletgateAdapter(getActivity(), recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager());
        recyclerView.setAdapter(delegateAdapter);
        // Refresh and load-more both call the same loadData, which reads the page from the list.
        recyclerView.setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int page) {
                loadData();
            }
        });
        recyclerView.setLoadingView(mLoadingView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Only events with isFollow set update the adapter, setting the follow state at the event's
     * position.
     */
    public void onEventMainThread(ActiveEvent event) {
        LogUtil.e("onEventMainThread", "24 active: " + event.isFollow());
        if (event.isFollow()) {
            activeAdapter.setFollowState(event.getPosition(), event.getFollowState());
        }
    }
}
