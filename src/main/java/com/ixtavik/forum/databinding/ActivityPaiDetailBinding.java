/*
 * Binds the activity_pai_detail layout, which exposes only its FrameLayout root, so rootLayout and
 * rootLayoutCopy end up as the same object. inflate builds the tree and always routes it through
 * bind, which does no id lookups and fails only on a null view or a root that is not a
 * FrameLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ActivityPaiDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootLayoutCopy;

  public ActivityPaiDetailBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootLayoutCopy) {
    this.rootLayout = rootLayout;
    this.rootLayoutCopy = rootLayoutCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pai_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiDetailBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding with two null fields
    // could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootLayoutCopy = (FrameLayout) rootView;

    return new ActivityPaiDetailBinding((FrameLayout) rootView, rootLayoutCopy);
  }
}
