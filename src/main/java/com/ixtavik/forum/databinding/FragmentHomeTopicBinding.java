/*
 * Wraps the fragment_home_topic layout in typed, non-null fields for its root and seven views
 * found by id. Both inflate overloads end in bind, and callers can also call bind directly on an
 * already inflated root. bind looks up each view in turn and throws at the first one it cannot
 * find. The root is a SwipeRefreshLayout and appears twice, as rootView and as swipeRefresh.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class FragmentHomeTopicBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; swipeRefresh refers to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llTopicTop;

  @NonNull
  public final CoordinatorLayout nestedCoordinatorlayout;

  @NonNull
  public final RecyclerView recyclerviewTopic;

  @NonNull
  public final RImageView smvTopic;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicGo;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Stores the references as given, without checks; bind is the path that confirms every view
   * exists before calling this.
   */
  public FragmentHomeTopicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llTopicTop, @NonNull CoordinatorLayout nestedCoordinatorlayout,
      @NonNull RecyclerView recyclerviewTopic, @NonNull RImageView smvTopic,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicGo, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.llTopicTop = llTopicTop;
    this.nestedCoordinatorlayout = nestedCoordinatorlayout;
    this.recyclerviewTopic = recyclerviewTopic;
    this.smvTopic = smvTopic;
    this.swipeRefresh = swipeRefresh;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicGo = tvTopicGo;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, because LayoutInflater
    // returns the parent instead when told to attach; parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopicBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this holds the first id that was not
    // found, and the exception names that view.
    int id;
    missingId: {
      id = R.id.ll_topic_top;
      LinearLayout llTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTop == null) {
        break missingId;
      }

      id = R.id.nested_coordinatorlayout;
      CoordinatorLayout nestedCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedCoordinatorlayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_topic;
      RecyclerView recyclerviewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopic == null) {
        break missingId;
      }

      id = R.id.smv_topic;
      RImageView smvTopic = ViewBindings.findChildViewById(rootView, id);
      if (smvTopic == null) {
        break missingId;
      }

      // The root itself is used with no lookup, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_go;
      TextView tvTopicGo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGo == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new FragmentHomeTopicBinding((SwipeRefreshLayout) rootView, llTopicTop,
          nestedCoordinatorlayout, recyclerviewTopic, smvTopic, swipeRefresh, tvTopicContent,
          tvTopicGo, tvTopicName);
    }
    // Reached only through a break; getResourceName gives text of the form package:id/entry, for
    // example ending in id/tv_topic_go when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
