/*
 * Binds the item_bottom_goods layout, a LinearLayout row, to six required child views: two
 * TextViews, two ImageViews, a RoundedImageView and a plain View. inflate builds the tree without
 * attaching it, attaches it to the parent only on request, and hands the root to bind. bind
 * resolves the children by ID one after another. On the first ID it cannot find, it jumps past
 * construction to a NullPointerException that names that ID. Several field names do not match
 * their resource IDs, so map them through bind rather than by name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBottomGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivItem;

  @NonNull
  public final View lineItemBootomGoods;

  public ItemBottomGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView goodName,
      @NonNull TextView goodPrice, @NonNull ImageView image, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivItem, @NonNull View lineItemBootomGoods) {
    this.rootView = rootView;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.image = image;
    this.ivDelete = ivDelete;
    this.ivItem = ivItem;
    this.lineItemBootomGoods = lineItemBootomGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomGoodsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    missingId: {
      // The field goodName maps to goodName_item_bootom_goods and the field image maps to
      // img_item_bootom_goods. Search the layout XML by the ID shown here, not by the field name.
      id = R.id.goodName_item_bootom_goods;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodPrice_item_bootom_goods;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.img_item_bootom_goods;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_delete_item_bootom_goods;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_bootom_goods;
      // The generic result is cast to RoundedImageView on assignment, so a view of another class
      // under this ID throws ClassCastException instead of being treated as missing.
      RoundedImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.line_item_bootom_goods;
      // Typed as plain View, so any view class under this ID passes the lookup.
      View lineItemBootomGoods = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBootomGoods == null) {
        break missingId;
      }

      return new ItemBottomGoodsBinding((LinearLayout) rootView, goodName, goodPrice, image,
          ivDelete, ivItem, lineItemBootomGoods);
    }
    // For example, if the first five lookups succeed and line_item_bootom_goods is absent, id
    // still holds R.id.line_item_bootom_goods and the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
