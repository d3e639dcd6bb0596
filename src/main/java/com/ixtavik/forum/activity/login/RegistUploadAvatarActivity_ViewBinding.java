/*
 * Connects RegistUploadAvatarActivity to the views of its inflated layout. Each required view is
 * looked up by id, checked against the declared type and written into a field on the activity.
 * Nine of these views also get a click listener that passes the clicked view to the activity's
 * single onClick. Binding runs on the UI thread once the layout exists. unbind may be called only
 * once; it clears the activity's view fields and detaches the listeners through references this
 * binding keeps itself.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public class RegistUploadAvatarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  public RegistUploadAvatarActivity target;

  /**
   * Each view that gets a listener has one field like this, kept only so unbind can remove the
   * listener. Views bound without a click handler have no such field.
   */
  public View viewBtnFinishRegist;

  public View viewRlStepOver;

  public View viewRlAvatar1;

  public View viewRlAvatar2;

  public View viewRlAvatar3;

  public View viewIconAvatar3Twoline;

  public View viewIconAvatar4;

  public View viewLlChange;

  public View viewTvLocal;

  @UiThread
  public RegistUploadAvatarActivity_ViewBinding(RegistUploadAvatarActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistUploadAvatarActivity_ViewBinding(final RegistUploadAvatarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the description text in the message,
    // when the id is absent, and castView throws when the view is not the requested class. A
    // failure partway through leaves the earlier fields and listeners in place.
    view = Utils.findRequiredView(source, R.id.btn_finish_regist, "field 'btn_finish_regist' and method 'onClick'");
    target.btn_finish_regist = Utils.castView(view, R.id.btn_finish_regist, "field 'btn_finish_regist'", VariableStateButton.class);
    viewBtnFinishRegist = view;
    // DebouncingOnClickListener drops further clicks on any of its instances until the main
    // thread's queue re-enables them. A quick double tap on this button, or taps on two bound
    // views in the same frame, therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, so this view keeps the activity
        // reachable until unbind removes the listener.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_step_over, "field 'rl_step_over' and method 'onClick'");
    target.rl_step_over = Utils.castView(view, R.id.rl_step_over, "field 'rl_step_over'", RelativeLayout.class);
    viewRlStepOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_avatar1, "field 'rl_avatar1' and method 'onClick'");
    target.rl_avatar1 = Utils.castView(view, R.id.rl_avatar1, "field 'rl_avatar1'", RelativeLayout.class);
    viewRlAvatar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field icon_avatar is filled from the view with id icon_avatar1. Field names and ids do
    // not always match in this binding, so search by id when changing the layout.
    target.icon_avatar = Utils.findRequiredViewAsType(source, R.id.icon_avatar1, "field 'icon_avatar'", ImageView.class);
    target.icon_avatar1_st = Utils.findRequiredViewAsType(source, R.id.icon_avatar1_st, "field 'icon_avatar1_st'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar2, "field 'rl_avatar2' and method 'onClick'");
    target.rl_avatar2 = Utils.castView(view, R.id.rl_avatar2, "field 'rl_avatar2'", RelativeLayout.class);
    viewRlAvatar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_avatar2 = Utils.findRequiredViewAsType(source, R.id.icon_avatar2, "field 'icon_avatar2'", ImageView.class);
    target.icon_avatar2_st = Utils.findRequiredViewAsType(source, R.id.icon_avatar2_st, "field 'icon_avatar2_st'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar3, "field 'rl_avatar3' and method 'onClick'");
    target.rl_avatar3 = Utils.castView(view, R.id.rl_avatar3, "field 'rl_avatar3'", RelativeLayout.class);
    viewRlAvatar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_avatar3 = Utils.findRequiredViewAsType(source, R.id.icon_avatar3, "field 'icon_avatar3'", ImageView.class);
    target.icon_avatar3_st = Utils.findRequiredViewAsType(source, R.id.icon_avatar3_st, "field 'icon_avatar3_st'", ImageView.class);
    target.ll_four_img = Utils.findRequiredViewAsType(source, R.id.ll_four_img, "field 'll_four_img'", LinearLayout.class);
    // icon_avatar3_twoline and icon_avatar4 take clicks on the ImageView itself. For avatars one
    // to three, the click is bound on the rl_avatar RelativeLayouts rather than on the icons.
    view = Utils.findRequiredView(source, R.id.icon_avatar3_twoline, "field 'icon_avatar3_twoline' and method 'onClick'");
    target.icon_avatar3_twoline = Utils.castView(view, R.id.icon_avatar3_twoline, "field 'icon_avatar3_twoline'", ImageView.class);
    viewIconAvatar3Twoline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_avatar3_twoline_st = Utils.findRequiredViewAsType(source, R.id.icon_avatar3_twoline_st, "field 'icon_avatar3_twoline_st'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_avatar4, "field 'icon_avatar4' and method 'onClick'");
    target.icon_avatar4 = Utils.castView(view, R.id.icon_avatar4, "field 'icon_avatar4'", ImageView.class);
    viewIconAvatar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_avatar4_st = Utils.findRequiredViewAsType(source, R.id.icon_avatar4_st, "field 'icon_avatar4_st'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_regist, "field 'll_change' and method 'onClick'");
    target.ll_change = Utils.castView(view, R.id.ll_change_regist, "field 'll_change'", LinearLayout.class);
    viewLlChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field tv_local is bound to id btn_camera_regist, and ll_change above is bound to
    // ll_change_regist.
    view = Utils.findRequiredView(source, R.id.btn_camera_regist, "field 'tv_local' and method 'onClick'");
    target.tv_local = Utils.castView(view, R.id.btn_camera_regist, "field 'tv_local'", TextView.class);
    viewTvLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistUploadAvatarActivity target = this.target;
    // Reading and clearing target first makes a repeated call throw here, before any field is
    // touched, instead of failing on a null view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references these views; code in the activity that runs
    // after unbind sees null.
    target.btn_finish_regist = null;
    target.rl_step_over = null;
    target.rl_avatar1 = null;
    target.icon_avatar = null;
    target.icon_avatar1_st = null;
    target.rl_avatar2 = null;
    target.icon_avatar2 = null;
    target.icon_avatar2_st = null;
    target.rl_avatar3 = null;
    target.icon_avatar3 = null;
    target.icon_avatar3_st = null;
    target.ll_four_img = null;
    target.icon_avatar3_twoline = null;
    target.icon_avatar3_twoline_st = null;
    target.icon_avatar4 = null;
    target.icon_avatar4_st = null;
    target.ll_change = null;
    target.tv_local = null;

    // Removing each listener breaks the chain from view to listener to activity. The view fields
    // are then nulled because this binding cannot be bound again.
    viewBtnFinishRegist.setOnClickListener(null);
    viewBtnFinishRegist = null;
    viewRlStepOver.setOnClickListener(null);
    viewRlStepOver = null;
    viewRlAvatar1.setOnClickListener(null);
    viewRlAvatar1 = null;
    viewRlAvatar2.setOnClickListener(null);
    viewRlAvatar2 = null;
    viewRlAvatar3.setOnClickListener(null);
    viewRlAvatar3 = null;
    viewIconAvatar3Twoline.setOnClickListener(null);
    viewIconAvatar3Twoline = null;
    viewIconAvatar4.setOnClickListener(null);
    viewIconAvatar4 = null;
    viewLlChange.setOnClickListener(null);
    viewLlChange = null;
    viewTvLocal.setOnClickListener(null);
    viewTvLocal = null;
  }
}
