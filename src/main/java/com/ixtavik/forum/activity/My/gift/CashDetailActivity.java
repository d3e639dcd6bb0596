/*
 * Shows a paged list of exchange records for the cash type passed in the intent, with a total and
 * a unit set from page one. init binds the views, sets up the adapter and linear layout, requests
 * page 1 and then attaches the back, pull-refresh and scroll listeners. The page counter and the
 * loadingMore flag are shared between the scroll listener and the request callbacks. Reaching the
 * last item advances the page and blocks further loads. The reply then re-allows loading, stops it
 * when fewer than 10 records come back, or steps the page back on a non-zero reply.
 */
package com.ixtavik.forum.activity.My.gift;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.CashDetailAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftCashDetailEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

import app.api2.UserApi;
import app.setting.SettingManager;
import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

public class CashDetailActivity extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;// 内容列表
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;// 刷新控件
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    public CashDetailAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * 1-based; page 1 replaces the list and sets the header, while any later page appends.
     */
    public int page = 1;// 当前页
    public int cashType;// 兑换类型 1人民币
    /**
     * Also stays true after a short page, so it doubles as the no-more-data stop for scroll
     * loading.
     */
    public boolean loadingMore = false;// 是否正在加载更多
    public static final int Type_loading_Progress = 1;// 正在加载数据
    public static final int Type_No_More = 2;// 没有更多数据
    public static final int Type_Request_Failed = 3;// 请求数据失败
    public static final int Type_Load_More = 4;// 加载更多

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cash_detail);
        ButterKnife.bind(this);
        setSlideBack();
        initView();
        requestCashDetail();
        initListener();
    }

    public final void initListener() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashDetailActivity.this.finish();
            }
        });
        // 下拉刷新
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1; loadingMore is reset only by the reply,
                // not here.
                page = 1;
                requestCashDetail();
            }
        });
        // 加载更多
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {//滚动监听
            public int lastVisiblePosition;//最后一个视图的位置

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //判断滚动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fires only when scrolling stops with the last adapter item in view and no
                    // load is running or blocked. For example, with an item count of 11, last
                    // visible position 10 triggers it.
                    if ((lastVisiblePosition + 1 == adapter.getItemCount()) && !loadingMore) { //上拉加载
                        loadingMore = true;
                        // The page is advanced before the request is made; a non-zero reply
                        // steps it back, a failed request does not.
                        page++;
                        requestCashDetail();
                        LogUtil.e("onScrollStateChanged==》", "到底啦");
                    }

                }
            }

            //滑动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //记录最后一个可见项的位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    public final void initView() {
        adapter = new CashDetailAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        if (getIntent() != null)
            cashType = getIntent().getIntExtra("cash_type", 0);//获取类型
        mLoadingView.showLoading();
    }

    // 请求兑换记录数据
    public final void requestCashDetail() {
        //请求兑换获得记录
        ApiClient.getInstance().create(UserApi.class).getGiftConvertList(cashType, page).enqueue(new HttpCallback<BaseEntity<GiftCashDetailEntity.DataEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<GiftCashDetailEntity.DataEntity>> call, Throwable cause, int code) {
                // A failed request on any page replaces the content with the failed view, and its
                // retry restarts from page 1.
                srf_refresh.setRefreshing(false);
                mLoadingView.showFailed(code);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {//点击按钮请求数据
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        requestCashDetail();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<GiftCashDetailEntity.DataEntity> response, int code) {
                srf_refresh.setRefreshing(false);
                // A non-zero reply on page 1 means no records. On a later page it undoes the
                // page++ from the scroll listener and re-allows loading, so the next scroll to the
                // end asks for the same page: page 3 goes back to 2, and the next load asks for 3
                // again.
                if (page == 1) {
                    mLoadingView.showEmpty(true, getResources().getString(R.string.cash_detail_no_data));//显示暂无数据
                } else {
                    page--;
                    loadingMore = false;
                    adapter.setFooterState(Type_Request_Failed);
                }
            }

            @Override
            public void onSuc(BaseEntity<GiftCashDetailEntity.DataEntity> response) {
                srf_refresh.setRefreshing(false);
                try {
                    // A ret 0 reply with null data leaves the list, header and footer unchanged.
                    if (response.getRet() == 0 && response.getData() != null) {
                        mLoadingView.dismissLoadingView();
                        GiftCashDetailEntity.DataEntity data = response.getData();
                        // Page 1 sets the header and replaces the adapter data; later pages only
                        // append.
                        if (page == 1) {
                            tv_total_num.setText(data.getTotal());
                            if (cashType == 1)//判断是记录是什么单位
                                tv_unit.setText(getResources().getString(R.string.rmb_unit));
                            else
                                tv_unit.setText(SettingManager.getInstance().getGoldName());//获取单位
                            List<GiftCashDetailEntity.DataEntity.CashDetailData> list = data.getList();
                            if (list != null && list.size() > 0) {
                                adapter.setData(list);            //刷新数据
                            } else {
                                mLoadingView.showEmpty(true, getResources().getString(R.string.cash_detail_no_data));
                            }
                        } else {
                            List<GiftCashDetailEntity.DataEntity.CashDetailData> list = data.getList();
                            if (list != null) {
                                adapter.addData(list);
                            }
                        }
                        // 更新提示
                        int count = data.getList() == null ? 0 : data.getList().size();
                        updateFooterState(count);
                        // 不足一页时不再加载更多
                        if (count < 10) {
                            loadingMore = true;
                        } else {
                            loadingMore = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    // 更新提示
    public final void updateFooterState(int count) {
        // The count passed in is never negative here, so one of the two footer states is always
        // set.
        if (count >= 10) {
            // 正在加载
            adapter.setFooterState(Type_Load_More);
        }  else if (count >= 0 && count < 10) {
            // 加载结束
            adapter.setFooterState(Type_No_More);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

    }
}
