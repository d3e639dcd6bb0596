package com.ixtavik.forum.newforum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.ExpressionView;

/**
 * Binds the publish screen's views and click handlers to the activity, and tears them down again
 * in unbind(). Each clickable view is kept in its own field so unbind() can detach its listener.
 */
public class NewForumPublishActivity_ViewBinding implements Unbinder {
  private NewForumPublishActivity target;

  private View publishForumTitleView;

  private View tvForumPreviewView;

  private View tvChooseAddressView;

  private View tvChooseWatchLimitView;

  private View ivEmojeView;

  private View ivAtView;

  private View ivDeleteAddressView;

  private View ivHuatiView;

  private View ivFengmianView;

  private View ivZaiyaoView;

  private View ivYingyueView;

  private View ivDashangView;

  private View tvCancelView;

  @UiThread
  public NewForumPublishActivity_ViewBinding(NewForumPublishActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewForumPublishActivity_ViewBinding(final NewForumPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method that need it, so the error points at the right binding.
    view = Utils.findRequiredView(source, R.id.publish_forum_title, "field 'publishForumTitle' and method 'onViewClicked'");
    // Casts the view that was just found instead of searching again. A view of the wrong type
    // fails here with the field named in the message.
    target.publishForumTitle = Utils.c(view, R.id.publish_forum_title, "field 'publishForumTitle'", TextView.class);
    publishForumTitleView = view;
    // Every bound click goes to the single onViewClicked(View). The handler must branch on the
    // view's id, and the debouncing base drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forum_preview, "field 'tv_forum_preview' and method 'onViewClicked'");
    target.tv_forum_preview = Utils.c(view, R.id.tv_forum_preview, "field 'tv_forum_preview'", TextView.class);
    tvForumPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_address, "field 'tv_choose_address' and method 'onViewClicked'");
    target.tv_choose_address = Utils.c(view, R.id.tv_choose_address, "field 'tv_choose_address'", TextView.class);
    tvChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_watch_limit, "field 'tv_choose_watch_limit' and method 'onViewClicked'");
    target.tv_choose_watch_limit = Utils.c(view, R.id.tv_choose_watch_limit, "field 'tv_choose_watch_limit'", TextView.class);
    tvChooseWatchLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is only stored, with no click handler, so no matching listener field is kept for
    // unbind().
    target.rlTitleBar = Utils.f(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.recyclerView = Utils.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_emoje, "field 'ivEmoje' and method 'onViewClicked'");
    target.ivEmoje = Utils.c(view, R.id.iv_emoje, "field 'ivEmoje'", ImageView.class);
    ivEmojeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_at, "field 'ivAt' and method 'onViewClicked'");
    target.ivAt = Utils.c(view, R.id.iv_at, "field 'ivAt'", ImageView.class);
    ivAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_address, "field 'iv_delete_address' and method 'onViewClicked'");
    target.iv_delete_address = Utils.c(view, R.id.iv_delete_address, "field 'iv_delete_address'", ImageView.class);
    ivDeleteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.expression_view = Utils.f(source, R.id.expression_view, "field 'expression_view'", ExpressionView.class);
    view = Utils.findRequiredView(source, R.id.iv_huati, "field 'ivHuati' and method 'onViewClicked'");
    target.ivHuati = Utils.c(view, R.id.iv_huati, "field 'ivHuati'", ImageView.class);
    ivHuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
    target.ivFengmian = Utils.c(view, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    ivFengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zaiyao, "field 'ivZaiyao' and method 'onViewClicked'");
    target.ivZaiyao = Utils.c(view, R.id.iv_zaiyao, "field 'ivZaiyao'", ImageView.class);
    ivZaiyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyue, "field 'ivYingyue' and method 'onViewClicked'");
    target.ivYingyue = Utils.c(view, R.id.iv_yingyue, "field 'ivYingyue'", ImageView.class);
    ivYingyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dashang, "field 'ivDashang' and method 'onViewClicked'");
    target.ivDashang = Utils.c(view, R.id.iv_dashang, "field 'ivDashang'", ImageView.class);
    ivDashangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.f(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.activityPublish = Utils.f(source, R.id.activity_publish, "field 'activityPublish'", RelativeLayout.class);
    // tv_cancel only gets a click handler and is not assigned to any field on the activity. That
    // is why unbind() clears just its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewForumPublishActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views that belong to the old
    // layout.
    target.publishForumTitle = null;
    target.tv_forum_preview = null;
    target.tv_choose_address = null;
    target.tv_choose_watch_limit = null;
    target.rlTitleBar = null;
    target.recyclerView = null;
    target.ivEmoje = null;
    target.ivAt = null;
    target.iv_delete_address = null;
    target.expression_view = null;
    target.ivHuati = null;
    target.ivFengmian = null;
    target.ivZaiyao = null;
    target.ivYingyue = null;
    target.ivDashang = null;
    target.llBottom = null;
    target.activityPublish = null;

    // Removing each listener breaks the link from the view back to the anonymous handler, which
    // holds target. Each view field is then nulled too.
    publishForumTitleView.setOnClickListener(null);
    publishForumTitleView = null;
    tvForumPreviewView.setOnClickListener(null);
    tvForumPreviewView = null;
    tvChooseAddressView.setOnClickListener(null);
    tvChooseAddressView = null;
    tvChooseWatchLimitView.setOnClickListener(null);
    tvChooseWatchLimitView = null;
    ivEmojeView.setOnClickListener(null);
    ivEmojeView = null;
    ivAtView.setOnClickListener(null);
    ivAtView = null;
    ivDeleteAddressView.setOnClickListener(null);
    ivDeleteAddressView = null;
    ivHuatiView.setOnClickListener(null);
    ivHuatiView = null;
    ivFengmianView.setOnClickListener(null);
    ivFengmianView = null;
    ivZaiyaoView.setOnClickListener(null);
    ivZaiyaoView = null;
    ivYingyueView.setOnClickListener(null);
    ivYingyueView = null;
    ivDashangView.setOnClickListener(null);
    ivDashangView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
