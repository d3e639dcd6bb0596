/*
 * Binds the forum publish screen's views into fields of NewForumPublish2Activity. Taps on cancel,
 * draft, publish and the center title area are all sent to its onViewClicked handler. Each lookup
 * is required, so the activity's layout must be installed before binding. unbind nulls every bound
 * field and removes the four listeners, and calling it twice throws.
 */
package com.ixtavik.forum.newforum.activity;

import android.view.View;
import android.widget.EditText;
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
import com.ixtavik.forum.newforum.widget.PostDetailBottomTextNav2;
import com.ixtavik.forum.newforum.widget.RichEditor;

public class NewForumPublish2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which relies on the null to detect a repeated call.
   */
  private NewForumPublish2Activity target;

  /**
   * The four clickable views are stored here so their listeners can be removed during unbind.
   */
  private View viewTvForumPublish;

  private View viewTvDraft;

  private View viewTvCancel;

  private View viewLlCenterTitle;

  @UiThread
  public NewForumPublish2Activity_ViewBinding(NewForumPublish2Activity target) {
    // Searches the whole window's decor view, which must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewForumPublish2Activity_ViewBinding(final NewForumPublish2Activity target, View source) {
    this.target = target;

    View view;
    // A missing view of this id fails binding with an error that names the quoted field.
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", PostDetailBottomTextNav2.class);
    // No type is given, so this field receives a plain View without a cast.
    target.v_zhe_zhao = Utils.findRequiredView(source, R.id.v_zhe_zhao, "field 'v_zhe_zhao'");
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    // The cancel label is both stored in a field and wired to the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // Debounced listener. Cancel, draft, publish and the center title all call the same handler,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publishForumTitle = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publishForumTitle'", TextView.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.tv_draft_state = Utils.findRequiredViewAsType(source, R.id.tv_draft_state, "field 'tv_draft_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onViewClicked'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    viewTvDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forum_publish, "field 'tvForumPublish' and method 'onViewClicked'");
    target.tvForumPublish = Utils.castView(view, R.id.tv_forum_publish, "field 'tvForumPublish'", TextView.class);
    viewTvForumPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvWarnMessage = Utils.findRequiredViewAsType(source, R.id.tv_warn_message, "field 'tvWarnMessage'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.zhifuTipMessage = Utils.findRequiredViewAsType(source, R.id.zhifu_tip_message, "field 'zhifuTipMessage'", TextView.class);
    target.topTip = Utils.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", RelativeLayout.class);
    // The field named recyclerView is bound to the view with id rv_biao_qian, not one named after
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_biao_qian, "field 'recyclerView'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // The editor field must be a RichEditor, since the cast checks against that class.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.rich_webView, "field 'mEditor'", RichEditor.class);
    target.web_top_view = Utils.findRequiredViewAsType(source, R.id.web_top_view, "field 'web_top_view'", LinearLayout.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // Bound as an ImageView, so the layout's view with this id must be an ImageView subclass.
    target.rl_tou_piao = Utils.findRequiredViewAsType(source, R.id.rl_tou_piao, "field 'rl_tou_piao'", ImageView.class);
    target.rl_advance_setting = Utils.findRequiredViewAsType(source, R.id.rl_advance_setting, "field 'rl_advance_setting'", RelativeLayout.class);
    // The center title area gets a listener but no field, so unbind can reach it only through
    // viewLlCenterTitle.
    view = Utils.findRequiredView(source, R.id.ll_center_title, "method 'onViewClicked'");
    viewLlCenterTitle = view;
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
    NewForumPublish2Activity target = this.target;
    // Throws on a second call instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor so the activity holds no views after unbind.
    target.bottomNav = null;
    target.v_zhe_zhao = null;
    target.rl_bg = null;
    target.tvCancel = null;
    target.publishForumTitle = null;
    target.tvTextNumber = null;
    target.tv_draft_state = null;
    target.tvDraft = null;
    target.tvForumPublish = null;
    target.rlTitleBar = null;
    target.tvWarnMessage = null;
    target.llTop = null;
    target.zhifuTipMessage = null;
    target.topTip = null;
    target.recyclerView = null;
    target.line = null;
    target.etTitle = null;
    target.mEditor = null;
    target.web_top_view = null;
    target.iv_arrow = null;
    target.rl_tou_piao = null;
    target.rl_advance_setting = null;

    // Removing the four listeners drops the views' references to the activity held by the
    // anonymous listeners.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDraft.setOnClickListener(null);
    viewTvDraft = null;
    viewTvForumPublish.setOnClickListener(null);
    viewTvForumPublish = null;
    viewLlCenterTitle.setOnClickListener(null);
    viewLlCenterTitle = null;
  }
}
