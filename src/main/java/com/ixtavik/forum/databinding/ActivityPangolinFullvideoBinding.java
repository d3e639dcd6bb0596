/*
 * Binds the activity_pangolin_fullvideo layout, a RelativeLayout root with two FrameLayout
 * children, into typed fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by ID and either builds the binding or throws an exception that
 * names the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPangolinFullvideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  public ActivityPangolinFullvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout drawStyle1Frame, @NonNull FrameLayout drawStyle1Frame2) {
    this.rootView = rootView;
    this.drawStyle1Frame = drawStyle1Frame;
    this.drawStyle1Frame2 = drawStyle1Frame2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and attachment is done by hand below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pangolin_fullvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up. After a break it therefore names the first missing
    // view: if draw_style1_frame is found but draw_style1_frame2 is not, the message names
    // draw_style1_frame2.
    missingId: {
      id = R.id.draw_style1_frame;
      FrameLayout drawStyle1Frame = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame2;
      FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPangolinFullvideoBinding((RelativeLayout) rootView, drawStyle1Frame,
          drawStyle1Frame2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
