/*
 * Binds the item_circle_info layout: a FrameLayout root holding fifteen required descendants. They
 * include background and head images, an ExpandableTextview with separate expandable-text and
 * expand/collapse text views, a member RecyclerView, four RelativeLayouts and several text views.
 * Each inflate overload inflates the layout and passes the root to bind, which looks up every
 * child by id in turn. Either all fifteen are found and a binding holding them is returned, or the
 * first missing id is reported in a NullPointerException.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.expandablelayout.ExpandableTextview;

public final class ItemCircleInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  /**
   * Bound as its own field alongside expandableText and expandCollapse, which bind looks up
   * separately by their own ids.
   */
  @NonNull
  public final ExpandableTextview expandtextview;

  /**
   * Filled from the id heard_icon.
   */
  @NonNull
  public final RImageView headIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView otherZhibu;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvGuanli;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYueshu;

  /**
   * Arguments are positional and many share a type: six TextViews and four RelativeLayouts.
   * Reordering them still compiles but binds views to the wrong fields, so keep this order in step
   * with the call in bind.
   */
  public ItemCircleInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIcon,
      @NonNull TextView expandCollapse, @NonNull TextView expandableText,
      @NonNull ExpandableTextview expandtextview, @NonNull RImageView headIcon,
      @NonNull LinearLayout llContent, @NonNull TextView otherZhibu,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlBody,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvMember, @NonNull TextView tvGuanli,
      @NonNull TextView tvTitle, @NonNull TextView tvYueshu) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.expandtextview = expandtextview;
    this.headIcon = headIcon;
    this.llContent = llContent;
    this.otherZhibu = otherZhibu;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlBody = rlBody;
    this.rlTop = rlTop;
    this.rvMember = rvMember;
    this.tvGuanli = tvGuanli;
    this.tvTitle = tvTitle;
    this.tvYueshu = tvYueshu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes are not turned into layout
    // params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead. A true
    // value therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it naming the first absent view. For
    // example, if both rv_member and tv_title are missing, rv_member is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.bg_icon;
      ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.expandtextview;
      ExpandableTextview expandtextview = ViewBindings.findChildViewById(rootView, id);
      if (expandtextview == null) {
        break missingId;
      }

      // The id looked up is heard_icon, and the view found is stored as headIcon.
      id = R.id.heard_icon;
      RImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.other_zhibu;
      TextView otherZhibu = ViewBindings.findChildViewById(rootView, id);
      if (otherZhibu == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The lookup only confirms the RecyclerView exists; this binding attaches no adapter or
      // layout manager to it.
      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_guanli;
      TextView tvGuanli = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanli == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yueshu;
      TextView tvYueshu = ViewBindings.findChildViewById(rootView, id);
      if (tvYueshu == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type. A different root throws a
      // ClassCastException, but only after all fifteen lookups have succeeded.
      return new ItemCircleInfoBinding((FrameLayout) rootView, bgIcon, expandCollapse,
          expandableText, expandtextview, headIcon, llContent, otherZhibu, rlBack, rlBg, rlBody,
          rlTop, rvMember, tvGuanli, tvTitle, tvYueshu);
    }
    // Maps the stored id to its resource name, so the message says which view is missing rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
