/*
 * Binds the activity_new_forum_publish2 layout to typed fields. inflate builds the view tree from
 * the resource and passes its top view to bind, which finds twenty-four child views by id and
 * passes them with the top view to the constructor. bind is all-or-nothing: the first id not found
 * stops the search and is thrown as a NullPointerException naming it, so bind never returns an
 * instance with a missing child. Callers reach the top view through getRoot and the children
 * through the public final fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.PostDetailBottomTextNav2;
import com.ixtavik.forum.newforum.widget.RichEditor;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ActivityNewForumPublish2Binding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it holds the same RelativeLayout object as root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  /**
   * Custom view types such as this one, RichEditor and RRelativeLayout are checked by cast when
   * bind assigns the lookup result. A view with the right id but another class fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final PostDetailBottomTextNav2 bottomNav;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTip2;

  /**
   * Typed as plain View, so whatever class carries the line id is accepted; vZheZhao works the
   * same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCenterTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView publishForumTitle;

  @NonNull
  public final RichEditor richWebView;

  @NonNull
  public final RRelativeLayout rlAdvanceSetting;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ImageView rlTouPiao;

  @NonNull
  public final RecyclerView rvBiaoQian;

  @NonNull
  public final RelativeLayout topTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvDraftState;

  @NonNull
  public final TextView tvForumPublish;

  @NonNull
  public final TextView tvTextNumber;

  @NonNull
  public final TextView tvWarnMessage;

  @NonNull
  public final View vZheZhao;

  @NonNull
  public final LinearLayout webTopView;

  @NonNull
  public final TextView zhifuTipMessage;

  /**
   * Parameters are not in field order: root follows rlAdvanceSetting. Eight are TextViews and four
   * are RelativeLayouts, so arguments swapped within one type would still compile and put views in
   * the wrong fields.
   */
  public ActivityNewForumPublish2Binding(@NonNull RelativeLayout rootView,
      @NonNull PostDetailBottomTextNav2 bottomNav,
      @NonNull EditText etTitle, @NonNull FrameLayout flContent, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTip2, @NonNull View line, @NonNull LinearLayout llCenterTitle,
      @NonNull LinearLayout llTop, @NonNull TextView publishForumTitle,
      @NonNull RichEditor richWebView, @NonNull RRelativeLayout rlAdvanceSetting,
      @NonNull RelativeLayout root,
      @NonNull RelativeLayout rlTitleBar, @NonNull ImageView rlTouPiao,
      @NonNull RecyclerView rvBiaoQian, @NonNull RelativeLayout topTip, @NonNull TextView tvCancel,
      @NonNull TextView tvDraft, @NonNull TextView tvDraftState, @NonNull TextView tvForumPublish,
      @NonNull TextView tvTextNumber, @NonNull TextView tvWarnMessage, @NonNull View vZheZhao,
      @NonNull LinearLayout webTopView, @NonNull TextView zhifuTipMessage) {
    this.rootView = rootView;
    this.root = root;
    this.bottomNav = bottomNav;
    this.etTitle = etTitle;
    this.flContent = flContent;
    this.ivArrow = ivArrow;
    this.ivTip2 = ivTip2;
    this.line = line;
    this.llCenterTitle = llCenterTitle;
    this.llTop = llTop;
    this.publishForumTitle = publishForumTitle;
    this.richWebView = richWebView;
    this.rlAdvanceSetting = rlAdvanceSetting;
    this.rlTitleBar = rlTitleBar;
    this.rlTouPiao = rlTouPiao;
    this.rvBiaoQian = rvBiaoQian;
    this.topTip = topTip;
    this.tvCancel = tvCancel;
    this.tvDraft = tvDraft;
    this.tvDraftState = tvDraftState;
    this.tvForumPublish = tvForumPublish;
    this.tvTextNumber = tvTextNumber;
    this.tvWarnMessage = tvWarnMessage;
    this.vZheZhao = vZheZhao;
    this.webTopView = webTopView;
    this.zhifuTipMessage = zhifuTipMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewForumPublish2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the top view, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForumPublish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's top view. A non-null parent still
    // lends its layout params, and attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.activity_new_forum_publish2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForumPublish2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are tried in alphabetical order of their names, and each failure breaks out past the
    // return. If both tv_draft and v_zhe_zhao were absent, only tv_draft would be named.
    missingId: {
      id = R.id.bottom_nav;
      PostDetailBottomTextNav2 bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_center_title;
      LinearLayout llCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this id and tv_cancel may be declared by other layouts
      // too. The lookup finds them here only because the search is confined to rootView's tree.
      id = R.id.publish_forum_title;
      TextView publishForumTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishForumTitle == null) {
        break missingId;
      }

      id = R.id.rich_webView;
      RichEditor richWebView = ViewBindings.findChildViewById(rootView, id);
      if (richWebView == null) {
        break missingId;
      }

      id = R.id.rl_advance_setting;
      RRelativeLayout rlAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvanceSetting == null) {
        break missingId;
      }

      // The cast comes after eleven lookups. A top view that is not a RelativeLayout surfaces as
      // ClassCastException only when those eleven views were all found; otherwise the missing-view
      // error wins.
      RelativeLayout root = (RelativeLayout) rootView;
      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_tou_piao;
      ImageView rlTouPiao = ViewBindings.findChildViewById(rootView, id);
      if (rlTouPiao == null) {
        break missingId;
      }

      id = R.id.rv_biao_qian;
      RecyclerView rvBiaoQian = ViewBindings.findChildViewById(rootView, id);
      if (rvBiaoQian == null) {
        break missingId;
      }

      id = R.id.top_tip;
      RelativeLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_draft_state;
      TextView tvDraftState = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftState == null) {
        break missingId;
      }

      id = R.id.tv_forum_publish;
      TextView tvForumPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvForumPublish == null) {
        break missingId;
      }

      id = R.id.tv_text_number;
      TextView tvTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumber == null) {
        break missingId;
      }

      id = R.id.tv_warn_message;
      TextView tvWarnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMessage == null) {
        break missingId;
      }

      id = R.id.v_zhe_zhao;
      View vZheZhao = ViewBindings.findChildViewById(rootView, id);
      if (vZheZhao == null) {
        break missingId;
      }

      id = R.id.web_top_view;
      LinearLayout webTopView = ViewBindings.findChildViewById(rootView, id);
      if (webTopView == null) {
        break missingId;
      }

      id = R.id.zhifu_tip_message;
      TextView zhifuTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (zhifuTipMessage == null) {
        break missingId;
      }

      return new ActivityNewForumPublish2Binding((RelativeLayout) rootView, bottomNav,
          etTitle, flContent, ivArrow, ivTip2, line, llCenterTitle, llTop, publishForumTitle,
          richWebView, rlAdvanceSetting, root, rlTitleBar, rlTouPiao, rvBiaoQian, topTip, tvCancel,
          tvDraft, tvDraftState, tvForumPublish, tvTextNumber, tvWarnMessage, vZheZhao, webTopView,
          zhifuTipMessage);
    }
    // getResourceName yields the package:type/entry form of the id, so the message ends in, for
    // example, id/tv_draft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
