/*
 * Holds typed references to the views of the home screen layout. The layout is a relative layout
 * containing an edit button, a cross animation button, a main tab bar, a sliding tab layout, two
 * text views, a view pager, and the relative and frame containers around them. Callers either
 * inflate the layout through inflate, which funnels into bind, or call bind on a view tree they
 * already have. bind finds every child by id once and passes them to the constructor, so the
 * fields never need another lookup. A binding exists only when all eleven child views were found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

import net.archeryc.crossanimationbutton.CrossAnimationButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root the layout was inflated into, returned by getRoot; bind casts the given view to
   * RelativeLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CrossAnimationButton crossButton;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlCrossButton;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final FrameLayout rlTabRight;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final NoHScrollFixedViewPager viewPager;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found under the root.
   */
  public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEdit,
      @NonNull CrossAnimationButton crossButton, @NonNull MainTabBar mainTabBar,
      @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlCrossButton,
      @NonNull RelativeLayout rlTab, @NonNull FrameLayout rlTabRight,
      @NonNull QFSlidingTabLayout tabLayout, @NonNull TextView tvMsg, @NonNull TextView tvRecommend,
      @NonNull NoHScrollFixedViewPager viewPager) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.crossButton = crossButton;
    this.mainTabBar = mainTabBar;
    this.rlChannel = rlChannel;
    this.rlCrossButton = rlCrossButton;
    this.rlTab = rlTab;
    this.rlTabRight = rlTabRight;
    this.tabLayout = tabLayout;
    this.tvMsg = tvMsg;
    this.tvRecommend = tvRecommend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root's layout attributes,
    // while false stops it from adding the view itself; attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as a tree bound later, so a layout missing any
    // child fails here.
    return bind(root);
  }

  /**
   * Looks each child up under rootView in a fixed order and either builds the binding or throws.
   * Nothing is cached, so calling it twice repeats every lookup.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and leaving id
    // set to the view that was not found.
    missingId: {
      id = R.id.btn_edit;
      // findChildViewById searches only below rootView; a view with the right id but another class
      // makes the cast throw ClassCastException rather than the missing-view error.
      Button btnEdit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.crossButton;
      CrossAnimationButton crossButton = (CrossAnimationButton) ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = (MainTabBar) ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_cross_button;
      RelativeLayout rlCrossButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCrossButton == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_tab_right;
      FrameLayout rlTabRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTabRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = (QFSlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoHScrollFixedViewPager viewPager = (NoHScrollFixedViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnEdit, crossButton, mainTabBar,
          rlChannel, rlCrossButton, rlTab, rlTabRight, tabLayout, tvMsg, tvRecommend, viewPager);
    }
    // For example, if tv_msg is absent, id still holds R.id.tv_msg, so the name resolves to the
    // package:id/tv_msg form and the message ends with it. Only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
