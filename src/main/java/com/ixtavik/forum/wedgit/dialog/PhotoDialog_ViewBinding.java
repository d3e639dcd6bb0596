/*
 * Finds PhotoDialog's four view fields by id and clears them in unbind. PhotoDialog binds with its
 * inflated root, which uses the two-argument constructor; the one-argument form searches the
 * dialog window instead.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PhotoDialog_ViewBinding implements Unbinder {
  private PhotoDialog target;

  @UiThread
  public PhotoDialog_ViewBinding(PhotoDialog target) {
    // This form searches the window's decor view, so it finds the views only after setContentView
    // has run; a missing view throws from findRequiredViewAsType.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoDialog_ViewBinding(PhotoDialog target, View source) {
    this.target = target;

    target.linear_cancel = Utils.findRequiredViewAsType(source, R.id.linear_cancel, "field 'linear_cancel'", LinearLayout.class);
    target.relative_camera = Utils.findRequiredViewAsType(source, R.id.relative_camera, "field 'relative_camera'", RelativeLayout.class);
    target.relative_album = Utils.findRequiredViewAsType(source, R.id.relative_album, "field 'relative_album'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDialog target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_cancel = null;
    target.relative_camera = null;
    target.relative_album = null;
    target.tvLeft = null;
  }
}
