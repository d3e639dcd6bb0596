/*
 * Binds the service_menu_popupwindow layout, whose root is itself a CustomRecyclerView, so no
 * child lookups are made.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ServiceMenuPopupwindowBinding implements ViewBinding {
  @NonNull
  public final CustomRecyclerView rootView;

  /**
   * Same object as rootView; both fields refer to the layout's root.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  public ServiceMenuPopupwindowBinding(@NonNull CustomRecyclerView rootView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CustomRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment follows separately so bind gets the
    // recycler view itself.
    View root = inflater.inflate(R.layout.service_menu_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceMenuPopupwindowBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would otherwise fail, so a null root is rejected
    // explicitly with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CustomRecyclerView; any other view type throws ClassCastException on this
    // cast.
    CustomRecyclerView recyclerView = (CustomRecyclerView) rootView;

    return new ServiceMenuPopupwindowBinding((CustomRecyclerView) rootView, recyclerView);
  }
}
