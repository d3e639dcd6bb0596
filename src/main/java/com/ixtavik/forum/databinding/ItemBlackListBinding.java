/*
 * Holds typed references to the views of the item_black_list layout: a RelativeLayout root, an
 * ImageButton, an ImageView and a TextView. Callers get an instance from inflate, which builds the
 * tree and optionally attaches it to a parent, or from bind on an existing root. bind resolves the
 * three children in a fixed order. It throws on the first missing one, so a returned binding has
 * every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView txNickname;

  public ItemBlackListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnRemove,
      @NonNull ImageView head, @NonNull TextView txNickname) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.head = head;
    this.txNickname = txNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_remove;
      // findChildViewById searches the subtree of each direct child of rootView but not rootView
      // itself. It returns null when rootView is not a ViewGroup, and then this first lookup fails
      // and the error names btn_remove.
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tx_nickname;
      TextView txNickname = ViewBindings.findChildViewById(rootView, id);
      if (txNickname == null) {
        break missingId;
      }

      // The three lookups must all succeed to reach this line, and the cast needs a RelativeLayout
      // root or it throws ClassCastException.
      return new ItemBlackListBinding((RelativeLayout) rootView, btnRemove, head, txNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
