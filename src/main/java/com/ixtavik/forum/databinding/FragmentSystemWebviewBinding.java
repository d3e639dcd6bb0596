/*
 * Binds the fragment_system_webview layout: a RelativeLayout root plus seven required descendants,
 * found by id in the order bottom_replay_component, frame_full_video, mainTabBar, progressbar,
 * rel_novideo, swipeRefreshLayout, web_layout. bind stops at the first lookup that returns null
 * and throws a NullPointerException naming that id. relRoot is not looked up; it is the root cast
 * to RelativeLayout, so relRoot and rootView always refer to one object. Both inflate overloads
 * end in bind, so every binding is built through the same checks.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.AllowSwipeRefreshLayout;
import com.ixtavik.forum.wedgit.custom.BottomReplayComponent;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentSystemWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomReplayComponent bottomReplayComponent;

  @NonNull
  public final FrameLayout frameFullVideo;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relNovideo;

  /**
   * The same instance as rootView, kept as its own field alongside it.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final AllowSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout webLayout;

  public FragmentSystemWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomReplayComponent bottomReplayComponent, @NonNull FrameLayout frameFullVideo,
      @NonNull MainTabBar mainTabBar, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relNovideo, @NonNull RelativeLayout relRoot,
      @NonNull AllowSwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.bottomReplayComponent = bottomReplayComponent;
    this.frameFullVideo = frameFullVideo;
    this.mainTabBar = mainTabBar;
    this.progressbar = progressbar;
    this.relNovideo = relNovideo;
    this.relRoot = relRoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root, then added to parent only
    // when attachToParent is true. That case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_system_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemWebviewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup breaks out of the block it still holds
    // the id that failed and the message names that view.
    int id;
    missingId: {
      id = R.id.bottom_replay_component;
      BottomReplayComponent bottomReplayComponent = ViewBindings.findChildViewById(rootView, id);
      if (bottomReplayComponent == null) {
        break missingId;
      }

      id = R.id.frame_full_video;
      FrameLayout frameFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameFullVideo == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rel_novideo;
      RelativeLayout relNovideo = ViewBindings.findChildViewById(rootView, id);
      if (relNovideo == null) {
        break missingId;
      }

      // The cast runs partway through the lookups. A root that has the first five children but is
      // not a RelativeLayout throws ClassCastException here, before swipeRefreshLayout and
      // web_layout are checked. Because the cast does not reassign id, the missing-id reporting is
      // unaffected.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      // The field type is the app's AllowSwipeRefreshLayout, so a plain view with this id but a
      // different class would fail at this assignment rather than return null.
      AllowSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; since relRoot came from the same cast,
      // both fields hold the same reference.
      return new FragmentSystemWebviewBinding((RelativeLayout) rootView, bottomReplayComponent,
          frameFullVideo, mainTabBar, progressbar, relNovideo, relRoot, swipeRefreshLayout,
          webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
