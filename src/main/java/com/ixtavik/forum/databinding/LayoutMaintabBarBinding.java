/*
 * Binds the main tab bar layout's views to typed fields, so callers reach each child without
 * repeated lookups. Creation goes through inflate, which inflates layout_maintab_bar and may
 * attach it to a parent, and then through bind. bind casts the root, looks up each required child
 * by ID in a fixed order and passes them all to the constructor. The root serves as both rootView
 * and contentLayout. A child that cannot be found ends the lookup and throws an exception naming
 * the first absent ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MainTabBar.MainTabBarRightView;
import com.ixtavik.forum.wedgit.doubleclick.DoubleTapImageView;
import com.ixtavik.forum.wedgit.doubleclick.DoubleTapTextView;
import com.samluys.tablib.MsgView;

public final class LayoutMaintabBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final DoubleTapImageView centerLogoImage;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout msgLayout;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final MainTabBarRightView rightView;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final DoubleTapTextView centerLogoText;

  @NonNull
  public final TextView searchText;

  /**
   * Stores the references as given, with no checks of its own; bind confirms every view is
   * non-null before it calls this.
   */
  public LayoutMaintabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout centerLayout,
      @NonNull FrameLayout leftLayout, @NonNull DoubleTapImageView centerLogoImage,
      @NonNull ImageView finishImage, @NonNull ImageView leftImage,
      @NonNull FrameLayout msgLayout, @NonNull MsgView msgView,
      @NonNull MainTabBarRightView rightView, @NonNull RelativeLayout finishLayout,
      @NonNull ImageView avatarImage, @NonNull DoubleTapTextView centerLogoText,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.centerLayout = centerLayout;
    this.leftLayout = leftLayout;
    this.centerLogoImage = centerLogoImage;
    this.finishImage = finishImage;
    this.leftImage = leftImage;
    this.msgLayout = msgLayout;
    this.msgView = msgView;
    this.rightView = rightView;
    this.finishLayout = finishLayout;
    this.avatarImage = avatarImage;
    this.centerLogoText = centerLogoText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so the returned View
    // is the layout root rather than the parent. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_maintab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break the error message names exactly the view
    // that was missing.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; a binding is returned
    // only when every lookup succeeds.
    missingId: {
      // The cast throws a ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.fl_center;
      // findChildViewById returns null when no matching view exists, and that null triggers the
      // break.
      FrameLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.fl_left;
      FrameLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.imv_center_logo;
      DoubleTapImageView centerLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (centerLogoImage == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.imv_left;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.llayout_msg;
      FrameLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.ltv_msg;
      MsgView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.rightView;
      MainTabBarRightView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_center_logo;
      DoubleTapTextView centerLogoText = ViewBindings.findChildViewById(rootView, id);
      if (centerLogoText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments refer to the same
      // object.
      return new LayoutMaintabBarBinding((ConstraintLayout) rootView, contentLayout, centerLayout,
          leftLayout, centerLogoImage, finishImage, leftImage, msgLayout, msgView, rightView,
          finishLayout, avatarImage, centerLogoText, searchText);
    }
    // getResourceName turns the numeric ID into its resource name. For example, if only tv_search
    // is absent, id still equals R.id.tv_search, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
