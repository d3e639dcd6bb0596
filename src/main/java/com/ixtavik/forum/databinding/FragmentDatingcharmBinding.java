/*
 * Binds the fragment_datingcharm layout, a ConstraintLayout root with one list and one
 * swipe-refresh container, to typed final fields. Both inflate overloads end in bind. bind looks
 * up the two children by ID and throws naming the first one absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentDatingcharmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDatingcharm;

  @NonNull
  public final SwipeRefreshLayout swDatingcharm;

  public FragmentDatingcharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDatingcharm, @NonNull SwipeRefreshLayout swDatingcharm) {
    this.rootView = rootView;
    this.rvDatingcharm = rvDatingcharm;
    this.swDatingcharm = swDatingcharm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatingcharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to the parent afterwards only when attachToParent is
   * true, so bind always receives the layout's own root.
   */
  @NonNull
  public static FragmentDatingcharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_datingcharm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatingcharmBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the refresh container, so if both are missing the error names
    // rv_datingcharm.
    missingId: {
      id = R.id.rv_datingcharm;
      RecyclerView rvDatingcharm = ViewBindings.findChildViewById(rootView, id);
      if (rvDatingcharm == null) {
        break missingId;
      }

      id = R.id.sw_datingcharm;
      SwipeRefreshLayout swDatingcharm = ViewBindings.findChildViewById(rootView, id);
      if (swDatingcharm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentDatingcharmBinding((ConstraintLayout) rootView, rvDatingcharm,
          swDatingcharm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
