package com.ixtavik.forum.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.qfui.titlebar.TitleBar;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

import http.HttpCallback;

import app.api.TribeApi;

import retrofit2.Call;

import net.ApiClient;

/**
 * @Description 活动成员列表
 */
public class CircleMemberActivity extends BaseActivity {
    public int activityId;
    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * The extra key must match the one read in init; any other key makes init fall back to -1.
     */
    public static void naveToActivity(Context context, int activityId) {
        Intent intent = new Intent(context, CircleMemberActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_circle_member);
        ButterKnife.bind(this);
        setSlideBack();
        // The animator can be absent, so the change duration is set only when one exists.
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            // 设置条目变更动画时长为0
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // Refresh and load-more share one request; the page to fetch is read from the list view,
        // not from the callback argument.
        QfPullRefreshRecycleView.OnRefreshListener onRefreshListener = new QfPullRefreshRecycleView
                .OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int page) {
                getData();
            }
        };
        recyclerView.setLoadingView(mLoadingView).setOnRefreshListener(onRefreshListener)
                .setDelegateAdapter(new BaseQfDelegateAdapter(this, recyclerView.getRecycleView().getRecycledViewPool()
                        , recyclerView.getmLayoutManager()) {
                    @Override
                    public void addExtraSingleData(List<QfModuleAdapter> delegateAdapters, ModuleItemEntity
                            template) {

                    }
                });
        // The loading view is shown before activityId is read, and the first request is started
        // only after it is set.
        mLoadingView.showLoading(true);
        // Without the extra this stays -1 and the request is sent with "-1" as the id.
        activityId = getIntent().getIntExtra("activityId", -1);
        getData();
    }


    public final void getData() {
        // The id is sent as a string; the page is taken from the list view at call time, so it
        // must be current before this runs.
        ApiClient.getInstance().create(TribeApi.class).getActivityMembers(activityId + "", recyclerView.getmPage())
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int id) {
                        // Failure and an unexpected return code both go to the same failure
                        // handler, which is given the request id.
                        recyclerView.onLoadFailed(id);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> model, int id) {
                        recyclerView.onLoadFailed(id);
                    }

                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> model) {
                        // Only success hides the full-screen loading view; failure leaves it to
                        // the list view.
                        mLoadingView.dismissLoadingView();
                        recyclerView.onLoadSuccess(model);
                    }

                });
    }
}
