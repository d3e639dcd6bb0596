/*
 * Binds the chat detail activity's layout views into its public fields with ButterKnife's helpers,
 * and clears them again on unbind. Lookups run as soon as the binding is constructed, so the
 * content view must already be set; unbind may be called at most once.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  public ChatDetailActivity target;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // string names the field in that error.
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_chatdetail_title = Utils.findRequiredViewAsType(source, R.id.tv_chatdetail_title, "field 'tv_chatdetail_title'", TextView.class);
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", ImageView.class);
    target.rel_home = Utils.findRequiredViewAsType(source, R.id.rel_home, "field 'rel_home'", RelativeLayout.class);
    // The field rl_bakname is filled from the view with id rel_beizhu, so renaming either side
    // needs care.
    target.rl_bakname = Utils.findRequiredViewAsType(source, R.id.rel_beizhu, "field 'rl_bakname'", RelativeLayout.class);
    target.rel_jubao = Utils.findRequiredViewAsType(source, R.id.rel_jubao, "field 'rel_jubao'", RelativeLayout.class);
    target.rel_black = Utils.findRequiredViewAsType(source, R.id.rel_black, "field 'rel_black'", RelativeLayout.class);
    target.rel_clear = Utils.findRequiredViewAsType(source, R.id.rel_clear, "field 'rel_clear'", RelativeLayout.class);
    target.imv_open = Utils.findRequiredViewAsType(source, R.id.imv_open, "field 'imv_open'", ImageView.class);
    target.imv_close = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imv_close'", ImageView.class);
    target.ll_chatdetail = Utils.findRequiredView(source, R.id.ll_chatdetail, "field 'll_chatdetail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailActivity target = this.target;
    // The target reference is cleared first, so a second unbind call hits this check and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.tv_chatdetail_title = null;
    target.ivHeadimg = null;
    target.rel_home = null;
    target.rl_bakname = null;
    target.rel_jubao = null;
    target.rel_black = null;
    target.rel_clear = null;
    target.imv_open = null;
    target.imv_close = null;
    target.ll_chatdetail = null;
  }
}
