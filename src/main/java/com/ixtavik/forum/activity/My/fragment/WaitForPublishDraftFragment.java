/*
 * Lists the saved drafts of state 0 in a pull-refresh list. It loads them only when the fragment
 * first becomes visible, after asking the repository to mark state-0 drafts read. Each load
 * rebuilds the entity list, wraps every entity in a delegate and installs a fresh adapter, and
 * shows an empty tip when the repository returns none. Once the fragment has been hidden, the
 * resumed flag makes every later return to view reset the pull view and reload.
 */
package com.ixtavik.forum.activity.My.fragment;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.My.adapter.NewDraftListAdapter;
import com.ixtavik.forum.entity.draft.NewDraftDelegateEntity;
import com.ixtavik.forum.wedgit.LinearSpacesBottomItemDecoration;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import app.draft.store.DraftRepository;

import java.util.ArrayList;
import java.util.List;

public class WaitForPublishDraftFragment extends BaseLazyFragment {
    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;

    public List<NewDraftEntity> draftEntities;
    public List<NewDraftDelegateEntity> draftDelegates;
    public NewDraftListAdapter adapter;
    // 设为 true 后，再次可见时重新加载列表
    public boolean resumed = false;
    private boolean spacingAdded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_for_publish_draft;
    }

    @Override
    public void init() {
    }

    @Override
    public void onFirstUserVisible() {
        DraftRepository.markNewDraftsRead(0);
        loadingView.showLoadingView(false);
        refreshDraftList();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        resumed = true;
    }

    @Override
    public void onUserVisible() {
        // resumed is never set back to false, so after the first hide every return to view reloads
        // from the repository.
        if (resumed) {
            pullRecyclerView.reset();
            refreshDraftList();
        }
    }

    public final void refreshDraftList() {
        draftEntities = DraftRepository.getNewDraftsByState(0);
        // With no drafts the empty tip replaces the list, but the adapter is still built below
        // with an empty delegate list.
        if (draftEntities.size() == 0) {
            loadingView.showEmptyTip("取消发送或发送失败的内容可以被存为草稿", false);
        } else {
            loadingView.dismissLoadingView();
        }
        draftDelegates = new ArrayList<>();
        for (NewDraftEntity draftEntity : draftEntities) {
            NewDraftDelegateEntity delegate = new NewDraftDelegateEntity(draftEntity);
            draftDelegates.add(delegate);
        }
        // The cast requires the host activity to be MyDraftActivity; any other host throws
        // ClassCastException here.
        adapter = new NewDraftListAdapter((MyDraftActivity) getActivity(), draftDelegates);
        // Adds the 14dp bottom-spacing decoration on the first call only, so reloads keep the same
        // spacing.
        if (!spacingAdded) {
            pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dp2px(getActivity(), 14.0F), true));
            spacingAdded = true;
        }
        pullRecyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        pullRecyclerView.setAdapter(adapter);
        pullRecyclerView.setmPageSize(999);
    }

    // 重新加载数据
    public void reloadDraftList() {
        // Same as refreshDraftList: rebuilds both the list and the adapter from the repository.
        refreshDraftList();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.d("hiden" + hidden);
        super.onHiddenChanged(hidden);
    }
}
