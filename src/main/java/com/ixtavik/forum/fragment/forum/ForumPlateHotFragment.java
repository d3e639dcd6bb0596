/*
 * Shows one paged tab of a forum plate's module feed. init reads the forum id, type, tab and sort
 * from the fragment arguments and connects a ForumPlateDelegateAdapter to the pull-refresh list.
 * loadData and the list's load-more callback both go through requestPlateData, and each answer is
 * handed to rv_content, which holds the page number. The bus registration made in init and
 * onResume is dropped again in onPause, onStop and onDestroy, and while it lasts, scroll-to-top,
 * counter and type events scroll or re-request.
 */
package com.ixtavik.forum.fragment.forum;

import android.os.BaseBundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateDelegateAdapter;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.quadalio.module.adapter.gdt.InfoFlowGdtAdapter;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.forum.ForumPlateScrollTopEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.util.ResourceUtils;

import http.HttpCallback;

import app.api2.ForumApi;

import retrofit2.Call;

import app.model2.ModuleItemListHolder;
import app.model2.CounterBean;
import app.model2.StringIntPair;

import net.ApiClient;

public class ForumPlateHotFragment extends BaseLazyFragment {

    /**
     * Read from the "fid" argument in init and sent as the forum id with each request.
     */
    public String forumId;

    public ForumPlateDelegateAdapter adapter;

    @BindView(R.id.rv_content)
    QfPullRefreshRecycleView rv_content;

    public ForumApi forumService = ApiClient.getInstance().create(ForumApi.class);


    /**
     * Type, tab and sort are sent with each request, and these defaults match the ones init uses
     * when an argument is missing; tabId also selects which CounterBean events this fragment
     * reacts to.
     */
    public int typeId = -1;
    public int tabId = -1;
    public int sortId = 0;
    public String forumFid;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_forum_plate_reply;
    }


    @Override
    public void init() {
        // Guarded so that running init again, as the type-change handler does, doesn't register
        // the fragment a second time.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        BaseBundle bundle = getArguments();
        forumId = bundle.getString("fid");
        typeId = bundle.getInt("typeid", -1);
        tabId = bundle.getInt("tabid", -1);
        sortId = bundle.getInt("sortid", 0);

        setupRecycler();
    }


    @Override
    public void loadData() {
        mLoadingView.showLoading(false);
        requestPlateData();
    }


    /**
     * Load-more listener given to rv_content; page_from is ignored because requestPlateData reads
     * the current page from rv_content itself.
     */
    private void retryLoad(int page_from) {
        requestPlateData();

    }

    // 将广告视图从父布局中移除
    public void releaseAdViews(ForumPlateDelegateAdapter homeAdapter) {
        // Only InfoFlowGdtAdapter sub-adapters hold ad views; an ad view with a parent is detached
        // and its reference dropped, while one without a parent is left as it is.
        if (homeAdapter == null) {
            return;
        }
        if (homeAdapter.getAdapters() == null) {
            return;
        }
        for (int i = 0; i < homeAdapter.getAdapters().size(); i++) {
            if (homeAdapter.getAdapters().get(i) instanceof InfoFlowGdtAdapter) {
                InfoFlowGdtAdapter infoFlowGdtAdapter = (InfoFlowGdtAdapter) homeAdapter.getAdapters().get(i);
                if (infoFlowGdtAdapter == null || infoFlowGdtAdapter.getAdData() == null || infoFlowGdtAdapter.getAdData().getViewGroup() == null) {
                    continue;
                }
                ViewGroup viewGroup = infoFlowGdtAdapter.getAdData().getViewGroup();
                if (viewGroup == null) {
                    continue;
                }
                if (ResourceUtils.hasParent(viewGroup)) {
                    ResourceUtils.removeFromParent(viewGroup);
                    infoFlowGdtAdapter.getAdData().setViewGroup(null);
                }
            }
        }
    }

    public final void requestPlateData() {

        // The page is captured when the request starts, so the callback judges the page this
        // answer belongs to, not the page rv_content holds by then.
        final int page = rv_content.getmPage();
        // The last argument is null because this tab sends no filter tag.
        forumService.getForumIndexPaged(page, typeId, forumId, tabId, sortId, null).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errCode) {
                rv_content.onFailure(errCode);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> ret, int code) {
                // A non-success answer is shown as a failure, but unlike a transport failure it
                // still posts ModuleItemListHolder, as onSuc does.
                rv_content.onFailure(code);
                ModuleItemListHolder holder = new ModuleItemListHolder();
                MyApplication.getBus().post(holder);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                mLoadingView.dismissLoadingView();
                // An answer to page 1 replaces the list, also when another first page's answer came first.
                if (page == 1) {
                    rv_content.resetPage();
                }
                rv_content.onSuccess(data);
                ModuleItemListHolder holder = new ModuleItemListHolder();
                MyApplication.getBus().post(holder);
            }
        });
    }


    public final void setupRecycler() {

        // The adapter shares rv_content's view pool and layout manager; it sticks position 2 here
        // and position 1 in the publish tab.
        adapter = new ForumPlateDelegateAdapter(mContext, rv_content.getRecycleView().getRecycledViewPool(), rv_content.getmLayoutManager());
        adapter.setStickPosition(2);
        // Change animations get zero length so updated items redraw in place instead of
        // cross-fading; the animator may be null, hence the check.
        if (rv_content.getRecycleView().getItemAnimator() != null) {
            rv_content.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // Pull-to-refresh is off, so loads come only from loadData, the load-more listener and the
        // bus events below.
        rv_content.setLoadingView(mLoadingView).setRefreshEnabled(false).setAdapter(adapter).setLoadingView(mLoadingView).setOnLoadDataListener(this::retryLoad);
    }

    /**
     * 翻页适配器的 refreshPage：回到顶部并重新加载。
     */
    public void refresh() {
        setRefreshing(true);
    }

    public void setRefreshing(boolean isRefreshing) {
        // rv_content is null before binding and after unbinding, so a scroll request arriving then
        // does nothing.
        if (rv_content == null) {
            return;
        }
        rv_content.scrollToTop(isRefreshing);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ad views are detached before the bus registration is dropped, so no ad container stays
        // attached to this fragment's list.
        releaseAdViews(adapter);
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(ForumPlateScrollTopEvent event) {
        // Only events whose current tab is 2 are handled; the publish tab listens for 1.
        if (event.getCurrentTab() == 2) {
            setRefreshing(event.isNeedReflesh());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here and in onStop, with onResume registering again, limits bus events to
        // the time the fragment is resumed.
        MyApplication.getBus().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(CounterBean counterBean) {
        // A counter equal to this tab's id reloads from the start: ad views are detached first,
        // then paging is reset and a new request is sent.
        if (counterBean.getCount() == tabId) {
            releaseAdViews(adapter);
            rv_content.resetPage();
            requestPlateData();
        }

    }

    /**
     * A type change resets paging, keeps the new type in the "typeid" argument that init() reads
     * again, builds a new adapter there and requests the first page of that type.
     */
    public void onEvent(StringIntPair holder) {
        rv_content.resetPage();
        typeId = holder.getCode();
        getArguments().putInt("typeid", typeId);
        init();
        requestPlateData();
    }

}
