/*
 * Holds the forum_newfunction_guide_dialog layout: an RLinearLayout root with a single required
 * RTextView. inflate creates the tree and passes the root to bind. bind returns the binding once
 * tv_i_know is found, and otherwise throws naming that id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/forum_newfunction_guide_dialog}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ForumNewfunctionGuideDialogBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout root;

  @NonNull
  public final RTextView tvIKnow;

  public ForumNewfunctionGuideDialogBinding(@NonNull RLinearLayout root,
      @NonNull RTextView tvIKnow) {
    this.root = root;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForumNewfunctionGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumNewfunctionGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false defers attaching to addView below.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.forum_newfunction_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNewfunctionGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so the only id the exception below can name is tv_i_know.
      id = R.id.tv_i_know;
      RTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an RLinearLayout.
      return new ForumNewfunctionGuideDialogBinding((RLinearLayout) rootView, tvIKnow);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
