/*
 * Binds the forum-selection layout, whose LinearLayout root holds parent and child forum lists, a
 * finish control, a title and a divider. Every inflation path reaches bind, which resolves the
 * five children by ID and reuses the root itself as rootLayout. It throws NullPointerException
 * with the name of the first missing ID. The two RecyclerView fields are handed out bare, with no
 * adapter or layout manager set here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPublishingAllForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView childForumRecyclerview;

  @NonNull
  public final RecyclerView parentForumRecyclerview;

  /**
   * Same object as root; bind passes the root view for both constructor slots.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a view of any class carrying v_divider's ID passes the lookup.
   */
  @NonNull
  public final View vDivider;

  public ActivityPublishingAllForumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childForumRecyclerview, @NonNull RecyclerView parentForumRecyclerview,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout rlFinish, @NonNull TextView title,
      @NonNull View vDivider) {
    this.root = rootView;
    this.childForumRecyclerview = childForumRecyclerview;
    this.parentForumRecyclerview = parentForumRecyclerview;
    this.rootLayout = rootLayout;
    this.rlFinish = rlFinish;
    this.title = title;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPublishingAllForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishingAllForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_publishing_all_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishingAllForumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.child_forum_recyclerview;
      RecyclerView childForumRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childForumRecyclerview == null) {
        break missingId;
      }

      // The resource ID's spelling differs from the field name: code reading this view uses
      // parentForumRecyclerview, while the layout must keep the ID as written here.
      id = R.id.parent_fourm_recyclerview;
      RecyclerView parentForumRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (parentForumRecyclerview == null) {
        break missingId;
      }

      // The cast falls mid-sequence: if both child lists exist but the root is not a LinearLayout,
      // this throws ClassCastException before rl_finish is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityPublishingAllForumBinding(rootLayout, childForumRecyclerview,
          parentForumRecyclerview, rootLayout, rlFinish, title, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
