/*
 * Binds a radar user layout, exposing its avatar, decorated avatar, avatar frame, sex icon, ripple
 * view and username text under a RelativeLayout root. Both inflate methods pass the new root to
 * bind, which resolves the six children by id in a fixed order and throws on the first one
 * missing. A returned binding therefore always has every reference set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.RadarView.RippleView;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RadarUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The view at {@code R.id.avatar}.
   */
  @NonNull
  public final RImageView avatar;

  /**
   * The view at {@code R.id.davatar}.
   */
  @NonNull
  public final RImageView decorAvatar;

  /**
   * The view at {@code R.id.fl_avatar}.
   */
  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * The view at {@code R.id.iv_sex}.
   */
  @NonNull
  public final ImageView sexIcon;

  /**
   * The view at {@code R.id.rippleView}.
   */
  @NonNull
  public final RippleView rippleView;

  /**
   * The view at {@code R.id.tv_username}.
   */
  @NonNull
  public final TextView usernameView;

  public RadarUserBinding(@NonNull RelativeLayout rootView, @NonNull RImageView avatar,
      @NonNull RImageView decorAvatar, @NonNull FrameLayout avatarLayout,
      @NonNull ImageView sexIcon, @NonNull RippleView rippleView, @NonNull TextView usernameView) {
    this.rootLayout = rootView;
    this.avatar = avatar;
    this.decorAvatar = decorAvatar;
    this.avatarLayout = avatarLayout;
    this.sexIcon = sexIcon;
    this.rippleView = rippleView;
    this.usernameView = usernameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RadarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the call returns it rather than the parent; if
    // attachToParent is true, the parent must be non-null for the manual add below.
    View root = inflater.inflate(R.layout.radar_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that failed. With both
    // davatar and iv_sex absent, for example, the loop stops at davatar and that name is reported.
    missingId: {
      id = R.id.avatar;
      RImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.davatar;
      RImageView decorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root that is not a RelativeLayout
      // then fails with ClassCastException.
      return new RadarUserBinding((RelativeLayout) rootView, avatar, decorAvatar, avatarLayout,
          sexIcon, rippleView, usernameView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
