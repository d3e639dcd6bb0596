/*
 * These helpers take any Object and act only when it is a View, so callers can pass objects of
 * unknown type; anything else gives false or does nothing. getString reads from the application
 * context and returns an empty string when that context is absent. release and releaseView both
 * just detach the view from its parent.
 */
package com.qianfanyun.base.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * 资源与视图的小工具：取字符串；判断视图是否挂在父视图上、把视图从父视图上摘下（广告视图复用前用）。
 */
public class ResourceUtils {

    public static String getString(int resId) {
        if (ActivityStack.getAppContext() == null) {
            return "";
        }
        return ActivityStack.getAppContext().getString(resId);
    }

    public static boolean hasParent(Object view) {
        return view instanceof View && ((View) view).getParent() != null;
    }

    public static boolean isAttached(Object view) {
        return view instanceof View && ((View) view).isAttachedToWindow();
    }

    /**
     * 视图可以摘下复用：存在且挂在父视图上。
     */
    public static boolean isAvailable(Object view) {
        // Judged only by whether the view has a parent; attachment to a window is not checked.
        return hasParent(view);
    }

    public static void removeFromParent(Object view) {
        if (!(view instanceof View)) {
            return;
        }
        ViewParent parent = ((View) view).getParent();
        // Only a ViewGroup parent can remove a child, so other ViewParent kinds are left alone.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView((View) view);
        }
    }

    public static void release(Object view) {
        removeFromParent(view);
    }

    public static void releaseView(Object view) {
        removeFromParent(view);
    }
}
