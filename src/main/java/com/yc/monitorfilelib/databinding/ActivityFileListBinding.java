/*
 * Gives typed access to the views of the activity_file_list layout: a LinearLayout root, a
 * LinearLayout for going back, a RecyclerView, and TextViews named look and title. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * then go through bind. bind resolves each child by id and fails on the first one absent, so a
 * returned instance holds all four child views.
 */
package com.yc.monitorfilelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.monitorfilelib.R;

public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  public ActivityFileListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBackLayout = llBackLayout;
    this.recyclerView = recyclerView;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind requires. A given
    // parent only lends its layout params at this step.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is back layout, recycler, look, title. If recyclerView and tv_look are
   * both missing, the message names recyclerView. On success rootView is cast to LinearLayout, so
   * it must be this layout's root.
   */
  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_back_layout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFileListBinding((LinearLayout) rootView, llBackLayout, recyclerView,
          tvLook, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
