/*
 * Holds the item_crash_view layout, a RelativeLayout root with two TextViews for a path and a
 * title. The inflate methods produce the view tree and route it through bind. bind resolves both
 * children by id and either builds the binding or throws NullPointerException naming the missing
 * id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemCrashViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView title;

  /**
   * The constructor does no checks; bind is the path that makes sure both children exist before
   * calling it.
   */
  public ItemCrashViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView path,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.path = path;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand below, so with a
    // parent the root still receives that parent's layout params.
    View root = inflater.inflate(R.layout.item_crash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrashViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The path field comes from tv_path and title from tv_title.
      id = R.id.tv_path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCrashViewBinding((RelativeLayout) rootView, path, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
