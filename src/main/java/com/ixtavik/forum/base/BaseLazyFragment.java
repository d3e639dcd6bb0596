package com.ixtavik.forum.base;

import android.os.Bundle;

import com.qianfanyun.base.BaseFragment;

public abstract class BaseLazyFragment extends BaseFragment {
    /**
     * 懒加载标志位
     */
    public boolean loadStarted;

    public boolean skipFirstResume = true;

    /**
     * 是否第一次显示
     */
    public boolean firstVisible = true;

    public boolean firstHide = true;

    public boolean lazyLoadEnabled = true;

    public boolean stopped = false;

    /**
     * The first call only marks the fragment as started; loading happens from the second call on.
     * onActivityCreated and the first visible hint each make one call, so data loads once both
     * have happened, in either order.
     */
    public synchronized void lazyLoad() {
        if (!loadStarted) {
            loadStarted = true;
        } else {
            if (getActivity() != null && lazyLoadEnabled) {
                stopped = false;
                loadData();
                onLazyLoad();
                afterLazyLoad();
            }
        }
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
        lazyLoad();
        // With lazy loading off, lazyLoad never loads, so data is loaded directly here.
        if (!lazyLoadEnabled){
            loadData();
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
        loadStarted = false;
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
            if (firstVisible) {
                firstVisible = false;
                lazyLoad();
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
