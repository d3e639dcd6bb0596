/*
 * Shows recommended users in a two-column grid with an optional full-width ad row, loaded page by
 * page from MeetApi2. Swipe, scrolling to the end, login, adapter messages and the public refresh
 * methods all load through loadRecommendList, and they share page, canLoadMore and requestSeq. Ads
 * arrive through a separate request and are held in topAds, which is put at the head of the list
 * only when page 1 loads. The adapter posts item actions to RecommendHandler, whose what 0 opens a
 * greeting dialog. The dialog's choice returns as a PaiGreetEvent on the app bus, and only events
 * carrying this TAG are acted on.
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
import com.ixtavik.forum.entity.pai.PaiFriendRecommendAdEntity;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendEntity;
import com.ixtavik.forum.entity.pai.PaiHiEntity;
import com.ixtavik.forum.fragment.adapter.PaiFriendRecommendAdapter;
import com.ixtavik.forum.util.DatingHiUtil;
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.LogUtil;

import app.api.MeetApi2;
import app.share.dialog.ProgressDialogFactory;
import app.model.LoginSuccessEvent;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PaiFriendRecommendFragment extends BaseLazyFragment {

    /**
     * Passed to PaiFriendRecommendDialog and compared in onEvent(PaiGreetEvent), so the fragment
     * sends greetings only for events tagged with this value.
     */
    private static final String TAG = PaiFriendRecommendFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private PaiFriendRecommendAdapter adapter;
    /**
     * The adapter gets this handler in loadData and posts item actions to it.
     */
    private RecommendHandler handler = new RecommendHandler(this);
    /**
     * The next page to request, starting at 1. It advances only after a response that contains at
     * least one user, and every refresh path sets it back to 1.
     */
    private int page = 1;
    /**
     * False while a list request is in flight. It is set back to true only in onAfter of the
     * newest request, and it gates both scroll loads and the first load in loadData.
     */
    private boolean canLoadMore = true;
    private Object lock = new Object();
    /**
     * Holds updated_at of the last item of the most recent page that had users. Swipe refresh
     * resets it to 0.
     */
    private int lastUpdatedAt = 0;
    /**
     * Each loadRecommendList call increments this and captures the new value as seq. Example: a
     * page-3 load holds seq 3, then a refresh makes it 4, so the page-3 answer returns early and
     * cannot change the list.
     */
    private int requestSeq;

    private GridLayoutManager layoutManager;
    private Custom2btnDialog confirmDialog;

    /**
     * Set from msg.obj before showHiDialog runs. Its avatar and user name are read once the
     * greeting list comes back.
     */
    private PaiFriendRecommendEntity.PaiFriendRecommendData targetUser;

    private ProgressDialog progressDialog;
    private long lastHiTime;

    private boolean forceRefresh;

    /**
     * Created empty in initTopAdsList and refilled in place by updateTopAds. Only page-1 loads
     * read it.
     */
    private List<PaiFriendRecommendAdEntity.DataBean> topAds;


    /**
     * Handles messages posted by the adapter and acts directly on the enclosing fragment's fields
     * and methods.
     */
    public class RecommendHandler extends Handler {
        public WeakReference<PaiFriendRecommendFragment> fragmentRef;

        public RecommendHandler(PaiFriendRecommendFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef == null) {
                return;
            }
            switch (msg.what) {
                // greet the clicked user, or ask for login first
                case 0:
                    if (UserManager.getInstance().isLogin()) {
                        // msg.obj must be a PaiFriendRecommendData, or this cast throws
                        // ClassCastException. msg.arg1 carries the greeting type passed to
                        // showHiDialog.
                        targetUser = (PaiFriendRecommendEntity.PaiFriendRecommendData) msg.obj;

                        showHiDialog(msg.arg1);
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
                // reload requested from the list
                case 1103:
                    loadRecommendList();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_friend_recommend;
    }

    @Override
    public void init() {
        MyApplication.getBus().register(this);
    }

    @Override
    public void loadData() {

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        this.adapter = new PaiFriendRecommendAdapter(mContext, handler, swipeRefreshLayout);
        this.layoutManager = new GridLayoutManager(mContext, 2);
        // The grid has 2 columns, so view types 2 and 3 fill a whole row while every other type
        // takes one cell.
        this.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 2 and 3 take the full row
                if (adapter.getItemViewType(position) == 2) {
                    return 2;
                } else if (adapter.getItemViewType(position) == 3) {
                    return 2;
                }
                return 1;
            }
        });
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);

        initTopAdsList();

        initListeners();

        // canLoadMore starts out true, so the first call loads both requests. The ads and the list
        // are requested at the same time, so if the list answers first, page 1 has no ad row until
        // the next page-1 load.
        if (canLoadMore) {
            requestTopAds();
            loadRecommendList();
        }
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
    }

    private void requestTopAds() {
        // Only onSuc passes the answer to updateTopAds. A failure or another return code leaves
        // topAds as it was.
        ApiClient.getInstance().create(MeetApi2.class).getRecommendAd().enqueue(new HttpCallback<BaseEntity<List<PaiFriendRecommendAdEntity.DataBean>>>() {

            @Override
            public void onSuc(BaseEntity<List<PaiFriendRecommendAdEntity.DataBean>> entity) {
                updateTopAds(entity);
            }

            @Override
            public void onFail(Call<BaseEntity<List<PaiFriendRecommendAdEntity.DataBean>>> call, Throwable t, int id) {

            }

            @Override
            public void onOtherRet(BaseEntity<List<PaiFriendRecommendAdEntity.DataBean>> entity, int ret) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    private void loadRecommendList() {
        // Clearing this before the request is queued stops the scroll listener from asking for the
        // same page a second time.
        canLoadMore = false;
        final int seq = ++requestSeq;

        ApiClient.getInstance().create(MeetApi2.class).getMeetList(page, 2, 1).enqueue(new HttpCallback<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>>() {
            @Override
            public void onSuc(BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>> entity) {
                // A callback from a superseded request returns here, before it touches the loading
                // view or the adapter.
                if (seq != requestSeq) return;
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }

                if (entity.getData() != null) {
                    synchronized (lock) {
                        List<PaiFriendRecommendEntity.PaiFriendRecommendData> entityData = entity.getData();
                        // Counted before the ad row is inserted, so only users decide whether the
                        // page advances.
                        int userCount = entityData.size();
                        if (page == 1) {
                            // Clearing on page 1 makes a refresh replace the list instead of
                            // appending to it.
                            adapter.clear();

                            if (topAds != null && topAds.size() > 0) {
                                PaiFriendRecommendEntity.PaiFriendRecommendData adTop = new PaiFriendRecommendEntity.PaiFriendRecommendData();
                                adTop.setTopAds(topAds);
                                entityData.add(0, adTop);
                            }
                        }

                        // On page 1 with ads, the ad row alone makes the size 1. Only users count
                        // as data, so a list with only the ad row does not advance the page.
                        if (userCount > 0) {
                            // Example: page 1 with ads and 10 users adds 11 rows, sets footer 1104
                            // and moves page to 2.
                            adapter.addData(entityData);
                            adapter.setFooterState(1104);
                            lastUpdatedAt = entity.getData().get(entity.getData().size() - 1).getUpdated_at();
                            page++;
                        } else {
                            if (entityData.size() > 0) {
                                adapter.addData(entityData);
                            }
                            // Footer 1105 means no users came back. page is left unchanged, so the
                            // next scroll to the end asks for the same page again.
                            adapter.setFooterState(1105);
                        }
                    }
                } else {
                    adapter.setFooterState(1105);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>> call, Throwable t, int id) {
                if (seq != requestSeq) return;
                if (mLoadingView != null) {
                    // Shows the failure id. Tapping retry calls loadRecommendList again with the
                    // same page.
                    mLoadingView.showFailed(id);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadRecommendList();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }

                // The indicator is also stopped here so a failed swipe does not leave it spinning.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>> entity, int ret) {
                if (seq != requestSeq) return;
                if (mLoadingView != null) {
                    // Shows the ret carried by the entity.
                    mLoadingView.showFailed(entity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadRecommendList();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onAfter() {
                if (seq != requestSeq) return;

                // A stale request returned early above, so only the newest request reopens scroll
                // loading.
                canLoadMore = true;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Shows a spinner and loads greeting options for type through DatingHiUtil. With code 0 and a
     * non-empty list, it shows a PaiFriendRecommendDialog tagged with TAG for targetUser. Code 0
     * with an empty or null list shows a toast, and any other code only closes the spinner. The
     * progress dialog is created on the first call and reused afterwards.
     */
    private void showHiDialog(final int type) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在加载中...");
        }

        lastHiTime = System.currentTimeMillis();
        if (progressDialog != null) {
            progressDialog.show();
        }

        DatingHiUtil.INSTANCE.loadHiList(type, new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> paiHiListEntity, Integer code) {
                if (code == 0) {
                    if (paiHiListEntity.getData() != null && paiHiListEntity.getData().size() > 0) {
                        PaiFriendRecommendDialog recommendDialog = new PaiFriendRecommendDialog(mContext, TAG);
                        if ((System.currentTimeMillis() - lastHiTime) < 1000) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            recommendDialog.showRecommendList(type, paiHiListEntity.getData(), targetUser.getAvatar(), targetUser.getUser_name(), false);
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            recommendDialog.showRecommendList(type, paiHiListEntity.getData(), targetUser.getAvatar(), targetUser.getUser_name(), false);
                        }
                    } else {
                        Toast.makeText(mContext, "获取失败", Toast.LENGTH_SHORT).show();
                    }
                }

                // This closes the spinner on the paths that showed no dialog: the toast path and
                // any non-zero code.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Unit-returning Kotlin functions accept null from Java.
                return null;
            }
        });

    }

    private void initListeners() {

        // Resets paging and asks for ads and page 1 together, so new ads show only if they arrive
        // before the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                forceRefresh = true;
                page = 1;
                lastUpdatedAt = 0;

                requestTopAds();

                loadRecommendList();
            }
        });

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads when scrolling stops with the final item visible. Example: with 21 items,
                // a last visible position of 20 gives 20 + 1 == 21, so the next page loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()
                        && canLoadMore) {

                    adapter.setFooterState(1103);
                    loadRecommendList();
                }
            }
        });


    }

    private void initTopAdsList() {
        topAds = new ArrayList<>();
    }

    private void updateTopAds(BaseEntity<List<PaiFriendRecommendAdEntity.DataBean>> entity) {
        if (entity != null) {
            // Ads are replaced only on ret 0 with a non-empty list. An empty list keeps the old
            // ads, and so does a null data list.
            if (entity.getRet() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                // Clearing and refilling keeps the same list instance.
                topAds.clear();
                topAds.addAll(entity.getData());
            }
        }
    }

    /**
     * autoRefresh and refreshData reset page, so after the 1 s delay they load page 1.
     */
    public void autoRefresh() {
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
            // If a request is in flight when this runs, its late answer is ignored, because
            // loadRecommendList answers only its latest request.
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    loadRecommendList();
                }
            }, 1000);
        }
    }

    /**
     * Works the same way as autoRefresh: the refreshing check stops a second delayed load from
     * being queued while one is pending.
     */
    public void refreshData() {
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    loadRecommendList();
                }
            }, 1000);
        }
    }

    /**
     * Jumps the list to the top and refreshes, as the goddess and man tabs do.
     */
    public void scrollToTopAndRefresh() {
        // Does nothing before the views are bound.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            autoRefresh();
        }
    }

    public void smoothScrollToTopAndRefresh() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (recyclerView != null) {
            // Detaches the adapter so the RecyclerView no longer holds it. The unregister below
            // pairs with the register in init.
            recyclerView.setAdapter(null);
        }

        MyApplication.getBus().unregister(this);
    }

    /**
     * Reloads page 1 so the list is replaced after login. lastUpdatedAt and the ads are left as
     * they were.
     */
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        forceRefresh = true;
        page = 1;
        loadRecommendList();
    }

    public void onEvent(PaiGreetEvent event) {
        LogUtil.e(TAG, "PaiGreetEvent");
        // Greeting events from dialogs with another tag are ignored. For a match, it sends the
        // greeting to the event's uid with its chosen notify text id.
        if (event.getTag().equals(TAG)) {
            DatingHiUtil.INSTANCE.sayHi(event.getUid(), event.getNotifytext_id());
        }
    }
}
