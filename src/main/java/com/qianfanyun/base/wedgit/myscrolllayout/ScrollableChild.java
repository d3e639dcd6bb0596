package com.qianfanyun.base.wedgit.myscrolllayout;

/**
 * 可滚动的子页面（见 {@link ScrollableHelper.ScrollableChild}）。
 */
public interface ScrollableChild extends ScrollableHelper.ScrollableChild {
}
