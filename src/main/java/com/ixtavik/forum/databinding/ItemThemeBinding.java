/*
 * Binds the item_theme layout: a LinearLayout root holding one SingleLabelTextView at ltv_theme.
 * inflate builds the tree from the resource and passes the root to bind. bind looks up that single
 * child and returns a holder of both views, or throws with the child's resource name if it is
 * absent.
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
import com.ixtavik.forum.wedgit.labelLayout.SingleLabelTextView;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SingleLabelTextView labelView;

  public ItemThemeBinding(@NonNull LinearLayout rootView, @NonNull SingleLabelTextView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the return value; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // With one lookup, a break here always reports ltv_theme.
    missingId: {
      id = R.id.ltv_theme;
      SingleLabelTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's top element.
      return new ItemThemeBinding((LinearLayout) rootView, labelView);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
