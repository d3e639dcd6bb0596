/*
 * Shows the signed-in user's favorites as an info-flow list. Pages come from CollectionApi using
 * two cursors, postFavId and sideFavId, both 0 for the first page. init sends logged-out users to
 * login; otherwise it builds the views and calls getData, which pull-to-refresh, the scroll-to-end
 * listener and the retry buttons also call. A favorite is removed through a long-press confirm
 * dialog or the swipe delete button, and the row disappears only after the server answers ret 0.
 * dataRequestSerial lets getData's callbacks drop replies to requests made before the latest
 * refresh.
 */
package com.ixtavik.forum.activity.My;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.quadalio.module.adapter.a_111.InfoFlowNoImageAdapter;
import com.quadalio.module.adapter.a_112.InfoFlowOneImageAdapter;
import com.quadalio.module.adapter.a_113.InfoFlowThreeImageAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.share.dialog.ProgressDialogFactory;
import app.api.CollectionApi;
import app.api2.ForumApi;
import app.api2.SideApi;
import app.analytics.AnalyticsProvider;
import session.UserManager;
import net.ApiClient;
import http.HttpCallback;

import retrofit2.Call;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    public static final String TAG = "MyCollectionActivity";
    @BindView(R.id.listView)
    SwipeMenuRecyclerView recyclerView;
    public InfoFlowDelegateAdapter adapter;
    @BindView(R.id.coll_swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.coll_title)
    TextView collTitle;
    public VirtualLayoutManager layoutManager;
    /**
     * Stops the scroll listener from starting a second page request; it is set there and cleared
     * in getData's onAfter.
     */
    public boolean loadingMore = false;//true标示正在加载

    public ProgressDialog progressDialog;
    /**
     * Paging cursors: each successful page stores the last ids it reports, and the next getData
     * sends them; both 0 means the first page.
     */
    public int sideFavId = 0;
    public int postFavId = 0;
    /**
     * Bumped on every pull-to-refresh; getData captures it, and any callback whose captured value
     * differs does nothing.
     */
    private int dataRequestSerial = 0;

    /**
     * Both cursors come from the same ext.last_id, so one page reply always sets them together.
     */
    public final void updatePagingIds(ModuleDataEntity.DataEntity data) {
        postFavId = data.getExt().getLast_id().getPost_favid();
        sideFavId = data.getExt().getLast_id().getSide_favid();
    }

    /**
     * 初始化recyclerView
     */
    public final void initRecyclerView() {

        layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }

        adapter = new InfoFlowDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager);

        // The adapter shares the recycler's view pool and layout manager; ModuleDivider draws
        // dividers from the adapter's list of sub-adapters.
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        recyclerView.setHasFixedSize(true);
        // A new animator with zero change duration replaces the existing one, so refreshed rows
        // update without a fade.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setChangeDuration(0);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        recyclerView.setAdapter(adapter);

        // 滚动事件监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Loads more only when scrolling stops, the last row is visible and the adapter
                // allows it. For example, last visible position 19 with 20 items gives 19 + 1 ==
                // 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && adapter.canLoadMore()) {
                    //用户拉到最后一页了
                    View view = swipeRefreshLayout.getChildAt(
                            swipeRefreshLayout.getChildCount() - 1);
                    // The top of the refresh layout's last child must be at or above 0, so a list
                    // pulled down for refreshing does not also trigger a page load.
                    if (view.getTop() <= 0) {
                        if (!loadingMore) {
                            loadingMore = true;
                            // Footer states are numeric codes read by the adapter. This file sets
                            // 1103 when a page request starts, 1104 or 1105 after a page with or
                            // without items, and 3 or 1106 on errors.
                            adapter.setFooterState(1103);
                            getData();
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setOnItemLongClickListener(new BaseQfDelegateAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(QfModuleAdapter qfAdapter, int position) {


                // Only these three row types carry an InfoFlowListEntity; long presses on other
                // rows do nothing.
                if (qfAdapter instanceof InfoFlowNoImageAdapter || qfAdapter instanceof InfoFlowOneImageAdapter || qfAdapter instanceof InfoFlowThreeImageAdapter) {
                    InfoFlowListEntity entity = (InfoFlowListEntity) qfAdapter.getEntity();

                    Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                    dialog.showInfo("确定删除此收藏？", "确定", "取消");
                    dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A direct link containing "side" marks a side favorite, giving type 1
                            // for deletion and category "6" for the report; anything else gives
                            // type 0 and "4".
                            boolean isSideInfo = entity.getDirect().contains("side");
                            AnalyticsProvider.obtainProvider().reportFavorite(UserManager.getInstance().getUid() + "",
                                    entity.getId() + "", entity.getTitle(), isSideInfo ? "6" : "4", false);
                            deleteCollection(entity.getId(), isSideInfo ? 1 : 0, position);
                            dialog.dismiss();
                        }
                    });
                    dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }

            }
        });

    }

    /**
     * 初始化recyclerView的删除按钮
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The footer row (view type 9999) holds no collection, so it gets no delete button.
            if (viewType == 9999) {
                return;
            }

            // Converts 70 dp to pixels for the current screen density.
            int width = DensityUtil.dp2px(mContext, 70.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackground(new ColorDrawable(Color.rgb(0xf9, 0x3f, 0x25))).setText("删除") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setTextSize(16)  //16sp
                    .setWidth(width)// 宽度
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单
        }
    };

    /**
     * item删除点击监听
     */
    public SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) { final int adapterPosition = closeable.getAdapterPosition(), menuPosition = closeable.getPosition(), direction = closeable.getDirection();
            closeable.closeMenu();
            // Menu position 0 is the only item, the delete button added in swipeMenuCreator. As on a
            // long press, the collection is deleted on the server, which then removes the row.
            if (menuPosition == 0) {
                // The adapter position indexes the delegate adapter's list of sub-adapters
                // directly.
                QfModuleAdapter qfAdapter = adapter.getAdapters().get(adapterPosition);
                // Unlike the long press, this path asks for no confirmation and sends no analytics
                // report.
                if (qfAdapter instanceof InfoFlowNoImageAdapter || qfAdapter instanceof InfoFlowOneImageAdapter || qfAdapter instanceof InfoFlowThreeImageAdapter) {
                    InfoFlowListEntity entity = (InfoFlowListEntity) qfAdapter.getEntity();
                    deleteCollection(entity.getId(), entity.getDirect().contains("side") ? 1 : 0, adapterPosition);
                }
            }

        }
    };

    /**
     * 初始化View
     */
    public final void initViews() {

        // The content view must be set before ButterKnife.bind, which looks up the @BindView
        // fields in it.
        setContentView(R.layout.activity_personal_collection);
        setSlideBack();
        ButterKnife.bind(this);
        collTitle.setText("我的收藏");
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page and bumps the serial so replies to earlier
                // requests are dropped. With both cursors at 0, getData then clears and refills
                // the list.
                sideFavId = 0;
                postFavId = 0;
                dataRequestSerial++;
                getData();
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initRecyclerView();
        setUniversalTitle(collTitle);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Logged-out users go to the login screen; the return skips view setup, so no views are
        // bound and no request is sent.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }

        initViews();

        // Both retry buttons refetch with the current cursors, so after a first-page failure they
        // ask for the first page again.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(false);
                getData();
            }
        });

        mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(false);
                getData();
            }
        });

        // The full-screen loading view stays up until the first reply; onSuc dismisses it.
        mLoadingView.showLoading(true);
        getData();

    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * True when both cursors are 0, as at start and after a refresh. It decides whether a reply
     * replaces the list and whether errors cover the whole screen.
     */
    public final boolean isFirstPage() {
        return postFavId == 0 && sideFavId == 0;
    }

    /**
     * 删除收藏
     *
     * @param id       要删除资讯的id
     * @param type     是资讯还是问答说说，0表示资讯，1表示问答说说
     * @param position 删除资讯的位置
     */
    public void deleteCollection(final int id, int type, final int position) {

        // Created on the first delete and reused for later ones.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
        }
        progressDialog.setMessage("正在删除");
        progressDialog.show();

        Call<BaseEntity<Void>> call;
        // Type 0 unfavorites through ForumApi.collectThread with the id; any other type sends the
        // id as a string to SideApi.collectSide.
        if (type == 0) {
            call = ApiClient.getInstance().create(ForumApi.class).collectThread(id, 0);
        } else {
            call = ApiClient.getInstance().create(SideApi.class).collectSide(
                    id + "");
        }

        call.enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int errorCode) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }


            @Override
            public void onSuc(BaseEntity<Void> baseEntity) {
                // Removes the row at the position captured when the delete was chosen; on a
                // non-zero ret the row stays and only a log line is written. Every branch
                // dismisses the dialog, because onAfter does nothing.
                if (baseEntity.getRet() == 0) {
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                    //通知列表中的正在点击的item更新UI
                    adapter.removeQfAdapter(position);
                } else {
                    LogUtil.e(TAG, "删除失败");
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> baseEntity, int ret) {

                LogUtil.e(TAG, "删除失败");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    public final void getData() {

        Call<BaseEntity<ModuleDataEntity.DataEntity>> call;
        // The serial is read before enqueuing, so a refresh during this request makes every
        // callback of it return early, onAfter included.
        final int serial = dataRequestSerial;
        call = ApiClient.getInstance().create(CollectionApi.class).getMyCollections(sideFavId, postFavId);
        call.enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int type) {
                if (serial != dataRequestSerial) {
                    return;
                }
                // Exceptions thrown while updating the adapter or the loading view are printed and
                // swallowed.
                try {
                    // The full-screen failed view appears only for a first page, so rows already
                    // loaded stay visible when a later page fails.
                    adapter.setFooterState(1106);
                    if (isFirstPage()) {
                        mLoadingView.showFailed(type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int ret) {
                if (serial != dataRequestSerial) {
                    return;
                }
                // Footer 3 is set first and then overwritten by 1106 for later pages; on a first
                // page the error view covers the list.
                adapter.setFooterState(3);
                if (isFirstPage()) {
                    mLoadingView.showRetError(false, baseEntity.getRet());
                } else {
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onAfter() {
                if (serial != dataRequestSerial) {
                    return;
                }
                try {
                    // Ends the refresh spinner and clears loadingMore so the next scroll to the
                    // end can fetch again; stale requests skip this.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loadingMore = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> baseEntity) {
                if (serial != dataRequestSerial) {
                    return;
                }
                try {
                    mLoadingView.dismissLoadingView();
                    if (baseEntity.getRet() == 0) {
                        if (mLoadingView.isShowing()) {
                            mLoadingView.dismissLoadingView();
                        }

                        // The footer gets 1104 if any of top, head or feed has items, and 1105 if
                        // all are null or empty.
                        if ((baseEntity.getData().getTop() != null && baseEntity.getData().getTop().size() > 0)
                                || (baseEntity.getData().getHead() != null && baseEntity.getData().getHead().size() > 0)
                                || (baseEntity.getData().getFeed() != null && baseEntity.getData().getFeed().size() > 0)) {
                            adapter.setFooterState(1104);
                        } else {
                            adapter.setFooterState(1105);
                        }

                        // A first page clears the list before adding; later pages append.
                        if (isFirstPage()) {
                            adapter.cleanDataWithNotify();
                            adapter.addData(baseEntity.getData());
                        } else {
                            adapter.addData(baseEntity.getData());
                        }

                        // The cursors are updated after the isFirstPage check above, so that check
                        // reflects the cursors this request was sent with.
                        updatePagingIds(baseEntity.getData());

                    } else {
                        // A non-zero ret is handled the same way as in onOtherRet.
                        adapter.setFooterState(3);

                        if (isFirstPage()) {
                            mLoadingView.showRetError(false, baseEntity.getRet());
                        } else {
                            adapter.setFooterState(1106);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

    }

}
