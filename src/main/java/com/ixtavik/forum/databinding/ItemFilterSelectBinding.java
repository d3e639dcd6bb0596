/*
 * Binds the item_filter_select layout, a LinearLayout root with one TextView found under
 * ltv_theme. Inflation goes through bind, which resolves that child and fails with its resource
 * name if it is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemFilterSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ltvTheme;

  public ItemFilterSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView ltvTheme) {
    this.rootView = rootView;
    this.ltvTheme = ltvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the inflated root; attaching, when requested,
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // ltv_theme is the only lookup, so it is the only id the exception can report.
    missingId: {
      id = R.id.ltv_theme;
      TextView ltvTheme = ViewBindings.findChildViewById(rootView, id);
      if (ltvTheme == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemFilterSelectBinding((LinearLayout) rootView, ltvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
