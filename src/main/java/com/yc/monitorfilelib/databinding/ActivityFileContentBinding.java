/*
 * Gives typed access to the views of the activity_file_content layout: a LinearLayout root, a
 * LinearLayout for going back, a RecyclerView, and TextViews for share and title. Both inflate
 * overloads inflate the layout and pass the root to bind. bind can also be called on a root that
 * was inflated elsewhere. It looks up each required child by id and builds the object only when
 * all four are found, and the final fields then keep pointing at those same views.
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

public final class ActivityFileContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  public ActivityFileContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBackLayout = llBackLayout;
    this.recyclerView = recyclerView;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs. The parent, if any, still supplies layout params, and attaching happens on the next
    // lines instead.
    View root = inflater.inflate(R.layout.activity_file_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout, since it is cast to that type on success.
   * Children are checked in the order back layout, list, share, title, so if tv_share and tv_title
   * are both absent the exception names only tv_share.
   */
  @NonNull
  public static ActivityFileContentBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFileContentBinding((LinearLayout) rootView, llBackLayout, recyclerView,
          tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
