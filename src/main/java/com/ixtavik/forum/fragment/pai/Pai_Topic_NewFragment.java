/*
 * Shows a topic's latest posts in a paged pull-refresh list, fetched with SideApi.getTopicInfo
 * using list type 1. Unlike the hot tab, the first fetch runs at once in initData, after the list,
 * adapter and topic id are set up. Responses go only to the list widget, and the host activity's
 * refreshing flag is cleared when each request ends. Scrolls past a pixel threshold hide or show
 * the floating button through floatListener. Like and reply events from the app bus update rows in
 * the adapter.
 */
package com.ixtavik.forum.fragment.pai;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.PaiDelegateAdapter;
import com.ixtavik.forum.entity.pai.PaiFloatEntity;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewReplyEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import http.HttpCallback;

import app.api2.SideApi;

import prefs.PreferenceHelper;

import net.ApiClient;

import retrofit2.Call;

/**
 * @description:派 话题最新
 */
public class Pai_Topic_NewFragment extends BaseFragment {

    /**
     * Created in initRecyclerView, which initData runs before the bus can call onEvent.
     */
    public PaiDelegateAdapter adapter;

    @BindView(R.id.recyclerView)
    public QfPullRefreshRecycleView qfPullRefreshRecycleView;


    /**
     * Replaced in initData by the stored "wifi_video" preference, which is false when unset.
     */
    public boolean wifiVideoEnabled = true;

    public FloatVisibilityListener floatListener;

    /**
     * Empty until initTopicData copies the "topic_id" argument.
     */
    public String topicId = "";

    /**
     * Assigned at the end of initRecyclerView.
     */
    public int scrollThreshold = 0;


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
     * The id is stored under "topic_id" in the arguments, where initTopicData reads it back.
     */
    public static Pai_Topic_NewFragment newInstance(String topicId) {
        Pai_Topic_NewFragment fragment = new Pai_Topic_NewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pai_tag_new;
    }

    @Override
    public void initData() {
        // The preference is read before the list is built.
        wifiVideoEnabled = PreferenceHelper.getInstance().getBoolean("wifi_video", false);
        // Needed for both onEvent overloads; paired with unregister in onDestroy.
        MyApplication.getBus().register(this);
        initRecyclerView();
        initTopicData();
        // Runs last because the request needs topicId from initTopicData and the widget from
        // initRecyclerView.
        loadFeed();
    }


    public void setFloatListener(FloatVisibilityListener listener) {
        this.floatListener = listener;
    }

    /**
     * mCurrPage is not used; loadFeed reads the page from the widget.
     */
    private void onRefreshOrLoadMore(int mCurrPage) {
        // 加载数据
        loadFeed();
    }

    /**
     * @descrption 加载feed
     */
    public void loadFeed() {
        // Type 1 selects the latest list; the page comes from the widget, so resetPage in
        // refreshData restarts at the first page.
        ApiClient.getInstance().create(SideApi.class).getTopicInfo(qfPullRefreshRecycleView.getmPage(), topicId, 1).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                // Only the widget receives the response; unlike the hot fragment, no feed is
                // handed to the adapter here.
                qfPullRefreshRecycleView.handleSuccess(entity);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                qfPullRefreshRecycleView.handleFailure(code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                qfPullRefreshRecycleView.handleFailure(code);

            }

            @Override
            public void onAfter() {
                // Skipped once the fragment is detached, when getActivity() is null.
                if (getActivity() != null) {
                    ((PaiTagActivity) getActivity()).setRefeshing(false);
                }
            }
        });
    }


    /**
     * @descrption初始化话题相关数据
     */
    public final void initTopicData() {
        topicId = getArguments().getString("topic_id");

    }

    /**
     * @descrption init RecyclerView
     */
    public final void initRecyclerView() {
        // This adapter also takes the fragment manager.
        adapter = new PaiDelegateAdapter(mContext, qfPullRefreshRecycleView.getRecycleView().getRecycledViewPool(), qfPullRefreshRecycleView.getmLayoutManager(), getFragmentManager());
        if (qfPullRefreshRecycleView.getRecycleView().getItemAnimator() != null) {
            qfPullRefreshRecycleView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // Pull-to-refresh is off; the chain ends on the inner RecyclerView so the scroll listener
        // is attached there.
        qfPullRefreshRecycleView.setAdapter(adapter).setRefreshEnabled(false).setOnRefreshListener(mCurrPage -> onRefreshOrLoadMore(mCurrPage)).setLoadingView(mLoadingView).setEmptyText(getActivity().getResources().getString(R.string.pai_topic_empty)).getRecycleView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with a 20 px threshold, dy = -25 passes and then shows the button,
                // while dy = 15 is ignored.
                boolean shouldShowOrHide = Math.abs(dy) > scrollThreshold;
                if (shouldShowOrHide) {

                    PaiFloatEntity paiFloatEntity = new PaiFloatEntity();
                    if (dy > 0) {
                        paiFloatEntity.setIsScrollUp(false);
                    } else {
                        paiFloatEntity.setIsScrollUp(true);
                    }

                    // Positive dy hides the button and negative dy shows it; values from -5 to 5
                    // do nothing.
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
        // Until this line runs the threshold is 0, so any nonzero dy passes the check.
        scrollThreshold = getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold);
    }

    /**
     * The null check covers calls before the view is bound; resetPage makes this a reload from the
     * first page.
     */
    public void refreshData() {
        if (qfPullRefreshRecycleView != null) {
            qfPullRefreshRecycleView.resetPage();
            loadFeed();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no event reaches the fragment during teardown.
        MyApplication.getBus().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Matches the liked post by side id.
     */
    public void onEvent(PaiNewLikeEvent paiNewLikeEvent) {
        adapter.updateLikeState(paiNewLikeEvent.getSideId(), paiNewLikeEvent.isLike());
    }

    /**
     * Adds the event's reply entity to the post with the matching side id.
     */
    public void onEvent(PaiNewReplyEvent paiNewReplyEvent) {
        adapter.addReply(paiNewReplyEvent.getSideId(), paiNewReplyEvent.getReplyEntity());
    }

    /**
     * Skipped when the view is not bound.
     */
    public void startRefresh() {
        if (qfPullRefreshRecycleView != null) {
            qfPullRefreshRecycleView.autoRefresh(true);
        }
    }
}
