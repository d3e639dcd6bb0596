/*
 * Shows subscription tabs in a ViewPager linked to a TabLayout, built from one server request.
 * init binds views, zeroes the toolbar insets, enables slide-back, records whether a view-intent
 * launch made this the task root, sets up the title bar and then calls loadSubscribeData. The
 * answer either builds a page adapter from the returned tabs, shows an empty state, or shows a
 * failure view whose click repeats the same request.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.adapter.PaiSubscribePageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import http.HttpCallback;

import app.api2.SideApi;

import retrofit2.Call;

import net.ApiClient;

public class PaiSubscribeActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar tool_bar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_finish)
    ImageView iv_finish;
    @BindView(R.id.subscribe_tabLayout)
    TabLayout subscribe_tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    public Unbinder unbinder;
    public PaiSubscribePageAdapter pagerAdapter;
    public int tabPosition = 0;
    /**
     * Can only become true when the activity was launched with ACTION_VIEW and is the root of its
     * task; any other launch leaves it false.
     */
    public boolean isTaskRoot = false;
    public boolean dataLoaded = false;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_subscribe);
        unbinder = ButterKnife.bind(this);
        tool_bar.setContentInsetsAbsolute(0, 0);
        setSlideBack();
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            if (isTaskRoot()) {
                isTaskRoot = true;
            } else {
                isTaskRoot = false;
            }
        }
        initView();
        loadSubscribeData();
    }

    public final void initView() {
        setUniversalTitle(tvTitle);

        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // A task-root screen opened from a view intent has nothing behind it in the task, so back
        // goes through finishAndGoToMain instead of a plain finish.
        if (isTaskRoot) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound views; a late request callback is caught by the isDestroyed check in
        // onSuc.
        unbinder.unbind();
    }


    @Override
    public void setAppTheme() {
    }


    public final void loadSubscribeData() {
        // Both arguments to getSubscribeData are fixed at 0.
        mLoadingView.showLoading(true);

        ApiClient.getInstance().createApi(SideApi.class)
                .getSubscribeData(0, 0).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable e, int code) {
                mLoadingView.dismissLoadingView();
                mLoadingView.showFailedByCode(code);
                // Retry restarts the loading view and sends the same request again; onOtherRet
                // below treats a non-success ret code the same way.
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mLoadingView.restartLoading();
                        loadSubscribeData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> r, int ret) {
                mLoadingView.dismissLoadingView();
                mLoadingView.showFailedByCode(ret);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mLoadingView.restartLoading();
                        loadSubscribeData();
                    }
                });
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> moduleDataEntity) {
                // An answer that lands after onDestroy finds the bound views unbound; it is dropped.
                if (isDestroyed()) {
                    return;
                }
                mLoadingView.dismissLoadingView();
                // A null ext or an empty tab list shows the empty state and no pager is built.
                if ((moduleDataEntity.getData().getExt() == null) || (moduleDataEntity.getData().getExt().getTabs().size() <= 0)) {
                    mLoadingView.showEmpty("");
                } else {
                    int count = moduleDataEntity.getData().getExt().getTabs().size();
                    // The offscreen limit equals the tab count, so with 3 tabs every page stays
                    // created while the user switches between them.
                    viewpager.setOffscreenPageLimit(count);
                    pagerAdapter = new PaiSubscribePageAdapter(getSupportFragmentManager(), moduleDataEntity.getData().getExt().getTabs());
                    viewpager.setAdapter(pagerAdapter);
                    subscribe_tabLayout.setupWithViewPager(viewpager);
                }
            }
        });
    }

}
