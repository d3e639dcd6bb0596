/*
 * Binds viewpage_new_edit_pic_item, whose root is an EditCollectView, and exposes that root both
 * as rootView and as viewpageEditPicItem. inflate builds the view and passes it to bind. bind
 * null-checks the root, casts it once and stores the same reference in both fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.editpic.EditCollectView;

public final class ViewpageNewEditPicItemBinding implements ViewBinding {
  @NonNull
  public final EditCollectView rootView;

  @NonNull
  public final EditCollectView viewpageEditPicItem;

  public ViewpageNewEditPicItemBinding(@NonNull EditCollectView rootView,
      @NonNull EditCollectView viewpageEditPicItem) {
    this.rootView = rootView;
    this.viewpageEditPicItem = viewpageEditPicItem;
  }

  @Override
  @NonNull
  public EditCollectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.viewpage_new_edit_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails this cast with ClassCastException before any binding is built.
    EditCollectView editCollectView = (EditCollectView) rootView;

    return new ViewpageNewEditPicItemBinding(editCollectView, editCollectView);
  }
}
