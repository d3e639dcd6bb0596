/*
 * Binds the centre block of layout_oneclick_center: two TextViews under a LinearLayout root, with
 * the root also exposed under a second name. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the two text IDs and throws, naming the first missing one, if either
 * is absent.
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

public final class LayoutOneclickCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bindAccountOneclickAc;

  @NonNull
  public final TextView changeBtOneclickAc;

  /**
   * Holds the same object as rootView; bind assigns the root here rather than looking up an ID.
   */
  @NonNull
  public final LinearLayout rlBindCenterOneclickAc;

  public LayoutOneclickCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindAccountOneclickAc, @NonNull TextView changeBtOneclickAc,
      @NonNull LinearLayout rlBindCenterOneclickAc) {
    this.rootView = rootView;
    this.bindAccountOneclickAc = bindAccountOneclickAc;
    this.changeBtOneclickAc = changeBtOneclickAc;
    this.rlBindCenterOneclickAc = rlBindCenterOneclickAc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneclickCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneclickCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind receives it instead of the
    // parent.
    View root = inflater.inflate(R.layout.layout_oneclick_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneclickCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bind_account_oneclick_ac;
      TextView bindAccountOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountOneclickAc == null) {
        break missingId;
      }

      id = R.id.changeBt_oneclick_ac;
      TextView changeBtOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (changeBtOneclickAc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout rlBindCenterOneclickAc = (LinearLayout) rootView;

      return new LayoutOneclickCenterBinding((LinearLayout) rootView, bindAccountOneclickAc,
          changeBtOneclickAc, rlBindCenterOneclickAc);
    }
    // The name, such as package:id/changeBt_oneclick_ac, comes from id, which still holds the
    // first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
