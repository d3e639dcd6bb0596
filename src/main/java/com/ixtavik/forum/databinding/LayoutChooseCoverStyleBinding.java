/*
 * Binds the cover-style chooser layout, a RelativeLayout root with one RecyclerView child. inflate
 * creates the view tree from its resource and passes the root to bind. bind looks up
 * recycleview_choose_style and either returns a binding holding both views or throws a
 * NullPointerException naming the missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Builds the root view tree of layout @layout/layout_choose_cover_style.
 */
public final class LayoutChooseCoverStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleviewChooseStyle;

  public LayoutChooseCoverStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleviewChooseStyle) {
    this.rootView = rootView;
    this.recycleviewChooseStyle = recycleviewChooseStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that bind always receives the inflated root,
    // not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_cover_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup depends on this exact resource ID, so renaming the ID in the layout makes every
      // bind call throw.
      id = R.id.recycleview_choose_style;
      RecyclerView recycleviewChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewChooseStyle == null) {
        break missingId;
      }

      return new LayoutChooseCoverStyleBinding((RelativeLayout) rootView, recycleviewChooseStyle);
    }
    // Reached only when the single lookup above returns null, so the message always names
    // recycleview_choose_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
