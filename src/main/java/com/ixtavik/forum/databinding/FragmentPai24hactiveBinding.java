/*
 * Wraps the fragment_pai24hactive layout in an object holding its LinearLayout root and one
 * QfPullRefreshRecycleView found by id. Both inflate overloads pass the inflated root to bind.
 * bind throws, naming the id, if that child is absent, so a returned object never holds a null
 * view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public final class FragmentPai24hactiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  public FragmentPai24hactiveBinding(@NonNull LinearLayout rootView,
      @NonNull QfPullRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPai24hactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPai24hactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only resolves layout params here. The add below runs only when
    // attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pai24hactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPai24hactiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is typed by the variable, so a view with this id that is not a
      // QfPullRefreshRecycleView fails with ClassCastException rather than returning null.
      id = R.id.recyclerView;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentPai24hactiveBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only when the recyclerView lookup returned null, so id here always equals
    // R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
