/*
 * Holds the page currently shown under a collapsing header and reports whether its scrollable view
 * is at the top. Because ScrollableContainer extends the library's ScrollableChild, one page
 * object can be registered both here and with layouts that use that interface. Until
 * setCurrentScrollableContainer is called, or after passing null, isTop reports true.
 */
package com.ixtavik.forum.myscrolllayout;

import android.view.View;

/**
 * 头部可折叠的滚动布局用：页面给出自己的可滚动视图，布局据此判断内容是否已滚到顶
 */
public class ScrollableHelper {

    /** 也是个人主页等折叠布局（qianfanyun ScrollableLayout）认的可滚动子页面 */
    public interface ScrollableContainer extends com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper.ScrollableChild {
        @Override
        View getScrollableView();
    }

    public ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /** 当前页面的内容是否在顶部（没有页面时算在顶部） */
    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        // A view that can't scroll up any further is at its top.
        return view == null || !view.canScrollVertically(-1);
    }
}
