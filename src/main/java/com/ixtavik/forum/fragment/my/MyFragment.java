/*
 * Shows the user-center page as a list of modules. init reads the arguments, binds the views,
 * builds a delegate adapter on a VirtualLayoutManager and starts a first load. loadData asks
 * UserCenterApi for the page. On success the data fills the adapter and is stored in a per-user
 * cache keyed by uid. A failed call or a non-success return falls back to that cached copy, and
 * the failed view with a retry appears only when no usable copy exists. Bus events either reload
 * the page or update the header and tab bar. Login and logout reloads go through a handler that
 * holds the fragment weakly, so they can be merged or delayed.
 */
package com.ixtavik.forum.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import event.ReloadEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import cache.CategoryInfo;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.MyDelegateAdapter;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.event.UpdateModuleEvent;
import com.qianfanyun.base.entity.event.my.UpdateMyFragmentEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.RequestHolder;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.StringUtils2;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import app.api.UserCenterApi;

import retrofit2.Call;

import app.model.BlacklistChangedEvent;
import app.model.LoginSuccessEvent;

import event.RefreshEvent;

import http.HttpCallback;

import net.ApiClient;

import session.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyFragment extends BaseHomeFragment {
    /**
     * Created once for each fragment instance and reused by every loadData call.
     */
    public UserCenterApi api = ApiClient.getInstance().create(UserCenterApi.class);
    /**
     * Read from the "isSideBar" argument in init. When it is true, onModuleReady makes the tab
     * bar's back view finish the host activity.
     */
    public boolean sideBar = false;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RequestHolder<ModuleDataEntity> moduleList;
    public VirtualLayoutManager layoutManager;
    public MyDelegateAdapter adapter;
    public MainTabBar tabBar;
    /**
     * Filled from the "pagettitle" argument. That key is spelled the same in newInstance and init,
     * and the two must stay identical or the title is lost.
     */
    public String pageTitle = "";
    /**
     * Holds one snapshot of the page for each user, stored under getUserCenterKey().
     */
    public CategoryInfo cache;
    public FragmentHandler handler;

    public static MyFragment newInstanceWithArgs(Bundle args) {
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Packs both values under the exact keys that init reads back, then defers to
     * newInstanceWithArgs.
     */
    public static MyFragment newInstance(boolean sideBar, String pageTitle) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSideBar", sideBar);
        bundle.putString("pagettitle", pageTitle);
        return newInstanceWithArgs(bundle);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onModuleReady(Module module) {
        // tabBar is bound only in init, so a module that arrives before init changes nothing here.
        if (tabBar != null) {
            if (sideBar) {
                tabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            }
            tabBar.setConfig(module);
            setPageTitle(tabBar.getTvTitle(), pageTitle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until init has run. After that, every resume refreshes the draft badge.
        if (adapter != null) {
            adapter.updateDraftSubscript(layoutManager);
        }
    }

    @Override
    public void init() {
        // The isRegistered check stops a second subscription if init runs again on the same
        // instance.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        if (getArguments() != null) {
            sideBar = getArguments().getBoolean("isSideBar", false);
            pageTitle = getArguments().getString("pagettitle", "");
        }
        // The views must be found before initRecyclerView, because it dereferences refreshLayout
        // and recyclerView.
        refreshLayout = getRootView().findViewById(R.id.swiperefreshlayout);
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(null);
        tabBar = getRootView().findViewById(R.id.mainTabBar);
        cache = CategoryInfo.get(mContext);
        handler = new FragmentHandler(this);
        initRecyclerView();
        // refresh() passes true, so the first load shows the full loading view instead of the pull
        // spinner.
        refresh();
    }

    @Override
    public void onVisible() {

    }

    public void refresh() {
        loadData(true);
    }

    /**
     * Scrolls to the top, shows the spinner, then reloads after 300 ms. If a refresh is already
     * spinning, it does nothing more, so repeated taps never stack requests.
     */
    public void backToTopAndRefresh() {
        try {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
                if (!refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(true);
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData(false);
                        }
                    }, 300);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as backToTopAndRefresh. scrollToPositionWithOffset(0, 0) sets the first item flush
     * with the top edge rather than just bringing it into view.
     */
    @Override
    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(false);
                    }
                }, 300);
            }
        }

    }

    public final void initRecyclerView() {
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        layoutManager = new VirtualLayoutManager(mContext);
        adapter = new MyDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager);
        if (recyclerView.getItemAnimator() != null)
            recyclerView.getItemAnimator().setChangeDuration(0);//去掉item刷新的动画
        // The divider is built from the adapter's sub-adapters, so the adapter must exist before
        // this line.
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down already shows the spinner, so the loading overlay is skipped.
                loadData(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        if (handler != null) {
            // A null token clears every pending message, including a delayed logout refresh, so
            // none can fire after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void onEvent(UpdateModuleEvent event) {
        if (event != null && event.getEntity() != null && getActivity() != null) {
            // The adapter change is posted to the UI thread. It is skipped when the fragment has
            // no activity.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.refreshExtraSingleData(event.getEntity());
                }
            });
        }
    }

    public void onEvent(BlacklistChangedEvent event) {
        String sign = UserManager.getInstance().getUserInfo().getSign();
        if (StringUtils2.isEmpty(sign)) {
            // An empty sign is replaced by a localized placeholder before it is shown as the
            // header title.
            sign = getString(R.string.user_sign_empty);
        }
        adapter.setHeaderTitle(sign);
    }

    /**
     * The fragment is held through a WeakReference; the check below tests get() and refresh() is
     * called on the referenced fragment.
     */
    @SuppressLint("HandlerLeak")
    public class FragmentHandler extends Handler {
        public WeakReference<MyFragment> fragmentRef;

        public FragmentHandler(MyFragment myFragment) {
            fragmentRef = new WeakReference<>(myFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyFragment fragment = fragmentRef == null ? null : fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Message 1 is the refresh request queued by the login and logout handlers.
            if (msg.what == 1) {
                fragment.refresh();
            }
        }
    }

    public void onEventMainThread(LoginSuccessEvent event) {
        // Dropping a queued message 1 first means a logout refresh still pending, for example one
        // delayed by 100 ms, merges with this login into a single reload.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        handler.sendEmptyMessage(1);
        if (tabBar != null) {
            tabBar.refreshUserInfo();
        }
    }

    public void onEventMainThread(LoginOutEvent event) {
        // The reload is queued 100 ms later instead of running now. The tab bar is updated at
        // once.
        handler.sendEmptyMessageDelayed(1, 100);
        if (tabBar != null) {
            tabBar.refreshUserInfo();
        }
    }

    public void onEvent(RefreshEvent event) {
        refresh();
    }

    public void onEvent(UpdateMyFragmentEvent event) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    public void onEvent(UpdateUserInfoEvent event) {
        if (tabBar != null) {
            tabBar.refreshUserInfo();
        }
        // The tab bar's user info is refreshed before the page reloads with the full loading view.
        refresh();
    }

    public void onEvent(ReloadEvent event) {
        // Reloads without the loading overlay.
        loadData(false);
    }

    /**
     * isShow is true only when the call comes through refresh(). The pull-to-refresh and
     * scroll-to-top paths pass false, because their spinner already shows progress.
     */
    public void loadData(boolean isShow) {
        if (moduleList == null) {
            moduleList = new RequestHolder<>();
        }
        if (isShow && mLoadingView != null) {
            mLoadingView.showLoading(true);
        }
        api.getUserCenter().enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                try {
                    // Stops the pull spinner if it is running. Exceptions are caught, so a view
                    // torn down during the request does not crash the callback.
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                // The failure code is handed on so the failed view can show it if the cache also
                // has nothing.
                loadFromCache(code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int ret) {
                loadFromCache(ret);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // The adapter is filled first and the same data is cached next. The reward text is
                // stored only when the reply carries an ext block.
                adapter.addData(data.getData());
                cacheModule(data.getData());

                if (data.getData() != null && data.getData().getExt() != null) {
                    MyApplication.setRewardTxt(data.getData().getExt().getReward_txt());
                }

            }
        });

    }

    /**
     * The key is computed on the calling thread when create runs. observeOn(Schedulers.io()) then
     * moves cache.put onto an io thread, so the write does not block the UI.
     */
    @SuppressLint("CheckResult")
    public final void cacheModule(final ModuleDataEntity.DataEntity entity) {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    String key = getUserCenterKey();
                    emitter.onNext(key);
                }
            }).observeOn(Schedulers.io())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    cache.put(s, entity);
                }
            });
    }

    /**
     * Reads the cached entry on an io thread and delivers it on the main thread. A missing entry,
     * or one of another type, becomes onError, which shows the failed view. For example, uid 1024
     * reads key "userCenter1024".
     */
    public final void loadFromCache(final int code) {
        Observable.create(new ObservableOnSubscribe<ModuleDataEntity.DataEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ModuleDataEntity.DataEntity> emitter) throws Exception {
                String key = getUserCenterKey();
                Object obj = cache.getAsObject(key);
                if (obj != null) {
                    if (obj instanceof ModuleDataEntity.DataEntity) {
                        ModuleDataEntity.DataEntity cacheEntity = (ModuleDataEntity.DataEntity) obj;
                        emitter.onNext(cacheEntity);
                    } else {
                        emitter.onError(new Throwable());
                    }
                } else {
                    emitter.onError(new Throwable());
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModuleDataEntity.DataEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ModuleDataEntity.DataEntity entity) {
                        if (mLoadingView != null) {
                            mLoadingView.dismissLoadingView();
                        }
                        adapter.addData(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The code shown is the one from the failed request or the non-success
                        // return, not from the cache miss. Retrying uses refresh(), so the loading
                        // view reappears.
                        mLoadingView.showFailed(code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refresh();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public final String getUserCenterKey() {
        // The uid is read at call time, so each account gets its own cache entry. For example, uid
        // 1024 gives "userCenter1024".
        int uid = UserManager.getInstance().getUid();
        return "userCenter" + uid;
    }
}
