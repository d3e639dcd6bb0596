/*
 * Gives typed access to the views in the item_my_received_gift layout: a head image, a VIP icon
 * and text views for name, content, source, giver and count. inflate builds the layout from its
 * resource and delegates to bind. bind resolves seven child IDs in a set order and constructs the
 * holder only when all of them are found. On the first absent ID bind throws, so a holder returned
 * by bind has every field filled.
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

public final class ItemMyReceivedGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Takes the references as given; use bind to get the existence checks.
   */
  public ItemMyReceivedGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imvVip, @NonNull TextView tvContent, @NonNull TextView tvFrom,
      @NonNull TextView tvGive, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imvVip = imvVip;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Returns the RelativeLayout that bind received, with no further lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attach.
   */
  @NonNull
  public static ItemMyReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand afterwards, so bind sees the same
   * root in both cases. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemMyReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_received_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReceivedGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first one that returns null ends the block, and later IDs
      // are not searched.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast of the root is deferred to here, so it runs only after all seven children were
      // found.
      return new ItemMyReceivedGiftBinding((RelativeLayout) rootView, imgHead, imvVip, tvContent,
          tvFrom, tvGive, tvName, tvNum);
    }
    // Builds the message from the full resource name of the failed ID rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
