/*
 * Binds the fragment_channel_column_topic_child layout, whose root is itself a ChildRecyclerView
 * with no looked-up children. bind does no id search: it checks rootView for null and casts it. In
 * a binding from bind, rootView and recyclerView therefore refer to the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.floatrecyclerview.ChildRecyclerView;

public final class FragmentChannelColumnTopicChildBinding implements ViewBinding {
  @NonNull
  public final ChildRecyclerView rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  public FragmentChannelColumnTopicChildBinding(@NonNull ChildRecyclerView rootView,
      @NonNull ChildRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelColumnTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelColumnTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ChildRecyclerView root rather than parent.
    View root = inflater.inflate(R.layout.fragment_channel_column_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelColumnTopicChildBinding bind(@NonNull View rootView) {
    // There is no lookup that can fail here, so the only failure reported this way is a null root,
    // thrown with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException.
    ChildRecyclerView recyclerView = (ChildRecyclerView) rootView;

    return new FragmentChannelColumnTopicChildBinding(recyclerView, recyclerView);
  }
}
