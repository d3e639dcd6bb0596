/*
 * Shows a paged, pull-to-refresh list taken from one of two endpoints, chosen by the list_type
 * extra. TYPE_PAI asks SideApi for the like-user list of the side_id. Any other case, in practice
 * TYPE_FORUM, asks ForumApi for recommendations and parses side_id as an int. The first page is
 * loaded from init, and later pages come through refrishOrLoadMore. Both paths use loadPage, whose
 * callback passes each result to the list view's loadSuccess or loadFailed. The activity registers
 * on the app bus in init and unregisters in onDestroy. In between, onEvent handles update
 * messages.
 */
package com.ixtavik.forum.activity.Pai;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

import http.HttpCallback;

import retrofit2.Call;

import event.EventMessage;

import app.api2.ForumApi;
import app.api2.SideApi;

import net.ApiClient;

public class PaiLikeListActivity extends BaseActivity implements QfPullRefreshRecycleView.OnRefreshListener {
    public static final int FootView_GET_DATA_AGAIN = 1204;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.recyclerView_participate_list)
    QfPullRefreshRecycleView recyclerView;
    public int listType;
    /**
     * Stays true until the first successful response. After that, showLoadingIfNeeded stops
     * showing the loading view for later pages.
     */
    public boolean needLoading = true;// 是否需要显示load view
    /**
     * Comes from the "side_id" extra and can be null. The forum path needs it to be a decimal
     * integer string.
     */
    public String sideId;
    public static final int TYPE_PAI = 1;
    public static final int TYPE_FORUM = 2;
    public static final String LIST_TYPE = "list_type";

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_praise_list);
        ButterKnife.bind(this);
        setSlideBack();
        MyApplication.getBus().register(this);
        // Only an exact TYPE_FORUM gives the forum list. A missing extra or any other value, such
        // as 5, falls back to TYPE_PAI.
        if (getIntent().getIntExtra(LIST_TYPE, TYPE_PAI) == TYPE_FORUM) {
            listType = TYPE_FORUM;
        } else {
            listType = TYPE_PAI;
        }
        sideId = getIntent().getStringExtra("side_id");
        // initView attaches the adapter and refresh listener, so it must run before the first
        // loadPage hands a response to the list.
        initView();
        // The starting page number comes from the list view itself, not from a constant here.
        loadPage(recyclerView.getmPage());
    }

    public final void initListener() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so tapping this row behaves the same as pressing
                // back.
                onBackPressed();
            }
        });
    }

    public final void initView() {
        recyclerView.setOnRefreshListener(this);
        recyclerView.setLoadingView(mLoadingView);
        // A change duration of 0 lets refreshed items redraw at once instead of running the change
        // animation.
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // The adapter shares the list's recycled view pool and layout manager. Its
        // addExtraSingleData override is empty, so no extra single items are added.
        recyclerView.setAdapter(new BaseQfDelegateAdapter(this, recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager()) {
            //添加额外的单条数据
            @Override
            public void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity singleData) {
            }
        });
        initListener();
    }

    @NonNull
    public final HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>> createListCallback() {
        return new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int what) {
                recyclerView.loadFailed(what);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                // On success the loading view is hidden for good, and needLoading is set to false
                // before the list gets the data.
                mLoadingView.hide();
                needLoading = false;
                recyclerView.loadSuccess(response);
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int what) {
                recyclerView.loadFailed(what);
            }
        };
    }

    public final void loadPage(int currentPage) {
        if (listType == TYPE_PAI) {
            ApiClient.getRetrofit().create(SideApi.class)
                    .getLikeUserList(currentPage, sideId)
                    .enqueue(createListCallback());
        } else {
            // Only the forum branch shows the loading view before it sends the request.
            showLoadingIfNeeded();
            // Integer.parseInt throws NumberFormatException when side_id is null or not a number,
            // and that happens before any request is sent.
            ApiClient.getRetrofit().create(ForumApi.class).getRecommendResult(Integer.parseInt(sideId), currentPage)
                    .enqueue(createListCallback());
        }
    }

    /**
     * 需要显示loading时，显示出来
     */
    public final void showLoadingIfNeeded() {
        if (needLoading) {
            mLoadingView.setLoading(false);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void refrishOrLoadMore(int what) {
        loadPage(what);
    }

    @Override
    public void onDestroy() {
        // Unregistering here, matching the register call in init, stops bus events from reaching
        // an activity that has been destroyed.
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }


    public void onEvent(EventMessage msg) {
        // Only messages flagged as updates are handled: their data is refreshed first, then
        // listeners are notified.
        if (msg.isUpdate()) {
            msg.refreshData();
            msg.notifyChanged();
        }
    }


    @Override
    public void setAppTheme() {
    }
}
