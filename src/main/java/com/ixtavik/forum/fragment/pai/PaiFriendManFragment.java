/*
 * Shows a paged two-column grid of recommended profiles from the meet list API, with
 * pull-to-refresh and loading of the next page when the user scrolls to the end.
 * fetchRecommendList is the one loader. Each call bumps a sequence number so that only the newest
 * response touches the list, the footer and the spinner. The refresh paths reset page to 1 and set
 * needRefresh, so the next non-empty page replaces the list instead of being appended. Adapter
 * taps arrive as handler messages that lead to greet, which loads greeting phrases and opens the
 * recommendation dialog, while bus events reload the list after login and send a chosen greeting.
 */
package com.ixtavik.forum.fragment.pai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendEntity;
import com.ixtavik.forum.fragment.pai.adapter.PaiFriendGoddessAdapter;
import com.ixtavik.forum.util.DatingHiUtil;
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import app.api.MeetApi2;

import retrofit2.Call;

import app.model.LoginSuccessEvent;

import net.ApiClient;

import app.share.dialog.ProgressDialogFactory;

import session.UserManager;

/**
 * 交友 - 男士
 */
public class PaiFriendManFragment extends BaseLazyFragment {
    /**
     * Passed to the recommendation dialog and compared in onEvent(PaiGreetEvent), so only
     * greetings chosen from this fragment's dialog are sent from here.
     */
    public static final String TAG = "PaiFriendManFragment";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public GridLayoutManager layoutManager;
    public PaiFriendGoddessAdapter adapter;
    public List<PaiFriendRecommendEntity.PaiFriendRecommendData> dataList;
    /**
     * Next page to request; it advances only after a non-empty response and is set back to 1 by
     * every refresh path.
     */
    public int page = 1;
    /**
     * canLoadMore is false while a request is in flight and gates the scroll trigger; needRefresh
     * makes the next non-empty response clear the list before adding.
     */
    public boolean canLoadMore = true, needRefresh;
    /**
     * Holds updated_at of the last item received and is reset to 0 on refresh.
     */
    public int lastUpdatedAt = 0;
    /**
     * Incremented by each fetch; callbacks compare it with the value they captured, so a page 3
     * load overtaken by a refresh is ignored.
     */
    private int requestSeq;
    public Custom2btnDialog customDialog;
    public FragmentHandler handler = new PaiFriendManFragment.FragmentHandler(this);

    // 发送招呼
    public PaiFriendRecommendEntity.PaiFriendRecommendData selectedData;
    public ProgressDialog progressDialog;
    /**
     * Time the spinner was shown; greet compares it with the reply time to decide whether to delay
     * the dialog.
     */
    public long dialogStartTime;

    /**
     * The adapter receives this handler: what 0 greets the tapped item (msg.obj) with gender arg1,
     * and 1103 fetches again. It is an inner class, so it reaches the fragment through
     * PaiFriendManFragment.this, and the weak reference is only null-checked.
     */
    public class FragmentHandler extends Handler {

        public WeakReference<PaiFriendManFragment> fragmentRef;

        public FragmentHandler(PaiFriendManFragment context) {
            this.fragmentRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef != null) {
                switch (msg.what) {
                    case 0: { // 打招呼
                        // Logged-out users are sent to login instead, and selectedData stays
                        // unchanged.
                        if (UserManager.getInstance().isLogin()) {
                            PaiFriendManFragment.this.selectedData = (PaiFriendRecommendEntity.PaiFriendRecommendData) msg.obj;
                            PaiFriendManFragment.this.greet(msg.arg1);
                        } else {
                            Intent intent = new Intent(PaiFriendManFragment.this.mContext, LoginActivity.class);
                            PaiFriendManFragment.this.startActivity(intent);
                        }
                    }
                    break;
                    // Re-requests the current page; page only advances on success, so this acts as
                    // a retry.
                    case 1103:
                        PaiFriendManFragment.this.fetchRecommendList();
                        break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_friend_goddess;
    }

    public void registerEventBus() {
        MyApplication.getBus().register(this);
    }

    @Override
    public void initViews() {
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        // The adapter keeps this same list, so later clear/addAll plus notifyDataSetChanged update
        // the grid.
        dataList = new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        adapter = new PaiFriendGoddessAdapter(mContext, dataList, handler);
        layoutManager = new GridLayoutManager(mContext, 2);
        // Items of view type 3 fill both columns; all other items take one of the two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 3) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        setupListeners();
        fetchRecommendList();
    }

    public final void fetchRecommendList() {
        // Blocks the scroll listener from starting a second load until onAfter of this request
        // runs.
        canLoadMore = false;
        final int seq = ++requestSeq;
        ApiClient.getInstance().create(MeetApi2.class).getMeetList(page, 1, 0).enqueue(new HttpCallback<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>>() {

            @Override
            public void onAfter() {
                // Stale responses return early here and leave canLoadMore false until the newest
                // request finishes.
                if (seq != requestSeq) return;
                canLoadMore = true;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuc(BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>> listBaseEntity) {
                if (seq != requestSeq) return;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // A non-empty page sets footer 1104 and moves page forward, for example 1 to 2. An
                // empty page sets footer 1105 and keeps page, so the next scroll asks for the same
                // page again. A refresh that comes back empty leaves needRefresh set and the old
                // items in place.
                if (listBaseEntity.getData() != null && listBaseEntity.getData().size() > 0) {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    } else if (needRefresh) {
                        dataList.clear();
                        needRefresh = false;
                    }
                    dataList.addAll(listBaseEntity.getData());
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                        adapter.setFooterState(1104);
                    }
                    lastUpdatedAt = listBaseEntity.getData().get(listBaseEntity.getData().size() - 1).getUpdated_at();
                    page++;
                } else {
                    adapter.setFooterState(1105);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>> listBaseEntity, int ret) {
                if (seq != requestSeq) return;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // With a loading view, the failure screen shows the server ret and a tap retries
                // the current page; without one, only the footer changes to 1106.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(listBaseEntity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fetchRecommendList();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>> call, Throwable t, int errorNo) {
                if (seq != requestSeq) return;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Network failure is handled like onOtherRet, but it shows errorNo instead of the
                // server ret.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(errorNo);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fetchRecommendList();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }
        });
    }

    /**
     * Call only after selectedData is set, because both dialog branches read its avatar and name.
     */
    public final void greet(int gender) {
        // One dialog is created lazily and reused for later greetings.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在加载中...");
        }
        dialogStartTime = System.currentTimeMillis();
        if (progressDialog != null) {
            progressDialog.show();
        }
        // 获取招呼语list
        DatingHiUtil.INSTANCE.loadHiList(gender, (hiData, ret) -> {
            // A non-zero ret shows nothing; the dismiss below still hides the spinner.
            if (ret == 0) {
                if (hiData.getData() != null && hiData.getData().size() > 0) {
                    PaiFriendRecommendDialog recommendDialog = new PaiFriendRecommendDialog(mContext, TAG);
                    // If the phrases come back within 1 s of the spinner appearing, the dialog
                    // opens 200 ms later instead of at once.
                    if (System.currentTimeMillis() - dialogStartTime < 1000) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != progressDialog && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                recommendDialog.showRecommendList(gender, hiData.getData(), selectedData.getAvatar(),
                                        selectedData.getUser_name(), false);
                            }
                        }, 200);
                    } else {
                        if (null != progressDialog && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        recommendDialog.showRecommendList(gender, hiData.getData(), selectedData.getAvatar(),
                                selectedData.getUser_name(), false);
                    }
                } else {
                    Toast.makeText(mContext, "获取失败", Toast.LENGTH_SHORT).show();
                }
            }
            // Runs for every outcome, so the spinner never outlives the callback.
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return null;
        });
    }


    public final void setupListeners() {
        // Pull-to-refresh resets paging state so the reply replaces the list, starting from page
        // 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                needRefresh = true;
                page = 1;
                lastUpdatedAt = 0;
                fetchRecommendList();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops on the adapter's last item and nothing is
                // loading; for example, with 21 items, lastVisibleItem 20 triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                        && canLoadMore) {
                    adapter.setFooterState(1103);
                    fetchRecommendList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recorded on each scroll because onScrollStateChanged gets no position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void scrollToTopRefresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            // The fetch is delayed 1000 ms so the refresh spinner is visible first. page and
            // needRefresh are reset, so this reloads the list from page 1.
            if (!swipeRefreshLayout.isRefreshing()) {
                // The isRefreshing check keeps repeated calls from queuing extra delayed fetches.
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        needRefresh = true;
                        page = 1;
                        lastUpdatedAt = 0;
                        fetchRecommendList();
                    }
                }, 1000);
            }
        }
    }


    /**
     * Same as scrollToTopRefresh, but with an animated scroll to the top.
     */
    public void smoothScrollToTopRefresh() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        needRefresh = true;
                        page = 1;
                        lastUpdatedAt = 0;
                        fetchRecommendList();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter lets the RecyclerView drop its item views; the bus unregister
        // undoes registerEventBus.
        if (null != recyclerView) {
            recyclerView.setAdapter(null);
        }
        MyApplication.getBus().unregister(this);
    }


    /**
     * After login the list reloads from page 1 and the reply replaces the current items.
     */
    public void onEvent(LoginSuccessEvent event) {
        page = 1;
        needRefresh = true;
        fetchRecommendList();
    }


    // 招呼
    public void onEvent(PaiGreetEvent event) {
        // getTag must not be null here; the uid and chosen text id are passed to sayHi.
        if (event.getTag().equals(TAG)) {
            DatingHiUtil.INSTANCE.sayHi(event.getUid(), event.getNotifytext_id());
        }
    }
}
