/*
 * Binds the views of a RadarActivity to its fields and clears them again on unbind. Each field is
 * filled by looking its id up in a source view and casting the result to the field's type. The
 * one-argument constructor uses the window's decor view as the source, so the activity's layout
 * must already be set. unbind works once; a second call throws because target is already null.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.RadarView.RadarView;

public class RadarActivity_ViewBinding implements Unbinder {
  public RadarActivity target;

  @UiThread
  public RadarActivity_ViewBinding(RadarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadarActivity_ViewBinding(RadarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted field name appears in that error message.
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    target.rlDeleteLoacation = Utils.findRequiredViewAsType(source, R.id.rl_delete_location, "field 'rlDeleteLoacation'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    target.tvViewNext = Utils.findRequiredViewAsType(source, R.id.tv_view_next, "field 'tvViewNext'", TextView.class);
    target.tvViewDynamic = Utils.findRequiredViewAsType(source, R.id.tv_view_dynamic, "field 'tvViewDynamic'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call hits this check and
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference here stops the activity from holding its views after unbind.
    target.radarView = null;
    target.rlDeleteLoacation = null;
    target.tvTitle = null;
    target.tvViewAll = null;
    target.tvViewNext = null;
    target.tvViewDynamic = null;
    target.btnFinish = null;
    target.rlBottom = null;
    target.toolbar = null;
  }
}
