/*
 * Wraps the fragment_my_meet layout, whose root is itself a SwipeRefreshLayout, along with a
 * RecyclerView and a TextView found inside it. Both inflate overloads end in bind, which checks
 * the two children in order and throws naming the first one absent. The root is stored twice, as
 * rootView and as swipeRefreshLayout, so both fields refer to the same view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentMyMeetBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tipOpenVip;

  public FragmentMyMeetBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tipOpenVip) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipOpenVip = tipOpenVip;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_my_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMeetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and never the root itself. That is
      // why the refresh layout is taken by casting rootView rather than by a lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view doubles as the refresh layout
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_tip_openvip;
      TextView tipOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tipOpenVip == null) {
        break missingId;
      }

      return new FragmentMyMeetBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout, tipOpenVip);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, it holds
    // R.id.tv_tip_openvip if the recycler was found but the tip text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
