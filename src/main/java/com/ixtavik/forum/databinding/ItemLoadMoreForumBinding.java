/*
 * Binds the item_load_more_forum layout, a LinearLayout root holding one required Button. inflate
 * creates the tree and passes it to bind. bind finds the button or throws, so a returned binding
 * always has both fields set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemLoadMoreForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLoadMoreForum;

  public ItemLoadMoreForumBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoadMoreForum) {
    this.rootView = rootView;
    this.btnLoadMoreForum = btnLoadMoreForum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that suit that
    // parent. The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreForumBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_load_more_forum;
      // findChildViewById searches beneath rootView, so a button whose id sits on the root itself
      // is not found.
      Button btnLoadMoreForum = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMoreForum == null) {
        break missingId;
      }

      return new ItemLoadMoreForumBinding((LinearLayout) rootView, btnLoadMoreForum);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
