/*
 * Binds the item_auth_detail_list layout, a RelativeLayout row with a forward icon, two divider
 * views, and text views for an address, an auth name and a go-auth prompt. inflate creates the
 * tree and hands it to bind, which finds six children by ID and throws an exception naming the
 * first missing one. containerLayout is not searched for: it is the root itself, so the binding
 * holds the same object in both rootView and containerLayout.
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

public final class ItemAuthDetailListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addressForwardIcon;

  @NonNull
  public final View longLine;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect the
   * one view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView authNameText;

  @NonNull
  public final TextView goAuthText;

  public ItemAuthDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressForwardIcon, @NonNull View longLine,
      @NonNull RelativeLayout containerLayout, @NonNull View shortLine,
      @NonNull TextView addressText, @NonNull TextView authNameText, @NonNull TextView goAuthText) {
    this.rootView = rootView;
    this.addressForwardIcon = addressForwardIcon;
    this.longLine = longLine;
    this.containerLayout = containerLayout;
    this.shortLine = shortLine;
    this.addressText = addressText;
    this.authNameText = authNameText;
    this.goAuthText = goAuthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; when attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemAuthDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auth_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthDetailListBinding bind(@NonNull View rootView) {
    // id follows each lookup; the containerLayout step leaves it unchanged, because that step
    // finds no view by ID and cannot break.
    int id;
    missingId: {
      id = R.id.ic_address_forward;
      ImageView addressForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressForwardIcon == null) {
        break missingId;
      }

      id = R.id.long_line;
      View longLine = ViewBindings.findChildViewById(rootView, id);
      if (longLine == null) {
        break missingId;
      }

      // The root view itself doubles as the container layout
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // The containerLayout cast just above runs before this lookup, so a root that is not a
      // RelativeLayout throws ClassCastException at that cast before a later missing view could be
      // reported.
      id = R.id.short_line;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView authNameText = ViewBindings.findChildViewById(rootView, id);
      if (authNameText == null) {
        break missingId;
      }

      id = R.id.tv_go_auth;
      TextView goAuthText = ViewBindings.findChildViewById(rootView, id);
      if (goAuthText == null) {
        break missingId;
      }

      return new ItemAuthDetailListBinding((RelativeLayout) rootView, addressForwardIcon, longLine,
          containerLayout, shortLine, addressText, authNameText, goAuthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
