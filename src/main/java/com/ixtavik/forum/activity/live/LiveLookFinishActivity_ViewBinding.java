/*
 * Binds five clickable views of a LiveLookFinishActivity layout so that a click on any of them
 * reaches the activity's single onClick(View) handler, and undoes that binding on request. The
 * constructor looks each view up by id in the source view, keeps it in a field and attaches a
 * debouncing listener, and unbind() detaches each listener, drops the views and refuses a second
 * call.
 */
package com.ixtavik.forum.activity.live;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public final class LiveLookFinishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity that receives the clicks until unbind() sets it to null, which also marks
   * the binding as cleared.
   */
  public LiveLookFinishActivity target;

  public View ivBack;

  public View btnBack;

  public View btnUser;

  public View btnFollow;

  public View btnGoReserve;

  @UiThread
  public LiveLookFinishActivity_ViewBinding(LiveLookFinishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLookFinishActivity_ViewBinding(final LiveLookFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the bound method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_livelookfinish, "method 'onClick'");
    ivBack = view;
    // DebouncingOnClickListener drops a click that closely follows another, so a quick double tap
    // calls target.onClick once. The listener holds the target, which is why unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_livelookfinish, "method 'onClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_livelookfinish, "method 'onClick'");
    btnUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow_livelookfinish, "method 'onClick'");
    btnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_reservetlist, "method 'onClick'");
    btnGoReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the last link from the view back to the activity, and the field
    // is then cleared.
    ivBack.setOnClickListener(null);
    ivBack = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnUser.setOnClickListener(null);
    btnUser = null;
    btnFollow.setOnClickListener(null);
    btnFollow = null;
    btnGoReserve.setOnClickListener(null);
    btnGoReserve = null;
  }
}
