/*
 * Holds typed references to the red-dot indicator and the sliding tab layout of the
 * layout_friend_top_center layout. inflate creates the tree and passes its root to bind. bind
 * looks up both children and returns a holder rooted at a RelativeLayout, or throws naming the
 * first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class LayoutFriendTopCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedCircle;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  public LayoutFriendTopCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRedCircle, @NonNull QFSlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.ivRedCircle = ivRedCircle;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendTopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendTopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_top_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendTopCenterBinding bind(@NonNull View rootView) {
    int id;
    // The red dot is checked before the tab layout. id always holds the id currently being sought.
    missingId: {
      id = R.id.iv_red_circle;
      ImageView ivRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRedCircle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFriendTopCenterBinding((RelativeLayout) rootView, ivRedCircle, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root missing tabLayout throws NullPointerException whose message ends in the full
    // resource name of tabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
