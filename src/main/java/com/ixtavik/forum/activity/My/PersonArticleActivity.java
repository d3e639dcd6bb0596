/*
 * Shows a paged list for one user, chosen by the uid intent extra, in a RecyclerView with
 * pull-to-refresh. init wires the views and starts getData. getData sends uid, page and cursor.
 * Its callback feeds the adapter, stores the returned cursor, and sets hasMore and the footer
 * state. When scrolling stops on the last item while hasMore is set, page goes up and the next
 * page is fetched. A refresh resets page to 1. Scrolling also fades the title bar from clear to
 * white and shows the user row once the offset passes 350 pixels.
 */
package com.ixtavik.forum.activity.My;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.PersonArticleAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.PayListEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.LoadingView;
import com.wangjing.utilslibrary.ColorUtil;

import image2.ImageLoader;
import image2.ImageOptions;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

public class PersonArticleActivity extends BaseActivity {

    @BindView(R.id.back_article)
    ImageView backIv;
    @BindView(R.id.sw_article)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_article)
    RecyclerView rv;
    @BindView(R.id.rl_title_article)
    RelativeLayout rl_title;
    @BindView(R.id.titlelayout_article)
    RelativeLayout titlelayout;
    @BindView(R.id.ll_info_article)
    LinearLayout ll_info;
    @BindView(R.id.avatar_article)
    ImageView avatarIv;
    @BindView(R.id.username_article)
    TextView nameTv;
    /**
     * Shared by the adapter and the RecyclerView; getScollYDistance and the scroll listener read
     * visible positions from it.
     */
    public VirtualLayoutManager layoutManager;

    public PersonArticleAdapter adapter;
    /**
     * 1-based page sent with each request. Only page 1 updates the avatar and name header, shows
     * the empty view, or shows the full-screen failure.
     */
    public int page = 1;
    /**
     * Overwritten by every successful response that carries data, and sent back with the next
     * request.
     */
    public int cursor;
    /**
     * Replaced in init by the intent extra, which getStringExtra returns as null when the extra is
     * absent.
     */
    public String uid = "";
    /**
     * Gates bottom-of-list loading. It is cleared before each next-page fetch, so a second idle
     * event cannot start another one, and it is set again by the response.
     */
    public boolean hasMore = false;
    /**
     * Incremented by every getData call. Each callback compares the value it captured with this
     * one and does nothing once a newer request has started.
     */
    private int requestSeq = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_article);
        setSlideBack();
        // Must follow setContentView, because binding looks up required views in the content; a
        // missing one throws.
        ButterKnife.bind(this);

        // When there is no intent, nothing below is wired and no data is ever requested.
        if (getIntent() != null) {
            // The loading view stays up until the first response dismisses it or turns it into the
            // failure or empty state.
            mLoadingView.showLoading(false);
            uid = getIntent().getStringExtra("uid");
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light, android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            layoutManager = new VirtualLayoutManager(this);
            adapter = new PersonArticleAdapter(this, rv.getRecycledViewPool(), layoutManager);
            // The divider reads the adapter's sub-adapters, so it can only be added after the
            // adapter is built.
            rv.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);

            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // Written in onScrolled and read when scrolling stops, so the bottom check uses
                // the last position seen while moving.
                public int lastVisiblePosition;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // True when the last adapter item is visible after scrolling has stopped. For
                    // example, with 21 items the last visible position must be 20.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                        //滑动到了底部
                        //判断是否更多数据
                        if (isHasMore(PersonArticleActivity.this)) {
                            // Cleared before the request so repeated idle events at the bottom
                            // cannot queue duplicate fetches; the response sets it again.
                            setHasMore(PersonArticleActivity.this, false);
                            adapter.setFooterState(1103);
                            // Page is advanced before the request and is not rolled back on
                            // failure, so the footer retry fetches this same page again.
                            page += 1;
                            getData();
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {
                    lastVisiblePosition = getLayoutManager(PersonArticleActivity.this).findLastVisibleItemPosition();

                    // Offset 0 or less gives a clear bar and no user row. 1 to 350 gives partial
                    // white and still no row. Above 350 gives solid white and the row is shown.
                    if (getScollYDistance() <= 0) {
                        rl_title.setBackgroundColor(Color.TRANSPARENT);//标题栏 还原完全透明
                        ll_info.setVisibility(View.GONE);
                    } else if (getScollYDistance() > 0 && getScollYDistance() <= 350) {
                        // Worked example: an offset of 175 gives 175 / 350 = 0.5, so the bar is
                        // white at half opacity.
                        float alpha = getScollYDistance() / 350F;//百分比
                        rl_title.setBackgroundColor(ColorUtil.INSTANCE.applyAlpha(ContextCompat.getColor(getActivityContext(PersonArticleActivity.this), R.color.white), alpha));
                        ll_info.setVisibility(View.GONE);
                    } else {
                        rl_title.setBackgroundColor(Color.WHITE);
                        ll_info.setVisibility(View.VISIBLE);
                    }

                    super.onScrolled(recyclerView, i, i1);
                }
            });

            // 加载更多数据
            adapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
                @Override
                public void onFooterClick(int state) {
                    // Only footer state 1106 refetches, with page unchanged. Clicks in other
                    // footer states do nothing.
                    if (state == 1106) {
                        getData();
                    }
                }
            });
            // 刷新
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Restores hasMore and returns to page 1 so the refreshed first page replaces
                    // the header and list. Any older in-flight response is dropped by requestSeq.
                    setHasMore(PersonArticleActivity.this, true);
                    setPage(PersonArticleActivity.this, 1);
                    getData();
                }
            });
            // Initial fetch for page 1 with cursor still at its default 0.
            getData();
        }
    }

    /**
     * Loads the current page. The spinner is always stopped in onAfter, and every outcome sets the
     * footer state and hasMore. Only the latest request's answer is used, so a page that answers
     * after a refresh started is dropped.
     */
    public final void getData() {

        // Captured per request so the callbacks below can tell whether they still belong to the
        // latest call.
        final int seq = ++requestSeq;
        ApiClient.getInstance().create(UserApi.class).getPostPayList(uid, page, cursor).enqueue(new HttpCallback<BaseEntity<PayListEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                // A stale request leaves the spinner to the newer one, which stops it in its own
                // onAfter.
                if (seq != requestSeq) {
                    return;
                }
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<PayListEntity.DataEntity>> call, Throwable t, int errCode) {
                if (seq != requestSeq) {
                    return;
                }
                showFail(errCode);
            }

            @Override
            public void onOtherRet(BaseEntity<PayListEntity.DataEntity> baseEntity, int errorCode) {
                if (seq != requestSeq) {
                    return;
                }
                showFail(errorCode);
            }

            @Override
            public void onSuc(BaseEntity<PayListEntity.DataEntity> baseEntity) {
                if (seq != requestSeq) {
                    return;
                }
                if (baseEntity.getData() != null) {
                    // The cursor is stored for every page that returns data, before the page-1
                    // check.
                    PersonArticleActivity.setCursor(PersonArticleActivity.this, baseEntity.getData().getCursor());
                    // Page 1 is always handed to the adapter, even with an empty feed, and also
                    // sets the avatar and the user name text.
                    if (PersonArticleActivity.getPage(PersonArticleActivity.this) == 1) {
                        adapter.loadData(baseEntity.getData());
                        PayListEntity.DataEntity.UserEntity ext = baseEntity.getData().getExt();
                        ImageLoader.INSTANCE.loadUrlWithOptions(avatarIv, ext.getIcon() + "", ImageOptions.Companion.emptyBuilder().placeholderRes(R.mipmap.icon_default_avatar).errorRes(R.mipmap.icon_default_avatar).build());
                        nameTv.setText(ext.getUsername() + "的内容作品");
                    } else {
                        // Later pages reach the adapter only when their feed has at least one
                        // entry, so an empty page leaves the list unchanged.
                        if (baseEntity.getData().getFeed() != null && baseEntity.getData().getFeed().size() > 0) {
                            adapter.loadData(baseEntity.getData());
                        }
                    }
                    PersonArticleActivity.getLoadingViewAfterLoad(PersonArticleActivity.this).dismissLoadingView();
                } else {
                    // Null data on a later page shows nothing extra; only the footer below
                    // changes.
                    if (PersonArticleActivity.getPage(PersonArticleActivity.this) == 1) {
                        PersonArticleActivity.getLoadingViewEmpty(PersonArticleActivity.this).showEmpty(true);
                    }
                }
                // 判断是否还有更多数据
                if (baseEntity.getData() != null && baseEntity.getData().hasModuleData()) {
                    adapter.setFooterState(1104);
                    PersonArticleActivity.setHasMore(PersonArticleActivity.this, true);
                } else {
                    PersonArticleActivity.setHasMore(PersonArticleActivity.this, false);
                    adapter.setFooterState(1105);
                }
            }
        });
    }


    /**
     * Estimates the vertical scroll offset as first visible position × that item's height − its
     * top. For example, position 2, height 200 and top −50 give 2 × 200 + 50 = 450.
     */
    public int getScollYDistance() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // With no view at that position, such as an empty list, the offset counts as 0 and the
        // title bar stays clear.
        if (firstVisiableChildView != null) {
            int itemHeight = firstVisiableChildView.getHeight();
            return (position) * itemHeight - firstVisiableChildView.getTop();
        }
        return 0;
    }

    /**
     * The footer always shows the retryable state 1106. The full-screen failure with retry appears
     * only on page 1, and the retry refetches the current page.
     */
    public final void showFail(int errorCode) {
        adapter.setFooterState(1106);
        if (page == 1) {
            mLoadingView.showFailed(true, errorCode);
            // The listener is replaced on every page-1 failure, and the retry uses whatever page
            // and cursor hold when it is clicked.
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getData();
                }
            });
        }
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Static pass-throughs to the given instance's fields and methods. The scroll listener and the
     * request callback go through several of them.
     */
    public static PersonArticleAdapter getAdapter(PersonArticleActivity personArticleActivity) {
        return personArticleActivity.adapter;
    }

    public static boolean isHasMore(PersonArticleActivity personArticleActivity) {
        return personArticleActivity.hasMore;
    }

    public static VirtualLayoutManager getLayoutManager(PersonArticleActivity personArticleActivity) {
        return personArticleActivity.layoutManager;
    }

    public static int getPage(PersonArticleActivity personArticleActivity) {
        return personArticleActivity.page;
    }

    public static void setCursor(PersonArticleActivity personArticleActivity, int cursor) {
        personArticleActivity.cursor = cursor;
    }

    public static void setHasMore(PersonArticleActivity personArticleActivity, boolean hasMore) {
        personArticleActivity.hasMore = hasMore;
    }

    public static void setPage(PersonArticleActivity personArticleActivity, int page) {
        personArticleActivity.page = page;
    }

    public static void loadData(PersonArticleActivity personArticleActivity) {
        personArticleActivity.getData();
    }

    public static void showFailState(PersonArticleActivity personArticleActivity, int errCode) {
        personArticleActivity.showFail(errCode);
    }

    public static Context getActivityContext(PersonArticleActivity personArticleActivity) {
        return personArticleActivity.mContext;
    }

    /**
     * Both LoadingView getters return the same mLoadingView.
     */
    public static LoadingView getLoadingViewAfterLoad(PersonArticleActivity personArticleActivity) {
        return personArticleActivity.mLoadingView;
    }

    public static LoadingView getLoadingViewEmpty(PersonArticleActivity personArticleActivity) {
        return personArticleActivity.mLoadingView;
    }
}
