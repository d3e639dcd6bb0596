/*
 * Holds typed references to five views of the item_chat_contact_top layout, under a LinearLayout
 * root. Both inflate overloads inflate that layout without attaching it, optionally add it to a
 * parent, and then call bind. bind resolves the ids one at a time and returns a binding only when
 * all five were found. Otherwise it throws a NullPointerException that names the id that failed.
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

import com.ixtavik.forum.R;

public final class ItemChatContactTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView chooseIcon;

  /**
   * Found under the id rl_admin. The field names differ from the ids, so search for the id when
   * matching a field to the layout.
   */
  @NonNull
  public final RelativeLayout adminLayout;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView fansName;

  public ItemChatContactTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView chooseIcon, @NonNull RelativeLayout adminLayout, @NonNull TextView contact,
      @NonNull TextView fansName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chooseIcon = chooseIcon;
    this.adminLayout = adminLayout;
    this.contact = contact;
    this.fansName = fansName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatContactTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The view is added to the parent
    // below, and only when attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_contact_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step first stores the id it is about to check, so that when break jumps out, id tells
    // the code after the block which view was missing. The order here decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.rl_admin;
      RelativeLayout adminLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView fansName = ViewBindings.findChildViewById(rootView, id);
      if (fansName == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast also requires the root to
      // be a LinearLayout.
      return new ItemChatContactTopBinding((LinearLayout) rootView, avatar, chooseIcon,
          adminLayout, contact, fansName);
    }
    // For example, if iv_avatar and iv_choose are both found but rl_admin is not, id equals
    // R.id.rl_admin here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
