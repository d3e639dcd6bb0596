/*
 * Binds the dialog_forum_select_page layout, whose root is itself a RecyclerView. No child lookup
 * happens, so rootView and recyclerView refer to the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class DialogForumSelectPageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogForumSelectPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForumSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForumSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_forum_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForumSelectPageBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails with a NullPointerException
    // whose message is rootView rather than failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, and there is no id to report.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DialogForumSelectPageBinding((RecyclerView) rootView, recyclerView);
  }
}
