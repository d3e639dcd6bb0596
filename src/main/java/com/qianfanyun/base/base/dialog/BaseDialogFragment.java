/*
 * A DialogFragment base. onCreateView inflates the subclass layout, binds ButterKnife fields, lays
 * a LoadingView over the layout inside a FrameLayout and then runs the init hooks. Window hooks
 * run from onStart each time the fragment starts, and only when a dialog exists.
 */
package com.qianfanyun.base.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qianfanyun.base.wedgit.LoadingView;

import butterknife.ButterKnife;

/**
 * 对话框碎片的基类：按 getLayoutId（或 getLayoutRes）填充布局（viewRoot），
 * 视图建好后依次调用 initViews / initView / fillViews / initEvents / setListeners / initListener / initData；
 * 对话框显示时调用 setDialogWindow / setupWindow / setDialogAttributes 设置窗口。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onAttach and never cleared in this class.
     */
    public Context mContext;
    /**
     * 填充出的布局根视图。
     */
    public View viewRoot;
    /**
     * 同 viewRoot（两种叫法）。
     */
    public View rootView;
    /**
     * 页面状态层：加载中、空、失败，盖在布局上。
     */
    public LoadingView mLoadingView;
    /**
     * 同 mLoadingView（两种叫法）。
     */
    public LoadingView loadingView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // getLayoutRes returns 0 by default. When neither method is overridden, the result is an
        // empty FrameLayout and nothing is inflated.
        viewRoot = layoutId != 0 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
        rootView = viewRoot;
        // the @BindView fields of the subclass (its generated *_ViewBinding), before initViews uses them
        ButterKnife.bind(this, viewRoot);
        // The loading view is added after the layout, so it draws on top of it. The wrapper, not
        // viewRoot, becomes the fragment's view.
        FrameLayout wrapper = new FrameLayout(inflater.getContext());
        wrapper.addView(viewRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLoadingView = new LoadingView(inflater.getContext());
        loadingView = mLoadingView;
        wrapper.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // These hooks run before onCreateView returns, so getView is still null inside them. Use
        // viewRoot or the bound fields instead.
        initViews();
        initView();
        fillViews();
        initEvents();
        setListeners();
        initListener();
        initData();
        return wrapper;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is embedded as an ordinary fragment rather than
        // shown as a dialog.
        if (dialog != null) {
            setDialogWindow(dialog);
            setupWindow(dialog);
            setDialogAttributes(dialog);
        }
    }

    public View getViewRoot() {
        return viewRoot;
    }

    /**
     * 布局 id；为 0 时用 getLayoutRes。
     */
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void fillViews() {
    }

    public void initEvents() {
    }

    public void setListeners() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void refreshData() {
    }

    public void setDialogWindow(Dialog dialog) {
    }

    public void setupWindow(Dialog dialog) {
    }

    public void setDialogAttributes(Dialog dialog) {
    }
}
