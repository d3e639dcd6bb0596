/*
 * Holds typed references to a forum home layout whose root is a swipe refresh layout. Inside it
 * are a forum image, an arrow icon, a coordinator layout, a recycler view, a top relative layout
 * and three text views. inflate builds the tree and hands it to bind, which resolves each child by
 * id and constructs the binding, or throws naming the first child it could not find. The root view
 * is stored twice, as rootView and as swipeRefreshLayout, so both fields refer to the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class FragmentHomeForumBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; bind passes the root for both.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RImageView imgForum;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopForum;

  /**
   * Not looked up by id: bind casts the root itself into this field, so calls through it act on
   * the layout root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvForumName;

  /**
   * Takes the root and swipeRefreshLayout separately, although bind always passes the same view
   * for both.
   */
  public FragmentHomeForumBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RImageView imgForum, @NonNull ImageView ivArrow,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTopForum, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDescribe, @NonNull TextView tvEnter, @NonNull TextView tvForumName) {
    this.rootView = rootView;
    this.imgForum = imgForum;
    this.ivArrow = ivArrow;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.rlTopForum = rlTopForum;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDescribe = tvDescribe;
    this.tvEnter = tvEnter;
    this.tvForumName = tvForumName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the false flag defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_home_forum, parent, false);
    // parent has to be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight id lookups in field order and throws at the first one that fails.
   */
  @NonNull
  public static FragmentHomeForumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, leaving id on the view that was not found.
    missingId: {
      id = R.id.img_forum;
      // A view found with this id but of another class fails the cast with ClassCastException
      // instead of the missing-view error.
      RImageView imgForum = (RImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgForum == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_forum;
      RelativeLayout rlTopForum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTopForum == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own view is taken by a cast; it
      // needs no null check because rootView is non-null.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_forum_name;
      TextView tvForumName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForumName == null) {
        break missingId;
      }

      return new FragmentHomeForumBinding((SwipeRefreshLayout) rootView, imgForum, ivArrow,
          mainContent, recyclerView, rlTopForum, swipeRefreshLayout, tvDescribe, tvEnter,
          tvForumName);
    }
    // For example, a layout without tv_enter leaves id at R.id.tv_enter here, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
