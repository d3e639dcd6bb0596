/*
 * Shows one service account's pushed messages in a paged list, with a header of account data and a
 * menu to follow, mute or report it. init reads the account id from a deep link or an extra, then
 * initView wires the adapter, the divider and the scroll loader, and refreshWithLoading fetches
 * page 1. The page, loading, hasMore and requestGeneration fields are shared by the swipe refresh,
 * the scroll loader and each request's callback. flattenItems turns each response into flat list
 * rows and marks each row's divider type, which ServiceDetailDivider reads when it lays out and
 * paints the gaps. The menu actions send their own requests and then update the header data held
 * by the adapter.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ServiceDetailAdapter;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.BottomListDialog;
import com.ixtavik.forum.wedgit.ServiceDetailBottomDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.service.ServiceDetailEntity;
import com.qianfanyun.base.entity.chat.service.ServiceItemEntity;
import com.qianfanyun.base.entity.chat.service.ServiceMessageEntity;
import com.qianfanyun.base.entity.chat.service.ServiceNoticeStatusEntity;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import session.UserManager;
import app.api2.UserApi;
import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import loadmore.LoadMoreConfig;
import net.ApiClient;
import retrofit2.Call;

public class ServiceDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.rl_expand)
    RelativeLayout rlExpand;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Taken from the deep link or the intent extra before initView, because the adapter is built
     * with this value.
     */
    public int serviceId;
    /**
     * Next page to request. Reset to 1 by refresh, and advanced only after a page that has items.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Created on first use by showProgress and reused after that.
     */
    public ProgressDialog progressDialog;
    public ServiceDetailAdapter adapter;
    public BottomListDialog bottomListDialog;
    /**
     * Owner id read from the first page. It is used for the person page, reporting and
     * unfollowing.
     */
    public int uid;
    public int page = 1;
    /**
     * Reported to the scroll loader so that it does not ask for another page while one is in
     * flight.
     */
    public boolean loading = false;
    public boolean hasMore = true;
    /**
     * Bumped on each refresh so responses of requests sent before it are ignored.
     */
    public int requestGeneration = 0;
    public ServiceDetailBottomDialog bottomDialog;

    /**
     * This handler is passed to the adapter. A message with what 1103 reloads the list from page
     * 1, with the loading view shown.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1103) {
                refreshWithLoading();
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_detail);
        // For a deep link the id comes from the "sid" query parameter. Integer.parseInt throws
        // NumberFormatException for a missing or non-numeric value, and the catch then leaves
        // serviceId at its default 0. Otherwise the "service_id" extra is used, with -1 when it is
        // absent.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            final Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    serviceId = Integer.parseInt(uri.getQueryParameter("sid"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else {
            serviceId = getIntent().getIntExtra("service_id", -1);
        }
        setSlideBack();
        // Views must be bound before initView touches toolbar, swipeRefreshLayout and
        // recyclerView. initView must run before the first load, because refresh calls into the
        // adapter.
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        initView();
        refreshWithLoading();
    }

    @Override
    public void setAppTheme() {

    }

    public final void initView() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh keeps the list's own spinner and skips the full-screen loading
                // view.
                refresh(false);
            }
        });
        layoutManager = new LinearLayoutManager(mContext);
        adapter = new ServiceDetailAdapter(mContext, handler, serviceId);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ServiceDetailDivider(mContext));
        // The loader reads the loading and hasMore fields through this config when the list is
        // scrolled. loadMore requests the page held in the page field and does not pass its own
        // counter.
        RecyclerViewMoreLoader loader = new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public int getStartPage() {
                return 0;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isPreloading() {
                return false;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public void loadMore() {
                // Switches the footer (the last adapter position) to state 1103 and redraws only
                // that row before the request is sent.
                adapter.setFooterState(1103);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                loadPage(page);
            }
        });
        recyclerView.addOnScrollListener(loader);
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshWithLoading();
            }
        });
    }

    public final void refreshWithLoading() {
        refresh(true);
    }

    /**
     * Clears the rows, bumps requestGeneration so replies to requests sent earlier are dropped,
     * and restarts at page 1.
     */
    public final void refresh(final boolean enableLoading) {
        if (enableLoading) {
            mLoadingView.showLoading(true);
        }
        adapter.cleanData();
        requestGeneration++;
        page = 1;
        loadPage(page);
    }

    /**
     * Sets loading for the scroll loader and captures the current generation. onAfter and onSuc
     * return early when a refresh has happened since this request was sent, which leaves loading
     * and the spinner to the newer request.
     */
    public final void loadPage(final int page) {
        loading = true;
        final int generation = requestGeneration;
        ApiClient.getInstance().getApi(ChatApi.class).getServiceAccountInfo(serviceId, page).enqueue(new HttpCallback<BaseEntity<ServiceDetailEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                if (generation != requestGeneration) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                loading = false;
            }

            @Override
            public void onFail(Call<BaseEntity<ServiceDetailEntity.DataEntity>> call, Throwable err, int eno) {
                mLoadingView.showFailed(true, eno);
            }

            @Override
            public void onOtherRet(BaseEntity<ServiceDetailEntity.DataEntity> data, int ret) {
                mLoadingView.showFailed(true, data.getRet());
            }

            @Override
            public void onSuc(BaseEntity<ServiceDetailEntity.DataEntity> data) {
                // The parameter page shadows the field. It selects first-page versus next-page
                // handling, while ServiceDetailActivity.this.page is the field that gets advanced.
                if (generation != requestGeneration) {
                    return;
                }
                try {
                    // On page 1 the footer becomes 1107 if there are no messages and 1104
                    // otherwise. The header data is then set and all rows are re-bound. Example:
                    // three messages arrive, so page becomes 2 and hasMore stays true.
                    if (page == 1) {
                        if (data.getData().getMessage() == null || data.getData().getMessage().size() == 0) {
                            adapter.setFooterState(1107);
                            hasMore = false;
                        } else {
                            adapter.setFooterState(1104);
                            ServiceDetailActivity.this.page++;
                            hasMore = true;
                        }
                        mLoadingView.dismissLoadingView();
                        // rlExpand is shown only here, after setData, so the menu built from
                        // adapter.getData() has header data to read.
                        rlExpand.setVisibility(View.VISIBLE);
                        uid = data.getData().getUid();
                        adapter.setData(data.getData());
                        adapter.addItems(flattenItems(data.getData().getMessage()));
                        adapter.notifyDataSetChanged();
                    } else {
                        // On later pages an empty result sets footer 1105 and stops further
                        // loading. Otherwise the rows are appended.
                        List<ServiceItemEntity> list = flattenItems(data.getData().getMessage());
                        if (list == null || list.size() == 0) {
                            adapter.setFooterState(1105);
                            hasMore = false;
                            adapter.notifyItemChanged(adapter.getItemCount() - 1);
                        } else {
                            adapter.setFooterState(1104);
                            ServiceDetailActivity.this.page++;
                            hasMore = true;
                            adapter.addItems(list);
                            // The start position skips the header. With 5 rows already present and
                            // 3 added, getItemCount() is 10, so the insert starts at 10 - 1 - 3 =
                            // 6, which is 1 + 5.
                            adapter.notifyItemRangeInserted(adapter.getItemCount() - 1 - list.size(), list.size());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Expands each message into its item rows. Every row copies the message's type, push time and
     * id (as a string), and is marked with divider type 0 if it is its message's last item and 1
     * otherwise. Example: a message with three items gives divider types 1, 1, 0. A null list
     * yields an empty list.
     */
    public final List<ServiceItemEntity> flattenItems(List<ServiceMessageEntity> data) {
        List<ServiceItemEntity> homeAllList = new ArrayList<>();
        if (data == null) {
            return homeAllList;
        }
        for (ServiceMessageEntity serviceMessageEntity : data) {
            for (ServiceItemEntity serviceItemEntity : serviceMessageEntity.getItems()) {
                // the last item of a message gets the wide group divider, the others a thin line
                if (serviceMessageEntity.getItems().indexOf(serviceItemEntity) == serviceMessageEntity.getItems().size() - 1) {
                    serviceItemEntity.setDividerType(0);
                } else {
                    serviceItemEntity.setDividerType(1);
                }
                serviceItemEntity.setType(serviceMessageEntity.getType());
                serviceItemEntity.setPushAt(serviceMessageEntity.getPushAt());
                serviceItemEntity.setMessageId(serviceMessageEntity.getMessageId() + "");
                homeAllList.add(serviceItemEntity);
            }
        }
        return homeAllList;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Both views are wired to this method by the view binding. rl_expand opens the account menu
     * when a user is logged in and goes through AppLinkRouter otherwise. rl_finish closes the
     * screen.
     */
    @OnClick({R.id.rl_finish, R.id.rl_expand})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_expand) {
            if (UserManager.getInstance().isLogin()) {
                // The labels are rebuilt on each click from the current header data. The unfollow
                // entry appears only while isFollow is 1, and the notice entry shows close or open
                // depending on ignoreNotice.
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.view_person_home));
                if (adapter.getData().getIgnoreNotice() == 0) {
                    list.add(getString(R.string.close_service_notice));
                } else {
                    list.add(getString(R.string.open_service_notice));
                }
                if (adapter.getData().getIsFollow() == 1) {
                    list.add(getString(R.string.cancel_follow));
                }
                list.add(getString(R.string.report));
                // The dialog is created once and reused. Its items and click listener are replaced
                // on every open so that they match the freshly built list.
                if (bottomListDialog == null) {
                    bottomListDialog = new BottomListDialog(mContext, list);
                }
                bottomListDialog.setItems(list);
                bottomListDialog.setItemClickListener(new BottomListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The tapped entry is identified by comparing its label text with the
                        // string resources, not by its position, because the number of entries
                        // varies.
                        if (list.get(position).equals(getString(R.string.view_person_home))) {
                            Intent intent = new Intent(mContext, PersonHomeActivity.class);
                            intent.putExtra("uid", "" + uid);
                            mContext.startActivity(intent);
                        } else if (list.get(position).equals(getString(R.string.close_service_notice))) {
                            // Both notice entries send the same request, and the new state comes
                            // from the response.
                            loadNoticeStatus();
                        } else if (list.get(position).equals(getString(R.string.open_service_notice))) {
                            loadNoticeStatus();
                        } else if (list.get(position).equals(getString(R.string.report))) {
                            openReport();
                        } else if (list.get(position).equals(getString(R.string.cancel_follow))) {
                            cancelFollow();
                        }
                        bottomListDialog.dismiss();
                    }
                });
                bottomListDialog.show();
            } else {
                AppLinkRouter.openUrl(mContext, "", true);
            }
        } else if (id == R.id.rl_finish) {
            finish();
        }
    }

    public final void cancelFollow() {
        showProgress("取消中...");
        // Sends followUser with 0 for the owner uid. Only a ret of 0 updates the header: isFollow
        // becomes 0 and followers drops by one, for example from 12 to 11, and then header
        // position 0 is redrawn.
        ApiClient.getInstance().getApi(UserApi.class).followUser(uid + "", 0).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                dismissProgress();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable err, int eno) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<String> data) {
                if (data.getRet() == 0) {
                    ServiceDetailEntity.DataEntity dataEntity = adapter.getData();
                    dataEntity.setIsFollow(0);
                    int num = dataEntity.getFollowers() - 1;
                    adapter.getData().setFollowers(num);
                    adapter.notifyItemChanged(0);
                }
            }
        });
    }

    public final void loadNoticeStatus() {
        showProgress("加载中...");
        // The response carries the ignoreNotice value now in effect. On ret 0 it is copied into
        // the header data, so the next menu shows the matching close or open label.
        ApiClient.getInstance().getApi(UserApi.class).changeServiceNoticeStatus(serviceId).enqueue(new HttpCallback<BaseEntity<ServiceNoticeStatusEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                dismissProgress();
            }

            @Override
            public void onFail(Call<BaseEntity<ServiceNoticeStatusEntity.DataEntity>> call, Throwable err, int eno) {

            }

            @Override
            public void onOtherRet(BaseEntity<ServiceNoticeStatusEntity.DataEntity> data, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<ServiceNoticeStatusEntity.DataEntity> data) {
                if (data.getRet() == 0) {
                    adapter.getData().setIgnoreNotice(data.getData().getIgnoreNotice());
                    adapter.notifyItemChanged(0);
                }
            }
        });
    }

    /**
     * A logged-in user reports the owner uid through ChatUtil. Anyone else is sent to
     * LoginActivity first.
     */
    public final void openReport() {
        try {
            if (UserManager.getInstance().isLogin()) {
                ChatUtil.reportUser(mContext, uid);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the title changes between calls, so one spinner dialog serves both the unfollow request
     * and the notice request.
     */
    public final void showProgress(String title) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        }
        progressDialog.setTitle(title);
        progressDialog.show();
    }

    /**
     * The null check covers a dismiss call made before any dialog has been created.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reserves and paints the gap below each message row. A row whose divider type is 0 gets a
     * full-width band of groupHeight (5 dp) in groupColor. Other rows get a line lineHeight (1 px)
     * tall in lineColor, running from lineIndent (20 dp) to the right edge. It reads the outer
     * recyclerView and adapter, so it is meant only for this activity's list.
     */
    public class ServiceDetailDivider extends RecyclerView.ItemDecoration {
        public Paint paint;
        public int lineHeight;
        public int groupHeight;
        public int lineIndent;
        public int lineColor = Color.parseColor("#E5E5E5");
        public int groupColor = Color.parseColor("#F7F7F7");

        public ServiceDetailDivider(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(groupColor);
            lineHeight = 1;
            groupHeight = DensityUtil.dp2px(context, 5f);
            lineIndent = DensityUtil.dp2px(context, 20f);
        }


        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Adapter position i maps to adapter.getItems() index i - 1, because the header
            // occupies position 0.
            int index = recyclerView.getChildAdapterPosition(view);
            // position 0 is the header and the last one the footer; items are shifted by one
            if (index > 0 && index < adapter.getItemCount() - 1) {
                List<ServiceItemEntity> list = adapter.getItems();
                if (list.get(index - 1).getDividerType() == 0) {
                    outRect.bottom = groupHeight;
                } else {
                    outRect.bottom = lineHeight;
                }
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Each visible child is painted from its bottom edge down into the space that
            // getItemOffsets reserved, so both methods must agree on the height for each divider
            // type.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                int position = recyclerView.getChildAdapterPosition(view);
                if (position > 0 && position < adapter.getItemCount() - 1) {
                    List<ServiceItemEntity> list = adapter.getItems();
                    if (list.get(position - 1).getDividerType() == 0) {
                        int top = view.getBottom();
                        int bottom = top + groupHeight;
                        int right = parent.getWidth();
                        // The colour is set before every rectangle, because one Paint is shared by
                        // both divider kinds.
                        paint.setColor(groupColor);
                        c.drawRect(0, top, right, bottom, paint);
                    } else {
                        int top = view.getBottom();
                        int bottom = top + lineHeight;
                        int left = lineIndent;
                        int right = parent.getWidth();
                        paint.setColor(lineColor);
                        c.drawRect(left, top, right, bottom, paint);
                    }
                }
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    }
}
