/*
 * Wraps the item_post_common layout: a LinearLayout root, exposed again as body, plus three
 * ImageViews, one RImageView and one TextView. The inflate overloads create the tree and hand its
 * root to bind. bind casts the root first, then resolves the children in a fixed order. It stops
 * at the first missing one with a NullPointerException naming its id, so a returned binding always
 * has every field set.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemPostCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fills this with the root view itself, so body and rootView refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ImageView addModuleIcon;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RImageView icon;

  @NonNull
  public final TextView content;

  public ItemPostCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
      @NonNull ImageView addModuleIcon, @NonNull ImageView rewardIcon,
      @NonNull ImageView deleteIcon, @NonNull RImageView icon, @NonNull TextView content) {
    this.rootView = rootView;
    this.body = body;
    this.addModuleIcon = addModuleIcon;
    this.rewardIcon = rewardIcon;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent supplying layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_post_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    LinearLayout body = (LinearLayout) rootView;

    // The earlier cast means a root that is not a LinearLayout throws ClassCastException before
    // any lookup. Lookups run in the order iv_add_module, iv_dashang, iv_delete, iv_icon,
    // tv_content, and id always holds the one being tried.
    int id;
    missingId: {
      id = R.id.iv_add_module;
      ImageView addModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (addModuleIcon == null) {
        break missingId;
      }

      // The view found under iv_dashang is stored as rewardIcon.
      id = R.id.iv_dashang;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // Because findChildViewById is generic, a view under iv_icon that is not an RImageView fails
      // with ClassCastException here.
      RImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView and body are given the same object.
      return new ItemPostCommonBinding((LinearLayout) rootView, body, addModuleIcon, rewardIcon,
          deleteIcon, icon, content);
    }
    // For example, if iv_delete is absent, id holds R.id.iv_delete, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
