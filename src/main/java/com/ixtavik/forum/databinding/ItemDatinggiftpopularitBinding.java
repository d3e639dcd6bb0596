/*
 * Binds R.layout.item_datinggiftpopularit, a RelativeLayout holding two ImageViews and five
 * TextViews, and keeps each as a public final field. inflate creates the views and passes the root
 * to bind. bind looks up the seven children by id one after another, leaves the labeled block at
 * the first one it cannot find, and then reports that id by name. When every lookup succeeds, the
 * views go to the constructor and getRoot returns the RelativeLayout.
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

public final class ItemDatinggiftpopularitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatarDatingpopu;

  @NonNull
  public final ImageView ivNumDatingpopu;

  @NonNull
  public final TextView tvCashDatingpopu;

  @NonNull
  public final TextView tvGoldDatingpopu;

  @NonNull
  public final TextView tvNameDatingpopu;

  @NonNull
  public final TextView tvNumDatingpopu;

  @NonNull
  public final TextView tvPopuDatingpopu;

  /**
   * The parameter order must match the argument order used in bind; both ImageViews come first and
   * then the five TextViews, so swapping two TextView arguments would still compile but would bind
   * the wrong views.
   */
  public ItemDatinggiftpopularitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatarDatingpopu, @NonNull ImageView ivNumDatingpopu,
      @NonNull TextView tvCashDatingpopu, @NonNull TextView tvGoldDatingpopu,
      @NonNull TextView tvNameDatingpopu, @NonNull TextView tvNumDatingpopu,
      @NonNull TextView tvPopuDatingpopu) {
    this.rootView = rootView;
    this.ivAvatarDatingpopu = ivAvatarDatingpopu;
    this.ivNumDatingpopu = ivNumDatingpopu;
    this.tvCashDatingpopu = tvCashDatingpopu;
    this.tvGoldDatingpopu = tvGoldDatingpopu;
    this.tvNameDatingpopu = tvNameDatingpopu;
    this.tvNumDatingpopu = tvNumDatingpopu;
    this.tvPopuDatingpopu = tvPopuDatingpopu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatinggiftpopularitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatinggiftpopularitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attaching turned off, and the parent is used only for layout
    // parameters; attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_datinggiftpopularit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatinggiftpopularitBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A view whose XML class does not match the declared field type, such as a non-TextView under
    // tv_gold_datingpopu, fails with ClassCastException at the assignment rather than going to the
    // missing-id path.
    missingId: {
      id = R.id.iv_avatar_datingpopu;
      ImageView ivAvatarDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDatingpopu == null) {
        break missingId;
      }

      id = R.id.iv_num_datingpopu;
      ImageView ivNumDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (ivNumDatingpopu == null) {
        break missingId;
      }

      id = R.id.tv_cash_datingpopu;
      TextView tvCashDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDatingpopu == null) {
        break missingId;
      }

      id = R.id.tv_gold_datingpopu;
      TextView tvGoldDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDatingpopu == null) {
        break missingId;
      }

      id = R.id.tv_name_datingpopu;
      TextView tvNameDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDatingpopu == null) {
        break missingId;
      }

      id = R.id.tv_num_datingpopu;
      TextView tvNumDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDatingpopu == null) {
        break missingId;
      }

      // This is the last lookup, so tv_popu_datingpopu is reported only when all six earlier
      // children exist.
      id = R.id.tv_popu_datingpopu;
      TextView tvPopuDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuDatingpopu == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemDatinggiftpopularitBinding((RelativeLayout) rootView, ivAvatarDatingpopu,
          ivNumDatingpopu, tvCashDatingpopu, tvGoldDatingpopu, tvNameDatingpopu, tvNumDatingpopu,
          tvPopuDatingpopu);
    }
    // Reached only through a break, so id names exactly one missing child, the first one absent in
    // lookup order; for example, iv_num_datingpopu is reported even if tv_cash_datingpopu is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
