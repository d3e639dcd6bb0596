/*
 * Lazy-loading base for pages in a HeaderScrollHelper layout. It retains its instance across
 * activity re-creation, makes init abstract, and gives subclasses empty refresh and reselect
 * hooks.
 */
package com.ixtavik.forum.base;

import android.os.Bundle;

import com.ixtavik.forum.headerscrolllayout.HeaderScrollHelper;

public abstract class BaseScrollHomeFragment extends BaseLazyFragment implements HeaderScrollHelper.ScrollableContainer {

    @Override
    public abstract void init();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * 首页栏目被要求刷新数据。
     */
    public void refreshHomeData() {
    }

    /**
     * 再次点选本栏目。
     */
    public void onTabReselected() {
    }
}
