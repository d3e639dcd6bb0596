/*
 * Shows a user's topics in one sticky-header list made of two groups: a first group from
 * getCreatedTopics and a paged second group from getFollowedTopics. init checks that a user is
 * signed in, reads the target uid, builds the views and loads page 1. Page 1 chains the
 * first-group request into the second-group request and adds both groups together. Later pages,
 * reached by scrolling to the end, fetch only the second group. The fields page, noMoreData and
 * lastPageSize are shared by the scroll listener, the refresh listener and the callbacks, and an
 * unfollow event on the app bus removes one row.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.Pai.adapter.Pai_MyTopicAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiTopicUnFollowEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import app.api2.SideApi;

import retrofit2.Call;

import net.ApiClient;

import session.UserManager;

/**
 * 我关注的话题和他人的话题
 */
public class PaiMyTopicActivity extends BaseActivity {

    /**
     * Message code that makes handler reload the current page; handler is handed to the adapter.
     */
    public static final int TRYAGAIN = 1;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Pai_MyTopicAdapter adapter;
    private int myUid = 0;//自己的UID
    private int targetUid = 0;//当前页面的所要展示的圈子uid
    /**
     * Page last requested; pull-to-refresh resets it to 1 and the scroll listener increments it
     * before the next request.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    /**
     * True until the first successful response, so the sticky header decoration and its touch
     * listener are added only once.
     */
    private boolean firstLoad = true;
    private int lastPageSize = 0;
    /**
     * Starts true, so reaching the bottom loads nothing until a response sets it false; the scroll
     * listener sets it true again before requesting, so repeated idle events at the bottom do not
     * send several requests for the same page.
     */
    private boolean noMoreData = true;
    /**
     * Passed to the adapter constructor and cleared together with adapter.clear() when page 1
     * arrives.
     */
    private List<InfoFlowTopicEntity> topicList = new ArrayList<>();
    /**
     * Created on the UI thread, so a TRYAGAIN message reloads with the field's current page value
     * there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TRYAGAIN) {
                loadPage(page);
            }
        }
    };

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paimytopic);
        ButterKnife.bind(this);
        // Registered before the login check, so the early-return path is still matched by the
        // unregister in onDestroy.
        MyApplication.getBus().register(this);
        setSlideBack();
        // Without a signed-in user there is no uid to fall back on, so the screen opens login and
        // closes itself instead of loading.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        myUid = UserManager.getInstance().getUid();
        // With no uid extra, the screen shows the signed-in user's own topics.
        targetUid = getIntent().getIntExtra("uid", myUid);
        setupViews();
        initListener();
        // The loading view stays up until the second-group response dismisses it.
        mLoadingView.showLoading(true);
        loadPage(page);
    }

    private void initListener() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupViews() {
        String topicName = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        // The title prefix depends on whether the list belongs to the signed-in user; the rest
        // comes from the configured topic name.
        if (targetUid == myUid) {
            tv_name.setText("我的" + topicName);
        } else {
            tv_name.setText("关注" + topicName);
        }
        toolbar.setContentInsetsAbsolute(0, 0);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, whose success handler clears the adapter before
                // adding the new rows.
                page = 1;
                loadPage(page);
            }
        });
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when scrolling stops with the last adapter item visible; e.g. with 21
                // items and lastVisibleItem 20, 20 + 1 == 21 loads the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !noMoreData) {
                    noMoreData = true;
                    page++;
                    loadPage(page);
                    LogUtil.e("onScrollStateChanged==》", "到底啦");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recorded on every scroll because onScrollStateChanged gets no position of its
                // own.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The adapter receives a marker string only when the page is the signed-in user's own.
        String type = targetUid == myUid ? "我" : "";
        adapter = new Pai_MyTopicAdapter(this, topicList, handler, type);
        recyclerView.setAdapter(adapter);
        setUniversalTitle(tv_name);
    }

    /**
     * The parameter shadows the field: callbacks that read PaiMyTopicActivity.this.page see the
     * latest field value, while plain page is the value this call was made with.
     */
    private void loadPage(int page) {
        // 第一页先请求第一组话题，再请求列表
        if (page == 1) {
            // The first group is always requested as its page 1, and its result is carried into
            // handlePageResult instead of being shown on its own.
            ApiClient.getInstance().create(SideApi.class).getCreatedTopics(1, targetUid).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                // Left empty; on success the refresh spinner is stopped in the second-group
                // callback instead.
                @Override
                public void onAfter() {
                }

                @Override
                public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                    swiperefreshlayout.setRefreshing(false);
                    if (page == 1) {
                        mLoadingView.showFailed(true, httpCode);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mLoadingView.showLoading(true);
                                loadPage(PaiMyTopicActivity.this.page);
                            }
                        });
                    } else {
                        adapter.setFooterState(3);
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> result, int httpCode) {
                    swiperefreshlayout.setRefreshing(false);
                    adapter.setFooterState(3);
                    if (PaiMyTopicActivity.this.page == 1) {
                        mLoadingView.showFailed(true, result.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mLoadingView.showLoading(true);
                                loadPage(PaiMyTopicActivity.this.page);
                            }
                        });
                    }
                }

                @Override
                public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> result) {
                    // Only a successful first-group response starts the second-group request on
                    // page 1.
                    handlePageResult(page, result);
                }
            });
        } else {
            // Pages after 1 carry no first-group data, so cacheSize becomes 0 and only
            // second-group rows are appended.
            handlePageResult(page, null);
        }
    }

    /**
     * Requests the second group for page and merges it with cacheResult (null after page 1) into
     * the adapter. It then sets the footer and noMoreData from the combined count.
     */
    private void handlePageResult(int page, BaseEntity<ModuleDataEntity.DataEntity> cacheResult) {
        ApiClient.getInstance().create(SideApi.class).getFollowedTopics(page, targetUid).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> result) {
                int cacheSize;
                try {
                    mLoadingView.dismissLoadingView();
                    // A non-zero ret is treated as a failure: page 1 swaps in the failure view
                    // with a retry, and later pages only show error footer state 3.
                    if (result.getRet() != 0) {
                        adapter.setFooterState(3);
                        if (PaiMyTopicActivity.this.page == 1) {
                            mLoadingView.showFailed(true, result.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLoadingView.showLoading(true);
                                    loadPage(PaiMyTopicActivity.this.page);
                                }
                            });
                        }
                        return;
                    }
                    try {
                        // A missing data or feed on the first group counts as zero items rather
                        // than aborting.
                        cacheSize = cacheResult != null ? cacheResult.getData().getFeed().size() : 0;
                    } catch (Exception e) {
                        cacheSize = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {

                    int size = 0;
                    try {
                        size = result.getData().getFeed().size();
                    } catch (Exception e) {

                    }

                    // e.g. page 1 with 3 first-group and 17 second-group items gives 20.
                    int totalSize = cacheSize + size;
                    // Clearing happens only after new page-1 data has arrived, so the old rows
                    // stay visible during a refresh.
                    if (page == 1) {
                        adapter.clear();
                        topicList.clear();
                        // The empty view appears only when both groups are empty; tapping it
                        // reloads the current page.
                        if (totalSize == 0) {
                            mLoadingView.showEmpty(mContext.getString(R.string.pai_mytopic_empty), true);
                            mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLoadingView.showLoading(true);
                                    loadPage(PaiMyTopicActivity.this.page);
                                }
                            });

                        }
                    }


                    List<InfoFlowTopicEntity> cachedFeeds = new ArrayList<>();
                    try {
                        if (cacheResult != null) {
                            for (ModuleItemEntity feed : cacheResult.getData().getFeed()) {
                                InfoFlowTopicEntity topicEntity = getInfoFlowEntity(feed.getData(), InfoFlowTopicEntity.class);
                                // Type 1 tags rows from the first group; rows from the second
                                // group below are tagged 2.
                                topicEntity.setType(1);
                                cachedFeeds.add(topicEntity);
                            }
                        }
                    } catch (Exception e) {
                        // A conversion failure stops adding first-group rows at the failing item,
                        // but the rows converted so far and the second group are still added.
                        e.printStackTrace();
                    }

                    List<InfoFlowTopicEntity> netTopics = new ArrayList<>();
                    if (size > 0) {
                        for (ModuleItemEntity entity : result.getData().getFeed()) {
                            InfoFlowTopicEntity topic = getInfoFlowEntity(entity.getData(), InfoFlowTopicEntity.class);
                            topic.setType(2);
                            netTopics.add(topic);
                        }
                    }
                    // Rows are appended at the current item count, which on page 1 follows the
                    // clear above.
                    adapter.addTopics(cachedFeeds, netTopics, adapter.getItemCount());

                    if (cacheSize < 5 || size < 5) {
                        adapter.setFooterState(2);
                    }
                    // 20 is the threshold for paging on: page 1 with 3 + 17 = 20 keeps it on with
                    // footer 1, while a later page with 12 rows sets noMoreData and footer 2.
                    if (totalSize >= 20) {
                        noMoreData = false;
                        adapter.setFooterState(1);
                    } else {
                        noMoreData = true;
                        adapter.setFooterState(2);
                    }

                    // lastPageSize is the first-group count from the latest page 1 load. Tapping a
                    // header other than id 1 scrolls to that position, where the second group begins.
                    if (page == 1) {
                        lastPageSize = cacheSize;
                    }
                    if (firstLoad) {
                        firstLoad = false;
                        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
                        recyclerView.addItemDecoration(headersDecor);
                        StickyRecyclerHeadersTouchListener touchListener =
                                new StickyRecyclerHeadersTouchListener(recyclerView, headersDecor);
                        touchListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
                            @Override
                            public void onHeaderClick(View headerView, int position, long headerId) {
                                if (headerId == 1) {
                                    recyclerView.smoothScrollToPosition(0);
                                } else {
                                    recyclerView.smoothScrollToPosition(lastPageSize);
                                }
                            }
                        });
                        recyclerView.addOnItemTouchListener(touchListener);
                    }
                } catch (Exception e) {
                    // Any other failure while filling the list is only logged, leaving the list
                    // and footer as they were at that point.
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> result, int httpCode) {
                // Unlike onSuc, this path does not dismiss the loading view on pages after 1; it
                // only sets the error footer.
                adapter.setFooterState(3);
                if (PaiMyTopicActivity.this.page == 1) {
                    mLoadingView.showFailed(true, result.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLoadingView.showLoading(true);
                            loadPage(PaiMyTopicActivity.this.page);
                        }
                    });
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                // Reads the page parameter this request was made for, not the field.
                if (page == 1) {
                    mLoadingView.showFailed(true, httpCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLoadingView.showLoading(true);
                            loadPage(PaiMyTopicActivity.this.page);
                        }
                    });
                } else {
                    adapter.setFooterState(3);
                }
            }

            @Override
            public void onAfter() {
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * Converts a feed item's data by re-serializing the fastjson JSONObject and parsing it into
     * clazz; data that is not a JSONObject gives null instead of a ClassCastException.
     */
    private <T> T getInfoFlowEntity(Object object, Class<T> clazz) {
        try {
            JSONObject json = (JSONObject) object;
            return JSON.parseObject(json.toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in init, so bus events stop reaching this activity once it is
        // destroyed.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Receives unfollow events from the bus registered in init and removes the adapter row at the
     * event's position.
     */
    public void onEvent(PaiTopicUnFollowEvent event) {
        int position = event.getPosition();
        adapter.removeTopic(position);
    }
}
