/*
 * Binds the views of the fragment_dating_footprint layout, a FrameLayout root holding a tip row, a
 * list, its swipe-refresh container and a text view, to typed final fields. inflate creates the
 * tree and passes it to bind. bind looks up the four children by ID and builds the binding only
 * when every one is found. Callers use getRoot for the fragment's content view and the fields for
 * wiring lists and click handlers.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentDatingFootprintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTipDatingFootprint;

  @NonNull
  public final RecyclerView rvDatingFootprint;

  @NonNull
  public final SwipeRefreshLayout swDatingFootprint;

  @NonNull
  public final TextView tvOpenvipDatingFootprint;

  public FragmentDatingFootprintBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTipDatingFootprint, @NonNull RecyclerView rvDatingFootprint,
      @NonNull SwipeRefreshLayout swDatingFootprint, @NonNull TextView tvOpenvipDatingFootprint) {
    this.rootView = rootView;
    this.llTipDatingFootprint = llTipDatingFootprint;
    this.rvDatingFootprint = rvDatingFootprint;
    this.swDatingFootprint = swDatingFootprint;
    this.tvOpenvipDatingFootprint = tvOpenvipDatingFootprint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatingFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by addView after inflating with attach set to false means bind always receives the
   * layout's own root, not the parent. A parent is needed when attachToParent is true.
   */
  @NonNull
  public static FragmentDatingFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dating_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatingFootprintBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in this order, and the first one that returns null breaks out with its
    // ID kept in id for the error message.
    missingId: {
      id = R.id.ll_tip_dating_footprint;
      LinearLayout llTipDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (llTipDatingFootprint == null) {
        break missingId;
      }

      id = R.id.rv_dating_footprint;
      RecyclerView rvDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (rvDatingFootprint == null) {
        break missingId;
      }

      id = R.id.sw_dating_footprint;
      SwipeRefreshLayout swDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (swDatingFootprint == null) {
        break missingId;
      }

      id = R.id.tv_openvip_dating_footprint;
      TextView tvOpenvipDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenvipDatingFootprint == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentDatingFootprintBinding((FrameLayout) rootView, llTipDatingFootprint,
          rvDatingFootprint, swDatingFootprint, tvOpenvipDatingFootprint);
    }
    // Only the first missing view is named; e.g. if both the list and the text view are absent,
    // the message names rv_dating_footprint because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
