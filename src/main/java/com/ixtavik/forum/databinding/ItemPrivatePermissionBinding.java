/*
 * Holds the three text views of the item_private_permission layout alongside its RelativeLayout
 * root. inflate turns the layout resource into a view tree and passes the root to bind. bind looks
 * up tv_des, tv_name and tv_right in that order and builds the holder only when all three are
 * found. Callers then reach the views through the final fields instead of repeated lookups.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPrivatePermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  public ItemPrivatePermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivatePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivatePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is done separately by addView
    // so bind always receives the inflated root itself; attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_private_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivatePermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemPrivatePermissionBinding((RelativeLayout) rootView, tvDes, tvName, tvRight);
    }
    // Reached only by break: id still holds the lookup that returned null. For example, a missing
    // tv_name after tv_des was found reports tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
