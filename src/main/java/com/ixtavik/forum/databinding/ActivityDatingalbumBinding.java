/*
 * Binds the activity_datingalbum layout to a RelativeLayout and a RecyclerView under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind finds both
 * children by id and returns an instance only when both exist; otherwise it throws, naming the
 * missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityDatingalbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFinishDatingalbum;

  @NonNull
  public final RecyclerView rvDatingalbum;

  public ActivityDatingalbumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFinishDatingalbum, @NonNull RecyclerView rvDatingalbum) {
    this.rootView = rootView;
    this.rlFinishDatingalbum = rlFinishDatingalbum;
    this.rvDatingalbum = rvDatingalbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout parameters from that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_datingalbum, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingalbumBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup uses the id rl_finish_datingablum as spelled here, not the field's name; a
      // layout must carry exactly this id.
      id = R.id.rl_finish_datingablum;
      RelativeLayout rlFinishDatingalbum = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishDatingalbum == null) {
        break missingId;
      }

      // Reached only when the first view was found, so an error naming rv_datingablum means the
      // RelativeLayout exists.
      id = R.id.rv_datingablum;
      RecyclerView rvDatingalbum = ViewBindings.findChildViewById(rootView, id);
      if (rvDatingalbum == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; another root type throws
      // ClassCastException.
      return new ActivityDatingalbumBinding((LinearLayout) rootView, rlFinishDatingalbum,
          rvDatingalbum);
    }
    // The resource name, for example one ending in id/rv_datingablum, makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
