/*
 * Fetches the contacts of one group through ChatApi.getAtUserList and shows them in a
 * fast-scrolling IndexableListView backed by PickAtUserAdapter. init reads the group id, binds the
 * views, sets up the list and the refresh gesture, then makes the first request. Pull-to-refresh
 * and the failed view's retry click both call getData again. Each response ends any running
 * refresh spinner. It then either hands the list to the adapter and hides the loading view, or
 * switches the loading view to its failed state.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.PickAtUserAdapter;
import com.ixtavik.forum.entity.chat.GroupSelectContactsEntity;
import com.ixtavik.forum.wedgit.IndexableListView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import app.api.ChatApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class PickAtUserActivity extends BaseActivity {
    public static final String TAG = "PickAtUserActivity";

    public Toolbar toolbar;
    public IndexableListView listView;
    public PickAtUserAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Taken from the "groupId" intent extra. It stays 0 when the extra is absent, and that 0 is
     * sent to the server as is.
     */
    public int groupId;

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before bindViews, and bindViews must run before initView, because
        // initView uses the toolbar, list and refresh layout that bindViews looks up.
        setContentView(R.layout.activity_pick_at_user);
        if (getIntent()!= null){
            groupId = getIntent().getIntExtra("groupId", 0);
        }
        setSlideBack();
        bindViews();
        initView();
        getData();
    }

    public final void initView() {
        // The loading view stays up until a successful, non-null response dismisses it, or until a
        // failure turns it into the failed state.
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        setBaseBackToolbar(toolbar, "我的聊天室");
        adapter = new PickAtUserAdapter(PickAtUserActivity.this);
        listView.setFastScrollEnabled(true);
        listView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A pull gesture reruns the same request; the callbacks below turn the spinner off again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        listView = findViewById(R.id.listView);

    }

    public void getData(){
        ApiClient.getInstance().create(ChatApi.class).getAtUserList(groupId).enqueue(new HttpCallback<BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>>> call, Throwable throwable, int ret) {
                try {
                    // Each of the three outcomes stops the refresh spinner, so a pull does not
                    // leave it spinning whatever the response.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    if (mLoadingView != null) {

                        mLoadingView.showFailed(ret);
                        // A retry from the failed view reruns the full request.
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>> data, int ret) {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mLoadingView != null) {

                    // The failed state uses the code carried in the response body, not the ret
                    // argument.
                    mLoadingView.showFailed(data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>> data) {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A null body or a null list leaves both the adapter and the loading view
                // untouched.
                if (data != null && data.getData() != null) {
                    adapter.setContacts(data.getData());
                    mLoadingView.dismissLoadingView();
                }
            }
        });
    }
}
