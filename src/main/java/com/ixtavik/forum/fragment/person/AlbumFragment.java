/*
 * Shows one user's album entries in a RecyclerView on a profile page, paging them from
 * UserApi.getUserGallery. initView reads the fragment arguments, builds the adapter and the scroll
 * listeners, and registers with the app bus; the base's lazyLoad then calls loadData, which clears
 * the list and requests cursor 0. requestAlbums checks the viewing rules in getDeniedMessage
 * before any network call, then onSuc either replaces the list (cursor 0) or appends to it and
 * sets the footer. Reaching the bottom, the footer retry and a refreshing UserInfoEvent all call
 * requestAlbums again, with the adapter's last id or 0 as the cursor.
 */
package com.ixtavik.forum.fragment.person;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.AlbumAdapter;
import com.ixtavik.forum.fragment.adapter.UserDynamicAdapter;
import com.ixtavik.forum.base.BaseScrollFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.UserAlbumEntity;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableChild;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import app.api2.UserApi;

import http.HttpCallback;

import retrofit2.Call;

import event.UserInfoEvent;

import net.ApiClient;

import session.UserManager;

public class AlbumFragment extends BaseScrollFragment implements ScrollableChild {
    @BindView(R.id.lv_ablum)
    RecyclerView mListView;
    /**
     * Stays 0 unless the arguments carry "uid"; it is also passed to the adapter in initView.
     */
    public int userId = 0;
    public AlbumAdapter adapter;
    /**
     * Set before a scroll-triggered request so the listener does not fire it twice; onSuc and
     * onOtherRet clear it.
     */
    public boolean loadingMore = false;
    public LinearLayoutManager layoutManager;
    public Context context;
    /**
     * onRefresh and onEvent pass this as the cursor, and it is only ever 0, so both request the
     * first page.
     */
    public int page = 0;
    /**
     * These four filters default to -1 when not given, and getDeniedMessage and onSuc read them on
     * every request.
     */
    public int listWho = -1;
    public int howLong = -1;
    // 是否有更多
    public boolean hasMore = true;

    public int isFollow = -1;
    public int isFan = -1;

    public static AlbumFragment newInstance(int userId, int listWho, int howLong, int isFollow, int isFan) {
        AlbumFragment albumFragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", userId);
        bundle.putInt("user_list_who", listWho);
        bundle.putInt("user_list_how_long", howLong);
        bundle.putInt("user_list_is_follow", isFollow);
        bundle.putInt("user_list_is_fan", isFan);
        albumFragment.setArguments(bundle);
        return albumFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    public void onModuleReady(Module module) {

    }

    public void onNoData() {

    }

    public void onRefresh() {
        requestAlbums(userId, page);
    }

    // the base's first load (lazyLoad, at onActivityCreated) is this page's refresh; it runs again each time the page is
    // attached anew (the person's page rebuilds its tabs after a gift), so the list starts empty, as a first page's does
    @Override
    public void loadData() {
        adapter.clearData();
        onRefresh();
    }

    public void onPageReset() {

    }

    // 查看他人相册时的权限提示，无需提示时返回 null
    public final String getDeniedMessage() {

        boolean isLogin = UserManager.getInstance().isLogin();
        String errorMessage = null;

        if (!isLogin) {
            if (listWho == 1) {
                errorMessage = context.getResources().getString(R.string.check_no_login);
            } else if (listWho == 3 || listWho == 4) {
                errorMessage = context.getResources().getString(R.string.check_no_permission);
            } else if (listWho == 2) {
                errorMessage = context.getResources().getString(R.string.check_no_follow);
            }
        } else {
            if (listWho == 4) {
                errorMessage = context.getResources().getString(R.string.check_no_permission);
            } else if (listWho == 2) {
                if (isFollow != 1 && isFan != 1) {
                    errorMessage = context.getResources().getString(R.string.check_no_follow);
                }
            } else if (listWho == 3) {
                if (isFan == 1) {

                } else {
                    errorMessage = context.getResources().getString(R.string.check_no_permission);
                }
            }
        }

        return errorMessage;
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }

    /**
     * The second argument is the cursor: 0 asks for the first page, and any other value is the
     * adapter's last id.
     */
    public final void requestAlbums(int userId, int isDown) {
        try {
            // Only someone else's album is checked. A denied message stops the request before the
            // network call, and the message is shown in the loading view.
            if (this.userId != UserManager.getInstance().getUserId()) {
                String errMsg = getDeniedMessage();
                if (!StringUtils2.isEmpty(errMsg)) {
                    adapter.setFooterState(0);
                    mLoadingView.showMessage(errMsg, true);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().create(UserApi.class).getUserGallery(userId, isDown).enqueue(new HttpCallback<BaseEntity<List<UserAlbumEntity.DataEntity>>>() {
            @Override
            public void onFail(Call<BaseEntity<List<UserAlbumEntity.DataEntity>>> call, Throwable t, int statusCode) {
                // Only a first-page failure shows the failed view. Its click handler shows loading
                // again and retries cursor 0 for the field userId.
                if (isDown == 0) {
                    adapter.setFooterState(0);
                    mLoadingView.showFailed(statusCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLoadingView.showLoading(false);
                            requestAlbums(AlbumFragment.this.userId, 0);

                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<List<UserAlbumEntity.DataEntity>> result) {
                mLoadingView.dismissLoadingView();

                try {
                    if (result.getRet() == 0) {
                        // An answer to a first-page request (cursor 0) replaces the list, whatever
                        // answered before it; an answer to a later cursor is appended.
                        if (isDown == 0) {
                            // A null first page sets footer 3 and leaves the list as it was.
                            if (result.getData() != null) {
                                if (result.getData().size() == 0) {
                                    String text = null;
                                    // When viewing another user's empty album: logged out with
                                    // listWho 0 shows the no-login text. Logged in with howLong 3,
                                    // 2 or 1 fills the time-limit string with the ten-day,
                                    // one-month or half-year span. howLong 0 or -1 shows the empty
                                    // drawable instead.
                                    if (AlbumFragment.this.userId != UserManager.getInstance().getUserId()) {
                                        if (!UserManager.getInstance().isLogin()) {
                                            if (listWho == 0) {
                                                text = context.getResources().getString(R.string.check_no_login_dynamic);
                                                mLoadingView.showMessage(text, true);
                                            }

                                        } else {
                                            if (howLong == 3) {
                                                text = context.getResources().getString(R.string.check_time_daynamic, "十天");
                                            } else if (howLong == 2) {
                                                text = context.getResources().getString(R.string.check_time_daynamic, "一个月");
                                            } else if (howLong == 1) {
                                                text = context.getResources().getString(R.string.check_time_daynamic, "半年");
                                            }

                                            if (howLong == 0 || howLong == -1) {
                                                mLoadingView.showEmpty(ConfigHelper.getEmptyDrawable(context), "并没有发表过动态哦", true);
                                            } else {
                                                mLoadingView.showMessage(text, true);
                                            }
                                        }
                                    } else {
                                        mLoadingView.showEmpty(ConfigHelper.getEmptyDrawable(context), "并没有发表过动态哦", true);
                                    }
                                    adapter.setFooterState(0);
                                } else {
                                    // The same message is worked out for a non-empty first page,
                                    // but here it becomes the footer text under the data. For
                                    // example, logged in viewing another user with howLong 2: the
                                    // list is set, the footer state is 2, and the one-month
                                    // message is shown.
                                    String text = null;
                                    if (AlbumFragment.this.userId != UserManager.getInstance().getUserId()) {
                                        if (!UserManager.getInstance().isLogin()) {
                                            if (listWho == 0) {
                                                text = context.getResources().getString(R.string.check_no_login_dynamic);
                                            }

                                        } else {
                                            if (howLong == 3) {
                                                text = context.getResources().getString(R.string.check_time_daynamic, "十天");
                                            } else if (howLong == 2) {
                                                text = context.getResources().getString(R.string.check_time_daynamic, "一个月");
                                            } else if (howLong == 1) {
                                                text = context.getResources().getString(R.string.check_time_daynamic, "半年");
                                            }
                                        }
                                    }

                                    adapter.setData(result.getData());
                                    adapter.setFooterState(2);
                                    if (!StringUtils2.isEmpty(text)) {
                                        adapter.setFooterMessage(text);
                                    }
                                }
                            } else {
                                adapter.setFooterState(3);
                            }
                        } else {
                            // A null or empty load-more answer marks the end of the list.
                            if (result.getData() == null || result.getData().size() == 0) {
                                adapter.setFooterState(2);
                            } else {
                                adapter.addData(result.getData());
                                adapter.setFooterState(4);
                            }
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                loadingMore = false;
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onOtherRet(BaseEntity<List<UserAlbumEntity.DataEntity>> result, int statusCode) {
                // Shows the answer's text as a toast and sets footer 3 without changing the data.
                mLoadingView.dismissLoadingView();
                adapter.setFooterState(3);
                Toast.makeText(context, result.getText(), Toast.LENGTH_SHORT).show();
                loadingMore = false;
            }
        });
    }

    /**
     * 更新是否有更多
     *
     * @param dataSize
     */
    public final void updateHasMore(int dataSize) {
        try {
            if (dataSize >= 20) {
                hasMore = true;
                adapter.setFooterState(1);
            } else if (dataSize >= 0 && dataSize < 20) {
                LogUtil.debug("没有更多。。。");
                hasMore = false;
                adapter.setFooterState(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @param listFilter  查看权限类型
     * @param timeFilter  0-全部，1-半年，2-一个月，3-十天
     * @param followFlag  1-关注
     * @param fansFlag    1-粉丝
     */
    public void setFilters(int listFilter, int timeFilter, int followFlag, int fansFlag) {
        this.listWho = listFilter;
        this.howLong = timeFilter;
        this.isFollow = followFlag;
        this.isFan = fansFlag;
    }

    public boolean canScroll(int direction) {
        return mListView.canScrollVertically(direction);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs lazyLoad before the base's own onActivityCreated, so loadData sees the adapter that
        // initView built.
        lazyLoad();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so bus events stop reaching a destroyed
        // fragment.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onFirstUserVisible() {

    }

    /**
     * Only refreshing events act. They copy the four filters, clear the list and request cursor 0,
     * so getDeniedMessage and the empty-state texts use the new values.
     */
    public void onEvent(UserInfoEvent user_info_onEvent) {

        if (user_info_onEvent.isRefresh()) {
            isFan = user_info_onEvent.getIsFan();
            isFollow = user_info_onEvent.getIsFollow();
            howLong = user_info_onEvent.getHowLong();
            listWho = user_info_onEvent.getListWho();
            page = 0;
            adapter.clearData();
            requestAlbums(userId, page);
        }

    }

    public class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int totalItemCount = adapter.getItemCount();
            LogUtil.info("lastposition:" + lastVisibleItem + "____count:" + totalItemCount);
            // 滑到底部且空闲时加载更多
            if (newState == 0 && lastVisibleItem >= totalItemCount - 1 && !loadingMore) {
                loadingMore = true;
                // The adapter's last id is sent as the cursor, so onSuc takes the append branch.
                int lastid = adapter.getLastSideId();
                requestAlbums(userId, lastid);
                adapter.setFooterState(1);
            }
        }
    }

    @Override
    public void initView() {

        // Checking first avoids a second registration with the bus, which onDestroy undoes.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        context = getContext();
        if (getArguments() != null) {
            userId = getArguments().getInt("uid");
        }
        if (getArguments() != null) {
            listWho = getArguments().getInt("user_list_who", -1);
            howLong = getArguments().getInt("user_list_how_long", -1);
            isFollow = getArguments().getInt("user_list_is_follow", -1);
            isFan = getArguments().getInt("user_list_is_fan", -1);
        }

        // The adapter needs context and userId, so it is created only after both are read.
        adapter = new AlbumAdapter(context, userId);
        layoutManager = new LinearLayoutManager(context);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(adapter);
        mListView.addOnScrollListener(new MyOnScrollListener());
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }

        mListView.setOnScrollListener(new MyOnScrollListener());
        // The footer retry repeats the load-more request from the current last id, as the scroll
        // listener does.
        adapter.setLoadMoreListener(new UserDynamicAdapter.FooterRetryListener() {
            @Override
            public void onRetry() {
                int lastid = adapter.getLastSideId();
                requestAlbums(userId, lastid);
            }
        });
    }
}
