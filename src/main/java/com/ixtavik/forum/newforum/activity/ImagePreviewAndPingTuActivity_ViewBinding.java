/*
 * Binds the preview and collage screen's views into fields of ImagePreviewAndPingTuActivity. Taps
 * on its cancel, finish, delete and collage-toggle views are routed to its single onViewClicked
 * handler. The constructor needs the activity's layout already installed, because every lookup is
 * required. unbind clears the fields and detaches the four listeners, and it may run only once.
 */
package com.ixtavik.forum.newforum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.PingTuWidget;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;
import com.qianfanyun.qfui.rlayout.RTextView;

public class ImagePreviewAndPingTuActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A second unbind detects the null and throws.
   */
  private ImagePreviewAndPingTuActivity target;

  /**
   * The four clickable views are kept separately so that unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View viewTvCancel;

  private View viewTvFinish;

  private View viewIvDelete;

  private View viewTvPingtu;

  @UiThread
  public ImagePreviewAndPingTuActivity_ViewBinding(ImagePreviewAndPingTuActivity target) {
    // Searches the window's decor view, so this must run after setContentView, as the activity's
    // init does through ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewAndPingTuActivity_ViewBinding(final ImagePreviewAndPingTuActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails binding at once, with a message naming the field and method, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // Debounced listener. All four views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingtu, "field 'tvPingtu' and method 'onViewClicked'");
    // The toggle view must be an RTextView, since the cast checks the type named here.
    target.tvPingtu = Utils.castView(view, R.id.tv_pingtu, "field 'tvPingtu'", RTextView.class);
    viewTvPingtu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining four views are display-only, so they are looked up and cast without listeners.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MultiTouchViewPager.class);
    target.pingtu_model_recycle = Utils.findRequiredViewAsType(source, R.id.pingtu_model_recycle, "field 'pingtu_model_recycle'", RecyclerView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.pingtu_widget = Utils.findRequiredViewAsType(source, R.id.pingtu_widget, "field 'pingtu_widget'", PingTuWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewAndPingTuActivity target = this.target;
    // Rejects a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvFinish = null;
    target.ivDelete = null;
    target.tvPingtu = null;
    target.viewpager = null;
    target.pingtu_model_recycle = null;
    target.tv_tip = null;
    target.pingtu_widget = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvPingtu.setOnClickListener(null);
    viewTvPingtu = null;
  }
}
