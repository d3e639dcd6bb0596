/*
 * Abstract base fragment acting as a ScrollTabHolder that stores another ScrollTabHolder, supplied
 * through its setter, for subclasses.
 */
package com.ixtavik.forum.scroll;

import com.qianfanyun.base.BaseFragment;

import scroll.ScrollTabHolder;

public abstract class ScrollTabHolderFragment extends BaseFragment implements ScrollTabHolder {

    /**
     * 具有滚动监听
     */
    public ScrollTabHolder scrollListener;

    public void setScrollListener(ScrollTabHolder scrollListener) {
        this.scrollListener = scrollListener;
    }
}
