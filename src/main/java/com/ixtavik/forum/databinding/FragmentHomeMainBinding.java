/*
 * Holds typed references for a home layout rooted in a relative layout, with a cover view, three
 * floating action buttons, a floating actions menu, a recycler view and a custom swipe refresh
 * layout. inflate builds the tree and hands it to bind, which resolves all seven children by id in
 * a fixed order and passes them to the constructor. If any lookup comes back empty, bind throws
 * with the resource name of that view instead of returning a partial binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public final class FragmentHomeMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Kept as a plain View because bind stores the found view without a cast, so any view class with
   * the cover id is accepted.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final FloatingActionButton fabForum;

  @NonNull
  public final FloatingActionButton fabPai;

  @NonNull
  public final FloatingActionButton fabVideo;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final FloatingActionsMenu multipleActionsLeft;

  @NonNull
  public final QFSwipeRefreshLayout swiperefreshlayout;

  /**
   * Stores the given views without checks; only bind guarantees they were all found under the
   * root.
   */
  public FragmentHomeMainBinding(@NonNull RelativeLayout rootView, @NonNull View cover,
      @NonNull FloatingActionButton fabForum, @NonNull FloatingActionButton fabPai,
      @NonNull FloatingActionButton fabVideo, @NonNull RecyclerView homeRecyclerview,
      @NonNull FloatingActionsMenu multipleActionsLeft,
      @NonNull QFSwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.fabForum = fabForum;
    this.fabPai = fabPai;
    this.fabVideo = fabVideo;
    this.homeRecyclerview = homeRecyclerview;
    this.multipleActionsLeft = multipleActionsLeft;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params for it, while false defers attaching
    // to the step below.
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cover;
      // No cast follows this lookup, so a missing cover can fail here but a type mismatch cannot.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fab_forum;
      // From here on, each found view is cast to its field type; a view with a matching id but
      // another class throws ClassCastException, not the missing-view error.
      FloatingActionButton fabForum = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabForum == null) {
        break missingId;
      }

      id = R.id.fab_pai;
      FloatingActionButton fabPai = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabPai == null) {
        break missingId;
      }

      id = R.id.fab_video;
      FloatingActionButton fabVideo = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabVideo == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.multiple_actions_left;
      FloatingActionsMenu multipleActionsLeft = (FloatingActionsMenu) ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsLeft == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      // Typed as QFSwipeRefreshLayout, so a plain SwipeRefreshLayout under this id fails the cast.
      QFSwipeRefreshLayout swiperefreshlayout = (QFSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed.
      return new FragmentHomeMainBinding((RelativeLayout) rootView, cover, fabForum, fabPai,
          fabVideo, homeRecyclerview, multipleActionsLeft, swiperefreshlayout);
    }
    // For example, if fab_video is missing, the fabForum and fabPai lookups have already
    // succeeded, id holds R.id.fab_video, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
