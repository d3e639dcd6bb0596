/*
 * Binds R.layout.item_datinghome_header, a RelativeLayout holding twenty-six child views that are
 * kept as public final fields: ImageViews, LinearLayouts, a nested RelativeLayout, TextViews, a
 * ViewPager2, and RLinearLayout and RTextView views from an imported UI library. inflate builds
 * the view tree and sends the root to bind, and bind resolves the twenty-six ids strictly in the
 * order the fields are declared. The first lookup that returns null ends the search, and its
 * resource name goes into a NullPointerException. When all succeed, the constructor receives every
 * view in the same order, and getRoot returns the root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemDatinghomeHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudioDatingHeader;

  @NonNull
  public final ImageView ivLikeDatingHeader;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivSexDatingHeader;

  @NonNull
  public final ImageView ivVipDatingHeader;

  @NonNull
  public final ImageView ivZanDeclarationInfo;

  /**
   * A RelativeLayout nested inside the root, held apart from rootView; it is found by its own id
   * like every other child.
   */
  @NonNull
  public final RelativeLayout layoutDeclarationInfo;

  /**
   * Declared as RLinearLayout, not LinearLayout, so the matching XML element must be that class or
   * an instance of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RLinearLayout llAudioDatingHeader;

  @NonNull
  public final LinearLayout llAudioInfo;

  @NonNull
  public final LinearLayout llDeclarationInfo;

  @NonNull
  public final LinearLayout llLikeDatingHeader;

  @NonNull
  public final LinearLayout llSexDatingHeader;

  @NonNull
  public final LinearLayout llZanDeclarationInfo;

  @NonNull
  public final TextView tvAgeDatingHeader;

  @NonNull
  public final TextView tvAudioDatingHeader;

  @NonNull
  public final TextView tvDeclarationInfo;

  @NonNull
  public final TextView tvDesDatingHeader;

  @NonNull
  public final TextView tvDetailDatingHeader;

  @NonNull
  public final TextView tvDistanceDatingHeader;

  /**
   * tvEducationDatingHeader and the height view below are typed RTextView, so the layout must use
   * that class for both ids; a plain TextView would fail at its assignment in bind.
   */
  @NonNull
  public final RTextView tvEducationDatingHeader;

  @NonNull
  public final RTextView tvHeightDatingHeader;

  @NonNull
  public final TextView tvLineDatingHeader;

  @NonNull
  public final TextView tvNickDatingHeader;

  @NonNull
  public final TextView tvNumDatingHeader;

  @NonNull
  public final TextView tvZanDeclarationInfo;

  /**
   * ViewPager2 from androidx; this binding only holds the reference, and any adapter must be set
   * by the code using the binding.
   */
  @NonNull
  public final ViewPager2 vpDatingHeader;

  /**
   * Twenty-seven parameters including the root; the order here must match the argument list at the
   * end of bind exactly, since many neighbouring parameters share a type and a swap would compile
   * silently.
   */
  public ItemDatinghomeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudioDatingHeader, @NonNull ImageView ivLikeDatingHeader,
      @NonNull ImageView ivRemind, @NonNull ImageView ivSexDatingHeader,
      @NonNull ImageView ivVipDatingHeader, @NonNull ImageView ivZanDeclarationInfo,
      @NonNull RelativeLayout layoutDeclarationInfo, @NonNull RLinearLayout llAudioDatingHeader,
      @NonNull LinearLayout llAudioInfo, @NonNull LinearLayout llDeclarationInfo,
      @NonNull LinearLayout llLikeDatingHeader, @NonNull LinearLayout llSexDatingHeader,
      @NonNull LinearLayout llZanDeclarationInfo, @NonNull TextView tvAgeDatingHeader,
      @NonNull TextView tvAudioDatingHeader, @NonNull TextView tvDeclarationInfo,
      @NonNull TextView tvDesDatingHeader, @NonNull TextView tvDetailDatingHeader,
      @NonNull TextView tvDistanceDatingHeader, @NonNull RTextView tvEducationDatingHeader,
      @NonNull RTextView tvHeightDatingHeader, @NonNull TextView tvLineDatingHeader,
      @NonNull TextView tvNickDatingHeader, @NonNull TextView tvNumDatingHeader,
      @NonNull TextView tvZanDeclarationInfo, @NonNull ViewPager2 vpDatingHeader) {
    this.rootView = rootView;
    this.ivAudioDatingHeader = ivAudioDatingHeader;
    this.ivLikeDatingHeader = ivLikeDatingHeader;
    this.ivRemind = ivRemind;
    this.ivSexDatingHeader = ivSexDatingHeader;
    this.ivVipDatingHeader = ivVipDatingHeader;
    this.ivZanDeclarationInfo = ivZanDeclarationInfo;
    this.layoutDeclarationInfo = layoutDeclarationInfo;
    this.llAudioDatingHeader = llAudioDatingHeader;
    this.llAudioInfo = llAudioInfo;
    this.llDeclarationInfo = llDeclarationInfo;
    this.llLikeDatingHeader = llLikeDatingHeader;
    this.llSexDatingHeader = llSexDatingHeader;
    this.llZanDeclarationInfo = llZanDeclarationInfo;
    this.tvAgeDatingHeader = tvAgeDatingHeader;
    this.tvAudioDatingHeader = tvAudioDatingHeader;
    this.tvDeclarationInfo = tvDeclarationInfo;
    this.tvDesDatingHeader = tvDesDatingHeader;
    this.tvDetailDatingHeader = tvDetailDatingHeader;
    this.tvDistanceDatingHeader = tvDistanceDatingHeader;
    this.tvEducationDatingHeader = tvEducationDatingHeader;
    this.tvHeightDatingHeader = tvHeightDatingHeader;
    this.tvLineDatingHeader = tvLineDatingHeader;
    this.tvNickDatingHeader = tvNickDatingHeader;
    this.tvNumDatingHeader = tvNumDatingHeader;
    this.tvZanDeclarationInfo = tvZanDeclarationInfo;
    this.vpDatingHeader = vpDatingHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatinghomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose own layout parameters from the XML are not applied, because no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatinghomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes layout parameters, and
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_datinghome_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatinghomeHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The lookups below follow the declaration order of the fields, so when several ids are absent
    // the one reported is whichever comes first; with both iv_remind and tv_age_dating_header
    // missing, the error names iv_remind.
    missingId: {
      id = R.id.iv_audio_dating_header;
      ImageView ivAudioDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDatingHeader == null) {
        break missingId;
      }

      id = R.id.iv_like_dating_header;
      ImageView ivLikeDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeDatingHeader == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.iv_sex_dating_header;
      ImageView ivSexDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSexDatingHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip_dating_header;
      ImageView ivVipDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDatingHeader == null) {
        break missingId;
      }

      id = R.id.iv_zan_declaration_info;
      ImageView ivZanDeclarationInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivZanDeclarationInfo == null) {
        break missingId;
      }

      // The nested RelativeLayout is looked up by id among the views under rootView and is checked
      // in the same way as the simple widgets.
      id = R.id.layout_declaration_info;
      RelativeLayout layoutDeclarationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclarationInfo == null) {
        break missingId;
      }

      // The generic return type of findChildViewById is inferred from the RLinearLayout variable,
      // so a mismatch shows up as ClassCastException here, not as a missing-id error.
      id = R.id.ll_audio_dating_header;
      RLinearLayout llAudioDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (llAudioDatingHeader == null) {
        break missingId;
      }

      id = R.id.ll_audio_info;
      LinearLayout llAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAudioInfo == null) {
        break missingId;
      }

      id = R.id.ll_declaration_info;
      LinearLayout llDeclarationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeclarationInfo == null) {
        break missingId;
      }

      id = R.id.ll_like_dating_header;
      LinearLayout llLikeDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (llLikeDatingHeader == null) {
        break missingId;
      }

      id = R.id.ll_sex_dating_header;
      LinearLayout llSexDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSexDatingHeader == null) {
        break missingId;
      }

      id = R.id.ll_zan_declaration_info;
      LinearLayout llZanDeclarationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llZanDeclarationInfo == null) {
        break missingId;
      }

      id = R.id.tv_age_dating_header;
      TextView tvAgeDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_audio_dating_header;
      TextView tvAudioDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_declaration_info;
      TextView tvDeclarationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationInfo == null) {
        break missingId;
      }

      id = R.id.tv_des_dating_header;
      TextView tvDesDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDesDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_detail_dating_header;
      TextView tvDetailDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_distance_dating_header;
      TextView tvDistanceDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDatingHeader == null) {
        break missingId;
      }

      // The first of the two RTextView lookups; both go through the same null check as the plain
      // TextViews.
      id = R.id.tv_education_dating_header;
      RTextView tvEducationDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_height_dating_header;
      RTextView tvHeightDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_line_dating_header;
      TextView tvLineDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_nick_dating_header;
      TextView tvNickDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNickDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_num_dating_header;
      TextView tvNumDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_zan_declaration_info;
      TextView tvZanDeclarationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZanDeclarationInfo == null) {
        break missingId;
      }

      // The last lookup, so a missing vp_dating_header is reported only when all twenty-five
      // earlier children were found.
      id = R.id.vp_dating_header;
      ViewPager2 vpDatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (vpDatingHeader == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after
      // every child lookup has already passed.
      return new ItemDatinghomeHeaderBinding((RelativeLayout) rootView, ivAudioDatingHeader,
          ivLikeDatingHeader, ivRemind, ivSexDatingHeader, ivVipDatingHeader, ivZanDeclarationInfo,
          layoutDeclarationInfo, llAudioDatingHeader, llAudioInfo, llDeclarationInfo,
          llLikeDatingHeader, llSexDatingHeader, llZanDeclarationInfo, tvAgeDatingHeader,
          tvAudioDatingHeader, tvDeclarationInfo, tvDesDatingHeader, tvDetailDatingHeader,
          tvDistanceDatingHeader, tvEducationDatingHeader, tvHeightDatingHeader,
          tvLineDatingHeader, tvNickDatingHeader, tvNumDatingHeader, tvZanDeclarationInfo,
          vpDatingHeader);
    }
    // Reached only when a lookup broke out of the block, so id holds the single missing id, which
    // getResourceName turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
