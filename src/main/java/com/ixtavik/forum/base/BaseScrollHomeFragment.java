package com.ixtavik.forum.base;

import android.os.Bundle;

import com.ixtavik.forum.headerscrolllayout.HeaderScrollHelper;

/**
 * Lazy fragment that is a header-scroll container and keeps its instance across configuration
 * changes.
 */
public abstract class BaseScrollHomeFragment extends BaseLazyFragment implements HeaderScrollHelper.ScrollableContainer {

    @Override
    public abstract void init();

    @Override
    public abstract void initData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
    }

    public abstract void initView();
}
