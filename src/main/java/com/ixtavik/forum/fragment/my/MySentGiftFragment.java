/*
 * Shows the gifts the user has sent in two lists filled from getGiftSend(page): a horizontal row
 * of gift items and a vertical, paged list of send records. A page 1 reply replaces both the gift
 * row and the records, while later replies only append records. The noMore flag ends paging when a
 * reply has fewer than 10 records. It is also set true as soon as a scroll load starts, so further
 * scroll events send nothing until that reply arrives. Swipe refresh and the loading view's retry
 * both restart at page 1, but the adapter's retry reloads the current page.
 */
package com.ixtavik.forum.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.GiftAdapter;
import com.ixtavik.forum.fragment.adapter.GiftReceivedAndSendAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftDataEntity;
import com.qianfanyun.base.entity.gift.GiftRecordEntity;
import com.qianfanyun.base.entity.gift.GiftSendEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

public class MySentGiftFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rv_gift)
    RecyclerView rv_gift;
    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;


    public GiftReceivedAndSendAdapter contentAdapter;
    public GiftAdapter giftAdapter;
    public LinearLayoutManager contentLayoutManager;
    /**
     * The page to request. The scroll listener increments it before loading, and onSuc compares
     * the reply against it.
     */
    public int page = 1;
    public boolean noMore = false;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    /**
     * Picks the footer from the size of the latest record page: 10 or more gives state 4, 0 to 9
     * gives state 2, and a negative count leaves the footer unchanged.
     */
    public final void setFooterView(int count) {
        if (count >= 10) {
            contentAdapter.setFooterState(4);
        } else if (count >= 0 && count < 10) {
            contentAdapter.setFooterState(2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sent_gift;
    }

    @Override
    public void initViews() {
        // Must run before setListener, which attaches a retry listener to the contentAdapter
        // created here.
        initRVAdapters();
        mLoadingView.showLoading(false);
        loadData();
        setListener();
    }

    public final void setListener() {
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // noMore is not reset here; the page 1 reply sets it again from the returned
                // count.
                page = 1;
                loadData();
            }
        });


        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //RecyclerView.SCROLL_STATE_IDLE  表示 RecyclerView 的滚动状态处于闲置状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        //+1 是因为 position 是从0开始的。
                        //如果当前最后一条展示出来的 position +1 等于 adapter.getItemCount()，其实也就意味着已经到达列表的最底部了
                        && lastVisiblePosition + 1 == contentAdapter.getItemCount()) {
                    //判断 !noMore 是因为 如果列表上没有更多了，则不需要进行触发网络刷新了
                    if (!noMore) {
                        // Setting noMore before the request blocks further scroll-triggered loads
                        // until onSuc sets it again from the reply size.
                        noMore = true;
                        page++;
                        loadData();
                        LogUtil.e("onScrollStateChanged==》", "到底啦");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取数据中最后一条显示的 position
                lastVisiblePosition = contentLayoutManager.findLastVisibleItemPosition();
            }
        });

        contentAdapter.setListener(new GiftReceivedAndSendAdapter.OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
    }

    public final void loadData() {
        // Captured for the check in onSuc. Because page is incremented before loadData, a refresh
        // that resets page to 1 makes an in-flight page 2 reply return early.
        final int requestPage = page;
        ApiClient.getInstance().create(UserApi.class).getGiftSend(page).enqueue(new HttpCallback<BaseEntity<GiftSendEntity.DataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<GiftSendEntity.DataEntity>> call, Throwable e, int code) {
                // On failure, the error is shown with a retry that starts again from page 1.
                srf_refresh.setRefreshing(false);
                mLoadingView.showError(code);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        loadData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<GiftSendEntity.DataEntity> data, int ret) {
                // A reply with a non-success ret is shown as the no-data message on a white
                // background.
                srf_refresh.setRefreshing(false);
                mLoadingView.showEmptyMessage(false, mContext.getResources().getString(R.string.send_gift_no_data));
                mLoadingView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            @Override
            public void onSuc(BaseEntity<GiftSendEntity.DataEntity> data) {
                if (requestPage != page) {
                    return;
                }
                srf_refresh.setRefreshing(false);
                // Any exception while applying the reply is caught and printed, so the views keep
                // whatever changes were made before it was thrown.
                try {
                    if (data.getRet() == 0 && null != data.getData()) {

                        GiftSendEntity.DataEntity data1 = data.getData();
                        mLoadingView.dismissLoadingView();
                        //这里是因为如果有礼品项目，那么礼品列表在第一页就需要显示处理一次
                        if (page == 1) {
                            // Gift items are read only from page 1 replies, so later pages leave
                            // the gift row as it is.
                            List<GiftDataEntity> gift_items = data1.getItems();
                            giftAdapter.replaceGifts(gift_items);

                            List<GiftRecordEntity> data_Log = data1.getLog();
                            if (null != data_Log && data_Log.size() > 0) {
                                contentAdapter.setData(data_Log);
                            } else {
                                // With no records on page 1, the loading view shows the no-data
                                // message on white.
                                mLoadingView.showEmptyMessage(false, mContext.getResources().getString(R.string.send_gift_no_data));
                                mLoadingView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                            }
                        } else {
                            List<GiftRecordEntity> log = data1.getLog();
                            if (null != log)
                                contentAdapter.addData(log);
                        }
                        //如果返回数据的大小不是10，就需要把列表的底部样式设置为没有更多
                        int log_size = data.getData().getLog() == null ? 0 : data.getData().getLog().size();
                        setFooterView(log_size);
                        if (log_size < 10) {
                            noMore = true;
                        } else {
                            noMore = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    public final void initRVAdapters() {
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //gift
        LinearLayoutManager giftLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        giftAdapter = new GiftAdapter(mContext);
        rv_gift.setLayoutManager(giftLayoutManager);
        rv_gift.setAdapter(giftAdapter);

        //content
        contentAdapter = new GiftReceivedAndSendAdapter(mContext, 1);
        contentLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_content.setLayoutManager(contentLayoutManager);
        rv_content.setAdapter(contentAdapter);
    }
}
