/*
 * Base Fragment that builds each page's view as a FrameLayout holding the subclass layout with a
 * LoadingView above it, binds ButterKnife fields, then runs overridable, empty hooks in a fixed
 * order. initArguments runs before any view exists, init and its parts once every view field is
 * set, and initData from onActivityCreated. Both onResume and setUserVisibleHint lead to the same
 * visible dispatch. onDestroy clears the kept view and the first-visible flag, so the next
 * onCreateView builds everything again.
 */
package com.qianfanyun.base;

import butterknife.ButterKnife;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;

/**
 * 碎片基类。onCreateView 按 getLayoutId（或 getLayoutRes / getLayoutResId）填充布局，
 * 再在外面包一层 FrameLayout，把页面状态层 mLoadingView 盖在布局上；布局本身是 rootView。
 * 生命周期：视图建好后调用 init()（默认依次调用 initViews / initView / setupViews / initListener），
 * 活动创建后调用 initData()；第一次对用户可见时调用 onFirstUserVisible()，每次可见时调用 onFragmentVisible()。
 * 保留实例（setRetainInstance）时视图在同一活动里沿用；活动重建后（深色模式、字体、账号切换）视图属于旧活动，
 * 连同其中挂在旧子 FragmentManager 上的页面适配器一起重新创建，页面再加载一次。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach; onCreateView falls back to getActivity() if it is still null.
     */
    public Context mContext;
    /**
     * 填充出的布局根视图。
     */
    public View rootView;
    /**
     * 同 rootView（两种叫法）。
     */
    public View mRootView;
    /**
     * 页面状态层：加载中、空、失败。
     */
    public LoadingView mLoadingView;
    /**
     * 同 mLoadingView（两种叫法）。
     */
    public LoadingView loadingView;
    /**
     * 同 mLoadingView（又一种叫法）。
     */
    public LoadingView statusView;
    /**
     * 布局里 id 为 barView 的状态栏占位视图；布局里没有时是一个未挂上的视图。
     */
    public View barView;
    /**
     * 为 false 时由 createContentView 创建布局（数据绑定的子类用它）。
     */
    public boolean useDefaultLayout = true;

    /**
     * 包住布局和状态层的 FrameLayout；悬浮按钮加在这里。
     */
    public FrameLayout floatContainer;
    /**
     * Makes onFirstUserVisible run once per built view; cleared whenever a new view is built and
     * in onDestroy.
     */
    private boolean firstUserVisibleDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mContext == null) {
            mContext = getActivity();
        }
        // 视图只在建它的活动里沿用
        if (floatContainer != null && rootView != null && floatContainer.getContext() == inflater.getContext()) {
            // The kept container is still a child of its old parent; a view can have only one
            // parent, so it is detached before being returned, or adding it to the new container
            // would throw.
            ViewGroup parent = (ViewGroup) floatContainer.getParent();
            if (parent != null) {
                parent.removeView(floatContainer);
            }
            return floatContainer;
        }
        // A newly built view counts as never shown, so onFirstUserVisible runs again for it.
        firstUserVisibleDone = false;
        initArguments();
        floatContainer = new FrameLayout(inflater.getContext());
        if (useDefaultLayout) {
            // getLayoutId delegates to getLayoutRes, then to getLayoutResId, which returns 0; a
            // subclass may override any one of them. Zero gives an empty FrameLayout, so rootView
            // is never null past this point.
            int layoutId = getLayoutId();
            rootView = layoutId != 0 ? inflater.inflate(layoutId, floatContainer, false) : new FrameLayout(inflater.getContext());
        } else {
            rootView = createContentView(inflater, floatContainer);
            if (rootView == null) {
                rootView = new FrameLayout(inflater.getContext());
            }
        }
        mRootView = rootView;
        // the @BindView fields of the subclass (its generated *_ViewBinding), before init() uses them
        ButterKnife.bind(this, rootView);
        floatContainer.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Order matters: FrameLayout draws later children on top, so this LoadingView, added after
        // rootView, covers the layout.
        mLoadingView = new LoadingView(inflater.getContext());
        statusView = mLoadingView;
        loadingView = mLoadingView;
        floatContainer.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReload();
            }
        });

        // The id is looked up by name at runtime and is 0 when the app has no such id; the
        // detached fallback View lets subclasses use barView without a null check.
        int barId = getResources().getIdentifier("barView", "id", inflater.getContext().getPackageName());
        View bar = barId != 0 ? rootView.findViewById(barId) : null;
        barView = bar != null ? bar : new View(inflater.getContext());

        // init runs last, after rootView, the loading views and barView are all set.
        init();
        return floatContainer;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint is true by default, so a fragment outside a pager reports visible on
        // every resume; a pager page marked invisible waits for setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            dispatchUserVisible();
        }
        onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
    }

    /**
     * 页面恢复（onResume 时）。
     */
    public void onFragmentResume() {
    }

    /**
     * 页面暂停（onPause 时）。
     */
    public void onFragmentPause() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists or while paused; then nothing fires here, and
        // onResume dispatches later if the hint is still true.
        if (isVisibleToUser && isResumed() && rootView != null) {
            dispatchUserVisible();
        }
    }

    private void dispatchUserVisible() {
        dispatchFirstUserVisible();
        onFragmentVisible();
    }

    /**
     * 第一次对用户可见时调用 onFirstUserVisible，只调用一次（不等显示的页面在活动创建时调用）。
     */
    public void dispatchFirstUserVisible() {
        if (!firstUserVisibleDone) {
            firstUserVisibleDone = true;
            onFirstUserVisible();
        }
    }

    /**
     * 布局 id；为 0 时用 getLayoutRes。
     */
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public int getLayoutID() {
        return getLayoutId();
    }

    /**
     * useDefaultLayout 为 false 时创建布局。
     */
    @Nullable
    public View createContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        int layoutId = getLayoutId();
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    /**
     * 建视图之前调用：读取 getArguments()。
     */
    public void initArguments() {
    }

    /**
     * 视图建好后调用。
     */
    public void init() {
        // initListener runs after every view-setup hook, so it can use anything the earlier ones
        // prepared.
        initViews();
        initView();
        setupViews();
        initWidgets();
        initListener();
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void initWidgets() {
    }

    public void initListener() {
    }

    /**
     * 活动创建后调用。
     */
    public void initData() {
    }

    /**
     * 第一次对用户可见。
     */
    public void onFirstUserVisible() {
    }

    /**
     * 每次对用户可见。
     */
    public void onFragmentVisible() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is reported; being shown again calls no hook here.
        if (hidden) {
            onHide();
        }
    }

    /**
     * 页面被隐藏（切到别的页面）。
     */
    public void onHide() {
    }

    /**
     * 数据加载完成：收起加载中。
     */
    public void onDataLoaded() {
        if (mLoadingView != null) {
            mLoadingView.stopLoading(false);
        }
        if (onFragmentLoadedListener != null) {
            onFragmentLoadedListener.onFragmentLoaded();
        }
    }

    /**
     * 页面数据加载完成时的回调（宿主页面借此收起自己的加载中）。
     */
    public interface OnFragmentLoadedListener {
        void onFragmentLoaded();
    }

    private OnFragmentLoadedListener onFragmentLoadedListener;

    public void setOnFragmentLoadedListener(OnFragmentLoadedListener listener) {
        this.onFragmentLoadedListener = listener;
    }

    /**
     * 加载（更多）结束：收起加载中。
     */
    public void onLoadFinished() {
        onDataLoaded();
    }

    /**
     * 页面被要求刷新内容（如切回本页时）。
     */
    public void refreshContent() {
    }

    /**
     * 把页面标题写到标题栏的文字控件上；没有页面标题时保留标题栏已有的（模块配置的）标题。
     */
    public void setPageTitle(TextView titleView, String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * 加载失败后点了重试（页面没有另设重试时）。
     */
    public void onReload() {
    }

    /**
     * 再次点选本页的标签：回到顶部并刷新。
     */
    public void scrollToTopAndRefresh() {
    }

    public View getRootView() {
        return rootView;
    }

    public View getViewRoot() {
        return rootView;
    }

    /**
     * 在本碎片所在的容器里换成另一个碎片。容器 id 取自参数 fragmentation_arg_container
     * （BaseActivity.loadRootFragment 写入），没有时用本碎片视图的父容器 id。
     */
    public void replaceFragment(BaseFragment fragment) {
        Bundle arguments = getArguments();
        int containerId = arguments != null ? arguments.getInt("fragmentation_arg_container", 0) : 0;
        if (containerId == 0 && getView() != null && getView().getParent() instanceof View) {
            containerId = ((View) getView().getParent()).getId();
        }
        // No id from either source, or a fragment no longer added to its manager, makes this
        // return without doing anything.
        if (containerId == 0 || !isAdded()) {
            return;
        }
        Bundle target = fragment.getArguments();
        if (target == null) {
            target = new Bundle();
            fragment.setArguments(target);
        }
        // Passing the id on lets the new fragment call replaceFragment in turn even if its view's
        // parent has no id.
        target.putInt("fragmentation_arg_container", containerId);
        // commitAllowingStateLoss lets this run after the activity has saved its state, at the
        // cost that such a change may be lost when the activity is restored.
        getParentFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void switchFragment(BaseFragment fragment) {
        replaceFragment(fragment);
    }

    public void openFragment(BaseFragment fragment) {
        replaceFragment(fragment);
    }

    public void hideSoftKeyboard() {
        // The window token comes from the focused view, so with nothing focused there is nothing
        // to hide.
        if (getActivity() == null || getActivity().getCurrentFocus() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 碎片已销毁（onDestroy 之后）：异步回来的结果不再碰视图。
     */
    public boolean isDestroyed() {
        return destroyed;
    }

    private boolean destroyed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Dropping the view references makes a later onCreateView on this instance build a fresh
        // view instead of reusing the old one.
        floatContainer = null;
        rootView = null;
        mRootView = null;
        firstUserVisibleDone = false;
    }
}
