/*
 * Shows a paged list of the users who took part in one topic, the topic id coming from the intent
 * extra under TOPIC_ID. init binds the views, reads the topic id and calls initView, which builds
 * the list and its adapter and then attaches the listeners; only after that does it fetch the
 * first page, because every fetch callback touches the adapter. getData requests the page held in
 * page, and only onSuc advances it. Pull-to-refresh, scrolling to the end and a retry message that
 * the adapter posts to handler all lead back to getData. The fields page, isFirstLoad and
 * canLoadMore are shared by these paths.
 */
package com.ixtavik.forum.activity.Pai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.adapter.PaiParticipateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiParticipateActivityEntity;

import java.util.List;

import http.HttpCallback;

import app.api2.SideApi;

import retrofit2.Call;

import net.ApiClient;

/**
 * 参与活跃榜 列表
 */

public class PaiParticipateListActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in init through PaiParticipateListActivity_ViewBinding, whose
     * unbind sets them back to null.
     */
    @BindView(R.id.recyclerView_participate_list) RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout_participate_list) SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.rl_finish) RelativeLayout rl_finish;
    @BindView(R.id.pai_participate_title) TextView tx_title;

    /**
     * Intent extra key for the topic id sent with each request.
     */
    public static final String TOPIC_ID = "topicId";

    private String className;
    /**
     * Stays true until the first successful response; until then progress and failures show in
     * mLoadingView, and afterwards they show in the adapter footer.
     */
    private boolean isFirstLoad = true;
    /**
     * 1-based number of the next page to request; only onSuc increments it, so a failed request
     * leaves it unchanged for a retry.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private List<List<PaiParticipateActivityEntity>> dataList;

    private PaiParticipateAdapter adapter;
    /**
     * Cleared while a request is running and set again in onAfter; only the scroll listener checks
     * it, so refresh and retry can start a request while another is still running.
     */
    private boolean canLoadMore = true;
    private String topicId;
    /**
     * The handler is passed into the adapter, which lets the adapter post this code to ask for the
     * same page again.
     */
    public static final int FootView_GET_DATA_AGAIN = 1204;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failed page was never counted, so getData asks for that same page again after the
            // footer is set to state 5.
            if (msg.what == FootView_GET_DATA_AGAIN) {
                adapter.setFooterState(5);
                getData();
            }
        }
    };

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_participate_list);
        ButterKnife.bind(this);
        setSlideBack();
        className = getClass().getName();
        // The catch only runs when the intent has no extras bundle at all; a bundle without
        // TOPIC_ID leaves topicId null and the activity goes on.
        try {
            topicId = getIntent().getExtras().getString(TOPIC_ID);
        } catch (Exception e) {
            Toast.makeText(mContext, "话题不能为空哦……", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        initView();
        getData();

    }

    /**
     * Called at the end of initView, after the adapter and layoutManager exist, because every
     * listener uses them.
     */
    private void initListener() {
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page goes back to 1 so that onSuc clears the adapter before adding rows; if page
                // 3 is still loading, its late response no longer matches page and is dropped.
                adapter.setFooterState(5);
                page = 1;
                getData();
            }
        });
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 21 items, only seeing position 20 in full makes 20 + 1 equal the count, so
                // the load waits until the last item is fully on screen, scrolling has stopped and
                // no other request is running.
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (canLoadMore) {
                            adapter.setFooterState(5);
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void initView() {
        tx_title.setText("参与活跃榜");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The handler lets the adapter post FootView_GET_DATA_AGAIN back to this activity.
        adapter = new PaiParticipateAdapter(this,handler,20);
        recyclerView.setAdapter(adapter);
        initListener();
    }

    private void getData() {
        // Blocks further scroll loads until onAfter re-enables them.
        canLoadMore = false;
        try {
            if (isFirstLoad) {
                mLoadingView.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the page this request asked for so onSuc can tell whether a refresh has changed
        // page since it was sent.
        final int requestPage = page;
        ApiClient.getInstance().create(SideApi.class).getTopicUserList(topicId,page+"").enqueue(new HttpCallback<BaseEntity<List<PaiParticipateActivityEntity>>>() {
            @Override
            public void onAfter() {
                // Re-enables scroll loading and stops the pull-to-refresh spinner.
                try {
                    canLoadMore = true;
                    if (swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<PaiParticipateActivityEntity>>> call, Throwable t, int errType) {
                try {
                    // Before the first success, a failure fills mLoadingView with a retry that
                    // calls getData again; later failures only set the footer to state 8 and leave
                    // the shown rows.
                    if (isFirstLoad) {
                        mLoadingView.showFailed(errType);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//失败重试
                                getData();
                            }
                        });
                    } else {
                        adapter.setFooterState(8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<PaiParticipateActivityEntity>> data, int ret) {
                try {
                    if (isFirstLoad) {
                        // Shows the ret code carried in the response body.
                        mLoadingView.showFailed(data.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//失败重试
                                getData();
                            }
                        });
                    } else {
                        adapter.setFooterState(8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<List<PaiParticipateActivityEntity>> data) {
                try {
                    // A response for a page other than the current one is out of date and is
                    // dropped.
                    if (requestPage != page) {
                        return;
                    }
                    if (isFirstLoad) {
                        mLoadingView.dismissLoadingView();
                        isFirstLoad = false;
                    }
                    // Page 1 replaces the rows and later pages append them; page advances in both
                    // cases. An empty page sets footer state 7 but still advances page, so after
                    // an empty page 3 the next load asks for page 4. A null data list throws here
                    // and is caught below.
                    if (data.getData().size() > 0) {
                        if (page == 1) {
                            adapter.clear();
                            adapter.addData(data.getData());
                            page++;
                        } else {
                            adapter.addData(data.getData());
                            page++;
                        }
                        adapter.setFooterState(6);
                    } else {
                        adapter.setFooterState(7);
                        page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending retry message so none is handled after the activity is gone, before
        // the handler field is cleared.
        handler.removeMessages(FootView_GET_DATA_AGAIN);
        layoutManager = null;
        dataList = null;
        adapter = null;
        handler = null;
    }
}
