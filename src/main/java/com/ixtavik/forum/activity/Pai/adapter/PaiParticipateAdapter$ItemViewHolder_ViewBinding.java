/*
 * Binds an item view holder of the participant list to its avatar, name, level layout and sign
 * text, and clears those fields again on unbind.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public class PaiParticipateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PaiParticipateAdapter.ItemViewHolder target;

  @UiThread
  public PaiParticipateAdapter$ItemViewHolder_ViewBinding(PaiParticipateAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.customAvatar = Utils.findRequiredViewAsType(source, R.id.ca_avatar, "field 'customAvatar'", LayerIconsAvatar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_nearby, "field 'name'", TextView.class);
    // Fields are matched to ids as listed rather than by name: userLevelLayout reads sex_nearby,
    // and number reads sign_message.
    target.userLevelLayout = Utils.findRequiredViewAsType(source, R.id.sex_nearby, "field 'userLevelLayout'", UserLevelLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.sign_message, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiParticipateAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customAvatar = null;
    target.name = null;
    target.userLevelLayout = null;
    target.number = null;
  }
}
