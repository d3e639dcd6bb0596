/*
 * Binds the fragment_home_video_list layout to typed fields: a LinearLayout root that holds a
 * QFSlidingTabLayout and a ViewPager. Inflating and binding an existing view both end in bind.
 * bind requires both children to be present below the root and throws otherwise.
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
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class FragmentHomeVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  public FragmentHomeVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull QFSlidingTabLayout tabLayout, @NonNull ViewPager vpContent) {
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
  public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoListBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception after the block names the first missing
    // view; tabLayout is checked before vpContent.
    int id;
    missingId: {
      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentHomeVideoListBinding((LinearLayout) rootView, tabLayout, vpContent);
    }
    // getResourceName turns the recorded id into its package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
