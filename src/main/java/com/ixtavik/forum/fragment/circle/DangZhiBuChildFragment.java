/*
 * Shows one tab of a tribe's module feed in a pull-to-refresh list. The factory stores the tab and
 * tribe ids in the arguments, initView reads them back and wires the list to a delegate adapter,
 * and requestData fetches data from the tribe index API. Paging uses the list's page counter plus
 * a server-returned cursor that each successful response replaces, and refresh resets both before
 * requesting again. Load-more is disabled, so later requests come only from the retry listener or
 * refresh.
 */
package com.ixtavik.forum.fragment.circle;

import android.os.Bundle;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseLazyFragment;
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
 * des: 党支部子Tab Fragment
 */
public class DangZhiBuChildFragment extends BaseLazyFragment {


    public int tabId = -1;
    public int tribeId = -1;

    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;
    /**
     * Paging token sent with each request; it starts as "0" and is replaced by the server's cursor
     * after each successful load.
     */
    public String cursor = "0";

    public static DangZhiBuChildFragment newInstance(int tabId, int tribeId) {
        DangZhiBuChildFragment dangZhiBuChildFragment = new DangZhiBuChildFragment();
        Bundle args = new Bundle();
        args.putInt("tabid", tabId);
        args.putInt("tribe_id", tribeId);
        dangZhiBuChildFragment.setArguments(args);
        return dangZhiBuChildFragment;
    }

    @Override
    public void loadData() {
        mLoadingView.showLoading(false);
        requestData();
    }


    public final void requestData() {
        // Sends tribeId as an int, but tabId and the list's current page as strings, together with
        // the last cursor; each outcome is passed to the list, which handles both success and
        // failure display.
        ApiClient.getInstance().create(TribeApi.class).getTribeIndex(tribeId, tabId + "", "" + recyclerView.getmPage(), cursor).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable throwable, int code) {
                recyclerView.onLoadFailed(code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int ret) {
                recyclerView.onLoadFailed(ret);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> baseEntity) {
                mLoadingView.dismissLoadingView();
                recyclerView.onLoadSuccess(baseEntity);
                // The cursor only advances when data is present, so a response with no data keeps
                // the previous token.
                if (baseEntity.getData() != null) {
                    cursor = baseEntity.getData().getCursors();
                }
            }
        });
    }


    /**
     * Ignores the page argument from the load listener and reuses the page and cursor already held
     * by the list and this fragment.
     */
    private void retry(int page) {
        requestData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu_child;
    }

    @Override
    public void initView() {
        // Arguments are unpacked here, so tabId and tribeId stay -1 until initView has run.
        tabId = (int)getArguments().get("tabid");
        tribeId = (int)getArguments().get("tribe_id");
        // A zero change duration makes item changes redraw without the change animation.
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }

        recyclerView.setLoadingView(mLoadingView).setEmptyText(mContext.getString(R.string.loading_empty))
                .setLoadMoreEnabled(false).setOnLoadDataListener(this::retry)
                .setAdapter(new BaseQfDelegateAdapter(getActivity(),
                        recyclerView.getRecycleView().getRecycledViewPool(),
                        recyclerView.getmLayoutManager()) {
                    @Override
                    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity item) {

                    }
                });
    }

    public void refresh() {
        // Resets both the page counter and the cursor, so the next request starts from the first
        // page.
        recyclerView.resetPage();
        cursor = "0";
        requestData();
    }
}
