/*
 * Binds item_chat_search_header, a LinearLayout holding a line view and an arrow text; inflate
 * creates the tree and bind resolves both children in order, building the binding or throwing
 * NullPointerException with the missing name.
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

public final class ItemChatSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as View, so the lookup for R.id.line accepts any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvArrow;

  public ItemChatSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvArrow) {
    this.rootView = rootView;
    this.line = line;
    this.tvArrow = tvArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is measured against the parent's layout parameters yet left detached; only the
    // branch below attaches it, and that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSearchHeaderBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first missing view's id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      // A view with id tv_arrow that is not a TextView makes this assignment throw
      // ClassCastException rather than the missing-view exception.
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the getRoot return type.
      return new ItemChatSearchHeaderBinding((LinearLayout) rootView, line, tvArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
