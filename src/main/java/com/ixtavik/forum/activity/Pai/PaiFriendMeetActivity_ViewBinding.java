/*
 * Finds each view that PaiFriendMeetActivity uses by resource id under one root view and stores it
 * in the matching activity field, and unbind later sets those fields back to null. The
 * single-argument constructor uses the window's decor view as that root, so the activity's content
 * view must already be set when it runs. Each lookup throws IllegalStateException if its id is
 * missing or the view has a different type, and the quoted field name appears in that message. The
 * binding works once: after unbind, a second unbind throws.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.DragCardsView;

public class PaiFriendMeetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  public PaiFriendMeetActivity target;

  @UiThread
  public PaiFriendMeetActivity_ViewBinding(PaiFriendMeetActivity target) {
    // The decor view is the window's top view, so it contains every id in the layout passed to
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiFriendMeetActivity_ViewBinding(PaiFriendMeetActivity target, View source) {
    this.target = target;

    // The fields are assigned directly, so the activity must declare them with non-private access
    // and with these exact types.
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'",
        RelativeLayout.class);
    target.mDragCardsView = Utils.findRequiredViewAsType(source, R.id.dragCardsView, "field 'mDragCardsView'",
        DragCardsView.class);
    target.btn_dislike = Utils.findRequiredViewAsType(source, R.id.btn_dislike, "field 'btn_dislike'",
        ImageView.class);
    target.btn_like = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'btn_like'", ImageView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'",
        RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'",
        TextView.class);
    target.btn_open_vip_card = Utils.findRequiredViewAsType(source, R.id.btn_open_vip_card, "field 'btn_open_vip_card'",
        Button.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'",
        Button.class);
    target.rl_edit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rl_edit'",
        RelativeLayout.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'",
        Button.class);
    target.ivPaiFriend = Utils.findRequiredViewAsType(source, R.id.iv_pai_friend, "field 'ivPaiFriend'",
        ImageView.class);
    target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'",
        RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'",
            TextView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'",
        RelativeLayout.class);
    target.iv_magnifying_glass = Utils.findRequiredViewAsType(source, R.id.iv_magnifying_glass, "field 'iv_magnifying_glass'",
        ImageView.class);
    target.sdw_edit_data = Utils.findRequiredViewAsType(source, R.id.sdw_edit_data, "field 'sdw_edit_data'",
        ImageView.class);
    // Binds the ViewStub itself, not the layout it inflates, so the activity has to inflate it and
    // look up the inflated views on its own.
    target.iv_pai_friend_meet = Utils.findRequiredViewAsType(source, R.id.iv_pai_friend_meet, "field 'iv_pai_friend_meet'",
        ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiFriendMeetActivity target = this.target;
    // Stops a second unbind from running against an activity whose bindings are already gone.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so the stored target is already null while the
    // view fields are being reset.
    this.target = null;

    // Setting every view field to null stops the activity from holding the old view hierarchy
    // after unbind.
    target.tool_bar = null;
    target.tvTitle = null;
    target.rl_finish = null;
    target.mDragCardsView = null;
    target.btn_dislike = null;
    target.btn_like = null;
    target.rl_time = null;
    target.tv_time = null;
    target.btn_open_vip_card = null;
    target.btn_again = null;
    target.rl_edit = null;
    target.btn_edit = null;
    target.ivPaiFriend = null;
    target.rl_tips = null;
    target.tv_tips = null;
    target.rl_nodata = null;
    target.iv_magnifying_glass = null;
    target.sdw_edit_data = null;
    target.iv_pai_friend_meet = null;
  }
}
