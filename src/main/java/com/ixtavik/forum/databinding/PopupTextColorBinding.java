/*
 * Lets the color popup be created and read through one object. inflate builds
 * R.layout.popup_text_color and passes the root to bind, which resolves the list's RecyclerView.
 * If the RecyclerView is absent, bind fails at once instead of returning a half-filled binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Binds R.layout.popup_text_color. It holds the root LinearLayout and one RecyclerView looked up
 * by R.id.recyclerView.
 */
public final class PopupTextColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No validation happens here; callers that skip bind must supply non-null views themselves.
   */
  public PopupTextColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and has no parent-derived layout params; a caller adding
    // it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself. parent.addView runs only when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // With a single lookup, any failure always reports R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new PopupTextColorBinding((LinearLayout) rootView, recyclerView);
    }
    // The int id is resolved to a resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
