/*
 * Binds the name, detail and check-icon views of a BaiduMapViewHolder and clears them again. The
 * constructor looks up each view in the item layout by id with Utils.findRequiredViewAsType and
 * stores it on the holder's fields. unbind nulls those fields and drops the target.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class BaiduMapAdapter$BaiduMapViewHolder_ViewBinding implements Unbinder {
    public BaiduMapAdapter.BaiduMapViewHolder target;

    @UiThread
    public BaiduMapAdapter$BaiduMapViewHolder_ViewBinding(BaiduMapAdapter.BaiduMapViewHolder target, View source) {
        this.target = target;

        target.location_name = Utils.findRequiredViewAsType(source, R.id.poi_info, "field 'location_name'", TextView.class);
        target.location_detail = Utils.findRequiredViewAsType(source, R.id.poi_location, "field 'location_detail'", TextView.class);
        target.ic_choose = Utils.findRequiredViewAsType(source, R.id.ic_choose, "field 'ic_choose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiduMapAdapter.BaiduMapViewHolder target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.location_name = null;
        target.location_detail = null;
        target.ic_choose = null;
    }
}
