/*
 * Gives typed access to the views of the activity_person_article layout: a FrameLayout root with
 * avatar and back ImageViews, an info LinearLayout, two RelativeLayouts, a RecyclerView, a
 * SwipeRefreshLayout and a username TextView. inflate creates the tree and hands its root to bind.
 * bind resolves all eight children by id in a fixed order and wraps them in one holder whose
 * fields are final. If any child is absent, no holder is built and a NullPointerException names
 * the missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityPersonArticleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView avatarArticle;

  @NonNull
  public final ImageView backArticle;

  @NonNull
  public final LinearLayout llInfoArticle;

  @NonNull
  public final RelativeLayout rlTitleArticle;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final SwipeRefreshLayout swArticle;

  @NonNull
  public final RelativeLayout titlelayoutArticle;

  @NonNull
  public final TextView usernameArticle;

  /**
   * Stores the given views as they are; bind checks that each one was found before calling this.
   */
  public ActivityPersonArticleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarArticle, @NonNull ImageView backArticle,
      @NonNull LinearLayout llInfoArticle, @NonNull RelativeLayout rlTitleArticle,
      @NonNull RecyclerView rvArticle, @NonNull SwipeRefreshLayout swArticle,
      @NonNull RelativeLayout titlelayoutArticle, @NonNull TextView usernameArticle) {
    this.rootView = rootView;
    this.avatarArticle = avatarArticle;
    this.backArticle = backArticle;
    this.llInfoArticle = llInfoArticle;
    this.rlTitleArticle = rlTitleArticle;
    this.rvArticle = rvArticle;
    this.swArticle = swArticle;
    this.titlelayoutArticle = titlelayoutArticle;
    this.usernameArticle = usernameArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent, which bind needs.
    // parent, when given, still supplies layout params, and attaching with true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_person_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonArticleBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so when a break leaves the block, id names the
    // view that was not found. If several are missing, only the earliest in this sequence is
    // reported.
    int id;
    missingId: {
      id = R.id.avatar_article;
      // findChildViewById searches below rootView, so the root's own id never satisfies any of
      // these lookups.
      ImageView avatarArticle = ViewBindings.findChildViewById(rootView, id);
      if (avatarArticle == null) {
        break missingId;
      }

      id = R.id.back_article;
      ImageView backArticle = ViewBindings.findChildViewById(rootView, id);
      if (backArticle == null) {
        break missingId;
      }

      id = R.id.ll_info_article;
      LinearLayout llInfoArticle = ViewBindings.findChildViewById(rootView, id);
      if (llInfoArticle == null) {
        break missingId;
      }

      id = R.id.rl_title_article;
      RelativeLayout rlTitleArticle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleArticle == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.sw_article;
      SwipeRefreshLayout swArticle = ViewBindings.findChildViewById(rootView, id);
      if (swArticle == null) {
        break missingId;
      }

      id = R.id.titlelayout_article;
      RelativeLayout titlelayoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (titlelayoutArticle == null) {
        break missingId;
      }

      id = R.id.username_article;
      TextView usernameArticle = ViewBindings.findChildViewById(rootView, id);
      if (usernameArticle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise this throws
      // ClassCastException even after all eight children were found.
      return new ActivityPersonArticleBinding((FrameLayout) rootView, avatarArticle, backArticle,
          llInfoArticle, rlTitleArticle, rvArticle, swArticle, titlelayoutArticle, usernameArticle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
