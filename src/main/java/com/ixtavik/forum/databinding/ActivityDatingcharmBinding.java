/*
 * Binds the activity_datingcharm layout, rooted in a FrameLayout, to a back icon, a sliding tab
 * strip and a ViewPager. inflate creates the layout and hands its root to bind. bind resolves the
 * three children by id one after another and only builds the binding when all are present; the
 * first one missing stops the process with a NullPointerException carrying its resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ActivityDatingcharmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackDatingcharm;

  @NonNull
  public final QFSlidingTabLayout tabLayoutDatingcharm;

  @NonNull
  public final ViewPager vpDatingcharm;

  public ActivityDatingcharmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackDatingcharm, @NonNull QFSlidingTabLayout tabLayoutDatingcharm,
      @NonNull ViewPager vpDatingcharm) {
    this.rootView = rootView;
    this.ivBackDatingcharm = ivBackDatingcharm;
    this.tabLayoutDatingcharm = tabLayoutDatingcharm;
    this.vpDatingcharm = vpDatingcharm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingcharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingcharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; attaching, if requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_datingcharm, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingcharmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back_datingcharm;
      ImageView ivBackDatingcharm = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDatingcharm == null) {
        break missingId;
      }

      // The tab strip type comes from a separate UI library; the lookup still fails with a null
      // result if the layout uses another id.
      id = R.id.tabLayout_datingcharm;
      QFSlidingTabLayout tabLayoutDatingcharm = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDatingcharm == null) {
        break missingId;
      }

      id = R.id.vp_datingcharm;
      ViewPager vpDatingcharm = ViewBindings.findChildViewById(rootView, id);
      if (vpDatingcharm == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException for any other type,
      // even when all children were found.
      return new ActivityDatingcharmBinding((FrameLayout) rootView, ivBackDatingcharm,
          tabLayoutDatingcharm, vpDatingcharm);
    }
    // If vp_datingcharm were absent, the message would end in id/vp_datingcharm, because id still
    // holds the last value assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
