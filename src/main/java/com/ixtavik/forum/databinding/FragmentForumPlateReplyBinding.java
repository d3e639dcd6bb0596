/*
 * Wraps fragment_forum_plate_reply, binding a single pull-to-refresh list beneath a LinearLayout
 * root. inflate builds the tree and passes it to bind, which either returns the binding or throws
 * when rv_content is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public final class FragmentForumPlateReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QfPullRefreshRecycleView rvContent;

  public FragmentForumPlateReplyBinding(@NonNull LinearLayout rootView,
      @NonNull QfPullRefreshRecycleView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumPlateReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumPlateReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, and true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forum_plate_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumPlateReplyBinding bind(@NonNull View rootView) {
    // With one required view, the check throws inline instead of using a labeled block; a missing
    // rv_content produces an NPE naming that id, and a non-LinearLayout root fails at the cast
    // below.
    int id = R.id.rv_content;
    QfPullRefreshRecycleView rvContent = ViewBindings.findChildViewById(rootView, id);
    if (rvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentForumPlateReplyBinding((LinearLayout) rootView, rvContent);
  }
}
