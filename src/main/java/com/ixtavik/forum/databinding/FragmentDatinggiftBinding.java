/*
 * Binds the fragment_datinggift layout to typed final fields. Its root is a SwipeRefreshLayout
 * that holds two lists, two linear layouts and a count text view. inflate creates the tree and
 * passes it to bind. bind finds each child by ID in a fixed order and throws naming the first one
 * absent. The root is exposed twice, as rootView and as refreshLayout, so refresh code and content
 * code refer to the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentDatinggiftBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout layoutDatinggift;

  @NonNull
  public final LinearLayout llSendDatinggift;

  @NonNull
  public final RecyclerView rvDatinggift;

  @NonNull
  public final RecyclerView rvSenditemDatinggift;

  /**
   * The same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNumReceiveDatinggift;

  public FragmentDatinggiftBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout layoutDatinggift, @NonNull LinearLayout llSendDatinggift,
      @NonNull RecyclerView rvDatinggift, @NonNull RecyclerView rvSenditemDatinggift,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvNumReceiveDatinggift) {
    this.rootView = rootView;
    this.layoutDatinggift = layoutDatinggift;
    this.llSendDatinggift = llSendDatinggift;
    this.rvDatinggift = rvDatinggift;
    this.rvSenditemDatinggift = rvSenditemDatinggift;
    this.refreshLayout = refreshLayout;
    this.tvNumReceiveDatinggift = tvNumReceiveDatinggift;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatinggiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the layout's own root; addView then attaches it only
   * on request, and needs a parent in that case.
   */
  @NonNull
  public static FragmentDatinggiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_datinggift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatinggiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the error path with its ID still in id. Lookup order
    // therefore decides which missing view is reported.
    missingId: {
      id = R.id.layout_datinggift;
      LinearLayout layoutDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatinggift == null) {
        break missingId;
      }

      id = R.id.ll_send_datinggift;
      LinearLayout llSendDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (llSendDatinggift == null) {
        break missingId;
      }

      id = R.id.rv_datinggift;
      RecyclerView rvDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (rvDatinggift == null) {
        break missingId;
      }

      id = R.id.rv_senditem_datinggift;
      RecyclerView rvSenditemDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (rvSenditemDatinggift == null) {
        break missingId;
      }

      // Not a lookup: the refresh layout is the root itself, so no missing-view check applies. A
      // root of another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // This check runs after the root cast, so a root of the wrong type fails there before a
      // missing count view can be reported.
      id = R.id.tv_num_receive_datinggift;
      TextView tvNumReceiveDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (tvNumReceiveDatinggift == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object already held in
      // refreshLayout.
      return new FragmentDatinggiftBinding((SwipeRefreshLayout) rootView, layoutDatinggift,
          llSendDatinggift, rvDatinggift, rvSenditemDatinggift, refreshLayout,
          tvNumReceiveDatinggift);
    }
    // For example, if tv_num_receive_datinggift is absent and every earlier view is present, the
    // message ends with the name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
