/*
 * Wraps fragment_group_red_packet, pairing a TabLayout with a NoScrollViewPager under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which looks up the tab strip
 * first and then the pager. The binding is created only once both are found; otherwise bind throws
 * naming the missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGroupRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpContent;

  public FragmentGroupRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is done below, and true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_group_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRedPacketBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Setting id before each lookup is what lets the message name the right view; e.g. if only
    // vp_content is absent, id equals R.id.vp_content when the break reaches the throw.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast runs after both children resolve and throws ClassCastException if the top
      // view is not a LinearLayout.
      return new FragmentGroupRedPacketBinding((LinearLayout) rootView, tabLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
