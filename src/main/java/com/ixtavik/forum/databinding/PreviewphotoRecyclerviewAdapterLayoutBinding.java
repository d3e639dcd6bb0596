/*
 * Binds the previewphoto_recyclerview_adapter_layout tree, a FrameLayout root holding an ImageView
 * and two plain View children, all three required. Inflation hands the root to bind. bind searches
 * for each child in turn and either constructs the binding or throws, naming the first id it could
 * not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PreviewphotoRecyclerviewAdapterLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain ImageView; callers get ImageView methods only through this field.
   */
  @NonNull
  public final ImageView simpleDraweeView;

  /**
   * Declared as View, so any view class under this id satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View viewBiankuang;

  @NonNull
  public final View viewTop;

  public PreviewphotoRecyclerviewAdapterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView simpleDraweeView, @NonNull View viewBiankuang, @NonNull View viewTop) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
    this.viewBiankuang = viewBiankuang;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewphotoRecyclerviewAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation unless attachToParent is true, in which
   * case parent must be non-null for the addView call.
   */
  @NonNull
  public static PreviewphotoRecyclerviewAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.previewphoto_recyclerview_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewphotoRecyclerviewAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simpleDraweeView;
      ImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.view_biankuang;
      View viewBiankuang = ViewBindings.findChildViewById(rootView, id);
      if (viewBiankuang == null) {
        break missingId;
      }

      // Checked last, so it is reported only when simpleDraweeView and view_biankuang were both
      // found.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, and throws
      // ClassCastException for any other root type.
      return new PreviewphotoRecyclerviewAdapterLayoutBinding((FrameLayout) rootView,
          simpleDraweeView, viewBiankuang, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
