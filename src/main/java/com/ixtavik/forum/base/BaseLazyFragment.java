package com.ixtavik.forum.base;

import android.os.Bundle;

import com.qianfanyun.base.BaseFragment;

public abstract class BaseLazyFragment extends BaseFragment {
    public boolean skipFirstResume = true;

    /**
     * 是否第一次显示
     */
    public boolean firstVisible = true;

    public boolean firstHide = true;

    public boolean lazyLoadEnabled = true;

    public boolean stopped = false;

    /**
     * The page's load when it is first shown: loadData, then onLazyLoad and afterLazyLoad. It runs
     * once, from onFirstUserVisible (the page shown for the first time, its activity created), or at
     * onActivityCreated when lazy loading is off. A page that overrides onFirstUserVisible or
     * lazyLoad starts its own load there instead.
     */
    public synchronized void lazyLoad() {
        if (getActivity() != null) {
            stopped = false;
            loadData();
            onLazyLoad();
            afterLazyLoad();
        }
    }

    /**
     * 第一次对用户显示：懒加载
     */
    @Override
    public void onFirstUserVisible() {
        lazyLoad();
    }

    public void setLazyLoadEnabled(boolean lazyLoadEnabled) {
        this.lazyLoadEnabled = lazyLoadEnabled;
    }

    /**
     * 加载数据
     */
    public void loadData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With lazy loading off, the page does not wait to be shown: its first show is now.
        if (!lazyLoadEnabled) {
            dispatchFirstUserVisible();
        }
    }

    /**
     * Resets all flags so a recreated view goes through the first-visible and first-hide paths
     * again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        skipFirstResume = true;
        firstVisible = true;
        firstHide = true;
        stopped = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because the visible hint or lazy load already covers the
        // first display.
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onVisible();
        }
        stopped = false;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // the first show itself comes through onFirstUserVisible
            if (firstVisible) {
                firstVisible = false;
            } else {
                onVisible();
            }
        } else {
            if (firstHide) {
                firstHide = false;
                onFirstInvisible();
            } else {
                onInvisible();
            }
        }


    }
    public void onFirstInvisible() {}
    public void onVisible() {
        onUserVisible();
    }

    public void onInvisible() {
        onUserInvisible();
    }

    /**
     * 懒加载：第一次真正加载数据时（紧接 loadData）
     */
    public void onLazyLoad() {}

    /**
     * 懒加载之后
     */
    public void afterLazyLoad() {}

    /**
     * 再次对用户可见、对用户不可见（onVisible / onInvisible 的默认做法）
     */
    public void onUserVisible() {}

    public void onUserInvisible() {}
}
