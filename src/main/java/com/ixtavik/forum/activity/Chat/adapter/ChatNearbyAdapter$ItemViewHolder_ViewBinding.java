/*
 * Fills the seven view fields of ChatNearbyAdapter.ItemViewHolder from one nearby row and clears
 * them on unbind. Each lookup demands both the id and the exact view type. The holder's fields are
 * usable only between construction and unbind, and unbind may run only once.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public class ChatNearbyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public ChatNearbyAdapter.ItemViewHolder target;

  @UiThread
  public ChatNearbyAdapter$ItemViewHolder_ViewBinding(ChatNearbyAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Any view whose id is missing or whose class does not match makes construction throw, naming
    // the quoted field.
    target.customAvatar = Utils.findRequiredViewAsType(source, R.id.la_avatar, "field 'customAvatar'", LayerIconsAvatar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_nearby, "field 'name'", TextView.class);
    // The view with id sex_nearby goes into userLevelLayout and must be a UserLevelLayout.
    target.userLevelLayout = Utils.findRequiredViewAsType(source, R.id.sex_nearby, "field 'userLevelLayout'", UserLevelLayout.class);
    target.signMessage = Utils.findRequiredViewAsType(source, R.id.sign_message, "field 'signMessage'", TextView.class);
    target.nearbyTime = Utils.findRequiredViewAsType(source, R.id.nearby_time, "field 'nearbyTime'", TextView.class);
    target.nearbyDistance = Utils.findRequiredViewAsType(source, R.id.nearby_distance, "field 'nearbyDistance'", TextView.class);
    // The container is the view that later gets the row's click listener.
    target.listItemContainer = Utils.findRequiredViewAsType(source, R.id.nearby_List_item_container, "field 'listItemContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatNearbyAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set back to null so the holder no longer refers to the row's views.
    target.customAvatar = null;
    target.name = null;
    target.userLevelLayout = null;
    target.signMessage = null;
    target.nearbyTime = null;
    target.nearbyDistance = null;
    target.listItemContainer = null;
  }
}
