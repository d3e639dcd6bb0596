/*
 * Wraps the choose_color_item layout: a RelativeLayout root with a single ColorCircle child. The
 * inflate methods build the tree and then bind it. If the circle id is absent, bind throws an
 * exception that names it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.ColorCircle;

public final class ChooseColorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by the id circle; a view of another class at that id makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final ColorCircle circle;

  public ChooseColorItemBinding(@NonNull RelativeLayout rootView, @NonNull ColorCircle circle) {
    this.rootView = rootView;
    this.circle = circle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand only when attachToParent is true, and a null parent in
   * that case makes addView throw.
   */
  @NonNull
  public static ChooseColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs a single lookup, so the only possible missing-id error names the circle id.
   */
  @NonNull
  public static ChooseColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle;
      ColorCircle circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      return new ChooseColorItemBinding((RelativeLayout) rootView, circle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
