/*
 * Binds the item_my_group row, a RelativeLayout holding an ImageView and two TextViews, to typed
 * fields. inflate builds the tree and passes it to bind, which looks up the three child ids in
 * order and throws on the first one absent.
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

public final class ItemMyGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores the references; bind is where the presence of each view is enforced.
   */
  public ItemMyGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvater,
      @NonNull TextView name, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.name = name;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The row is attached by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avater;
      ImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMyGroupBinding((RelativeLayout) rootView, ivAvater, name, tvStatus);
    }
    // Turns the id left by the failed lookup into its resource name; for a layout without
    // tv_status, the first two lookups succeed and the exception names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
