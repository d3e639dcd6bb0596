/*
 * A single-method contract; FreeCopyHelper implements release to close its menu and clear the
 * highlight.
 */
package com.qianfanyun.base.wedgit.freecopy;

/**
 * 一段可选中复制的文字：release 时收起弹出的菜单并清除选中。
 */
public interface FreeCopyItem {
    void release();
}
