/*
 * Builds the page with view binding, then connects a pull-to-refresh list to an
 * InfoFlowDelegateAdapter and fills it one page at a time from ForumApi.getForumIndex. init
 * requests page 1 once, behind the loading view. After that the list asks for pages itself through
 * refrishOrLoadMore, and every reply, whether success, failure or a non-success ret, goes back to
 * that same list to render. The settings icon opens BaseFunctionSettingActivity.
 */
package com.ixtavik.forum.activity.basefunction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityBaseFunctionBinding;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import app.api2.ForumApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 基础功能模式的首页：标题、设置入口（在设置里可关闭基础功能模式）和可浏览的帖子列表（forum/index，不请求个人化内容）；
 * 基础功能模式下点一条帖子由 AppLinkRouter 打开 BaseFunctionPostActivity
 */
public class BaseFunctionActivity extends BaseActivity {

    public ActivityBaseFunctionBinding binding;

    /**
     * The override is empty, so no theme is set on this page.
     */
    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityBaseFunctionBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        binding.tvTitle.setText(getString(R.string.app_name));
        binding.imvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseFunctionActivity.this, BaseFunctionSettingActivity.class));
            }
        });
        // The adapter is built from the wrapped RecyclerView's own view pool and layout manager,
        // so its rows are laid out and recycled within that list.
        final InfoFlowDelegateAdapter adapter = new InfoFlowDelegateAdapter(this, binding.recyclerView.getRecycleView().getRecycledViewPool(), binding.recyclerView.getmLayoutManager());
        binding.recyclerView.setLoadingView(binding.loadingView)
                .setEmptyText(getString(R.string.base_function_empty))
                .setDelegateAdapter(adapter)
                .setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
                    @Override
                    public void refrishOrLoadMore(int page) {
                        loadThreads(page);
                    }
                });
        // Only the first page is requested directly; every later page comes from the list's
        // refresh and load-more callback.
        binding.loadingView.showLoading();
        loadThreads(1);
    }

    /** 一页可浏览的帖子 */
    private void loadThreads(int page) {
        // The page number from the list goes straight into the request, and each call starts a new
        // request.
        ApiClient.getInstance().create(ForumApi.class).getForumIndex(0, page).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                binding.recyclerView.onLoadSuccess(entity);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                // A transport failure passes its code to the same failure handler as a server
                // reply that is not a success.
                binding.recyclerView.onLoadFailed(code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                // A reply that arrived but carries a non-success ret is shown as a failure using
                // that ret.
                binding.recyclerView.onLoadFailed(ret);
            }
        });
    }
}
