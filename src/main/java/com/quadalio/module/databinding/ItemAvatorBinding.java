/*
 * Gives typed access to an avatar layout whose root is a RelativeLayout holding one image view.
 * The two-argument-free inflate calls the three-argument one, which builds the tree from
 * R.layout.item_avator and hands it to bind. bind finds the image child and builds the instance,
 * or throws naming the id it could not find.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemAvatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The avatar image is the only child that bind must find; if it is absent, bind throws before
   * any instance exists.
   */
  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Stores the views exactly as given. bind passes the same root view as both rootView and
   * rlContainer, so those two fields refer to one object.
   */
  public ItemAvatorBinding(@NonNull RelativeLayout rootView, @NonNull RImageView ivAvatar,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply that parent's layout parameters, while attachToRoot
    // stays false so adding happens only below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_avator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, so the root must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ItemAvatorBinding((RelativeLayout) rootView, ivAvatar, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
