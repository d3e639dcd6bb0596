/*
 * Binds the activity_new_forum_publish layout to typed fields. inflate builds the view tree and
 * passes its top view to bind, which casts it to RelativeLayout, finds eighteen child views by id
 * and passes everything to the constructor in field order. The first id not found ends bind with a
 * NullPointerException naming it. Callers reach the top view through getRoot and the children
 * through the public final fields, which nothing in the class changes after construction.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.ExpressionView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ActivityNewForumPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it holds the same RelativeLayout object as root,
   * since both come from the one rootView argument.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView addressIcon;

  /**
   * ExpressionView and RLinearLayout are checked by cast when bind assigns the lookup result. A
   * view with the right id but another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ExpressionView expressionView;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivDashang;

  @NonNull
  public final ImageView ivDeleteAddress;

  @NonNull
  public final ImageView ivEmoje;

  @NonNull
  public final ImageView ivFengmian;

  @NonNull
  public final ImageView ivHuati;

  @NonNull
  public final ImageView ivYingyue;

  @NonNull
  public final ImageView ivZaiyao;

  @NonNull
  public final RLinearLayout llBottom;

  @NonNull
  public final TextView publishForumTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvChooseWatchLimit;

  @NonNull
  public final TextView tvForumPreview;

  /**
   * Parameters follow field order. Nine are ImageViews and five are TextViews, so a swap within
   * one type would still compile and put views in the wrong fields.
   */
  public ActivityNewForumPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull ImageView addressIcon,
      @NonNull ExpressionView expressionView, @NonNull ImageView ivAt, @NonNull ImageView ivDashang,
      @NonNull ImageView ivDeleteAddress, @NonNull ImageView ivEmoje, @NonNull ImageView ivFengmian,
      @NonNull ImageView ivHuati, @NonNull ImageView ivYingyue, @NonNull ImageView ivZaiyao,
      @NonNull RLinearLayout llBottom, @NonNull TextView publishForumTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvChooseWatchLimit, @NonNull TextView tvForumPreview) {
    this.rootView = rootView;
    this.root = root;
    this.addressIcon = addressIcon;
    this.expressionView = expressionView;
    this.ivAt = ivAt;
    this.ivDashang = ivDashang;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivEmoje = ivEmoje;
    this.ivFengmian = ivFengmian;
    this.ivHuati = ivHuati;
    this.ivYingyue = ivYingyue;
    this.ivZaiyao = ivZaiyao;
    this.llBottom = llBottom;
    this.publishForumTitle = publishForumTitle;
    this.recyclerView = recyclerView;
    this.rlTitleBar = rlTitleBar;
    this.tvCancel = tvCancel;
    this.tvChooseAddress = tvChooseAddress;
    this.tvChooseWatchLimit = tvChooseWatchLimit;
    this.tvForumPreview = tvForumPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use the top view
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewForumPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the top view, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForumPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own top view. A non-null
    // parent still supplies layout params, and attachToParent true needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.activity_new_forum_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForumPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a top view that is not a RelativeLayout fails with
      // ClassCastException, never with the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;
      // Ids are tried in alphabetical order of their names, and each failure breaks out past the
      // return. If iv_at and tv_cancel were both missing, only iv_at would be named.
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.expression_view;
      ExpressionView expressionView = ViewBindings.findChildViewById(rootView, id);
      if (expressionView == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_dashang;
      ImageView ivDashang = ViewBindings.findChildViewById(rootView, id);
      if (ivDashang == null) {
        break missingId;
      }

      id = R.id.iv_delete_address;
      ImageView ivDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAddress == null) {
        break missingId;
      }

      id = R.id.iv_emoje;
      ImageView ivEmoje = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoje == null) {
        break missingId;
      }

      id = R.id.iv_fengmian;
      ImageView ivFengmian = ViewBindings.findChildViewById(rootView, id);
      if (ivFengmian == null) {
        break missingId;
      }

      id = R.id.iv_huati;
      ImageView ivHuati = ViewBindings.findChildViewById(rootView, id);
      if (ivHuati == null) {
        break missingId;
      }

      id = R.id.iv_yingyue;
      ImageView ivYingyue = ViewBindings.findChildViewById(rootView, id);
      if (ivYingyue == null) {
        break missingId;
      }

      id = R.id.iv_zaiyao;
      ImageView ivZaiyao = ViewBindings.findChildViewById(rootView, id);
      if (ivZaiyao == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.publish_forum_title;
      TextView publishForumTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishForumTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      // R.id.tv_cancel is one app-wide constant. It can match only a view inside rootView's tree,
      // so other layouts declaring the same name do not interfere.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_address;
      TextView tvChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose_watch_limit;
      TextView tvChooseWatchLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseWatchLimit == null) {
        break missingId;
      }

      id = R.id.tv_forum_preview;
      TextView tvForumPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvForumPreview == null) {
        break missingId;
      }

      return new ActivityNewForumPublishBinding((RelativeLayout) rootView, root, addressIcon,
          expressionView, ivAt, ivDashang, ivDeleteAddress, ivEmoje, ivFengmian, ivHuati, ivYingyue,
          ivZaiyao, llBottom, publishForumTitle, recyclerView, rlTitleBar, tvCancel, tvChooseAddress,
          tvChooseWatchLimit, tvForumPreview);
    }
    // Reached only through a break, with id naming the first missing view; getResourceName gives
    // its package:type/entry form, for example ending in id/iv_at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
