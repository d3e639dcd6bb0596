/*
 * Shows a topic's "hot" posts in a paged pull-refresh list, fetched with SideApi.getTopicInfo
 * using list type 2. initData registers the fragment on the app bus, builds the adapter and scroll
 * listener, then reads the topic id and the host activity. The first fetch waits until
 * setUserVisibleHint reports the fragment visible. Later fetches come from the list's
 * refresh/load-more callback or from refreshData, with the page number kept by the list widget.
 * Scrolls past a pixel threshold call the optional floatListener to hide or show the floating
 * button, and like events from the bus update rows in the adapter.
 */
package com.ixtavik.forum.fragment.pai;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.ixtavik.forum.entity.pai.PaiFloatEntity;
import com.ixtavik.forum.fragment.pai.adapter.Pai_Hot_DelegateAdapter;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.wangjing.utilslibrary.LogUtil;

import http.HttpCallback;

import app.api2.SideApi;

import net.ApiClient;

import retrofit2.Call;

/**
 * @description:派 话题热门
 */
public class Pai_Topic_HotFragment extends BaseFragment {

    /**
     * Created in initRecyclerView and null before initData runs, which is why onEvent and onResume
     * check it.
     */
    public Pai_Hot_DelegateAdapter adapter;

    @BindView(R.id.recyclerView)
    public QfPullRefreshRecycleView qfPullRefreshRecycleView;

    /**
     * Optional; the scroll handler skips the show/hide calls while it is null.
     */
    public FloatVisibilityListener floatListener;

    /**
     * Read from the "topic_id" argument in initTopicData and null until then.
     */
    public String topicId;

    /**
     * Set in initTopicData; setUserVisibleHint treats a non-null value as proof that initData has
     * run.
     */
    public PaiTagActivity activity;

    /**
     * Pixel offset from the fab_scroll_threshold dimension, assigned in initRecyclerView.
     */
    public int scrollThreshold = 0;

    /**
     * Cleared when the first visible load starts, so the initial fetch and loading spinner happen
     * once.
     */
    public boolean firstLoad = true;

    /**
     * Fragment 与 Activiy 之间的接口
     */
    public interface FloatVisibilityListener {
        /**
         * @descrption 显示悬浮按钮
         */
        void show();

        /**
         * @descrption 隐藏悬浮按钮
         */
        void hide();
    }


    /**
     * The id is stored under "topic_id" in the arguments Bundle, where initTopicData reads it
     * back; arguments are restored when Android recreates the fragment.
     */
    public static Pai_Topic_HotFragment newInstance(String topicId) {
        Pai_Topic_HotFragment fragment = new Pai_Topic_HotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pai_tag_hot;
    }

    @Override
    public void initData() {
        // Needed for onEvent(PaiNewLikeEvent) to be delivered; paired with unregister in
        // onDestroy.
        MyApplication.getBus().register(this);
        // The adapter must exist before any loadFeed response reaches it, so the list is set up
        // before the topic data is read.
        initRecyclerView();
        initTopicData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility can be reported before initData; in that case activity is still null,
        // firstLoad stays true, and a later visible call does the load.
        if (isVisibleToUser && firstLoad && activity != null) {
            firstLoad = false;
            // The full loading view is shown only for this first fetch; it is dismissed in onSuc.
            mLoadingView.showLoading(false);
            loadFeed();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void startRefresh() {
        qfPullRefreshRecycleView.autoRefresh(true);
    }

    public void setFloatListener(FloatVisibilityListener listener) {
        this.floatListener = listener;
    }

    /**
     * @descrption 加载feed
     */
    public final void loadFeed() {
        // The page comes from the list widget, so refreshData's resetPage and the widget's
        // load-more paging both steer this request; type 2 selects the hot list, where the
        // latest-posts fragment passes 1.
        ApiClient.getInstance().create(SideApi.class).getTopicInfo(qfPullRefreshRecycleView.getmPage(), topicId, 2).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                mLoadingView.dismissLoading();
                // The widget records paging and empty state first; the feed and the same page
                // number then go to the adapter.
                qfPullRefreshRecycleView.handleSuccess(entity);
                adapter.refreshHotList(entity.getData().getFeed(), qfPullRefreshRecycleView.getmPage());

            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                // Network failures and non-success returns both hand only the code to the widget.
                qfPullRefreshRecycleView.handleFailure(code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                qfPullRefreshRecycleView.handleFailure(code);
            }

            @Override
            public void onAfter() {
                // getActivity() is null once the fragment is detached, so a late response does not
                // try to reach the host.
                if (getActivity() != null && ((PaiTagActivity) getActivity()) != null) {
                    ((PaiTagActivity) getActivity()).setRefeshing(false);
                }
            }
        });

    }

    /**
     * @descrption初始化话题相关数据
     */
    public final void initTopicData() {
        // The host must be a PaiTagActivity, otherwise this cast throws ClassCastException.
        activity = (PaiTagActivity) getActivity();
        topicId = getArguments().getString("topic_id");
    }

    /**
     * @descrption init RecyclerView
     */
    public final void initRecyclerView() {
        // A zero change duration makes item updates such as like-state changes redraw without the
        // change animation.
        if (qfPullRefreshRecycleView.getRecycleView().getItemAnimator() != null) {
            qfPullRefreshRecycleView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }

        // The adapter shares the inner RecyclerView's view pool and the widget's layout manager.
        adapter = new Pai_Hot_DelegateAdapter(getActivity(), qfPullRefreshRecycleView.getRecycleView().getRecycledViewPool(), qfPullRefreshRecycleView.getmLayoutManager());

        // Refresh and load-more both call loadFeed; the page is read from the widget, not from
        // mCurrPage.
        qfPullRefreshRecycleView.setAdapter(adapter).setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int mCurrPage) {
                // 加载数据
                loadFeed();
            }
        });
        qfPullRefreshRecycleView.getRecycleView().setBackgroundColor(getActivity().getResources().getColor(R.color.color_f7f7f7));
        // Pull-to-refresh gestures are off, so reloads come from loadFeed callers such as
        // refreshData and startRefresh.
        qfPullRefreshRecycleView.setLoadingView(mLoadingView).setEmptyText(getActivity().getString(R.string.pai_topic_empty)).setRefreshEnabled(false);

        scrollThreshold = getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold);
        // This color replaces the one set a few steps earlier, so the list ends up with this
        // background.
        qfPullRefreshRecycleView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));

        qfPullRefreshRecycleView.getRecycleView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Example: with a 20 px threshold, dy = 30 passes and dy = 12 is ignored.
                boolean shouldShowOrHide = Math.abs(dy) > scrollThreshold;
                if (shouldShowOrHide) {

                    PaiFloatEntity paiFloatEntity = new PaiFloatEntity();
                    if (dy > 0) {
                        paiFloatEntity.setIsScrollUp(false);
                    } else {
                        paiFloatEntity.setIsScrollUp(true);
                    }
                    // Positive dy means the list moved toward later items, which hides the button;
                    // negative dy shows it. Values from -5 to 5 do nothing even when they pass the
                    // threshold.
                    if (dy > 5) {
                        //上行
                        if (floatListener != null) {
                            floatListener.hide();
                        }

                    } else if (dy < -5) {
                        //下行
                        if (floatListener != null) {
                            floatListener.show();
                        }

                    }
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    /**
     * Going back to the first page before loadFeed makes this a full reload instead of a next-page
     * request.
     */
    public void refreshData() {
        if (qfPullRefreshRecycleView != null) {
            qfPullRefreshRecycleView.resetPage();
            loadFeed();
            LogUtil.d("reFrishData/.......");
        }
    }


    /**
     * Forwards a row position and like state straight to the adapter.
     */
    public void updateItem(int position, int likeState) {
        adapter.setLikedState(position, likeState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery so events no longer reach a destroyed fragment.
        MyApplication.getBus().unregister(this);

    }

    /**
     * Matches rows by the event's side id, not by position.
     */
    public void onEvent(PaiNewLikeEvent paiNewLikeEvent) {
        if (adapter != null) {
            adapter.updateLikeState(paiNewLikeEvent.getSideId(), paiNewLikeEvent.isLike());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Rebinds all rows when the fragment returns to the foreground.
            adapter.notifyDataSetChanged();
        }
    }
}
