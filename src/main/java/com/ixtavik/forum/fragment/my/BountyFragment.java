/*
 * Shows a paged list of bill records from WalletApi, filtered by the type argument, in a
 * PullRefreshRecycleView. initViews reads the type, finds the pull-to-refresh view and attaches a
 * BountyAdapter backed by the data list with a page size of 10. loadData requests whatever page
 * the recycler view currently reports and passes the result to handleData. Both pull-to-refresh
 * and load-more call back into loadData. loadData reads recyclerView, so initViews must have run
 * before initView triggers the first load.
 */
package com.ixtavik.forum.fragment.my;

import android.os.Bundle;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.my.MyAssetBalanceEntity;
import com.ixtavik.forum.fragment.adapter.BountyAdapter;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

import app.api.WalletApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class BountyFragment extends BaseLazyFragment {

    public PullRefreshRecycleView recyclerView;
    public BountyAdapter adapter;
    /**
     * This list backs the adapter, and the recycler view's handleData receives each page's
     * results.
     */
    public List<MyAssetBalanceEntity.MyAssetBalanceData> data = new ArrayList<>();
    /**
     * Overwritten in initViews from the "type" argument, which is sent with each bill request.
     */
    public int type = 0;

    public static BountyFragment newInstance(int type) {
        BountyFragment fragment = new BountyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        loadData();
    }

    /**
     * Loads when its view is made (initView); being shown the first time loads nothing more.
     */
    @Override
    public void onFirstUserVisible() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiang_li_jing;
    }

    @Override
    public void initViews() {
        // getArguments() is not null-checked here, so the fragment must be created through
        // newInstance.
        type = getArguments().getInt("type");
        mLoadingView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        recyclerView = getRootView().findViewById(R.id.pull_recyclerView);
        recyclerView.getRecycleView().setBackgroundResource(R.color.transparent);
        adapter = new BountyAdapter(data);
        recyclerView.setPullRefreshEnabled(true)
                .setAdapter(adapter, new PullRefreshRecycleView.OnLoadDataListener() {
                    // The page and requestCode parameters are ignored; loadData reads the page
                    // from recyclerView itself.
                    @Override
                    public void onLoadData(int page, int requestCode) {
                        loadData();
                    }
                })
                .setmPageSize(10);
    }

    public final void loadData() {
        // The page number comes from recyclerView.getmPage(), so the refresh and load-more state
        // held by the view decides which page is fetched.
        ApiClient.getInstance().create(WalletApi.class).getBillList(type, recyclerView.getmPage()).enqueue(new HttpCallback<BaseEntity<List<MyAssetBalanceEntity.MyAssetBalanceData>>>() {
            @Override
            public void onSuc(BaseEntity<List<MyAssetBalanceEntity.MyAssetBalanceData>> entity) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // The page is handed to the recycler view before the empty check, so an empty
                // first page reaches handleData and then gets the empty view.
                recyclerView.handleData(entity.getData());
                // The empty view appears only for page 1. For example, an empty page 3 just goes
                // to handleData and shows no empty view.
                if (recyclerView.getmPage() == 1) {
                    if (entity.getData().size() == 0) {
                        mLoadingView.showEmpty(ConfigHelper.getEmptyDrawable(mContext), "还没有任何记录哦～", false);
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<MyAssetBalanceEntity.MyAssetBalanceData>>> call, Throwable t, int code) {
                mLoadingView.dismissLoadingView();
                // On page 1 the whole screen shows the failed state with a retry. On later pages
                // only the load-more footer is marked failed and the rows already loaded stay.
                if (recyclerView.getmPage() == 1) {
                    mLoadingView.showFailed(false, code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                } else {
                    recyclerView.showLoadMoreFailed();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<MyAssetBalanceEntity.MyAssetBalanceData>> data, int code) {
                // A nonzero ret hides the loading view; on a later page it also marks the
                // load-more footer as failed.
                mLoadingView.dismissLoadingView();
                if (recyclerView.getmPage() != 1) {
                    recyclerView.showLoadMoreFailed();
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }
}
