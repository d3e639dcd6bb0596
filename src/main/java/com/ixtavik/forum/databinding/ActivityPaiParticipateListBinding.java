/*
 * Binds the activity_pai_participate_list layout by inflating it or wrapping an existing view of
 * it. It keeps the LinearLayout root and four children: a title text, a RecyclerView, a relative
 * layout and a SwipeRefreshLayout. Each inflate path passes its root to bind, which resolves the
 * children in a fixed order and builds the binding only if every lookup succeeds. If one fails,
 * bind throws naming the first ID it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPaiParticipateListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same view as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView participateTitle;

  @NonNull
  public final RecyclerView participateList;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivityPaiParticipateListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView participateTitle,
      @NonNull RecyclerView participateList, @NonNull RelativeLayout finishLayout,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.participateTitle = participateTitle;
    this.participateList = participateList;
    this.finishLayout = finishLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiParticipateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiParticipateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pai_participate_list, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiParticipateListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // Checks run in the order below, so if recyclerView_participate_list and rl_finish are both
    // missing, the former is reported.
    missingId: {
      // The cast precedes all lookups, so a root that is not a LinearLayout throws
      // ClassCastException at once.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.pai_participate_title;
      TextView participateTitle = ViewBindings.findChildViewById(rootView, id);
      if (participateTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_participate_list;
      RecyclerView participateList = ViewBindings.findChildViewById(rootView, id);
      if (participateList == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_participate_list;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new ActivityPaiParticipateListBinding((LinearLayout) rootView, rootLayout,
          participateTitle, participateList, finishLayout, refreshLayout);
    }
    // Converts the numeric ID into its resource name so the error states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
