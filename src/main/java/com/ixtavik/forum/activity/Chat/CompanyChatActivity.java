/*
 * Shows a list of chat groups fetched from ChatApi in a pull-to-refresh list and lets the user
 * pick which one is related. init binds the views, builds the adapter, wires the refresh and
 * relate listeners, then fetches the list. The first load and every refresh go through
 * loadGroupList, which fills the adapter or puts the shared loading view into an error or empty
 * state. A relate tap shows one reused progress dialog and calls requestRelate, whose success
 * marks only the tapped row as related.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatGroupConnectedHomePageAdapter;
import com.ixtavik.forum.entity.chat.ChatGroupConnectedHomePageEntity;
import com.ixtavik.forum.entity.chat.RelateEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;

import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 群聊首页
 */
public class CompanyChatActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_group_chat_activity)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_chat_group_name)
    TextView TvChatGroupName;
    /**
     * The adapter's group list is the state both requests share; requestRelate edits the flags of
     * its items in place.
     */
    public ChatGroupConnectedHomePageAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Created on the first relate tap and reused after that; dismissed by the success, failure and
     * non-success handlers of requestRelate, and again in onDestroy.
     */
    public ProgressDialog progressDialog;
    /**
     * Page index sent with each list request; nothing in this class changes it, so a refresh asks
     * for the same page again.
     */
    public int page = 0;


    /**
     * Fetches the group list for the current page; the initial load, the refresh gesture and the
     * retry taps on the error view all call this method.
     */
    public final void loadGroupList() {
        ApiClient.getInstance().createService(ChatApi.class).getProfileGroup(page).enqueue(new HttpCallback<BaseEntity<ChatGroupConnectedHomePageEntity.DataEntity>>() {

            @Override
            public void onFail(Call<BaseEntity<ChatGroupConnectedHomePageEntity.DataEntity>> call, Throwable throwable, int errorType) {
                try {
                    if (mLoadingView != null) {
                        // Shows the error state for the failure type, and tapping it runs the same
                        // request again.
                        mLoadingView.showError(false, errorType);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadGroupList();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ChatGroupConnectedHomePageEntity.DataEntity> result, int page) {
                try {
                    if (mLoadingView != null) {
                        // A reply that is not a success uses its ret code for the error view, with
                        // the same retry on tap.
                        mLoadingView.showError(false, result.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadGroupList();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ChatGroupConnectedHomePageEntity.DataEntity> data) {
                // The loading spinner is hidden before the code chooses between the list and the
                // empty state.
                mLoadingView.hideLoading();
                try {
                    // A missing payload or an empty list shows the empty view; a null list throws
                    // inside the try and is only printed, leaving the screen as it was.
                    if (data.getData() != null && data.getData().getList().size() > 0) {
                        adapter.updateGroups(data.getData().getList(), false);
                    } else {
                        mLoadingView.showEmpty("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                try {
                    // Ends the pull-to-refresh animation after the request has finished.
                    swipeRefreshLayout.setRefreshing(false);
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                        adapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void initAdapter() {
        layoutManager = new LinearLayoutManager(mContext);
        adapter = new ChatGroupConnectedHomePageAdapter(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Asks the server to relate group_id; position is the tapped row in the adapter and is used
     * only on success to update the local flags.
     */
    public final void requestRelate(final int position, int group_id) {
        ApiClient.getInstance().createService(ChatApi.class).getProfileGroupSwitch(group_id).enqueue(new HttpCallback<BaseEntity<RelateEntity.DataBean>>() {
            @Override
            public void onFail(Call<BaseEntity<RelateEntity.DataBean>> call, Throwable throwable, int errorType) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Shows a short toast saying there is a network error and to try again later.
                Toast.makeText(mContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<RelateEntity.DataBean> result, int page) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Shows the text the server returned with the non-success reply.
                Toast.makeText(mContext, result.getText(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<RelateEntity.DataBean> data) {
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Only a reply with relate == 1 changes the list; any other value leaves every
                    // row as it was.
                    if (data.getData() != null && data.getData().getRelate() == 1) {
                        // only the chosen group stays related
                        for (int i = 0; i < adapter.getGroups().size(); i++) {
                            // Example: with three groups and position 1, the flags become 0, 1, 0.
                            if (position == i) {
                                adapter.getGroups().get(i).setRelate(1);
                            } else {
                                adapter.getGroups().get(i).setRelate(0);
                            }
                        }
                        // A full redraw is needed because the flag of every row may have changed.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAfter() {

            }
        });
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before any bound field is used below.
        setContentView(R.layout.activity_company_chat);
        ButterKnife.bind(this);
        setSlideBack();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Removes the toolbar's content insets so that its custom content starts at the edge.
        toolbar.setContentInsetsAbsolute(0, 0);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // initAdapter must run before initListener, which attaches the relate listener only when
        // adapter is non-null.
        initAdapter();
        initListener();
        // The loading view is shown first; the callbacks of loadGroupList then replace it.
        mLoadingView.showLoading();
        loadGroupList();
    }

    public final void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGroupList();
            }
        });

        if (adapter != null) {
            adapter.setListener(new ChatGroupConnectedHomePageAdapter.OnRelateClickListener() {
                @Override
                public void onRelateClick(int position, int groupsId) {
                    // The dialog is built once with spinner style and reused for later taps.
                    if (progressDialog == null) {
                        progressDialog = ProgressDialogFactory.create(mContext);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setMessage("正在关联...");
                    }
                    // The dialog is shown before the request, so each requestRelate handler that
                    // dismisses it has an open dialog to close.
                    progressDialog.show();
                    requestRelate(position, groupsId);
                }
            });
        }
    }

    @Override
    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        // The binding routes only the finish button here.
        if (view.getId() == R.id.rl_finish) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of calling the base back handling.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps a dialog window from outliving the activity if a relate
        // request is still running.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
