/*
 * Gives typed access to the views of the activity_reward_video layout. inflate builds the view
 * tree from XML and hands it to bind. bind finds the progress bar, the finish area, the toolbar
 * and the title below the root, then passes them with the root to the constructor. All fields are
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public ActivityRewardVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlFinish,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only lends its layout params and the view is
    // attached by hand below; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first id not found breaks out of the block, so the
    // exception names only that first missing view even if later ones are also absent.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a RelativeLayout; a tree from another layout that
      // has all four ids still fails here with ClassCastException.
      return new ActivityRewardVideoBinding((RelativeLayout) rootView, progressbar, rlFinish,
          toolBar, tvTitle);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into a package:type/entry name, such as one ending in id/tv_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
