package com.ixtavik.forum.activity.circle;

import android.net.Uri;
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
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import http.HttpCallback;

import app.api.TribeApi;

import retrofit2.Call;

import net.ApiClient;

/**
 * @Description 精彩活动
 */
public class PartyActivity extends BaseActivity {
    public String cateId;
    public String tribeId;
    public String mine;
    public String title;
    @BindView(R.id.top_view)
    TitleBar topView;
    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_party);
        ButterKnife.bind(this);
        setSlideBack();
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            // 设置条目变更动画时长为0
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // The page argument is passed to reload but not used there; getData reads the page from
        // the list view.
        QfPullRefreshRecycleView.OnRefreshListener onRefreshListener = new QfPullRefreshRecycleView
                .OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int page) {
                reload(page);
            }
        };
        // The empty tip is shown when a load returns no items.
        recyclerView.setLoadingView(mLoadingView)
                .setEmptyTip("暂无内容", true).setOnRefreshListener(onRefreshListener)
                .setDelegateAdapter(new BaseQfDelegateAdapter(this, recyclerView.getRecycleView().getRecycledViewPool()
                        , recyclerView.getmLayoutManager()) {
                    @Override
                    public void addExtraSingleData(List<QfModuleAdapter> delegateAdapters, ModuleItemEntity
                            template) {

                    }
                });
        recyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        // Without a URI, every filter is empty and the default title is used.
        Uri data = getIntent().getData();
        if (data != null) {
            // Missing parameters become empty strings below, so the request never gets null
            // filters.
            cateId = data.getQueryParameter("cate_id");
            tribeId = data.getQueryParameter("tribe_id");
            mine = data.getQueryParameter("me");
            title = data.getQueryParameter("title");
            if (cateId == null) {
                cateId = "";
            }
            if (tribeId == null) {
                tribeId = "";
            }
            if (mine == null) {
                mine = "";
            }
            // A null or empty title falls back to the default heading.
            if (StringUtils2.isEmpty(title)) {
                topView.setCenterTitle("精彩活动");
            } else {
                 topView.setCenterTitle(title);
            }

        } else {
            cateId = "";
            tribeId = "";
            mine = "";
            topView.setCenterTitle("精彩活动");
        }
        // All filters are set before this, so the first request uses them.
        mLoadingView.showLoading(true);
        getData();
    }

    /**
     * The page is ignored; the list view tracks its own page.
     */
    private void reload(int page) {
        getData();
    }

    public final void getData() {

        // Argument order is tribe, category, "me" flag, then page as a string.
        ApiClient.getInstance().create(TribeApi.class).getActivities(tribeId, cateId, mine, recyclerView.getmPage() + "")
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int id) {
                        recyclerView.onLoadFailed(id);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> model, int id) {
                        recyclerView.onLoadFailed(id);
                    }

                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> model) {
                        // Only success dismisses the loading view; both failure paths report the
                        // request id to the list view.
                        mLoadingView.dismissLoadingView();
                        recyclerView.onLoadSuccess(model);
                    }

                });
    }

}
