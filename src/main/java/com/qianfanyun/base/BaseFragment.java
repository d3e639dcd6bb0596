package com.qianfanyun.base;

import android.content.Context;
import android.os.Bundle;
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
 * 保留实例（setRetainInstance）时视图只建一次，重建时沿用。
 */
public abstract class BaseFragment extends Fragment {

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
        if (floatContainer != null && rootView != null) {
            ViewGroup parent = (ViewGroup) floatContainer.getParent();
            if (parent != null) {
                parent.removeView(floatContainer);
            }
            return floatContainer;
        }
        initArguments();
        floatContainer = new FrameLayout(inflater.getContext());
        if (useDefaultLayout) {
            int layoutId = getLayoutId();
            rootView = layoutId != 0 ? inflater.inflate(layoutId, floatContainer, false) : new FrameLayout(inflater.getContext());
        } else {
            rootView = createContentView(inflater, floatContainer);
            if (rootView == null) {
                rootView = new FrameLayout(inflater.getContext());
            }
        }
        mRootView = rootView;
        floatContainer.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLoadingView = new LoadingView(inflater.getContext());
        loadingView = mLoadingView;
        floatContainer.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int barId = getResources().getIdentifier("barView", "id", inflater.getContext().getPackageName());
        View bar = barId != 0 ? rootView.findViewById(barId) : null;
        barView = bar != null ? bar : new View(inflater.getContext());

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
        if (getUserVisibleHint()) {
            dispatchUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && rootView != null) {
            dispatchUserVisible();
        }
    }

    private void dispatchUserVisible() {
        if (!firstUserVisibleDone) {
            firstUserVisibleDone = true;
            onFirstUserVisible();
        }
        onFragmentVisible();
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
        initViews();
        initView();
        setupViews();
        initListener();
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void setupViews() {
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
     * 把页面标题写到标题栏的文字控件上。
     */
    public void setPageTitle(TextView titleView, String title) {
        if (titleView != null) {
            titleView.setText(title == null ? "" : title);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public View getViewRoot() {
        return rootView;
    }

    public void hideSoftKeyboard() {
        if (getActivity() == null || getActivity().getCurrentFocus() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        floatContainer = null;
        rootView = null;
        mRootView = null;
        firstUserVisibleDone = false;
    }
}
