/*
 * Provides direct references to the seven named child views of the item_rank layout plus its
 * RelativeLayout root: images, a name container, text fields and a UserLevelLayout. inflate builds
 * the tree from the layout resource and routes the root to bind. bind resolves each child by ID
 * and constructs the holder only when all seven exist. Both paths share bind, so a tree inflated
 * elsewhere from the same layout can be wrapped the same way.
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
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView sdvImage;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final UserLevelLayout userLevel;

  public ItemRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvVip,
      @NonNull LinearLayout llName, @NonNull ImageView sdvImage, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull UserLevelLayout userLevel) {
    this.rootView = rootView;
    this.imvVip = imvVip;
    this.llName = llName;
    this.sdvImage = sdvImage;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to the addView below because inflating with attach set to true would
    // return the parent instead of the new root.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. id is reassigned before each one, so
    // the exception below names exactly that view. For example, a layout lacking both tv_follow
    // and tv_num reports tv_follow.
    missingId: {
      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      ImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      id = R.id.user_level;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // Every argument here is non-null, because each null case has already left the block.
      return new ItemRankBinding((RelativeLayout) rootView, imvVip, llName, sdvImage, tvFollow,
          tvName, tvNum, userLevel);
    }
    // getResourceName turns the numeric ID into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
