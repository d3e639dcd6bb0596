/*
 * Binds the views of the activity_follow_recommend layout, whose root is a RelativeLayout, to
 * typed final fields. Either inflate overload inflates that layout and passes the root to bind.
 * bind looks up the seven children by id and constructs the binding only when every one is
 * present; otherwise it throws with the resource name of the first missing one.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityFollowRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final RecyclerView rlvRecommendUsers;

  @NonNull
  public final TextView tvChangePage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollowAll;

  @NonNull
  public final TextView tvStartUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checks; only bind verifies that each one was present in the
   * layout.
   */
  public ActivityFollowRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSkip, @NonNull RecyclerView rlvRecommendUsers,
      @NonNull TextView tvChangePage, @NonNull TextView tvDesc, @NonNull TextView tvFollowAll,
      @NonNull TextView tvStartUse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlSkip = rlSkip;
    this.rlvRecommendUsers = rlvRecommendUsers;
    this.tvChangePage = tvChangePage;
    this.tvDesc = tvDesc;
    this.tvFollowAll = tvFollowAll;
    this.tvStartUse = tvStartUse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the manual addView below is the only attach. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_follow_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowRecommendBinding bind(@NonNull View rootView) {
    // Each lookup writes its id before searching. When a lookup returns null and breaks out of
    // missingId, id names that first absent view, and no later lookup runs.
    int id;
    missingId: {
      id = R.id.rl_skip;
      RelativeLayout rlSkip = ViewBindings.findChildViewById(rootView, id);
      if (rlSkip == null) {
        break missingId;
      }

      id = R.id.rlv_recommend_users;
      RecyclerView rlvRecommendUsers = ViewBindings.findChildViewById(rootView, id);
      if (rlvRecommendUsers == null) {
        break missingId;
      }

      id = R.id.tv_change_page;
      TextView tvChangePage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_all;
      TextView tvFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAll == null) {
        break missingId;
      }

      id = R.id.tv_start_use;
      TextView tvStartUse = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so a root of another type fails here with a
      // ClassCastException even after all lookups succeeded.
      return new ActivityFollowRecommendBinding((RelativeLayout) rootView, rlSkip, rlvRecommendUsers,
          tvChangePage, tvDesc, tvFollowAll, tvStartUse, tvTitle);
    }
    // Reached only through a break; getResourceName turns the id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
