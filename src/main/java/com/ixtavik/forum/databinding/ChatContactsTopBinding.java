/*
 * Holds the avatar image and the name text of the chat_contacts_top layout, whose root is a
 * LinearLayout. Instances come from inflate, which builds the tree and then binds it, or from bind
 * directly. If either child is absent, bind throws an exception naming the missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ChatContactsTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView sdvAvatar;

  @NonNull
  public final TextView tvName;

  public ChatContactsTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView sdvAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContactsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout parameters; the root is added
   * afterwards when attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ChatContactsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_contacts_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sdv_avatar before tv_name, so when both are missing the error names sdv_avatar.
   */
  @NonNull
  public static ChatContactsTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv_avatar;
      ImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ChatContactsTopBinding((LinearLayout) rootView, sdvAvatar, tvName);
    }
    // id still holds whichever lookup failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
