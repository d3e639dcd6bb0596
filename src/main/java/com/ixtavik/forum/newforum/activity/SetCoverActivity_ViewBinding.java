/*
 * ButterKnife binding for SetCoverActivity. The constructor looks up each bound view by id and
 * stores it in the activity's fields. It also wires both the Complete and Cancel buttons to
 * onViewClicked. unbind reverses this by clearing the fields and detaching the listeners, and it
 * may be called only once.
 */
package com.ixtavik.forum.newforum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.ChooseCoverStyleRecycleView;
import com.ixtavik.forum.newforum.widget.SetCoverRecycleView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public class SetCoverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared by unbind.
   */
  private SetCoverActivity target;

  /**
   * Kept only so unbind can remove the Complete button's listener.
   */
  private View view7f090f03;

  /**
   * Kept only so unbind can remove the Cancel button's listener.
   */
  private View view7f090ed5;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, as init does
   * before calling ButterKnife.bind.
   */
  @UiThread
  public SetCoverActivity_ViewBinding(SetCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCoverActivity_ViewBinding(final SetCoverActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.rl_video_style = Utils.findRequiredViewAsType(source, R.id.rl_video_style, "field 'rl_video_style'", RelativeLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_name_single = Utils.findRequiredViewAsType(source, R.id.tv_user_name_single, "field 'tv_user_name_single'", TextView.class);
    target.recyclerViewMulity = Utils.findRequiredViewAsType(source, R.id.recyclerView_mulity, "field 'recyclerViewMulity'", RecyclerView.class);
    target.singleVideoCover = Utils.findRequiredViewAsType(source, R.id.single_video_cover, "field 'singleVideoCover'", ImageView.class);
    target.single_image_cover = Utils.findRequiredViewAsType(source, R.id.single_image_cover, "field 'single_image_cover'", ImageView.class);
    target.rl_single_pic = Utils.findRequiredViewAsType(source, R.id.rl_single_pic, "field 'rl_single_pic'", RRelativeLayout.class);
    target.single_pic_title = Utils.findRequiredViewAsType(source, R.id.single_pic_title, "field 'single_pic_title'", TextView.class);
    target.iv_single_play_icon = Utils.findRequiredViewAsType(source, R.id.iv_single_play_icon, "field 'iv_single_play_icon'", ImageView.class);
    target.rl_mulity_or_nopic = Utils.findRequiredViewAsType(source, R.id.rl_mulity_or_nopic, "field 'rl_mulity_or_nopic'", RLinearLayout.class);
    target.setCoverRecycleview = Utils.findRequiredViewAsType(source, R.id.set_cover_recycleview, "field 'setCoverRecycleview'", SetCoverRecycleView.class);
    target.rl_set_cover = Utils.findRequiredViewAsType(source, R.id.rl_set_cover, "field 'rl_set_cover'", RRelativeLayout.class);
    target.tv_set_cover = Utils.findRequiredViewAsType(source, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    target.rv_choose_style = Utils.findRequiredViewAsType(source, R.id.rv_choose_style, "field 'rv_choose_style'", ChooseCoverStyleRecycleView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view7f090f03 = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so one double tap cannot run Complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f090ed5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds them after unbinding.
    target.rl_video_style = null;
    target.rlTitleBar = null;
    target.tv_title = null;
    target.tv_data = null;
    target.tv_user_name = null;
    target.tv_user_name_single = null;
    target.recyclerViewMulity = null;
    target.singleVideoCover = null;
    target.single_image_cover = null;
    target.rl_single_pic = null;
    target.single_pic_title = null;
    target.iv_single_play_icon = null;
    target.rl_mulity_or_nopic = null;
    target.setCoverRecycleview = null;
    target.rl_set_cover = null;
    target.tv_set_cover = null;
    target.rv_choose_style = null;

    // Removing the listeners breaks their reference back to the activity.
    view7f090f03.setOnClickListener(null);
    view7f090f03 = null;
    view7f090ed5.setOnClickListener(null);
    view7f090ed5 = null;
  }
}
