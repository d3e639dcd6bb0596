/*
 * Shows a paged popularity ranking for one list type and user id, fetched through
 * UserApi.getHotList, in a RecyclerView with pull-to-refresh and paging when scrolling stops at
 * the end. A page of fewer than ten rows is treated as the last one. The shared fields page and
 * loading drive paging: refresh, the failure retry and login reset page to 1, and reaching the end
 * of the list increments it. Each applied response caches the user's own entry and the hot_king
 * value and may post them on the application bus as a RankEvent. A later ListTypeEvent re-posts
 * the cached values for the matching list type.
 */
package com.ixtavik.forum.fragment.my;

import gift.ListTypeEvent;
import gift.RankEvent;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.GiftListAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftHotListEntity;
import com.qianfanyun.base.entity.gift.HotListEntity;
import com.wangjing.utilslibrary.LogUtil;

import app.api2.UserApi;
import app.model.LoginSuccessEvent;

import http.HttpCallback;

import net.ApiClient;

import session.UserManager;

/**
 * 用于展示可直接刷新或者加载的列表
 */
public class PopularityListFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;
    /**
     * Page sent to the server; the response callback compares it with the page the request was
     * made for.
     */
    private int page = 1;
    private GiftListAdapter adapter;
    private static final String LIST_TYPE_KEY = "list_type";
    private static final String UID_KEY = "uid";
    /**
     * Read from the arguments in initAdapter, then compared with 0 and with selectedType to decide
     * whether this fragment posts its RankEvent.
     */
    private int listType;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    /**
     * When true, the scroll listener asks for no further page; it is set before each next-page
     * request and set again by each response, true when fewer than ten rows came back.
     */
    private boolean loading = false;
    private LinearLayoutManager layoutManager;
    /**
     * Cached from the latest applied response, so onEvent(ListTypeEvent) can re-post it without a
     * new request; null until a response is applied.
     */
    private GiftHotListEntity hotEntity;
    private String hotKing;
    private int uid;
    /**
     * Set by a LoginSuccessEvent and never cleared, which switches which list type posts the
     * RankEvent.
     */
    private boolean fromLogin;
    /**
     * Type from the latest ListTypeEvent; stays 0 until one arrives.
     */
    private int selectedType;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_gift_week_list;
    }

    @Override
    public void init() {
        // initAdapter must run first because it reads listType and uid and creates the adapter,
        // and both loadData and its callback use them.
        initAdapter();
        loadData();
        initListeners();
    }

    private void loadData() {
        // The callback ignores a response whose page no longer matches the current page, so a
        // refresh that starts while a later page is still loading does not mix results.
        final int requestPage = page;
        ApiClient.getInstance().create(UserApi.class).getHotList(listType, uid, page).enqueue(new HttpCallback<BaseEntity<HotListEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<HotListEntity.DataEntity> data) {
                if (requestPage != page) {
                    return;
                }
                srf_refresh.setRefreshing(false);
                try {
                    if (data.getRet() == 0 && data.getData() != null) {
                        mLoadingView.dismissLoadingView();
                        // On page 1 the rows replace the adapter's contents, and an empty or
                        // absent list shows the empty tip instead; later pages append.
                        if (page == 1) {
                            if (data.getData().getRank() != null && data.getData().getRank().size() > 0) {
                                adapter.setData(data.getData().getRank());
                            } else {
                                updateTitle();
                            }
                        } else {
                            adapter.addData(data.getData().getRank());
                        }


                        // A response with no rank list counts as zero rows.
                        int ranksize = data.getData().getRank() == null ? 0 : data.getData().getRank().size();
                        // Example: 10 rows give footer state 4 and keep paging open; 7 rows give
                        // footer state 2 and set loading, so the scroll listener stops asking.
                        updateFooter(ranksize);
                        // 不足一页时不再加载更多
                        if (ranksize < 10) {
                            loading = true;
                        } else {
                            loading = false;
                        }
                        hotKing = data.getData().getHot_king();
                        hotEntity = data.getData().getUser_send();
                        // Before any login event, only the list with type 0 posts the user's own
                        // rank; after one, only the list whose type matches the latest
                        // ListTypeEvent does.
                        if (!fromLogin) {
                            if (listType == 0) {
                                MyApplication.getBus().post(new RankEvent(hotEntity.getRank(), hotEntity.getAvatar(),
                                        hotEntity.getHot(), hotEntity.getIs_vip(), hotKing));
                            }
                        } else {
                            if (selectedType == listType) {
                                MyApplication.getBus().post(new RankEvent(hotEntity.getRank(), hotEntity.getAvatar(),
                                        hotEntity.getHot(), hotEntity.getIs_vip(), hotKing));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<HotListEntity.DataEntity>> call, Throwable t, int e) {
                srf_refresh.setRefreshing(false);
                mLoadingView.showFailed(e);
                // Retrying from the failure view restarts at page 1 rather than repeating the
                // failed page.
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        loadData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<HotListEntity.DataEntity> data, int sign) {
                srf_refresh.setRefreshing(false);
                updateTitle();

            }

            @Override
            public void onAfter() {

            }
        });
    }

    private void initAdapter() {
        // The check keeps a second call from registering the fragment twice; onDestroy unregisters
        // it.
        if (!MyApplication.getBus().isRegistered(PopularityListFragment.this)) {
            MyApplication.getBus().register(PopularityListFragment.this);
        }
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        adapter = new GiftListAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        // The fragment must be created with arguments; a missing key reads as 0.
        Bundle bundle = getArguments();
        listType = bundle.getInt(LIST_TYPE_KEY);
        uid = bundle.getInt(UID_KEY);
        mLoadingView.showLoading(false);
    }

    private void initListeners() {
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // lastVisiblePosition is the index saved by onScrolled; with 20 items, index 19
                // plus 1 equals the count, so a scroll that stops there requests the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (!loading) {
                        // Setting loading before the request blocks a second trigger until the
                        // response decides whether more pages remain.
                        loading = true;
                        page += 1;
                        loadData();
                        LogUtil.e("onScrollStateChanged==》", "到底啦");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        adapter.setListener(new GiftListAdapter.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retries with the current page number, unlike the failure view, which resets to
                // page 1.
                loadData();
            }
        });
    }

    private void updateFooter(int data) {
        // A count of ten or more gives one footer state and a count from 0 to 9 gives the other;
        // the caller counts a missing list as 0, so no negative value arrives.
        if (data >= 10) {
            adapter.setFooterState(4);
        } else if (data >= 0 && data < 10) {
            adapter.setFooterState(2);
        }
    }

    private void updateTitle() {
        // Chooses the empty-tip text by whether the listed uid is the logged-in user's.
        if (uid == UserManager.getInstance().getUid()) {
            mLoadingView.showEmptyWithTip(false,mContext.getResources().getString(R.string.text_popularity));
        } else {
            mLoadingView.showEmptyWithTip(false,mContext.getResources().getString(R.string.text_other_popularity));
        }
        mLoadingView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Records the selected type even before data arrives, so a later response can still post; if
     * data is already cached, the matching list re-posts it at once.
     */
    public void onEvent(ListTypeEvent event) {
        selectedType = event.getType();
        if (hotEntity != null) {
            if (event.getType() == listType) {
                MyApplication.getBus().post(new RankEvent(hotEntity.getRank(), hotEntity.getAvatar(),
                        hotEntity.getHot(), hotEntity.getIs_vip(), hotKing));
            }
        }
    }

    /**
     * Reloads from page 1 after login; fromLogin changes the RankEvent rule in the response
     * callback.
     */
    public void onEvent(LoginSuccessEvent event) {
        fromLogin = true;
        page = 1;
        loadData();
    }
}
