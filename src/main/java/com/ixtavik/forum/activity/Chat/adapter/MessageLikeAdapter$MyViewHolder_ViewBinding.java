/*
 * Fills the eight view fields of a message row holder from its inflated layout, and empties them
 * again on unbind. Construction stores the holder and performs every lookup at once. unbind needs
 * that stored holder and works once per binding, with any later call throwing.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;

public class MessageLikeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MessageLikeAdapter.MyViewHolder target;

  @UiThread
  public MessageLikeAdapter$MyViewHolder_ViewBinding(MessageLikeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name ends up in the exception thrown when the id is missing under source or
    // the view has a different type, so the row layout must supply all eight ids.
    target.customAvatar = Utils.findRequiredViewAsType(source, R.id.ca_avatar, "field 'customAvatar'", LayerIconsAvatar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.message_like_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_like_time, "field 'time'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.message_like_from, "field 'from'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.message_like_txt, "field 'txt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.message_like_img, "field 'img'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.conTv = Utils.findRequiredViewAsType(source, R.id.message_like_con, "field 'conTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageLikeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // after unbinding.
    target.customAvatar = null;
    target.name = null;
    target.time = null;
    target.from = null;
    target.txt = null;
    target.img = null;
    target.container = null;
    target.conTv = null;
  }
}
