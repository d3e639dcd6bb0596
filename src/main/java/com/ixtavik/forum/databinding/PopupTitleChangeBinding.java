/*
 * Binds R.layout.popup_title_change, whose LinearLayout root contains one RecyclerView found by
 * rv_title. The inflate overloads create the layout and hand the root to bind. bind returns a
 * binding only when rv_title resolves, and otherwise throws with that id's resource name.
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

public final class PopupTitleChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by rv_title rather than a list-named id; bind fails if that id is absent from the
   * layout.
   */
  @NonNull
  public final RecyclerView titleList;

  public PopupTitleChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching. Adding it is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_title_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The only id checked is rv_title, so every failure names it.
    missingId: {
      id = R.id.rv_title;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new PopupTitleChangeBinding((LinearLayout) rootView, titleList);
    }
    // Reached only when the lookup returned null; the id is resolved to text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
