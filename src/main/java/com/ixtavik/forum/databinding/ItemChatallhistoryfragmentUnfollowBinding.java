/*
 * Binds item_chatallhistoryfragment_unfollow, a RelativeLayout row with a divider, a point image,
 * a head layout and image, and message and name texts. Inflate builds the tree and calls bind.
 * bind finds six children by id in order and reuses the root as contentView. It then either
 * returns the binding or throws NullPointerException naming the missing id.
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

public final class ItemChatallhistoryfragmentUnfollowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the child whose id is divier.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imvPoint;

  @NonNull
  public final RelativeLayout relHead;

  /**
   * Same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  public ItemChatallhistoryfragmentUnfollowBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView imvPoint, @NonNull RelativeLayout relHead,
      @NonNull RelativeLayout contentView, @NonNull ImageView sdvHead, @NonNull TextView tvMessage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imvPoint = imvPoint;
    this.relHead = relHead;
    this.contentView = contentView;
    this.sdvHead = sdvHead;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root narrowed to RelativeLayout, which is also the contentView field.
    return rootView;
  }

  @NonNull
  public static ItemChatallhistoryfragmentUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatallhistoryfragmentUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters while the root stays detached until the flag check; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chatallhistoryfragment_unfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatallhistoryfragmentUnfollowBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first missing view's id.
    int id;
    missingId: {
      // Order decides the reported id when several are absent: divier is checked first and tv_name
      // last.
      id = R.id.divier;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imv_point;
      // A child with this id that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView imvPoint = ViewBindings.findChildViewById(rootView, id);
      if (imvPoint == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = ViewBindings.findChildViewById(rootView, id);
      if (relHead == null) {
        break missingId;
      }

      // No id change and no null check here: the root always exists, and only a root of another
      // type fails, with ClassCastException.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatallhistoryfragmentUnfollowBinding((RelativeLayout) rootView, divider,
          imvPoint, relHead, contentView, sdvHead, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
