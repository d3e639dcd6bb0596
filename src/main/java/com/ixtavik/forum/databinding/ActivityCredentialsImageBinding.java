/*
 * Holds typed references to the back icon, the pull-to-refresh list and the toolbar title of the
 * activity_credentials_image layout, under a LinearLayout root. A caller either calls inflate,
 * which builds the layout and hands its root to bind, or calls bind on a view it has already
 * inflated. bind looks up the three children by id in a fixed order and returns an instance only
 * when all are found, so a constructed binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class ActivityCredentialsImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullRefreshRecycleView recyclerView;

  @NonNull
  public final TextView tvToolbarTitle;

  public ActivityCredentialsImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull PullRefreshRecycleView recyclerView,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredentialsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredentialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the next step so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_credentials_image, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredentialsImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of checks decides the error: if iv_back and tv_toolbar_title are both absent,
      // the message names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException even after all three lookups succeed.
      return new ActivityCredentialsImageBinding((LinearLayout) rootView, ivBack, recyclerView,
          tvToolbarTitle);
    }
    // Turns the numeric id into its resource name, so a layout lacking the title view gives a
    // message ending in id/tv_toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
