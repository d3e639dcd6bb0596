/*
 * Wraps the item_post_product layout: a LinearLayout root, exposed again as container, an
 * RImageView cover, two ImageViews and two TextViews. The inflate overloads create the tree and
 * hand the root to bind. bind casts the root, then resolves the children in a fixed order. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemPostProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes the root view here, so container and rootView hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RImageView cover;

  @NonNull
  public final ImageView addModuleIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  public ItemPostProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RImageView cover, @NonNull ImageView addModuleIcon, @NonNull ImageView deleteIcon,
      @NonNull TextView money, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.addModuleIcon = addModuleIcon;
    this.deleteIcon = deleteIcon;
    this.money = money;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent supplying layout params. attachToParent true requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_post_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    LinearLayout container = (LinearLayout) rootView;

    // The preceding cast throws ClassCastException for a root that is not a LinearLayout, before
    // any child is searched. The order is cover, iv_add_module, iv_delete, tv_money, tv_name.
    int id;
    missingId: {
      id = R.id.cover;
      // The generic lookup casts implicitly, so a view under cover that is not an RImageView
      // throws ClassCastException here rather than being treated as missing.
      RImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_add_module;
      ImageView addModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (addModuleIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // tv_money and tv_name are plain TextViews. Any TextView subclass found under these ids
      // passes.
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ItemPostProductBinding((LinearLayout) rootView, container, cover, addModuleIcon,
          deleteIcon, money, name);
    }
    // For example, if cover is found but iv_add_module is absent, the break happens with id set to
    // iv_add_module, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
