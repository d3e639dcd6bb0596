/*
 * Shows a pull-to-refresh list of service accounts fetched from the chat API. init sets the
 * layout, binds the views, builds the RecyclerView with its adapter and divider, registers the
 * refresh listener, then shows the loading view and sends the first request. Each request runs
 * asynchronously. On success the loading view is dismissed and the adapter receives the returned
 * list. A failure or other return code shows a failed state whose click retries. setupRecyclerView
 * must run before the refresh listener or any response can fire, because both use adapter.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ServiceAccountListAdapter;
import com.ixtavik.forum.entity.chat.EnterServiceListEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

import app.api.ChatApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class ServiceAccountListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public LinearLayoutManager layoutManager;

    public ServiceAccountListAdapter adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_account_list);
        // Binding must follow setContentView so the ids exist; it fills recyclerView and
        // swipeRefreshLayout, which the lines below use.
        ButterKnife.bind(this);
        setSlideBack();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Zero insets remove the toolbar's default start and end padding, so its contents reach
        // the edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        setupRecyclerView();
        initListener();
        // The loading view covers the list until onSuc dismisses it or a failure callback switches
        // it to the failed state.
        mLoadingView.showLoading();
        loadServiceAccounts();
    }

    /**
     * 设置监听事件*
     */
    public final void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent first and the adapter is cleared right after, so the list
                // stays empty until onSuc refills it.
                loadServiceAccounts();
                adapter.clear();
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.rl_finish})
    @Override
    public void onClick(View v) {
        // Only rl_finish is handled; clicks from any other id do nothing.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    public final void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext);

        adapter = new ServiceAccountListAdapter(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 网络获取数据
     */
    public final void loadServiceAccounts() {
        // A ChatApi proxy is built from ApiClient.getInstance() on every load, including each
        // refresh and retry.
        ChatApi userService = ApiClient.getInstance().create(ChatApi.class);
        Call<BaseEntity<List<EnterServiceListEntity.DataEntity>>> call = userService.getServiceAccountList();

        call.enqueue(new HttpCallback<BaseEntity<List<EnterServiceListEntity.DataEntity>>>() {
            @Override
            public void onAfter() {
                // Stops the pull-to-refresh spinner after the request completes.
                swipeRefreshLayout.setRefreshing(false);
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<EnterServiceListEntity.DataEntity>>> call, Throwable t, int errorType) {
                try {
                    // errorType selects the failed state shown. Clicking it shows loading again
                    // and reruns loadServiceAccounts, so a user can retry any number of times.
                    mLoadingView.showFailed(errorType);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLoadingView.showLoading();
                            loadServiceAccounts();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<EnterServiceListEntity.DataEntity>> info, int msgRet) {
                try {
                    // Same retry path as onFail, but the failed state is chosen by the server's
                    // return code msgRet instead of a network error type.
                    mLoadingView.showFailed(msgRet);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLoadingView.showLoading();
                            loadServiceAccounts();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<List<EnterServiceListEntity.DataEntity>> info) {
                mLoadingView.dismissLoadingView();
                // The returned list goes straight to the adapter, replacing the empty state left
                // by a refresh.
                adapter.updateData(info.getData(), true);
                new StringBuilder().append("").append(info.getData().toString());
            }
        });
    }

    /**
     * Item decoration that reserves dividerHeight pixels under each row and paints a light grey
     * line there, starting dividerStart pixels from the left and running to the list's right edge.
     */
    public class DividerDecoration extends RecyclerView.ItemDecoration {
        public int dividerStart;
        public int dividerHeight;
        public Paint paint;

        public DividerDecoration(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#E5E5E5"));
            dividerHeight = 1;
            // The 15dp indent is converted to pixels; for example, at density 3 it becomes 45px.
            dividerStart = DensityUtil.dp2px(context, 15f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Reserving this bottom offset creates the gap that onDraw paints into; without it the
            // line would be drawn over the next row.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);

            // Only children currently attached to the RecyclerView are visited, so only visible
            // rows get a line.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int bottom = child.getBottom();
                // top is computed as bottom plus the height and passed as drawRect's bottom edge.
                // For a child ending at y=200, the rect spans y 200 to 201 and x from dividerStart
                // to the parent's width.
                int top = bottom + dividerHeight;
                c.drawRect(dividerStart, bottom, parent.getWidth() , top, paint);
            }

        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    }

}
