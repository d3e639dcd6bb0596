/*
 * Binds the item_service_account_detail_top layout, whose root is a LinearLayout, to 29 typed
 * child fields: a divider, image views, nested LinearLayout menu rows, a RelativeLayout, a Space
 * and text views. Callers get an instance from either inflate method, which inflates the layout
 * and hands its root to bind, or by calling bind on a root they already have. bind resolves the
 * children one at a time in a fixed order and returns only when all 29 are found. On the first
 * missing id it stops and throws, so no partly filled holder is ever built. All fields are final
 * and set once in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemServiceAccountDetailTopBinding implements ViewBinding {
  /**
   * Same object passed to bind, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any widget with the center_divider id; callers must
   * cast before using subclass methods.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final ImageView imvOneMenuIcon;

  @NonNull
  public final ImageView imvThreeMenuIconOne;

  @NonNull
  public final ImageView imvThreeMenuIconThree;

  @NonNull
  public final ImageView imvThreeMenuIconTwo;

  @NonNull
  public final ImageView imvTwoMenuIconOne;

  @NonNull
  public final ImageView imvTwoMenuIconTwo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llOneMenu;

  @NonNull
  public final LinearLayout llThreeMenu;

  @NonNull
  public final LinearLayout llThreeMenuOne;

  @NonNull
  public final LinearLayout llThreeMenuThree;

  @NonNull
  public final LinearLayout llThreeMenuTwo;

  @NonNull
  public final LinearLayout llTwoMenu;

  @NonNull
  public final LinearLayout llTwoMenuOne;

  @NonNull
  public final LinearLayout llTwoMenuTwo;

  /**
   * The only RelativeLayout in this holder, so the child with id rl_no_message must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout rlNoMessage;

  /**
   * A Space child; it must be found like the others even though it draws nothing.
   */
  @NonNull
  public final Space spaceInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneMenu;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvThreeMenuOne;

  @NonNull
  public final TextView tvThreeMenuThree;

  @NonNull
  public final TextView tvThreeMenuTwo;

  @NonNull
  public final TextView tvTwoMenuOne;

  @NonNull
  public final TextView tvTwoMenuTwo;

  /**
   * Takes all 30 views positionally in field order. Many parameters share a type (eleven
   * TextViews, eight LinearLayouts), so swapping two arguments in bind would compile and quietly
   * point fields at the wrong widgets.
   */
  public ItemServiceAccountDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull View centerDivider, @NonNull ImageView imvOneMenuIcon,
      @NonNull ImageView imvThreeMenuIconOne, @NonNull ImageView imvThreeMenuIconThree,
      @NonNull ImageView imvThreeMenuIconTwo, @NonNull ImageView imvTwoMenuIconOne,
      @NonNull ImageView imvTwoMenuIconTwo, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llOneMenu, @NonNull LinearLayout llThreeMenu,
      @NonNull LinearLayout llThreeMenuOne, @NonNull LinearLayout llThreeMenuThree,
      @NonNull LinearLayout llThreeMenuTwo, @NonNull LinearLayout llTwoMenu,
      @NonNull LinearLayout llTwoMenuOne, @NonNull LinearLayout llTwoMenuTwo,
      @NonNull RelativeLayout rlNoMessage, @NonNull Space spaceInfo, @NonNull TextView tvDesc,
      @NonNull TextView tvEnter, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvOneMenu, @NonNull TextView tvRecord, @NonNull TextView tvThreeMenuOne,
      @NonNull TextView tvThreeMenuThree, @NonNull TextView tvThreeMenuTwo,
      @NonNull TextView tvTwoMenuOne, @NonNull TextView tvTwoMenuTwo) {
    this.rootView = rootView;
    this.centerDivider = centerDivider;
    this.imvOneMenuIcon = imvOneMenuIcon;
    this.imvThreeMenuIconOne = imvThreeMenuIconOne;
    this.imvThreeMenuIconThree = imvThreeMenuIconThree;
    this.imvThreeMenuIconTwo = imvThreeMenuIconTwo;
    this.imvTwoMenuIconOne = imvTwoMenuIconOne;
    this.imvTwoMenuIconTwo = imvTwoMenuIconTwo;
    this.ivAvatar = ivAvatar;
    this.llOneMenu = llOneMenu;
    this.llThreeMenu = llThreeMenu;
    this.llThreeMenuOne = llThreeMenuOne;
    this.llThreeMenuThree = llThreeMenuThree;
    this.llThreeMenuTwo = llThreeMenuTwo;
    this.llTwoMenu = llTwoMenu;
    this.llTwoMenuOne = llTwoMenuOne;
    this.llTwoMenuTwo = llTwoMenuTwo;
    this.rlNoMessage = rlNoMessage;
    this.spaceInfo = spaceInfo;
    this.tvDesc = tvDesc;
    this.tvEnter = tvEnter;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvOneMenu = tvOneMenu;
    this.tvRecord = tvRecord;
    this.tvThreeMenuOne = tvThreeMenuOne;
    this.tvThreeMenuThree = tvThreeMenuThree;
    this.tvThreeMenuTwo = tvThreeMenuTwo;
    this.tvTwoMenuOne = tvTwoMenuOne;
    this.tvTwoMenuTwo = tvTwoMenuTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ItemServiceAccountDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAccountDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's LinearLayout, not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_service_account_detail_top, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before binding; the children are looked up
      // inside root, so attaching does not change what bind finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceAccountDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the constructor call, so the
    // code after the block runs only on failure.
    missingId: {
      // Lookups run in alphabetical order of id name, and this order decides which id is reported.
      // For example, if both tv_desc and tv_name are missing, the tv_desc check comes first and
      // ends the block, so only tv_desc appears in the message.
      id = R.id.center_divider;
      // findChildViewById searches below rootView by id and returns null if no view has that id.
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.imv_one_menu_icon;
      // The generic result is cast to the declared type on assignment, so a child with a matching
      // id but another widget type throws ClassCastException here rather than reaching the
      // missing-id path.
      ImageView imvOneMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvOneMenuIcon == null) {
        break missingId;
      }

      id = R.id.imv_three_menu_icon_one;
      ImageView imvThreeMenuIconOne = ViewBindings.findChildViewById(rootView, id);
      if (imvThreeMenuIconOne == null) {
        break missingId;
      }

      id = R.id.imv_three_menu_icon_three;
      ImageView imvThreeMenuIconThree = ViewBindings.findChildViewById(rootView, id);
      if (imvThreeMenuIconThree == null) {
        break missingId;
      }

      id = R.id.imv_three_menu_icon_two;
      ImageView imvThreeMenuIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvThreeMenuIconTwo == null) {
        break missingId;
      }

      id = R.id.imv_two_menu_icon_one;
      ImageView imvTwoMenuIconOne = ViewBindings.findChildViewById(rootView, id);
      if (imvTwoMenuIconOne == null) {
        break missingId;
      }

      id = R.id.imv_two_menu_icon_two;
      ImageView imvTwoMenuIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvTwoMenuIconTwo == null) {
        break missingId;
      }

      // iv_avatar and tv_name are also looked up by ItemServiceAccountListBinding; each search
      // stays inside its own rootView, so the two layouts never resolve each other's views.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_one_menu;
      LinearLayout llOneMenu = ViewBindings.findChildViewById(rootView, id);
      if (llOneMenu == null) {
        break missingId;
      }

      id = R.id.ll_three_menu;
      LinearLayout llThreeMenu = ViewBindings.findChildViewById(rootView, id);
      if (llThreeMenu == null) {
        break missingId;
      }

      id = R.id.ll_three_menu_one;
      LinearLayout llThreeMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (llThreeMenuOne == null) {
        break missingId;
      }

      id = R.id.ll_three_menu_three;
      LinearLayout llThreeMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (llThreeMenuThree == null) {
        break missingId;
      }

      id = R.id.ll_three_menu_two;
      LinearLayout llThreeMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (llThreeMenuTwo == null) {
        break missingId;
      }

      id = R.id.ll_two_menu;
      LinearLayout llTwoMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTwoMenu == null) {
        break missingId;
      }

      id = R.id.ll_two_menu_one;
      LinearLayout llTwoMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (llTwoMenuOne == null) {
        break missingId;
      }

      id = R.id.ll_two_menu_two;
      LinearLayout llTwoMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwoMenuTwo == null) {
        break missingId;
      }

      id = R.id.rl_no_message;
      // If rl_no_message exists but is not a RelativeLayout, the assignment throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMessage == null) {
        break missingId;
      }

      id = R.id.space_info;
      Space spaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one_menu;
      TextView tvOneMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMenu == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_three_menu_one;
      TextView tvThreeMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_three_menu_three;
      TextView tvThreeMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMenuThree == null) {
        break missingId;
      }

      id = R.id.tv_three_menu_two;
      TextView tvThreeMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMenuTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_menu_one;
      TextView tvTwoMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_two_menu_two;
      TextView tvTwoMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoMenuTwo == null) {
        break missingId;
      }

      // Reached only after all 29 lookups return non-null; the cast also requires the root itself
      // to be a LinearLayout.
      return new ItemServiceAccountDetailTopBinding((LinearLayout) rootView, centerDivider,
          imvOneMenuIcon, imvThreeMenuIconOne, imvThreeMenuIconThree, imvThreeMenuIconTwo,
          imvTwoMenuIconOne, imvTwoMenuIconTwo, ivAvatar, llOneMenu, llThreeMenu, llThreeMenuOne,
          llThreeMenuThree, llThreeMenuTwo, llTwoMenu, llTwoMenuOne, llTwoMenuTwo, rlNoMessage,
          spaceInfo, tvDesc, tvEnter, tvFollow, tvName, tvOneMenu, tvRecord, tvThreeMenuOne,
          tvThreeMenuThree, tvThreeMenuTwo, tvTwoMenuOne, tvTwoMenuTwo);
    }
    // After the block id holds the failed lookup's id, and getResourceName turns it into the full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the single id that failed, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
