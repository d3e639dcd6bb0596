/*
 * Binds the views of the activity_guide layout into one object, so callers reach the enter button,
 * the points container, the surface view and the pager through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each child by id, checks that it exists, and passes them all to the constructor. bind can
 * also wrap a tree inflated elsewhere. The root must be a RelativeLayout and every listed id must
 * be present, or bind throws before any binding exists.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEnter;

  @NonNull
  public final LinearLayout guidePoints;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnEnter,
      @NonNull LinearLayout guidePoints, @NonNull SurfaceView surfaceView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.guidePoints = guidePoints;
    this.surfaceView = surfaceView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops it from
    // attaching. Attaching is done below, so bind always receives the inflated root itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw. When
    // several ids are missing, only the earliest is named, so btn_enter is reported before
    // viewpager.
    missingId: {
      id = R.id.btn_enter;
      ImageButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.llGuidePoints;
      LinearLayout guidePoints = ViewBindings.findChildViewById(rootView, id);
      if (guidePoints == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, btnEnter, guidePoints,
          surfaceView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
