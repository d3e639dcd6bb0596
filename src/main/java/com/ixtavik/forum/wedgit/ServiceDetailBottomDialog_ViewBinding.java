/*
 * Wires ServiceDetailBottomDialog's ButterKnife fields and click handler. The constructor finds
 * each view by id, stores it in the dialog and routes clicks on the three text rows to the
 * dialog's onClick; unbind undoes all of it. It keeps its own references to the three clickable
 * views so unbind can detach their listeners after the dialog's fields are nulled.
 */
package com.ixtavik.forum.wedgit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ServiceDetailBottomDialog_ViewBinding implements Unbinder {
  public ServiceDetailBottomDialog target;

  public View viewHomeButton;

  public View cancelFollowButton;

  public View cancelButton;

  @UiThread
  public ServiceDetailBottomDialog_ViewBinding(ServiceDetailBottomDialog target) {
    // Without an explicit root, views are searched in the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailBottomDialog_ViewBinding(final ServiceDetailBottomDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field if the id is absent from the layout,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_view_home, "field 'tvViewHome' and method 'onClick'");
    target.tvViewHome = Utils.castView(view, R.id.tv_view_home, "field 'tvViewHome'", TextView.class);
    viewHomeButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot open the home page or
    // send the unfollow request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dividerOne = Utils.findRequiredView(source, R.id.divider_one, "field 'dividerOne'");
    view = Utils.findRequiredView(source, R.id.tv_cancel_follow, "field 'tvCancelFollow' and method 'onClick'");
    target.tvCancelFollow = Utils.castView(view, R.id.tv_cancel_follow, "field 'tvCancelFollow'", TextView.class);
    cancelFollowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dividerTwo = Utils.findRequiredView(source, R.id.divider_two, "field 'dividerTwo'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailBottomDialog target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewHome = null;
    target.dividerOne = null;
    target.tvCancelFollow = null;
    target.dividerTwo = null;
    target.tvCancel = null;

    viewHomeButton.setOnClickListener(null);
    viewHomeButton = null;
    cancelFollowButton.setOnClickListener(null);
    cancelFollowButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
