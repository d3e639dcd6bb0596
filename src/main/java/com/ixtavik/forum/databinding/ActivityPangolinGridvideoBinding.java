/*
 * Binds the activity_pangolin_gridvideo layout, a LinearLayout root holding a toolbar, a title, a
 * finish area and a grid frame, into typed fields. The inflate overloads produce the root view and
 * pass it to bind. bind checks the four children in field order and either returns a binding that
 * holds all of them or throws an exception naming the first missing ID. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPangolinGridvideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishGridVideo;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final TextView titleGridVideo;

  @NonNull
  public final Toolbar toolBarGridVideo;

  public ActivityPangolinGridvideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishGridVideo, @NonNull FrameLayout gridFrame,
      @NonNull TextView titleGridVideo, @NonNull Toolbar toolBarGridVideo) {
    this.rootView = rootView;
    this.finishGridVideo = finishGridVideo;
    this.gridFrame = gridFrame;
    this.titleGridVideo = titleGridVideo;
    this.toolBarGridVideo = toolBarGridVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for an unparented, detached root, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing still lets the inflater build layout parameters for
    // that parent. The returned view is the layout's own root, which bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pangolin_gridvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // reaches the error path with the ID of the view that was not found. Reordering the checks
    // changes which ID is reported when several are absent.
    missingId: {
      id = R.id.finish_grid_video;
      RelativeLayout finishGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (finishGridVideo == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      id = R.id.title_grid_video;
      TextView titleGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleGridVideo == null) {
        break missingId;
      }

      id = R.id.tool_bar_grid_video;
      Toolbar toolBarGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarGridVideo == null) {
        break missingId;
      }

      // All four children are non-null at this point. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityPangolinGridvideoBinding((LinearLayout) rootView, finishGridVideo,
          gridFrame, titleGridVideo, toolBarGridVideo);
    }
    // The numeric ID is converted to its resource name, for example
    // com.ixtavik.forum:id/grid_frame, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
