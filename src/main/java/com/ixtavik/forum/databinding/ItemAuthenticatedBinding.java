/*
 * Holds the views of one item_authenticated layout, adding a vip icon and a UserLevelLayout tag to
 * the avatar, name, address and line views. inflate builds the layout and delegates to bind, which
 * resolves all eight child ids in a fixed order and throws on the first one that is missing. The
 * root must be a RelativeLayout and is exposed both as rootLayout and as container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemAuthenticatedBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LayerIconsAvatar avatar;

  @NonNull
  public final TextView authNameText;

  /**
   * When created by bind, this is set from the same object as rootLayout, not from a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View longLine;

  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView goAuthText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final UserLevelLayout userLevelTag;

  /**
   * Arguments are matched by position and several share a type, so swapping, for instance,
   * addressText and authNameText would compile but bind the wrong views.
   */
  public ItemAuthenticatedBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LayerIconsAvatar avatar, @NonNull ImageView vipIcon, @NonNull View longLine,
      @NonNull RelativeLayout container, @NonNull View shortLine, @NonNull TextView addressText,
      @NonNull TextView authNameText, @NonNull TextView goAuthText,
      @NonNull UserLevelLayout userLevelTag) {
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.avatar = avatar;
    this.authNameText = authNameText;
    this.container = container;
    this.longLine = longLine;
    this.shortLine = shortLine;
    this.goAuthText = goAuthText;
    this.vipIcon = vipIcon;
    this.userLevelTag = userLevelTag;
  }

  @NonNull
  public static ItemAuthenticatedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ca_avatar;
      LayerIconsAvatar caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.long_line;
      View longLine = ViewBindings.findChildViewById(rootView, id);
      if (longLine == null) {
        break missingId;
      }

      // Placed after the first three lookups, so those ids are checked before a wrong root type
      // surfaces as ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.short_line;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_go_auth;
      TextView tvGoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAuth == null) {
        break missingId;
      }

      // ull_tag is checked last. If it is the only absent view, all seven earlier lookups pass and
      // the message names ull_tag.
      id = R.id.ull_tag;
      UserLevelLayout ullTag = ViewBindings.findChildViewById(rootView, id);
      if (ullTag == null) {
        break missingId;
      }

      return new ItemAuthenticatedBinding(rootLayout, caAvatar, ivVip, longLine, rootLayout,
          shortLine, tvAddress, tvAuthName, tvGoAuth, ullTag);
    }
    // getResourceName turns the failing integer id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAuthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only borrows parent for layout params.
    // Attaching is done separately so that the item root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_authenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
