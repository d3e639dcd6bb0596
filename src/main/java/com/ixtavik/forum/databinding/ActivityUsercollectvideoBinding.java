/*
 * Binds the activity_usercollectvideo layout: it inflates the layout or takes a root that is
 * already inflated, and keeps that root and four child views in final fields. Both inflate
 * overloads delegate to bind. bind finds the children by id in a fixed order and then casts the
 * root to LinearLayout for the constructor. A child that cannot be found stops binding with a
 * NullPointerException that names the missing id.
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

public final class ActivityUsercollectvideoBinding implements ViewBinding {
  /**
   * Root of the hierarchy. getRoot returns it as a LinearLayout, so callers need no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishCollectVideo;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final TextView titleCollectVideo;

  @NonNull
  public final Toolbar toolBarCollectVideo;

  public ActivityUsercollectvideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishCollectVideo, @NonNull FrameLayout layout2,
      @NonNull TextView titleCollectVideo, @NonNull Toolbar toolBarCollectVideo) {
    this.rootView = rootView;
    this.finishCollectVideo = finishCollectVideo;
    this.layout2 = layout2;
    this.titleCollectVideo = titleCollectVideo;
    this.toolBarCollectVideo = toolBarCollectVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsercollectvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout_ attributes become no
    // layout params until the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsercollectvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the addView below. That
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usercollectvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsercollectvideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.finish_collect_video;
      // The lookup result is cast to the declared type. A view with this id but another class
      // fails with ClassCastException, not the missing-view error.
      RelativeLayout finishCollectVideo = ViewBindings.findChildViewById(rootView, id);
      if (finishCollectVideo == null) {
        break missingId;
      }

      id = R.id.layout2;
      // The FrameLayout is only located and stored here. bind adds nothing to it.
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.title_collect_video;
      TextView titleCollectVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleCollectVideo == null) {
        break missingId;
      }

      id = R.id.tool_bar_collect_video;
      Toolbar toolBarCollectVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCollectVideo == null) {
        break missingId;
      }

      // The root is checked only by this cast, so a root of another type throws ClassCastException
      // after all four lookups succeed.
      return new ActivityUsercollectvideoBinding((LinearLayout) rootView, finishCollectVideo,
          layout2, titleCollectVideo, toolBarCollectVideo);
    }
    // id names the first lookup that returned null. If title_collect_video is absent, the message
    // names it and tool_bar_collect_video is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
