/*
 * Shows a pull-to-refresh list of the latest topics. setupViews binds the layout, configures the
 * list, shows the loading view, registers on the event bus and requests the list's current page.
 * After that, the list's refresh and load-more callback passes each page number back into
 * loadTopics. Results and error codes are handed to the list widget. Follow-state events from the
 * bus update one adapter row, and onDestroy unregisters from the bus.
 */
package com.ixtavik.forum.activity.Pai;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.pai.adapter.PaiTopicDelegateAdapter;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiNewTopicFollowEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.skinlibrary.ConfigProvider;

import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import app.api2.SideApi;

public class PaiNewTopicActivity extends BaseActivity implements QfPullRefreshRecycleView.OnRefreshListener {
    @BindView(R.id.pai_newtopic_imb_back)
    RelativeLayout pai_newtopic_imb_back;
    @BindView(R.id.pai_newtopic_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;

    public PaiTopicDelegateAdapter topicAdapter;
    public static final int TRYAGAIN = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void setAppTheme() {

    }

    public final void loadTopics(int page) {
        // Each call fetches one page; the list widget decides from its own page counter whether
        // the data replaces or extends the rows.
        ApiClient.getInstance().create(SideApi.class).getLatestTopics(page).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int stateCode) {
                // The HTTP state code goes to the list, which received mLoadingView in
                // setupContent and handles the failure display.
                recyclerView.onLoadFailed(stateCode);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int ret) {
                recyclerView.onLoadFailed(ret);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                // The loading view is dismissed here only on success; failure paths leave it to
                // the list widget.
                mLoadingView.dismissLoadingView();
                recyclerView.onLoadSuccess(data);
            }
        });
    }

    public final void setupViews() {
        setContentView(R.layout.fragment_pai_newtopic);
        // Use ButterKnife binding
        ButterKnife.bind(this);
        setSlideBack();
        setupContent();
        mLoadingView.showLoading(true);
        // Pairs with unregister in onDestroy; onEvent receives follow-state changes only while
        // registered.
        MyApplication.getBus().register(this);
        // The first request uses the list's own page counter, so the numbering matches later
        // refresh and load-more calls.
        loadTopics(recyclerView.getmPage());
    }

    public final void setupContent() {
        String topic_name = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        // The title is "latest" followed by the configured topic name.
        tvTitle.setText("最新"+topic_name);
        toolbar.setContentInsetsAbsolute(0, 0);
        pai_newtopic_imb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            // A change duration of 0 makes in-place updates, such as setFollowState, redraw
            // without a cross-fade.
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // The adapter shares the list's view pool and layout manager.
        topicAdapter = new PaiTopicDelegateAdapter(mContext, recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager(),1);
        recyclerView.setAdapter(topicAdapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setLoadingView(mLoadingView);
        setUniversalTitle(tvTitle);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void refrishOrLoadMore(int page) {
        loadTopics(page);
    }

    /**
     * 刷新关注状态
     */
    public void onEvent(PaiNewTopicFollowEvent paiNewTopicFollowEvent) {
        // The event's position indexes the adapter rows directly, so the list must not have
        // changed order since the event was created.
        if (paiNewTopicFollowEvent != null) {
            topicAdapter.setFollowState(paiNewTopicFollowEvent.getPosition(), paiNewTopicFollowEvent.getFollow());
        }
    }
}
