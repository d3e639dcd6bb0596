/*
 * Binds the item_pai_friend_meet layout, a LinearLayout root with one required ImageView child.
 * inflate builds the tree and hands its root to bind, which finds the image by ID and stores both
 * views. If the image is absent, bind throws a NullPointerException naming its ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPaiFriendMeetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivPaiFriendMeet;

  public ItemPaiFriendMeetBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivPaiFriendMeet) {
    this.root = root;
    this.ivPaiFriendMeet = ivPaiFriendMeet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiFriendMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; inflating with attachToRoot false keeps
   * the inflated root as the value handed to bind.
   */
  @NonNull
  public static ItemPaiFriendMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pai_friend_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiFriendMeetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before the lookup so the error path below can name it.
      id = R.id.iv_pai_friend_meet;
      // The search covers descendants of rootView only, so a layout whose root itself carries this
      // ID would not match.
      ImageView ivPaiFriendMeet = ViewBindings.findChildViewById(rootView, R.id.iv_pai_friend_meet);
      if (ivPaiFriendMeet == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPaiFriendMeetBinding((LinearLayout) rootView, ivPaiFriendMeet);
    }
    // Runs only when the image was not found; the message holds its resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
