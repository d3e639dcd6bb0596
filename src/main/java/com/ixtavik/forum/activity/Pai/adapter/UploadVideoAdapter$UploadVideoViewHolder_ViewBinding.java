/*
 * Binds and unbinds the five view fields of an UploadVideoViewHolder. The constructor fills each
 * field from its id in the given view, and unbind clears them again.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class UploadVideoAdapter$UploadVideoViewHolder_ViewBinding implements Unbinder {
  public UploadVideoAdapter.UploadVideoViewHolder target;

  @UiThread
  public UploadVideoAdapter$UploadVideoViewHolder_ViewBinding(
      UploadVideoAdapter.UploadVideoViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is of
    // another type, so a layout mismatch shows up when the holder is created.
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  /**
   * Subclasses that override this must call it. A second call throws, because target is cleared on
   * the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadVideoAdapter.UploadVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast before the fields are touched again.
    this.target = null;

    target.sdvCover = null;
    target.tvDuration = null;
    target.tvState = null;
    target.tvSize = null;
    target.progressbar = null;
  }
}
