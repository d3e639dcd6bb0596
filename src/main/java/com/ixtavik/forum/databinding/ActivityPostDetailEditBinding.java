/*
 * Binds the activity_post_detail_edit layout. inflate builds the tree under a RelativeLayout root,
 * bind looks up fifteen required children by id, and the constructor keeps them in final fields
 * that callers use alongside getRoot. The fifteen lookups share one id variable and one labelled
 * block, so a single error path covers all of them and reports by resource name whichever id
 * failed first. Because bind constructs a binding only after every lookup succeeds, code holding
 * an instance from bind can use any field without a null check.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.ChooseImagesWithDragRecycleView;
import com.ixtavik.forum.newforum.widget.PostDetailBottomTextNav;
import com.ixtavik.forum.newforum.widget.RichEditor;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ActivityPostDetailEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChooseImagesWithDragRecycleView choosePic;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBiaoqing;

  @NonNull
  public final ImageView ivDashangTip;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHuati;

  @NonNull
  public final PostDetailBottomTextNav llBottomNav;

  @NonNull
  public final LinearLayout llLanmu;

  @NonNull
  public final RLinearLayout rlGoToDashang;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvDashangPermission;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  public ActivityPostDetailEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ChooseImagesWithDragRecycleView choosePic, @NonNull RichEditor editor,
      @NonNull ImageView ivAt, @NonNull ImageView ivBack, @NonNull ImageView ivBiaoqing,
      @NonNull ImageView ivDashangTip, @NonNull ImageView ivGo, @NonNull ImageView ivHuati,
      @NonNull PostDetailBottomTextNav llBottomNav, @NonNull LinearLayout llLanmu,
      @NonNull RLinearLayout rlGoToDashang, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvDashangPermission, @NonNull TextView tvFinish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.choosePic = choosePic;
    this.editor = editor;
    this.ivAt = ivAt;
    this.ivBack = ivBack;
    this.ivBiaoqing = ivBiaoqing;
    this.ivDashangTip = ivDashangTip;
    this.ivGo = ivGo;
    this.ivHuati = ivHuati;
    this.llBottomNav = llBottomNav;
    this.llLanmu = llLanmu;
    this.rlGoToDashang = rlGoToDashang;
    this.rlTitleBar = rlTitleBar;
    this.tvDashangPermission = tvDashangPermission;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps a single attach path, and
    // passing the parent still lets the inflater size the root from its layout params. A null
    // parent is fine unless attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.activity_post_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so on a null result the break leaves id naming that
    // view. Order matters: with both iv_go and tv_title absent, only iv_go is reported.
    missingId: {
      id = R.id.choose_pic;
      // findChildViewById searches the descendants of rootView, so each of these ids must sit
      // below the root, not on it. Its generic return type lets the result be assigned to each
      // declared type, and a view of the wrong class under that id fails with a ClassCastException
      // at this assignment.
      ChooseImagesWithDragRecycleView choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_biaoqing;
      ImageView ivBiaoqing = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoqing == null) {
        break missingId;
      }

      id = R.id.iv_dashang_tip;
      ImageView ivDashangTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDashangTip == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_huati;
      ImageView ivHuati = ViewBindings.findChildViewById(rootView, id);
      if (ivHuati == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nav;
      PostDetailBottomTextNav llBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNav == null) {
        break missingId;
      }

      id = R.id.ll_lanmu;
      LinearLayout llLanmu = ViewBindings.findChildViewById(rootView, id);
      if (llLanmu == null) {
        break missingId;
      }

      id = R.id.rl_go_to_dashang;
      RLinearLayout rlGoToDashang = ViewBindings.findChildViewById(rootView, id);
      if (rlGoToDashang == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_dashang_permission;
      TextView tvDashangPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDashangPermission == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here even after all fifteen lookups pass.
      return new ActivityPostDetailEditBinding((RelativeLayout) rootView, choosePic, editor, ivAt,
          ivBack, ivBiaoqing, ivDashangTip, ivGo, ivHuati, llBottomNav, llLanmu, rlGoToDashang,
          rlTitleBar, tvDashangPermission, tvFinish, tvTitle);
    }
    // The label and this local variable share the name missingId without clashing, since Java
    // keeps labels and variables in separate namespaces. getResourceName turns the int id back
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
