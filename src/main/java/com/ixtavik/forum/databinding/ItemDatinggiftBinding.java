/*
 * Binds R.layout.item_datinggift, whose LinearLayout root holds a FrameLayout, an ImageView and
 * four TextViews, exposing each as a public final field. Either inflate overload builds the view
 * tree and hands it to bind. bind resolves the six children by id in a fixed order and then
 * constructs the binding, or throws if one of them is absent. getRoot returns the root for the
 * caller to place on screen.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemDatinggiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenuDatinggift;

  @NonNull
  public final ImageView ivAvatarDatinggift;

  @NonNull
  public final TextView tvCostDatinggift;

  @NonNull
  public final TextView tvDesDatinggift;

  @NonNull
  public final TextView tvGiveDatinggift;

  @NonNull
  public final TextView tvSendDatinggift;

  public ItemDatinggiftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenuDatinggift, @NonNull ImageView ivAvatarDatinggift,
      @NonNull TextView tvCostDatinggift, @NonNull TextView tvDesDatinggift,
      @NonNull TextView tvGiveDatinggift, @NonNull TextView tvSendDatinggift) {
    // Plain assignments with no lookups or checks, so a caller using this constructor directly
    // must pass the real child views itself.
    this.rootView = rootView;
    this.flMenuDatinggift = flMenuDatinggift;
    this.ivAvatarDatinggift = ivAvatarDatinggift;
    this.tvCostDatinggift = tvCostDatinggift;
    this.tvDesDatinggift = tvDesDatinggift;
    this.tvGiveDatinggift = tvGiveDatinggift;
    this.tvSendDatinggift = tvSendDatinggift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatinggiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout parameters taken from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatinggiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attaching is
    // deferred to addView so the binding is created the same way in both cases.
    View root = inflater.inflate(R.layout.item_datinggift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatinggiftBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup jumps past the return straight to the throw with id still set, so the end
    // of the block is reached only when all six views were found.
    missingId: {
      id = R.id.fl_menu_datinggift;
      FrameLayout flMenuDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (flMenuDatinggift == null) {
        break missingId;
      }

      id = R.id.iv_avatar_datinggift;
      ImageView ivAvatarDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDatinggift == null) {
        break missingId;
      }

      id = R.id.tv_cost_datinggift;
      TextView tvCostDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDatinggift == null) {
        break missingId;
      }

      id = R.id.tv_des_datinggift;
      TextView tvDesDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (tvDesDatinggift == null) {
        break missingId;
      }

      id = R.id.tv_give_datinggift;
      TextView tvGiveDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveDatinggift == null) {
        break missingId;
      }

      id = R.id.tv_send_datinggift;
      TextView tvSendDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDatinggift == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all child
      // lookups have already succeeded.
      return new ItemDatinggiftBinding((LinearLayout) rootView, flMenuDatinggift, ivAvatarDatinggift,
          tvCostDatinggift, tvDesDatinggift, tvGiveDatinggift, tvSendDatinggift);
    }
    // getResourceName turns the numeric id back into its resource name; if tv_des and tv_send were
    // both absent, the message would name only tv_des_datinggift, because lookups stop at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
