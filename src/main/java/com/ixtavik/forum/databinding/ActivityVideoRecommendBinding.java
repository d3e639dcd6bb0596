/*
 * Binds the video recommendation screen's LinearLayout root: inflate builds the
 * activity_video_recommend tree and passes its root to bind. bind finds the list, the close image,
 * the toolbar and the title by ID and keeps them in final fields. It checks them in a fixed order
 * and throws on the first one missing. rootLayout is the root itself.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityVideoRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityVideoRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rlFinish, @NonNull Toolbar toolBar,
      @NonNull TextView tvToolbarTitle, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not parent, comes back; parent only lends
    // layout params. Attaching is done by hand, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      // The view under rl_finish is taken as an ImageView; any other type there fails this
      // assignment with ClassCastException.
      ImageView rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityVideoRecommendBinding((LinearLayout) rootView, recyclerView, rlFinish,
          toolBar, tvToolbarTitle, rootLayout);
    }
    // Turns the stored ID into its resource name for the error message, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
