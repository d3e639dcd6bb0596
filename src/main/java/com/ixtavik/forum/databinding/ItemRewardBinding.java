/*
 * Binds the item_reward layout, a LinearLayout root with one text view and one image view, to two
 * typed fields. inflate produces the root, and bind looks up both children, throwing with the
 * resource name of the first one that is absent.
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

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivSelect;

  public ItemRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since it receives the view through
    // addView.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The text view stored as tvName is found under the id iv_name. That id must therefore stay
      // on a TextView in the layout, or this lookup or its cast fails.
      id = R.id.iv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is not cast until here, so a root that is not a LinearLayout throws
      // ClassCastException only after both children have been found.
      return new ItemRewardBinding((LinearLayout) rootView, tvName, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
