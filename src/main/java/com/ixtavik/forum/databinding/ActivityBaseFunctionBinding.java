/*
 * Binds the layout of a list screen with a settings icon, a title bar, a loading indicator and a
 * pull-to-refresh list. The static inflate methods create the views and pass the root to bind;
 * bind finds each of the five required children and builds the binding, or throws with the name of
 * the first id not found. getRoot hands back the LinearLayout root for use as the screen's
 * content.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.base.wedgit.LoadingView;

public final class ActivityBaseFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvSetting;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is the app's own pull-to-refresh list type, not a plain RecyclerView.
   */
  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView tvTitle;

  public ActivityBaseFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvSetting,
      @NonNull LoadingView loadingView, @NonNull QfPullRefreshRecycleView recyclerView,
      @NonNull RelativeLayout rlTitleContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvSetting = imvSetting;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rlTitleContainer = rlTitleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done explicitly below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_base_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup jumps past the return to the throw, carrying the id that failed.
    missingId: {
      id = R.id.imv_setting;
      ImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      id = R.id.recyclerView;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after every child has been found.
      return new ActivityBaseFunctionBinding((LinearLayout) rootView, imvSetting,
          loadingView, recyclerView, rlTitleContainer, tvTitle);
    }
    // Example: if imv_setting and loadingView resolve but recyclerView does not, the message names
    // the recyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
