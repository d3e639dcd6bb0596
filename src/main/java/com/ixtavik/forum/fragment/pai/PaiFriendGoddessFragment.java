/*
 * Shows a two-column grid of recommended users, loaded page by page through MeetApi2.getMeetList,
 * with pull-to-refresh, loading more at the end of the list, and a greeting dialog. initView
 * builds the list, adapter and grid, attaches listeners and starts the first load. Every refresh
 * path resets page, shouldClearList and lastUpdatedAt and then calls loadData, which tags each
 * request with a sequence number so that callbacks from superseded requests do nothing. The
 * adapter posts taps and load-more requests to the handler, while bus events reload after login or
 * send a greeting chosen in the dialog.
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
import com.ixtavik.forum.entity.pai.PaiHiEntity;
import com.ixtavik.forum.fragment.pai.adapter.PaiFriendGoddessAdapter;
import com.ixtavik.forum.util.DatingHiUtil;
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.api.MeetApi2;
import app.model.LoginSuccessEvent;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PaiFriendGoddessFragment extends BaseLazyFragment {


    public static final String TAG = "PaiFriendGoddessFragment";
    /**
     * Passed to the adapter in initView; the adapter posts user taps (what 0) and load-more
     * requests (what 1103) to it.
     */
    public com.ixtavik.forum.fragment.pai.PaiFriendGoddessFragment.FragmentHandler handler = new com.ixtavik.forum.fragment.pai.PaiFriendGoddessFragment.FragmentHandler(this);

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public GridLayoutManager layoutManager;
    public PaiFriendGoddessAdapter adapter;
    public List<PaiFriendRecommendEntity.PaiFriendRecommendData> dataList;//列表数据
    /**
     * Set from msg.obj in the handler just before showGreetDialog runs, which reads its avatar and
     * user name when the greeting list arrives.
     */
    public PaiFriendRecommendEntity.PaiFriendRecommendData selectedData;//点击的对象

    public Custom2btnDialog customDialog;
    public ProgressDialog progressDialog;
    /**
     * Set each time showGreetDialog starts, so the callback can measure how long loading the
     * greetings took.
     */
    public long requestStartTime;//请求开始时间

    /**
     * Incremented only after a non-empty page arrives, so after page 1 loads the next request asks
     * for page 2.
     */
    public int page = 1;//页数
    /**
     * Cleared when a request starts and set again in onAfter of the current request, so the scroll
     * listener cannot start a second load while one is running.
     */
    public boolean canLoadMore = true;//设置是否可以加载更多
    /**
     * Stays set until a non-empty response arrives, so an empty or failed refresh leaves the old
     * items in the list.
     */
    public boolean shouldClearList;//是否需要清除列表数据
    /**
     * Taken from the last item of each non-empty page and reset to 0 by the refresh paths.
     */
    public int lastUpdatedAt = 0;//最后一条数据的更新时间
    /**
     * Incremented by each loadData call; for example, if a refresh (seq 4) starts while page 3 is
     * loading (seq 3), the callbacks for page 3 return at once.
     */
    private int requestSeq;

    @Override
    public void initView() {
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        dataList = new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        adapter = new PaiFriendGoddessAdapter(mContext, dataList, handler);
        // Two columns, so ordinary items sit two to a row.
        layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //类型3占满整行
                if (adapter.getItemViewType(position) == 3) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Listeners are attached before the first load, so refresh and paging already work while
        // that load runs.
        setListeners();
        loadData();
    }

    public final void loadData() {
        canLoadMore = false;
        // Captured per call so that every callback below can check whether a newer request has
        // replaced this one.
        final int seq = ++requestSeq;
        // Requests the current page; the other two arguments are fixed here.
        ApiClient.getInstance().create(MeetApi2.class).getMeetList(page, 2, 0).enqueue(new HttpCallback<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>>() {
            @Override
            public void onSuc(BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>> entity) {
                if (seq != requestSeq) return;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                if (entity.getData() != null && entity.getData().size() > 0) { //数据加载成功
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    } else if (shouldClearList) {  //清除列表数据
                        dataList.clear();
                        shouldClearList = false;
                    }

                    // A first-page response also clears the adapter, so the first page replaces
                    // the items instead of being added below them.
                    if (page == 1 && adapter != null) {
                        adapter.clear();
                    }
                    dataList.addAll(entity.getData());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        adapter.setFooterState(1104);
                    }
                    // Only the last item of the page sets lastUpdatedAt, and page then moves on.
                    lastUpdatedAt = entity.getData().get(entity.getData().size() - 1).getUpdated_at();
                    page++;
                } else {
                    // An empty page leaves page unchanged, so scrolling to the end again asks for
                    // the same page.
                    adapter.setFooterState(1105);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>> call, Throwable t, int ret) {
                if (seq != requestSeq) return;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mLoadingView != null) {
                    // With a loading view, failure is shown there and tapping it retries the same
                    // page; without one, the footer shows state 1106.
                    mLoadingView.showFailed(ret);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }else{
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onAfter() {
                if (seq != requestSeq) return;
                // Paging is turned back on only for the request that is still current.
                canLoadMore = true;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>> data, int ret) {
                if (seq != requestSeq) return;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mLoadingView != null) {
                    mLoadingView.showFailed(data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }else{
                    adapter.setFooterState(1106);
                }
            }
        });
    }

    /**
     * 加载打招呼列表并弹出对话框
     */
    public final void showGreetDialog(final int open_id) {
        // The progress dialog is built once and reused on later taps.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在加载中...");
        }
        requestStartTime = System.currentTimeMillis();
        if (progressDialog != null) progressDialog.show();
        DatingHiUtil.INSTANCE.loadHiList(open_id, new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> entity, Integer type) {
                // Only type 0 shows the dialog or a failure toast; any other type just closes the
                // spinner at the end.
                if (0 == type) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        PaiFriendRecommendDialog dialog = new PaiFriendRecommendDialog(mContext, TAG);
                        if (System.currentTimeMillis() - requestStartTime < 1000) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            dialog.showRecommendList(open_id, entity.getData(), selectedData.getAvatar(), selectedData.getUser_name(), false);
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            dialog.showRecommendList(open_id, entity.getData(), selectedData.getAvatar(), selectedData.getUser_name(), false);
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for every type, so the spinner never stays open after the callback.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                return null;
            }
        });
    }


    public final void setListeners() {
        // Pulling down starts loading again from page 1 and replaces the list once data arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                shouldClearList = true;
                page = 1;
                lastUpdatedAt = 0;
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with 20 adapter items a stop at last visible position 19 gives 19 +
                // 1 == 20, so footer 1103 is shown and the next page loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && canLoadMore) {
                    adapter.setFooterState(1103);
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recorded on every scroll, so onScrollStateChanged can tell whether the end was
                // reached when scrolling stops.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public class FragmentHandler extends Handler {
        public WeakReference<com.ixtavik.forum.fragment.pai.PaiFriendGoddessFragment> fragmentRef;

        public FragmentHandler(com.ixtavik.forum.fragment.pai.PaiFriendGoddessFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef != null) {
                switch (msg.what) {
                    // msg.obj is the tapped entry and msg.arg1 is the open_id used to load its
                    // greetings; a user who is not logged in is sent to LoginActivity instead.
                    case 0: //点击用户
                        if (UserManager.getInstance().isLogin()) {
                            selectedData = (PaiFriendRecommendEntity.PaiFriendRecommendData) msg.obj;
                            showGreetDialog(msg.arg1);
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        }
                        break;

                    // Lets the adapter request the next page, for example from its footer, through
                    // the same loadData path.
                    case 1103: //加载更多
                        loadData();
                        break;
                }
            }
        }
    }

    /**
     * Loads when its view is made (initView); being shown the first time loads nothing more.
     */
    @Override
    public void onFirstUserVisible() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_friend_goddess;
    }

    /**
     * The onEvent methods receive events only after this registration; onDestroy removes it.
     */
    public void registerBus() {
        MyApplication.getBus().register(this);
    }

    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            // Skipped while a refresh is already running, so repeated calls do not queue several
            // loads.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                // The 1000 ms delay lets the refresh spinner show before loading starts; paging is
                // reset here, so the first page replaces the list.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shouldClearList = true;
                        page = 1;
                        lastUpdatedAt = 0;
                        loadData();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Does the same as scrollToTopAndRefresh but animates the scroll to the top.
     */
    public void smoothScrollToTopAndRefresh() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shouldClearList = true;
                        page = 1;
                        lastUpdatedAt = 0;
                        loadData();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) {
            // Detaches the adapter so the RecyclerView no longer holds it once the fragment is
            // destroyed.
            recyclerView.setAdapter(null);
        }
        MyApplication.getBus().unregister(this);
    }

    /**
     * A new login reloads from page 1 and replaces the current list once data arrives.
     */
    public void onEvent(LoginSuccessEvent event) {
        page = 1;
        shouldClearList = true;
        loadData();
    }

    public void onEvent(final PaiGreetEvent event) {
        // TAG is also given to the PaiFriendRecommendDialog opened in showGreetDialog; events
        // carrying any other tag are ignored.
        if (event.getTag().equals(TAG)) {
            DatingHiUtil.INSTANCE.sayHi(event.getUid(), event.getNotifytext_id());
        }
    }
}
