/*
 * Binds item_child_forum, a LinearLayout row with a title text, a follow image button, a forum
 * image and a number text. Inflation feeds bind, which resolves the four children in order and
 * builds the binding, or throws NullPointerException naming the first id it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemChildForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView childForumTitle;

  /**
   * Typed as ImageButton, so the view under img_btn_follow must be an ImageButton or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton imgBtnFollow;

  @NonNull
  public final ImageView imgForum;

  @NonNull
  public final TextView tvForumNum;

  public ItemChildForumBinding(@NonNull LinearLayout rootView, @NonNull TextView childForumTitle,
      @NonNull ImageButton imgBtnFollow, @NonNull ImageView imgForum, @NonNull TextView tvForumNum) {
    this.rootView = rootView;
    this.childForumTitle = childForumTitle;
    this.imgBtnFollow = imgBtnFollow;
    this.imgForum = imgForum;
    this.tvForumNum = tvForumNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildForumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without parent layout parameters and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters only; attaching is left to the branch below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildForumBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first missing view's id.
    int id;
    missingId: {
      // Checked first, so a missing title is reported even if other children are missing too.
      id = R.id.child_forum_title;
      TextView childForumTitle = ViewBindings.findChildViewById(rootView, id);
      if (childForumTitle == null) {
        break missingId;
      }

      id = R.id.img_btn_follow;
      ImageButton imgBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFollow == null) {
        break missingId;
      }

      id = R.id.img_forum;
      ImageView imgForum = ViewBindings.findChildViewById(rootView, id);
      if (imgForum == null) {
        break missingId;
      }

      id = R.id.tv_forum_num;
      TextView tvForumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvForumNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new ItemChildForumBinding((LinearLayout) rootView, childForumTitle, imgBtnFollow,
          imgForum, tvForumNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
