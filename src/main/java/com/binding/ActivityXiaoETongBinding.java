/*
 * Abstract binding for the page layout: it holds the web container view and the two bindable
 * variables, and leaves their setters to the implementation, which marks them dirty and schedules
 * a rebind. inflate and bind go through DataBindingUtil, which uses the app's mapper to build the
 * implementation for this layout id.
 */
package com.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binding.xiaoetong.XiaoEViewModel;
import com.ixtavik.forum.R;

import proxy.ClickProxy;

/**
 * Data binding of layout activity_xiao_e_tong (the 小鹅通 page): the web container and the two
 * variables clickProxy and viewModel.
 */
public abstract class ActivityXiaoETongBinding extends ViewDataBinding {

    /** Variable ids of this layout (the activity passes VIEW_MODEL to setVariable). */
    public static final int CLICK_PROXY = 1;
    /**
     * These ids must match the ones setVariable checks and convertBrIdToString names; setVariable
     * rejects any other value.
     */
    public static final int VIEW_MODEL = 6;

    @NonNull
    public final FrameLayout webContainer;

    @Bindable
    protected ClickProxy mClickProxy;

    @Bindable
    protected XiaoEViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 1 for the title.
     */
    protected ActivityXiaoETongBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = webContainer;
    }

    public abstract void setClickProxy(@Nullable ClickProxy clickProxy);

    @Nullable
    public ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setViewModel(@Nullable XiaoEViewModel viewModel);

    @Nullable
    public XiaoEViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityXiaoETongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_xiao_e_tong, root, attachToRoot);
    }

    @NonNull
    public static ActivityXiaoETongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityXiaoETongBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
