/*
 * Connects the view fields of PaiPublishChoosePoiActivity to views in its layout and clears them
 * again on unbind. The two-argument constructor looks up each id in the source view and assigns it
 * to the matching activity field. A required lookup fails with an exception naming the field when
 * the id is absent or has another type. unbind sets the same fields to null and can succeed only
 * once.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PaiPublishChoosePoiActivity_ViewBinding implements Unbinder {
  public PaiPublishChoosePoiActivity target;

  @UiThread
  public PaiPublishChoosePoiActivity_ViewBinding(PaiPublishChoosePoiActivity target) {
    // Searches the whole window by using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiPublishChoosePoiActivity_ViewBinding(PaiPublishChoosePoiActivity target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.flRoot = Utils.findRequiredView(source, R.id.fl_root, "field 'flRoot'");
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choosepoi_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.choose_title = Utils.findRequiredViewAsType(source, R.id.choosepoi_title, "field 'choose_title'", TextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.btn_zoom_in = Utils.findRequiredViewAsType(source, R.id.btn_zoom_in, "field 'btn_zoom_in'", ImageButton.class);
    target.btn_zoom_out = Utils.findRequiredViewAsType(source, R.id.btn_zoom_out, "field 'btn_zoom_out'", ImageButton.class);
    target.btn_reset_location = Utils.findRequiredViewAsType(source, R.id.btn_reset_location, "field 'btn_reset_location'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiPublishChoosePoiActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.flRoot = null;
    target.rl_finish = null;
    target.recyclerView = null;
    target.choose_title = null;
    target.framelayout = null;
    target.btn_zoom_in = null;
    target.btn_zoom_out = null;
    target.btn_reset_location = null;
  }
}
