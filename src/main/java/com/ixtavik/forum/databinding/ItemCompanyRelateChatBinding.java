/*
 * Binds the item_company_relate_chat layout, a RelativeLayout root with an avatar image, a name
 * container and three text views. inflate builds the tree from the layout and passes the root to
 * bind, which finds the five children by id, one after another. bind builds the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the view it stopped at.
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

public final class ItemCompanyRelateChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind assigns the view found under btn_add_group to a TextView, so the layout must declare a
   * TextView or a subclass there, or a ClassCastException follows.
   */
  @NonNull
  public final TextView btnAddGroup;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGroupName;

  public ItemCompanyRelateChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddGroup, @NonNull ImageView ivAvatar, @NonNull LinearLayout llName,
      @NonNull TextView tvDesc, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.btnAddGroup = btnAddGroup;
    this.ivAvatar = ivAvatar;
    this.llName = llName;
    this.tvDesc = tvDesc;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyRelateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached. When attachToParent is true, the root is added to parent as
   * its last child, which needs parent to be non-null.
   */
  @NonNull
  public static ItemCompanyRelateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_relate_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyRelateChatBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block serving as the single exit for failures: every null check breaks here with id
    // naming the missing view.
    missingId: {
      id = R.id.btn_add_group;
      TextView btnAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException.
      return new ItemCompanyRelateChatBinding((RelativeLayout) rootView, btnAddGroup, ivAvatar,
          llName, tvDesc, tvGroupName);
    }
    // Example: if ll_name is missing, id still equals R.id.ll_name, tv_desc and tv_group_name are
    // never searched, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
