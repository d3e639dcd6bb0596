/*
 * Binds the two children of the item_dialog_reward_section layout, an ImageView and a TextView
 * under a RelativeLayout root. It inflates, looks both up, and fails with NullPointerException
 * naming the first one that is missing.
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

public final class ItemDialogRewardSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView tvSection;

  public ItemDialogRewardSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRewardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root RelativeLayout are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRewardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_reward_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRewardSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Trace: if imv_close is missing, id still holds R.id.imv_close at the break, and tv_section
    // is never checked, even if it is missing too.
    missingId: {
      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemDialogRewardSectionBinding((RelativeLayout) rootView, imvClose, tvSection);
    }
    // In the trace above, the message ends in id/imv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
