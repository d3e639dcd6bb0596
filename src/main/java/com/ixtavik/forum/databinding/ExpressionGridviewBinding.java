/*
 * Wraps the expression_gridview layout, whose only required child is a NoScrollGridView under a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind returns the
 * binding, or throws if the grid view is absent.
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
import com.qianfanyun.base.wedgit.NoScrollGridView;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/expression_gridview}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ExpressionGridviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NoScrollGridView gridView;

  public ExpressionGridviewBinding(@NonNull LinearLayout root,
      @NonNull NoScrollGridView gridView) {
    this.root = root;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView below attaches only when asked,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.expression_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // NoScrollGridView throws ClassCastException here.
      NoScrollGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ExpressionGridviewBinding((LinearLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
