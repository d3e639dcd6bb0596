/*
 * Binds the item_rv_vip_rights layout, whose LinearLayout root holds one image and two texts. The
 * inflate overloads create the view tree and hand it to bind. bind finds the three children by id
 * and either returns a binding holding them or throws, naming the first one it could not find.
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

public final class ItemRvVipRightsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desCheckJiaoyouInfo;

  @NonNull
  public final ImageView ivCheckJiaoyouInfo;

  @NonNull
  public final TextView tvCheckJiaoyouInfo;

  public ItemRvVipRightsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desCheckJiaoyouInfo, @NonNull ImageView ivCheckJiaoyouInfo,
      @NonNull TextView tvCheckJiaoyouInfo) {
    this.rootView = rootView;
    this.desCheckJiaoyouInfo = desCheckJiaoyouInfo;
    this.ivCheckJiaoyouInfo = ivCheckJiaoyouInfo;
    this.tvCheckJiaoyouInfo = tvCheckJiaoyouInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it receives the root through
   * addView after inflation.
   */
  @NonNull
  public static ItemRvVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies suitable layout params while keeping the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.item_rv_vip_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvVipRightsBinding bind(@NonNull View rootView) {
    // id always holds the resource being searched, so on any break it names the absent view;
    // lookups stop at the first miss, in the order des, iv, tv.
    int id;
    missingId: {
      id = R.id.des_check_jiaoyou_info;
      TextView desCheckJiaoyouInfo = ViewBindings.findChildViewById(rootView, id);
      if (desCheckJiaoyouInfo == null) {
        break missingId;
      }

      id = R.id.iv_check_jiaoyou_info;
      ImageView ivCheckJiaoyouInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckJiaoyouInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_jiaoyou_info;
      TextView tvCheckJiaoyouInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckJiaoyouInfo == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is some other view type.
      return new ItemRvVipRightsBinding((LinearLayout) rootView, desCheckJiaoyouInfo,
          ivCheckJiaoyouInfo, tvCheckJiaoyouInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
