/*
 * Binds the views of ForumAddPhotoAdapterForJs.ItemViewHolder for Butter Knife. The constructor
 * looks up five views by id in source and assigns them to the holder's fields;
 * findRequiredViewAsType fails with the quoted field name when a view is missing or has the wrong
 * type. unbind clears those fields and may run only once per binding.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ForumAddPhotoAdapterForJs$ItemViewHolder_ViewBinding implements Unbinder {
    public ForumAddPhotoAdapterForJs.ItemViewHolder target;

    @UiThread
    public ForumAddPhotoAdapterForJs$ItemViewHolder_ViewBinding(ForumAddPhotoAdapterForJs.ItemViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'image'", ImageView.class);
        target.icon_pic_del = Utils.findRequiredViewAsType(source, R.id.icon_pic_del, "field 'icon_pic_del'", ImageView.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.imv_play = Utils.findRequiredViewAsType(source, R.id.imv_play, "field 'imv_play'", ImageView.class);
        target.pgb_holder = Utils.findRequiredViewAsType(source, R.id.pgb_holder, "field 'pgb_holder'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumAddPhotoAdapterForJs.ItemViewHolder target = this.target;
        // A second unbind throws, since target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.icon_pic_del = null;
        target.fl_content = null;
        target.imv_play = null;
        target.pgb_holder = null;
    }
}
