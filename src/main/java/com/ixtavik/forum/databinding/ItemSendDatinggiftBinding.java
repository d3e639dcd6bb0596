/*
 * Binds the item_send_datinggift layout to typed fields: an RFrameLayout root that holds one
 * ImageView and one RTextView. Both inflate methods end in bind, and bind can also take a view
 * that was inflated elsewhere. bind looks up each child by id and returns an immutable holder, or
 * throws if any child is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RFrameLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemSendDatinggiftBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout rootView;

  @NonNull
  public final ImageView ivSendDatinggift;

  @NonNull
  public final RTextView tvSendDatinggift;

  public ItemSendDatinggiftBinding(@NonNull RFrameLayout rootView,
      @NonNull ImageView ivSendDatinggift, @NonNull RTextView tvSendDatinggift) {
    this.rootView = rootView;
    this.ivSendDatinggift = ivSendDatinggift;
    this.tvSendDatinggift = tvSendDatinggift;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendDatinggiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendDatinggiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // and still return the layout's own root, so bind gets that root rather than the parent.
    View root = inflater.inflate(R.layout.item_send_datinggift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendDatinggiftBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed, and
    // the code after the block names that id in the error.
    missingId: {
      id = R.id.iv_send_datinggift;
      ImageView ivSendDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDatinggift == null) {
        break missingId;
      }

      id = R.id.tv_send_datinggift;
      RTextView tvSendDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDatinggift == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be an RFrameLayout, or a
      // ClassCastException is thrown.
      return new ItemSendDatinggiftBinding((RFrameLayout) rootView, ivSendDatinggift,
          tvSendDatinggift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
