/*
 * Implements ButterKnife's Unbinder for MapSeachAdapter.BaiduMapViewHolder. The constructor finds
 * poi_info and poi_location in the item view and assigns them to the holder's location_name and
 * location_detail, requiring each to exist as a TextView. unbind nulls both fields and clears the
 * target.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MapSeachAdapter$BaiduMapViewHolder_ViewBinding implements Unbinder {
    public MapSeachAdapter.BaiduMapViewHolder target;

    @UiThread
    public MapSeachAdapter$BaiduMapViewHolder_ViewBinding(MapSeachAdapter.BaiduMapViewHolder target, View source) {
        this.target = target;
        target.location_name = Utils.findRequiredViewAsType(source, R.id.poi_info, "field 'location_name'", TextView.class);
        target.location_detail = Utils.findRequiredViewAsType(source, R.id.poi_location, "field 'location_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSeachAdapter.BaiduMapViewHolder target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer refers to the holder.
        this.target = null;

        target.location_name = null;
        target.location_detail = null;
    }
}
