/*
 * Binds the user row holder's thirteen views from its inflated layout by resource ID and releases
 * them. The constructor finds each view, checks that it exists and has the stated type, and writes
 * it into the holder. unbind nulls every field the constructor set. The target reference is
 * cleared first, so each binding can be unbound once, and a second call throws
 * IllegalStateException.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public class Pai24hActiveAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public Pai24hActiveAdapter.ItemViewHolder target;

    @UiThread
    public Pai24hActiveAdapter$ItemViewHolder_ViewBinding(Pai24hActiveAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised when the view is missing or is
        // not a LayerIconsAvatar.
        target.customAvatar = Utils.findRequiredViewAsType(source, R.id.ca_avatar, "field 'customAvatar'", LayerIconsAvatar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name_participate, "field 'name'", TextView.class);
        target.userLevelLayout = Utils.findRequiredViewAsType(source, R.id.level_view, "field 'userLevelLayout'", UserLevelLayout.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number_participate, "field 'number'", TextView.class);
        target.rank = Utils.findRequiredViewAsType(source, R.id.rank_participate, "field 'rank'", ImageView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow_participate, "field 'follow'", ImageView.class);
        target.pic_container = Utils.findRequiredViewAsType(source, R.id.participate_pic_container, "field 'pic_container'", LinearLayout.class);
        // The four picture slots are bound one by one; the adapter later fills them in this order.
        target.listPic01 = Utils.findRequiredViewAsType(source, R.id.participate_list_pic_01, "field 'listPic01'", ImageView.class);
        target.listPic02 = Utils.findRequiredViewAsType(source, R.id.participate_list_pic_02, "field 'listPic02'", ImageView.class);
        target.listPic03 = Utils.findRequiredViewAsType(source, R.id.participate_list_pic_03, "field 'listPic03'", ImageView.class);
        target.listPic04 = Utils.findRequiredViewAsType(source, R.id.participate_list_pic_04, "field 'listPic04'", ImageView.class);
        target.listItemContainer = Utils.findRequiredViewAsType(source, R.id.participate_List_item_container, "field 'listItemContainer'", LinearLayout.class);
        // The divider uses a plain lookup with no type check, because the holder keeps it as a
        // bare View.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is copied to a local so this.target can be nulled before the fields are cleared.
        Pai24hActiveAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customAvatar = null;
        target.name = null;
        target.userLevelLayout = null;
        target.number = null;
        target.rank = null;
        target.follow = null;
        target.pic_container = null;
        target.listPic01 = null;
        target.listPic02 = null;
        target.listPic03 = null;
        target.listPic04 = null;
        target.listItemContainer = null;
        target.divider = null;
    }
}
