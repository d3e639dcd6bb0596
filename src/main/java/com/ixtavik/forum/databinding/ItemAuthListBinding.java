/*
 * Holds the views of one item_auth_list layout as final fields. Both inflate methods create the
 * layout and pass its root to bind, which looks up each required child by id and throws if any is
 * missing, so a binding returned by bind has all nine fields filled. The root must be a
 * RelativeLayout, and it is stored as both rootLayout and container.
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

public final class ItemAuthListBinding implements ViewBinding {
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
   * When built by bind, this is the same RelativeLayout object as rootLayout, not a separate child
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView addressForwardIcon;

  @NonNull
  public final View longLine;

  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView goAuthText;

  public ItemAuthListBinding(@NonNull RelativeLayout rootLayout, @NonNull LayerIconsAvatar avatar,
      @NonNull ImageView addressForwardIcon, @NonNull View longLine,
      @NonNull RelativeLayout container, @NonNull View shortLine, @NonNull TextView addressText,
      @NonNull TextView authNameText, @NonNull TextView goAuthText) {
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.avatar = avatar;
    this.authNameText = authNameText;
    this.container = container;
    this.addressForwardIcon = addressForwardIcon;
    this.longLine = longLine;
    this.shortLine = shortLine;
    this.goAuthText = goAuthText;
  }

  @NonNull
  public static ItemAuthListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // A successful pass returns from inside the block. Any break leaves it with id still holding
    // the id that failed, and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.ca_avatar;
      LayerIconsAvatar caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      id = R.id.ic_address_forward;
      ImageView icAddressForward = ViewBindings.findChildViewById(rootView, id);
      if (icAddressForward == null) {
        break missingId;
      }

      id = R.id.long_line;
      View longLine = ViewBindings.findChildViewById(rootView, id);
      if (longLine == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing avatar, forward icon or long line is
      // reported before a root of the wrong type fails with ClassCastException.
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

      return new ItemAuthListBinding(rootLayout, caAvatar, icAddressForward, longLine,
          rootLayout, shortLine, tvAddress, tvAuthName, tvGoAuth);
    }
    // For example, if tv_auth_name is absent, the first five lookups succeed and id holds
    // R.id.tv_auth_name. The message then ends with its full name, of the form
    // package:id/tv_auth_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // still returning the item root itself. Attaching here would make the inflater return parent
    // instead.
    View root = inflater.inflate(R.layout.item_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
