/*
 * Connects the fields of a RankAdapter.ViewHolder to the views of an inflated rank row, then
 * releases them again. ButterKnife.bind in the holder's constructor finds this class by its name,
 * so the constructor runs once per holder. After that, unbind may be called once to drop the view
 * references.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public class RankAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RankAdapter.ViewHolder target;

    @UiThread
    public RankAdapter$ViewHolder_ViewBinding(RankAdapter.ViewHolder target, View source) {
        this.target = target;
        
        // Each lookup fails with an error naming the field if the row layout lacks that id or
        // holds a view of another type, so item_rank must contain all six views.
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", ImageView.class);
        target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imv_vip'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        target.user_level = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'user_level'", UserLevelLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.tv_num = null;
        target.sdv_image = null;
        target.imv_vip = null;
        target.tv_name = null;
        target.tv_follow = null;
        target.user_level = null;
    }
}
