/*
 * Binds the drag-image chooser layout, a RelativeLayout root with a RecyclerView child. rootAlias
 * is the root cast to RelativeLayout, so rootView and rootAlias name the same view. recyclerView
 * is the only child lookup. inflate builds the tree and delegates to bind, which throws a
 * NullPointerException naming the ID when the list view is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Builds the root view tree of layout @layout/layout_choose_drag_image.
 */
public final class LayoutChooseDragImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutChooseDragImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootAlias, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseDragImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseDragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params during inflation. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_choose_drag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseDragImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned. A non-RelativeLayout root throws
      // ClassCastException directly and never reaches the missing-ID path, which is why id may
      // still be unset here.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutChooseDragImageBinding((RelativeLayout) rootView, rootAlias, recyclerView);
    }
    // Only a missing R.id.recyclerView can lead here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
