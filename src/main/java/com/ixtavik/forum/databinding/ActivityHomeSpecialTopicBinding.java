/*
 * Binds the activity_home_special_topic layout into typed fields: a content FrameLayout, a toolbar
 * with its title text, and finish and share rows, all under a LinearLayout root. The inflate
 * overloads create the tree and call bind. bind resolves each child id in turn and, once all are
 * found, passes them with the root to the constructor. The root is exposed twice, as rootView and
 * as linearLayout.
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

public final class ActivityHomeSpecialTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  public ActivityHomeSpecialTopicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlShare, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.linearLayout = linearLayout;
    this.rlFinish = rlFinish;
    this.rlShare = rlShare;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root layout params for it. Attaching is
    // left to the next step so bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_home_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSpecialTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // A null from any lookup breaks out to the throw with id still set to that lookup. For
    // example, a layout lacking rl_share yields a message naming rl_share, even if
    // tv_toolbar_title is also gone.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot trigger the missing-id
      // path. It is the same object as rootView.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has already passed.
      return new ActivityHomeSpecialTopicBinding((LinearLayout) rootView, flContent, linearLayout,
          rlFinish, rlShare, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
