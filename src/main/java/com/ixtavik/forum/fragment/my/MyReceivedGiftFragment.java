/*
 * Loads received-gift records page by page from UserApi.getGiftReceive and shows them in a
 * RecyclerView, with a summary header filled only from the first page. initData builds the list,
 * asks for page 1, then wires pull-to-refresh, scroll-to-end paging, the adapter's retry hook and
 * a click on the summary that opens GiftIncomeActivity. The shared page field is the page the list
 * currently expects; each request captures it, and a reply for any other page is dropped.
 * reachedEnd blocks further scroll loads while one is pending and after a page of fewer than ten
 * records, and both a pull and a bus RefreshEvent reload from page 1.
 */
package com.ixtavik.forum.fragment.my;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.gift.GiftIncomeActivity;
import com.ixtavik.forum.fragment.adapter.GiftReceivedAndSendAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftReceiveEntity;
import com.qianfanyun.base.entity.gift.GiftRecordEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import app.setting.SettingManager;

import net.ApiClient;

import event.RefreshEvent;

public class MyReceivedGiftFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;

    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;

    @BindView(R.id.ll_alone_num)
    LinearLayout ll_alone_num;

    @BindView((R.id.tv_alone_num))
    TextView tv_alone_num;

    @BindView(R.id.tv_all_num)
    TextView tv_all_num;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_money_text)
    TextView tv_money_text;

    @BindView(R.id.tv_gold)
    TextView tv_gold;

    @BindView(R.id.tv_gold_text)
    TextView tv_gold_text;

    private LinearLayoutManager layoutManager;
    private GiftReceivedAndSendAdapter adapter;

    /**
     * Set to true as soon as a scroll load starts, so more idle events at the end cannot request
     * again; each successful reply then sets it from the page size, true below ten records and
     * false otherwise.
     */
    private boolean reachedEnd = false;
    public static final int TYPE_1 = 1;
    public  static final int TYPE_2 = 2;
    public  static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    /**
     * The page the list expects next: reset to 1 by a pull, a failed-view click or a RefreshEvent,
     * and raised by one before each scroll load.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_received_gift;
    }

    @Override
    public void initData() {
        // initViews must run first, because it creates the adapter and layout manager that both
        // bindListeners and the request callback use.
        initViews();
        requestGiftRecords();
        bindListeners();
    }

    private void bindListeners() {

        // A tap on the summary layout opens GiftIncomeActivity.
        rl_layout.setOnClickListener(new View.OnClickListener()
                                     {
                                         @Override
                                         public void onClick(View v) {
                                             startActivity(new Intent(mContext, GiftIncomeActivity.class));
                                         }
                                     }
        );

        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes any reply still pending for a later page fail the
                // page check; reachedEnd stays as it is until the page-1 reply sets it.
                page = 1;
                requestGiftRecords();
            }
        });


        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, updated on every scroll, so the idle check sees the
            // position where scrolling stopped.
            private int lastVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The list counts as scrolled to its end when the last visible position is the
                    // adapter's last item, for example position 10 with 11 items, since 10 + 1 ==
                    // 11.
                    if (lastVisible + 1 == adapter.getItemCount()) {
                        if (reachedEnd == false) {
                            // Setting the flag before the request keeps later idle events from
                            // loading another page until the reply resets it.
                            reachedEnd = true;
                            page += 1;
                            requestGiftRecords();
                            LogUtil.e("onScrollStateChanged==》", "到底啦");
                        }
                    }
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisible = layoutManager.findLastVisibleItemPosition();
            }
        });


        // The adapter's retry hook asks again for the current page value without resetting it to
        // 1.
        adapter.setListener(new GiftReceivedAndSendAdapter.OnRetryListener() {
            @Override
            public void onRetry() {
                requestGiftRecords();
            }
        });
    }

    public void initViews() {
         // Checking first keeps a repeated initViews from registering twice; onDestroy
         // unregisters, and onEvent receives while registered.
         if(!MyApplication.getBus().isRegistered(this)){
            MyApplication.getBus().register(this);
        }
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        adapter = new GiftReceivedAndSendAdapter(mContext, 0);
        layoutManager = new LinearLayoutManager(mContext);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        // The loading view stays up until a reply with data dismisses it or a failure replaces it.
        mLoadingView.showLoading(false);
    }

    private void requestGiftRecords() {
        // Page at send time, compared with the current page when the reply comes back.
        final int requestPage = page;
        ApiClient.getInstance().create(UserApi.class)
                .getGiftReceive(page)
                .enqueue(new HttpCallback<BaseEntity<GiftReceiveEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<GiftReceiveEntity.DataEntity> ret) {
                        // If a pull, a RefreshEvent or another scroll load has changed page since
                        // this request was sent, the reply returns before touching any view or
                        // flag.
                        if (requestPage != page) {
                            return;
                        }
                        srf_refresh.setRefreshing(false);
                        try {
                            // Only a ret of 0 with non-null data changes the screen; any other
                            // body reaching this method leaves the views as they are.
                            if (0 == ret.getRet()) {
                                if (null != ret.getData()) {
                                    mLoadingView.dismissLoadingView();
                                    GiftReceiveEntity.DataEntity data = ret.getData();
                                    // The summary header and the empty state come only from page
                                    // 1; later pages just append records.
                                    if (1 == page) {
                                        // With both conversion values 0 only the bare gift count
                                        // is shown; if either is non-zero, for example
                                        // cash_convert 1 and gold_convert 0, the summary layout
                                        // with total count and amounts is shown instead.
                                        if (0 == data.getCash_convert() && 0 == data.getGold_convert()) {
                                            rl_layout.setVisibility(View.GONE);
                                            ll_alone_num.setVisibility(View.VISIBLE);
                                            tv_alone_num.setText(data.getGifts_num());
                                        } else {
                                            rl_layout.setVisibility(View.VISIBLE);
                                            ll_alone_num.setVisibility(View.GONE);
                                            tv_all_num.setText(getResources().getString(R.string.my_received_gift_num,data.getGifts_num()));
                                            // A pay_enable of 1 puts cash with the currency unit
                                            // in the money slot and gold beside it; any other
                                            // value moves the gold amount into the money slot and
                                            // hides the gold pair.
                                            if (1 == data.getPay_enable()) {
                                                tv_gold.setVisibility(View.VISIBLE);
                                                tv_gold_text.setVisibility(View.VISIBLE);
                                                tv_money.setText(data.getCash());
                                                tv_money_text.setText(getResources().getString(R.string.rmb_unit));
                                                tv_gold.setText(data.getGold());
                                                tv_gold_text.setText(SettingManager.getInstance().getGoldName());
                                            } else {
                                                tv_money.setText(data.getGold());
                                                tv_money_text.setText(SettingManager.getInstance().getGoldName());
                                                tv_gold.setVisibility(View.GONE);
                                                tv_gold_text.setVisibility(View.GONE);
                                            }
                                        }
                                        List<GiftRecordEntity> log = data.getLog();
                                        // A null or empty first page shows the no-record message
                                        // on a white background instead of the list.
                                        if (null != log && log.size() > 0) {
                                            adapter.setData(log);
                                        } else {
                                            mLoadingView.showEmpty(false, mContext.getResources().getString(R.string.received_gift_no_data));
                                            mLoadingView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                                        }
                                    } else {
                                        List<GiftRecordEntity> log = data.getLog();
                                        // A later page appends only when a list came back; a null
                                        // list adds nothing.
                                        if (null != log) {
                                            adapter.addData(log);
                                        }
                                    }
                                    // A missing record list counts as an empty page, so footer
                                    // and reachedEnd are still updated.
                                    List<GiftRecordEntity> records = ret.getData().getLog();
                                    int size = null == records ? 0 : records.size();
                                    refreshFooterState(size);
                                    // Ten records is the boundary: a page of 10 leaves paging
                                    // open, while a page of, for example, 7 marks the end so the
                                    // scroll listener stops loading.
                                    if (size < 10) {
                                        reachedEnd = true;
                                    } else {
                                        reachedEnd = false;
                                    }
                                }
                            }
                        }  catch (Exception e) {
                            // An exception anywhere above skips the remaining steps, including the
                            // footer and reachedEnd update, and is only printed.
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFail(Call<BaseEntity<GiftReceiveEntity.DataEntity>> call, Throwable e, int ret) {
                        // The failed view's click restarts from page 1 rather than re-asking for
                        // the page that failed.
                        srf_refresh.setRefreshing(false);
                        mLoadingView.showFailed(ret);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                page = 1;
                                requestGiftRecords();
                            }
                        });

                    }

                    @Override
                    public void onOtherRet(BaseEntity<GiftReceiveEntity.DataEntity> ret, int r) {
                        // This path shows the no-record state, not an error, and leaves page and
                        // reachedEnd unchanged.
                        srf_refresh.setRefreshing(false);
                        mLoadingView.showEmpty(false, mContext.getResources().getString(R.string.received_gift_no_data));
                        mLoadingView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * 按本页返回的条数设置列表底部状态
     */
    private void refreshFooterState(int size) {
        // Footer state 4 is set for ten or more records and 2 for 0 to 9; size is never negative,
        // since the caller passes a list size or 0.
        if (size >= 10) {
            adapter.setFooterState(4);
        } else if (size >= 0 && size < 10) {
            adapter.setFooterState(2);
        }
    }


    /**
     * Called through the bus registration made in initViews; a RefreshEvent reloads from page 1
     * like a pull does.
     */
    public void onEvent(RefreshEvent event) {
        page =1;
        requestGiftRecords();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so no RefreshEvent reaches the fragment after
        // it is destroyed.
        MyApplication.getBus().unregister(this);
    }
}
