/*
 * Connects a DataListFragment to the views of its inflated layout and disconnects it again. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it in
 * the fragment. Three of these views, ll_yuyintiao, tv_more and rl_photo, also get click listeners
 * that all call b.onClick, so that method must tell them apart by the view passed in. Those three
 * views are kept in view2, view3 and view4 so that unbind can remove their listeners. unbind nulls
 * every bound field and may run only once; a second call throws IllegalStateException.
 */
package com.ixtavik.forum.fragment.person;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.labelLayout.LabelLayout;

public class DataListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public DataListFragment b;

  /**
   * Clickable views kept only so unbind can clear their listeners.
   */
  public View view2;

  public View view3;

  public View view4;

  @UiThread
  public DataListFragment_ViewBinding(final DataListFragment b, View source) {
    this.b = b;

    // Each findRequired lookup throws if the id is missing from source or the view has another
    // type; the description string names the field in that error.
    b.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    b.tv_photo_num = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tv_photo_num'", TextView.class);
    b.rv_jiaoyou_photo = Utils.findRequiredViewAsType(source, R.id.rv_jiaoyou_photo, "field 'rv_jiaoyou_photo'", RecyclerView.class);
    b.tv_declaration = Utils.findRequiredViewAsType(source, R.id.tv_declaration, "field 'tv_declaration'", TextView.class);
    b.rl_yuyin = Utils.findRequiredViewAsType(source, R.id.rl_yuyin, "field 'rl_yuyin'", RelativeLayout.class);
    b.div_yuyin = Utils.findRequiredView(source, R.id.div_yuyin, "field 'div_yuyin'");
    b.rl_jiaoyou = Utils.findRequiredViewAsType(source, R.id.rl_jiaoyou, "field 'rl_jiaoyou'", RelativeLayout.class);
    b.div_jiaoyou = Utils.findRequiredView(source, R.id.div_jiaoyou, "field 'div_jiaoyou'");
    b.div_jiaoyou2 = Utils.findRequiredView(source, R.id.div_jiaoyou2, "field 'div_jiaoyou2'");
    // The view is looked up once and then cast, so the same instance is both the stored field and
    // the view that gets the listener.
    view2 = Utils.findRequiredView(source, R.id.ll_yuyintiao, "field 'll_yuyintiao' and method 'onClick'");
    b.ll_yuyintiao = Utils.castView(view2, R.id.ll_yuyintiao, "field 'll_yuyintiao'", LinearLayout.class);
    // The debouncing listener ignores a click that arrives before it re-enables itself after the
    // previous one, so a fast double tap reaches onClick once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        b.onClick(view);
      }
    });
    b.btn_play_anim = Utils.findRequiredViewAsType(source, R.id.btn_play_anim, "field 'btn_play_anim'", Button.class);
    b.tv_yuyin_time = Utils.findRequiredViewAsType(source, R.id.tv_yuyin_time, "field 'tv_yuyin_time'", TextView.class);
    b.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    b.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    b.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    b.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    b.lbl_label = Utils.findRequiredViewAsType(source, R.id.lbl_label, "field 'lbl_label'", LabelLayout.class);
    view3 = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    b.tv_more = Utils.castView(view3, R.id.tv_more, "field 'tv_more'", TextView.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        b.onClick(view);
      }
    });
    // vs_info holds the ViewStub itself, not any view it may later inflate into.
    b.vs_info = Utils.findRequiredViewAsType(source, R.id.vs_info, "field 'vs_info'", ViewStub.class);
    view4 = Utils.findRequiredView(source, R.id.rl_photo, "field 'rl_photo' and method 'onClick'");
    b.rl_photo = Utils.castView(view4, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        b.onClick(view);
      }
    });
    b.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
    b.ll_jiaoyou_photo = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyou_photo, "field 'll_jiaoyou_photo'", LinearLayout.class);
    b.ll_jiaoyou_info = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyou_info, "field 'll_jiaoyou_info'", LinearLayout.class);
    b.div_jiaoyou_info = Utils.findRequiredView(source, R.id.div_jiaoyou_info, "field 'div_jiaoyou_info'");
    b.ll_age = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'll_age'", LinearLayout.class);
    b.div_jiaoyou_age = Utils.findRequiredView(source, R.id.div_jiaoyou_age, "field 'div_jiaoyou_age'");
    b.rl_constellation = Utils.findRequiredViewAsType(source, R.id.rl_constellation, "field 'rl_constellation'", RelativeLayout.class);
    b.lineConstellation = Utils.findRequiredView(source, R.id.line_constellation, "field 'lineConstellation'");
    // The fields vs_auth_jiaoyou and vs_auth_info are bound to the ids ll_auth_jiaoyou and
    // ll_auth_info and typed as LinearLayout.
    b.vs_auth_jiaoyou = Utils.findRequiredViewAsType(source, R.id.ll_auth_jiaoyou, "field 'vs_auth_jiaoyou'", LinearLayout.class);
    b.vs_auth_info = Utils.findRequiredViewAsType(source, R.id.ll_auth_info, "field 'vs_auth_info'", LinearLayout.class);
    b.v_bottom_gradient = Utils.findRequiredView(source, R.id.v_bottom_gradient, "field 'v_bottom_gradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataListFragment b = this.b;
    // b is nulled right after this check, so a second unbind throws here.
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    // Clearing the fields releases the views from the fragment once unbinding is done.
    b.svRoot = null;
    b.tv_photo_num = null;
    b.rv_jiaoyou_photo = null;
    b.tv_declaration = null;
    b.rl_yuyin = null;
    b.div_yuyin = null;
    b.rl_jiaoyou = null;
    b.div_jiaoyou = null;
    b.div_jiaoyou2 = null;
    b.ll_yuyintiao = null;
    b.btn_play_anim = null;
    b.tv_yuyin_time = null;
    b.iv_loading = null;
    b.tv_constellation = null;
    b.tv_age = null;
    b.tv_gender = null;
    b.lbl_label = null;
    b.tv_more = null;
    b.vs_info = null;
    b.rl_photo = null;
    b.ll_tags = null;
    b.ll_jiaoyou_photo = null;
    b.ll_jiaoyou_info = null;
    b.div_jiaoyou_info = null;
    b.ll_age = null;
    b.div_jiaoyou_age = null;
    b.rl_constellation = null;
    b.lineConstellation = null;
    b.vs_auth_jiaoyou = null;
    b.vs_auth_info = null;
    b.v_bottom_gradient = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners hold.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
