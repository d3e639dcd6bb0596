/*
 * Shows the posts that failed or were cancelled on publish, by merging the server's failed-post
 * list with local drafts in state 3 into one list. initViews builds the adapter over the shared
 * draftList and starts loadDrafts. Each pause sets needReload, so the next resume reloads from
 * page one. A successful load rebuilds draftList in place and passes it to the pull-refresh view.
 * A failed load shows the failed state, whose click retries. The bus registration in initViews is
 * undone in onDestroy.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.My.adapter.NewDraftListAdapter;
import com.ixtavik.forum.entity.draft.NewDraftDelegateEntity;
import com.ixtavik.forum.wedgit.LinearSpacesBottomItemDecoration;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.PublishFailDraftEntity;
import com.qianfanyun.base.entity.my.PublishFailDraftResponse;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import app.draft.store.DraftRepository;

import app.api2.ForumApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class PublishFailDraftFragment extends BaseLazyFragment {

    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;

    /**
     * The adapter holds this same list instance, so loadDrafts clears and refills it instead of
     * replacing it.
     */
    public List<NewDraftDelegateEntity> draftList = new ArrayList<>();
    public NewDraftListAdapter adapter;
    //是否需要进行重新加载草稿
    public boolean needReload = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_fail_draft;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViews() {
        // Registering here lets onEvent receive FileEntity posts; onDestroy must unregister to
        // match.
        MyApplication.getBus().register(this);
        statusView.showLoading(false);
        pullRecyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        pullRecyclerView.setmPageSize(10);


        pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dp2px(getActivity(), 14.0F), true));
        // Requires the host activity to be MyDraftActivity, or this cast throws
        // ClassCastException.
        adapter = new NewDraftListAdapter((MyDraftActivity) getActivity(), draftList);
        // Load-more stays off because loadDrafts always asks for page 1 and rebuilds the whole
        // list.
        pullRecyclerView.setLoadMoreEnabled(false);
        pullRecyclerView.setAdapter(adapter);
        statusView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDrafts();
            }
        });
        statusView.showLoading(false);
        loadDrafts();
    }


    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Set on every pause, so any return to this fragment triggers a fresh load.
        needReload = true;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (needReload) {
            // The page state is reset before reloading, so the list view starts again from its
            // first page.
            pullRecyclerView.resetPage();
            loadDrafts();
        }
    }

    public final void loadDrafts() {
        //加载发送失败的草稿
        ApiClient.getInstance().create(ForumApi.class).getPublishFailList(1).enqueue(new HttpCallback<BaseEntity<PublishFailDraftResponse>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<PublishFailDraftResponse>> call, Throwable t, int code) {
                statusView.showFailed(false, code);
            }

            @Override
            public void onSuc(BaseEntity<PublishFailDraftResponse> baseEntity) {
                // Clearing first keeps repeated loads, such as retry, resume or refresh, from
                // duplicating entries; server items come before local ones.
                draftList.clear();
                // A null or empty server list just skips to the local drafts.
                if (baseEntity.getData().list != null && baseEntity.getData().list.size() > 0) {
                    for (PublishFailDraftEntity entity : baseEntity.getData().list) {
                        draftList.add(new NewDraftDelegateEntity(entity));
                    }
                }
                //加载本地草稿
                List<NewDraftEntity> drafts = DraftRepository.getNewDraftsByState(3);
                for (NewDraftEntity draft : drafts) {
                    draftList.add(new NewDraftDelegateEntity(draft));
                }
                statusView.dismissLoadingView();
                // The empty hint is shown only when neither source gave a draft, but setData still
                // runs so the view shows the empty list.
                if (draftList.size() == 0) {
                    statusView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
                }
                pullRecyclerView.setData(draftList);
            }

            @Override
            public void onOtherRet(BaseEntity<PublishFailDraftResponse> baseEntity, int code) {
                statusView.showFailed(false, code);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * 列表刷新
     */

    public void onEvent(FileEntity entity) {
        // Any FileEntity event on the bus refreshes the list, whatever the file.
        pullRecyclerView.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
