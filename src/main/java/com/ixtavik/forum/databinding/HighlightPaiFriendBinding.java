/*
 * Binds the highlight_pai_friend layout, exposing its RelativeLayout root and the single ImageView
 * with id iv_text as final fields. The inflate overloads create the view tree and pass it to bind,
 * which looks up iv_text among the root's descendants and fails at once if it is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class HighlightPaiFriendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivText;

  public HighlightPaiFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightPaiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightPaiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; adding happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.highlight_pai_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightPaiFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With one required view, id holds iv_text whenever the block is left.
    missingId: {
      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      return new HighlightPaiFriendBinding((RelativeLayout) rootView, ivText);
    }
    // getResourceName turns the numeric id back into a "package:type/name" string for the message,
    // and throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
