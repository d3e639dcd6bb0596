/*
 * Maps layout ids and tags to bindings. activity_xiao_e_tong is the only layout it knows, so any
 * other layout id gives null and any other tag gives 0. It also names variable ids 1 and 6.
 */
package com.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtavik.forum.R;

/**
 * Maps the app's data-binding layouts to their bindings, as the data binding compiler's mapper
 * does. The only data-binding layout is activity_xiao_e_tong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_xiao_e_tong) {
            return new ActivityXiaoETongBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view of the array is bound, and a null or empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_xiao_e_tong_0".equals(tag) ? R.layout.activity_xiao_e_tong : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case ActivityXiaoETongBinding.CLICK_PROXY:
                return "clickProxy";
            case ActivityXiaoETongBinding.VIEW_MODEL:
                return "viewModel";
            default:
                return null;
        }
    }
}
