/*
 * Binds four children of the item_person_bg_img layout, rooted in an RRelativeLayout, to typed
 * final fields. The two inflate overloads inflate the layout and hand its root to bind, which
 * resolves the ids in order and constructs the binding only when all of them are present. The
 * field names do not follow the ids: checkImage comes from iv_ischeck and customImageLayout comes
 * from rl_custom_img.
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
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemPersonBgImgBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView bgImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final RLinearLayout customImageLayout;

  public ItemPersonBgImgBinding(@NonNull RRelativeLayout rootView,
      @NonNull AspectRatioImageView bgImage, @NonNull ImageView selectImage,
      @NonNull ImageView checkImage, @NonNull RLinearLayout customImageLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.selectImage = selectImage;
    this.checkImage = checkImage;
    this.customImageLayout = customImageLayout;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBgImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBgImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_bg_img, parent, false);
    // Attaching happens after inflation rather than inside inflate, so a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBgImgBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // Lookups run img_bg, img_select, iv_ischeck, rl_custom_img; if img_select is missing, the
    // message names img_select and rl_custom_img is never looked up.
    missingId: {
      id = R.id.img_bg;
      AspectRatioImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.iv_ischeck;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.rl_custom_img;
      RLinearLayout customImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (customImageLayout == null) {
        break missingId;
      }

      // Casting to RRelativeLayout throws when the root has another type.
      return new ItemPersonBgImgBinding((RRelativeLayout) rootView, bgImage, selectImage,
          checkImage, customImageLayout);
    }
    // id holds the value set just before the failed lookup, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
