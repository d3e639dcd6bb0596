/*
 * Binds the item_pai_friend_head layout. inflate builds the tree and bind finds two children by
 * ID: a CyclePaiViewPager and a CircleIndicator. It then stores the root RelativeLayout under two
 * fields, root and containerLayout. If either child is absent, the search stops with a
 * NullPointerException naming that ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CyclePaiViewPager;
import com.qianfanyun.base.wedgit.CircleIndicator;

public final class ItemPaiFriendHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CyclePaiViewPager cycleViewpager;

  @NonNull
  public final CircleIndicator indicatorDefault;

  /**
   * The same object as root, not a separate view; both fields are filled from the one rootView in
   * bind.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  public ItemPaiFriendHeadBinding(@NonNull RelativeLayout root,
      @NonNull CyclePaiViewPager cycleViewpager, @NonNull CircleIndicator indicatorDefault,
      @NonNull RelativeLayout containerLayout) {
    this.root = root;
    this.cycleViewpager = cycleViewpager;
    this.indicatorDefault = indicatorDefault;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiFriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemPaiFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pai_friend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiFriendHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a failed lookup leaves the missing view's ID in place
      // for the error message.
      id = R.id.cycleViewpager;
      CyclePaiViewPager cycleViewpager = ViewBindings.findChildViewById(rootView, R.id.cycleViewpager);
      if (cycleViewpager == null) {
        break missingId;
      }

      id = R.id.indicator_default;
      CircleIndicator indicatorDefault = ViewBindings.findChildViewById(rootView, R.id.indicator_default);
      if (indicatorDefault == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used for this field, so it can never be
      // missing, and the cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ItemPaiFriendHeadBinding((RelativeLayout) rootView, cycleViewpager,
          indicatorDefault, containerLayout);
    }
    // Reached only through a break; for example, if indicator_default is absent, id still equals
    // R.id.indicator_default, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
