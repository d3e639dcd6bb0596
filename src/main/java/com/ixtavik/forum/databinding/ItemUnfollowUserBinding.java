/*
 * Wraps the LinearLayout root of item_unfollow_user, which is the only view this binding exposes;
 * no child views are looked up. inflate builds the layout and hands it to bind, which only checks
 * for null and casts.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

/**
 * 取关子条目
 */
public final class ItemUnfollowUserBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  public ItemUnfollowUserBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUnfollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnfollowUserBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so that bind always gets the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_unfollow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnfollowUserBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before the cast. A
    // root that is not a LinearLayout throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout rootView0 = (LinearLayout) rootView;

    return new ItemUnfollowUserBinding(rootView0);
  }
}
