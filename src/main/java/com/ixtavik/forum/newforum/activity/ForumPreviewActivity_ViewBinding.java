/*
 * Binds the preview screen's views into fields of ForumPreviewActivity and sends taps on the
 * cancel and complete labels to its single onViewClicked handler. unbind undoes this. Each lookup
 * is required, so the constructor must run after the activity's layout is installed. unbind may be
 * called only once, because a second call finds the target already nulled and throws.
 */
package com.ixtavik.forum.newforum.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ForumPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how a repeated unbind is
   * detected.
   */
  private ForumPreviewActivity target;

  /**
   * Kept so that unbind can still reach the cancel view and detach its listener after the
   * activity's own field has been nulled.
   */
  private View viewTvCancel;

  private View viewTvComplete;

  @UiThread
  public ForumPreviewActivity_ViewBinding(ForumPreviewActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPreviewActivity_ViewBinding(final ForumPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the layout has no view with this id, binding fails and the error names
    // the quoted field and method, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The listener is debounced. Both labels call the same handler, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPreviewActivity target = this.target;
    // This guard makes a second unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvComplete = null;
    target.rlTitleBar = null;
    target.progressbar = null;
    target.web_layout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
