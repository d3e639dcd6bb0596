/*
 * Binds the fragment_dynamics layout, a LinearLayout root that holds a ListView, to final fields.
 * Each inflate overload inflates the layout without attaching it, optionally adds the root to the
 * parent, and passes it to bind, which finds the list by ID or throws an exception naming the
 * missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentDynamicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ListView lvDynamics;

  public FragmentDynamicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ListView lvDynamics) {
    this.rootView = rootView;
    this.container = container;
    this.lvDynamics = lvDynamics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicsBinding bind(@NonNull View rootView) {
    // The root is exposed as container too, so rootView and container hold the same object. This
    // cast runs before any lookup, so a root of another type fails with ClassCastException before
    // lv_dynamics is checked.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.lv_dynamics;
      ListView lvDynamics = ViewBindings.findChildViewById(rootView, id);
      if (lvDynamics == null) {
        break missingId;
      }

      return new FragmentDynamicsBinding((LinearLayout) rootView, container, lvDynamics);
    }
    // Reached only through the break, when id still holds lv_dynamics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
