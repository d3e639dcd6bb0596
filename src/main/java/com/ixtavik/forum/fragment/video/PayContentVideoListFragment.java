/*
 * Shows a paged, pull-to-refresh list of paid video items for one video tag and auto-plays one
 * item as the user scrolls. loadData reads the tag from the arguments, wires up the list and
 * adapter, then calls loadVideoList. loadVideoList pages with mcursor, and after each successful
 * load, and each time scrolling stops, control reaches playVisibleVideo. The playing holder is
 * kept in currentHolder; playVisibleVideo, the two bus event handlers and setUserVisibleHint all
 * read and replace it, stopping the old holder before starting a new one. initViews registers the
 * fragment on the application bus so events arrive, and onDestroy unregisters it.
 */
package com.ixtavik.forum.fragment.video;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.InfoFlowPayVideoAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.VideoListDelegateAdapter;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.ScreenUtil;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.audio.VideoPlayerManager;
import model.CurrentHolderEvent;
import model.PlayNextVideoEvent;

import http.HttpCallback;

import app.api2.VideoApi;

import net.ApiClient;

import retrofit2.Call;

/**
 * 付费内容视频列表
 */
public class PayContentVideoListFragment extends BaseLazyFragment {
    public QfPullRefreshRecycleView listView;
    public VideoListDelegateAdapter videoAdapter;

    /**
     * Holder treated as the one playing; each path that starts another holder first calls stopPlay
     * on this one when it differs.
     */
    public InfoFlowPayVideoAdapter.MainViewHolder currentHolder;
    /**
     * Set in the request's onAfter callback; setUserVisibleHint only resumes or picks a video once
     * this is true.
     */
    public boolean dataLoaded = false;
    public static final String ARG_KEY = "param1";
    /**
     * Read from the arguments in loadData; its id is sent with every feed request and its show
     * type picks the margins, so loadData must run before any refresh or scrollToTopAndRefresh.
     */
    public ModuleDataEntity.DataEntity.ExtEntity.VideoTag videoTag;

    public PayContentVideoListFragment() {
    }

    public InfoFlowVideoEntity videoEntity;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param videoTag 模块详情
     * @return A new instance of fragment PayContentVideoListFragment.
     */
    public static PayContentVideoListFragment newInstance(ModuleDataEntity.DataEntity.ExtEntity.VideoTag videoTag) {
        PayContentVideoListFragment fragment = new PayContentVideoListFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable under ARG_KEY; loadData reads it back with the same key, so the
        // fragment gets its tag through this factory.
        args.putSerializable(ARG_KEY, videoTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initViews() {
        // Makes the two onEventMainThread handlers receive bus events; onDestroy unregisters, so
        // both calls must stay paired.
        MyApplication.getBus().register(this);
        listView = getRootView().findViewById(R.id.rv_list);
        // The loading view stays up until the first successful response, where onSuc dismisses it.
        mLoadingView.showLoading(false);

    }

    @Override
    public void loadData() {
        // Without arguments videoTag is not set, and the code below dereferences it, so the
        // fragment needs to come from newInstance.
        if (getArguments() != null) {
            videoTag = (ModuleDataEntity.DataEntity.ExtEntity.VideoTag) getArguments().getSerializable(ARG_KEY);
        }

        RelativeLayout.LayoutParams fatherParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        // Both show types currently get the same 14 dp side margins.
        if (videoTag.getShow_type() == 0) {
            fatherParams.leftMargin = DisplayUtils.dp2px(mContext, 14f);
            fatherParams.rightMargin = DisplayUtils.dp2px(mContext, 14f);
        } else {
            fatherParams.leftMargin = DisplayUtils.dp2px(mContext, 14f);
            fatherParams.rightMargin = DisplayUtils.dp2px(mContext, 14f);
        }
        listView.setLayoutParams(fatherParams);
        // The adapter is given this RecyclerView's own recycled view pool and layout manager.
        videoAdapter = new VideoListDelegateAdapter(getActivity(), listView.getRecycleView().getRecycledViewPool(), listView.getmLayoutManager());
        listView.setAdapter(videoAdapter);
        // 设置item变化动画时间为0
        if (listView.getRecycleView().getItemAnimator() != null) {
            listView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }

        listView.setLoadingView(mLoadingView);
        if (listView.getRecycleView().getItemAnimator() != null) {
            listView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // The divider gets the same list of sub-adapters that playVisibleVideo and the event
        // handlers index by adapter position.
        listView.getRecycleView().addItemDecoration(new ModuleDivider(mContext, videoAdapter.getAdapters()));
        // Mode 1 is a pull-to-refresh and restarts from cursor "0"; any other mode is a load-more
        // that continues from the cursor stored by the last successful response.
        listView.setLoadingView(mLoadingView).setLoadMoreEnabled(true).setEmptyTip("暂无内容", true).setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int mode) {
                // 刷新或则加载更多

                if (mode == 1) {
                    mcursor = "0";  // 刷新重置成0
                }
                loadVideoList(videoTag.getId());
            }
        });

        listView.getRecycleView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView's idle state, so a video is chosen only once scrolling
                // has stopped, not on every scroll frame.
                if (newState == 0) {
                    LogUtil.d("newstate=========" + newState);
                    playVisibleVideo();
                }
            }
        });
        loadVideoList(videoTag.getId());

    }

    /**
     * Chooses which row plays from what is on screen. It takes the first visible position. If that
     * holder is not half visible, it moves to the next position and stops currentHolder when it
     * differs. The chosen position must lie inside the sub-adapter list and be a non-grid item
     * whose first ContentPayVideoInfo has an empty url and a non-empty attach play url; only then
     * does it become currentHolder and start. Example: first visible row 3 mostly hidden, so row 4
     * is checked and started.
     */
    public final void playVisibleVideo() {
        // Returns before touching any holder when auto-play is off in ScreenUtil.
        if (ScreenUtil.isAutoPlayDisabled()) {
            return;
        }
        //mRecycleView的第一个可见数据的索引
        // 获得屏幕上第一个可见Item
        int firstpos = listView.getmLayoutManager().findFirstVisibleItemPosition();
        // -1 means no row is laid out yet, such as before the first page arrives.
        if (firstpos == -1) {
            return;
        }
        // Other holder types at the top of the list are ignored, so nothing starts.
        if (listView.getRecycleView().findViewHolderForAdapterPosition(firstpos) instanceof InfoFlowPayVideoAdapter.MainViewHolder) {
            if (listView.getRecycleView().findViewHolderForAdapterPosition(firstpos) == null) {
                return;
            }
            InfoFlowPayVideoAdapter.MainViewHolder mainViewHolder = (InfoFlowPayVideoAdapter.MainViewHolder) listView.getRecycleView().findViewHolderForAdapterPosition(firstpos);
            int pos = firstpos;
            if (!mainViewHolder.isHalfVisible()) {
                //播放下一个item的视频
                pos = firstpos + 1;
                mainViewHolder = (InfoFlowPayVideoAdapter.MainViewHolder) listView.getRecycleView().findViewHolderForAdapterPosition(pos);

                if (currentHolder != null && currentHolder != mainViewHolder) {
                    currentHolder.stopPlay();
                }
            }
            // Adapter positions are used directly as indices into the sub-adapter list, one
            // sub-adapter per row; a position past the end plays nothing.
            if (pos <= listView.getAdapter().getAdapters().size() - 1) {
                if (listView.getAdapter().getAdapters().get(pos) == null) {
                    return;
                }
                if (((InfoFlowPayVideoAdapter) listView.getAdapter().getAdapters().get(pos)).showsGrid()) {
                    return;
                }
                // Items that carry a url are skipped; only those with an empty url and a play url
                // in attach are auto-played.
                if (!StringUtils2.isEmpty(((ContentPayVideoInfo) ((InfoFlowPayVideoAdapter) listView.getAdapter().getAdapters().get(pos)).getEntity().getItems().get(0)).getUrl())) {
                    return;
                }
                if (StringUtils2.isEmpty(((ContentPayVideoInfo) ((InfoFlowPayVideoAdapter) listView.getAdapter().getAdapters().get(pos)).getEntity().getItems().get(0)).getAttach().getPlay_url())) {
                    return;
                }

                // 停止
                if (currentHolder != null && currentHolder != mainViewHolder) {
                    currentHolder.stopPlay();
                }

                currentHolder = mainViewHolder;
                currentHolder.startPlay();
                //播放下一个item的视频
            }

        }

    }

    /**
     * Replaced by the cursor from each successful response in onSuc, and reset to "0" on refresh
     * and in scrollToTopAndRefresh.
     */
    public String mcursor = "0";  // 列表内下一页的cursor，默认传入 “0”会获得第一页数据

    /**
     * 加载列表
     */
    public final void loadVideoList(String id) {
        // Requests one page of the feed for the given tag id starting at mcursor; the callbacks
        // below run when it completes and update the list, the cursor and dataLoaded.
        LogUtil.d("mcursor========" + mcursor);
        ApiClient.getInstance().create(VideoApi.class).getVideoFeed(id, mcursor).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                dataLoaded = true;

            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> baseEntity) {
                mLoadingView.dismissLoadingView();
                // The next request continues from this cursor, so a load-more after this response
                // asks for the following page.
                mcursor = baseEntity.getData().getCursors();
                listView.setData(baseEntity);
                // Waits until the list has a non-zero height after setData, then removes itself,
                // so playVisibleVideo runs once per successful load and not on every later layout
                // change.
                listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {

                        if (view.getHeight() > 0) {
                            view.removeOnLayoutChangeListener(this);
                            playVisibleVideo();
                        }

                    }
                });
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                // Both HTTP failures and non-success ret codes go to onLoadFailed with that code;
                // mcursor is left unchanged, so a retry asks for the same page.
                listView.onLoadFailed(httpCode);

            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int ret) {
                listView.onLoadFailed(ret);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Handles the request to move on after a video ends. It finds the row whose entity is the same
     * object as event.entity. For a middle row it smooth-scrolls by two thirds of 200 dp plus the
     * row's top plus 10 px, and the idle scroll state then lets playVisibleVideo pick the next
     * row. Example: if dp2px gives 400 and top is -50, scroll is (int)(266.67 - 50) + 10 = 226 px.
     */
    public void onEventMainThread(PlayNextVideoEvent event) {
        if (ScreenUtil.isAutoPlayDisabled()) {
            return;
        }
        if (event.entity == null) {
            return;
        }
        // 拿到position的item 算出播放的比例 算出scrollBY需要的 距离

        for (int i = 0; i < listView.getAdapter().getAdapters().size(); i++) {
            // Matches by reference, not equals, so the event must carry the same entity object the
            // adapter holds; every sub-adapter is cast to InfoFlowPayVideoAdapter.
            if (((InfoFlowPayVideoAdapter) listView.getAdapter().getAdapters().get(i)).getEntity() == event.entity) {
                // 计算位置
                int pos = i + 1;
                InfoFlowPayVideoAdapter.MainViewHolder mainViewHolder = (InfoFlowPayVideoAdapter.MainViewHolder) listView.getRecycleView().findViewHolderForAdapterPosition(i);
                // If the finished row is no longer bound to a holder, nothing moves.
                if (mainViewHolder == null) {
                    return;
                }

                //播放下一个item的视频
                int top = mainViewHolder.itemView.getTop();
                int scroll = (int) (DisplayUtils.dp2px(mContext, 200f) * 0.6666667f + top) + 10;


                // For the second-to-last row, the last row is started in place instead of
                // scrolling, after the same playability checks used by playVisibleVideo.
                if (i == listView.getAdapter().getAdapters().size() - 2) {
                    //判断下一个是不是视频
                    if (listView.getAdapter().getAdapters().get(pos) != null) {
                        if (((InfoFlowPayVideoAdapter) listView.getAdapter().getAdapters().get(pos)).showsGrid()) {
                            return;
                        }
                        if (!StringUtils2.isEmpty(((ContentPayVideoInfo) ((InfoFlowPayVideoAdapter) listView.getAdapter().getAdapters().get(pos)).getEntity().getItems().get(0)).getUrl())) {
                            return;
                        }
                        if (StringUtils2.isEmpty(((ContentPayVideoInfo) ((InfoFlowPayVideoAdapter) listView.getAdapter().getAdapters().get(pos)).getEntity().getItems().get(0)).getAttach().getPlay_url())) {
                            return;
                        }


                        // 停止
                        mainViewHolder = (InfoFlowPayVideoAdapter.MainViewHolder) listView.getRecycleView().findViewHolderForAdapterPosition(pos);
                        if (mainViewHolder == null) {
                            return;
                        }
                        if (currentHolder != null && currentHolder != mainViewHolder) {
                            currentHolder.stopPlay();
                        }

                        currentHolder = mainViewHolder;
                        currentHolder.startPlay();
                    }

                } else if (i == listView.getAdapter().getAdapters().size() - 1) {
                    // 最后一条时释放播放器
                    VideoPlayerManager.INSTANCE.release();
                    // After the last row finishes, the player is released and no next video
                    // starts.
                    return;

                } else {
                    LogUtil.d("PlayNextVideoEvent====top" + top);
                    listView.getRecycleView().smoothScrollBy(0, scroll);

                }

            }
        }
    }

    /**
     * Keeps currentHolder in step when playback starts elsewhere; it becomes the holder bound at
     * the matching row, which is null if that row is not bound.
     */
    public void onEventMainThread(CurrentHolderEvent event) {
        if (event.entity == null) {
            return;
        }
        for (int i = 0; i < listView.getAdapter().getAdapters().size(); i++) {
            if (((InfoFlowPayVideoAdapter) listView.getAdapter().getAdapters().get(i)).getEntity() == event.entity) {
                currentHolder = (InfoFlowPayVideoAdapter.MainViewHolder) listView.getRecycleView().findViewHolderForAdapterPosition(i);
            }
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A hidden page stops its video. On becoming visible, a known holder resumes, otherwise
        // playVisibleVideo chooses one, but only after a load has completed.
        if (!isVisibleToUser) {
            // 不可见时停止播放
            if (currentHolder != null) {
                currentHolder.stopPlay();
            }
        } else {
            if (dataLoaded) { // fragment 加载完成并且可见的时候
                if (currentHolder != null) {
                    currentHolder.startPlay();

                } else {
                    // 滑动时滑动到需要播放的当前item
                    playVisibleVideo();
                }

            }


        }

    }

    /**
     * Shows the refresh indicator and scrolls to the top at once. The reload runs one second
     * later, after resetting the list's page and mcursor to "0". Handler() binds to the calling
     * thread's Looper, so this must be called on a looper thread such as the main thread.
     */
    public void scrollToTopAndRefresh() {
        if (listView.getRecycleView() != null) {
            listView.setRefreshing(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.resetPage();
                    mcursor = "0";
                    loadVideoList(videoTag.getId());
                }
            }, 1000);
            listView.getRecycleView().smoothScrollToPosition(0);

        }
    }
}
