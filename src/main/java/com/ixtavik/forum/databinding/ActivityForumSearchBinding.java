/*
 * Binds the views of R.layout.activity_forum_search to final fields. inflate builds the tree and
 * passes it to bind, which looks up eleven child IDs in a fixed order. bind throws at the first
 * absent ID with a message naming it; otherwise it builds the binding. The root LinearLayout is
 * stored twice, as rootView and rootCopy.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.SearchForumBar;

public final class ActivityForumSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView forumImage;

  @NonNull
  public final ImageView tieImage;

  @NonNull
  public final ImageView userImage;

  /**
   * Same object as rootView, because bind supplies the one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final RelativeLayout noHistoryLayout;

  @NonNull
  public final SearchForumBar searchBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout fullVideoLayout;

  @NonNull
  public final FrameLayout webLayout;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Arguments are positional: rootView comes first and rootCopy fifth, and bind sets both from one
   * object.
   */
  public ActivityForumSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forumImage, @NonNull ImageView tieImage, @NonNull ImageView userImage,
      @NonNull LinearLayout rootCopy, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView searchRecycler, @NonNull RelativeLayout noHistoryLayout,
      @NonNull SearchForumBar searchBar, @NonNull TextView messageText,
      @NonNull FrameLayout fullVideoLayout, @NonNull FrameLayout webLayout,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.forumImage = forumImage;
    this.tieImage = tieImage;
    this.userImage = userImage;
    this.rootCopy = rootCopy;
    this.progressBar = progressBar;
    this.searchRecycler = searchRecycler;
    this.noHistoryLayout = noHistoryLayout;
    this.searchBar = searchBar;
    this.messageText = messageText;
    this.fullVideoLayout = fullVideoLayout;
    this.webLayout = webLayout;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forum_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_forum;
      ImageView forumImage = ViewBindings.findChildViewById(rootView, id);
      if (forumImage == null) {
        break missingId;
      }

      id = R.id.iv_tie;
      ImageView tieImage = ViewBindings.findChildViewById(rootView, id);
      if (tieImage == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. If one of those IDs is missing, the caller
      // gets the missing-view exception even when the root is not a LinearLayout. A wrong root
      // type only shows up once those three are found.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.progressbar;
      // Returns null when no descendant of rootView has this ID; a view of another class fails the
      // assignment cast with ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.rl_no_history_data;
      RelativeLayout noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_forum_Bar;
      SearchForumBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.video_fullView;
      FrameLayout fullVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullVideoLayout == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; rootCopy is passed for both root
      // slots.
      return new ActivityForumSearchBinding(rootCopy, forumImage, tieImage,
          userImage, rootCopy, progressBar, searchRecycler, noHistoryLayout, searchBar, messageText,
          fullVideoLayout, webLayout, webviewLayout);
    }
    // id still holds the ID of the lookup that broke out. For example, it is R.id.tv_msg when only
    // that view is absent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
