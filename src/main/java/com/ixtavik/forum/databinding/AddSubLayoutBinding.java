/*
 * Binds a layout of two ImageViews and a TextView under a root LinearLayout, exposed as addButton,
 * reduceButton and buyNum. inflate builds the tree and passes it to bind, which resolves the three
 * children by id and throws, naming the first one not found.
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

public final class AddSubLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView reduceButton;

  @NonNull
  public final TextView buyNum;

  public AddSubLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull ImageView reduceButton, @NonNull TextView buyNum) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.reduceButton = reduceButton;
    this.buyNum = buyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters without being attached by the inflater. The
    // addView below attaches it only on request and fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.add_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_add, iv_reduce, tv_buy_num. If iv_reduce and tv_buy_num are both
    // absent, id still holds iv_reduce when the break happens, so that name alone appears in the
    // message.
    missingId: {
      id = R.id.iv_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AddSubLayoutBinding((LinearLayout) rootView, addButton, reduceButton, buyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
