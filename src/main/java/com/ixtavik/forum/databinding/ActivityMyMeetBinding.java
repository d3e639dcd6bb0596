/*
 * Turns the activity_my_meet layout into a holder of ten typed view references: a toolbar with a
 * title and a finish image, a QFSlidingTabLayout above a ViewPager, a status row with an image and
 * text, and a LinearLayout found under fl_matchmaker_meet. Each inflate overload inflates the
 * layout and passes the root to bind. bind resolves nine child IDs in a fixed order and builds the
 * holder only when all of them exist. There is no container field, and the root is cast to
 * FrameLayout only when the holder is built. A missing child stops binding with a
 * NullPointerException that names the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ActivityMyMeetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as a LinearLayout even though its ID is fl_matchmaker_meet. The cast inside
   * findChildViewById fails if the view has a different type.
   */
  @NonNull
  public final LinearLayout flMatchmakerMeet;

  @NonNull
  public final ImageView ivStatusMyMeet;

  @NonNull
  public final LinearLayout llStatusMyMeet;

  /**
   * Found under R.id.rl_finish and typed as an ImageView in this layout, unlike the RelativeLayout
   * of the same name in other bindings.
   */
  @NonNull
  public final ImageView rlFinish;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvStatusMyMeet;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager vpContent;

  public ActivityMyMeetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flMatchmakerMeet, @NonNull ImageView ivStatusMyMeet,
      @NonNull LinearLayout llStatusMyMeet, @NonNull ImageView rlFinish,
      @NonNull QFSlidingTabLayout tabLayout, @NonNull Toolbar toolBar,
      @NonNull TextView tvStatusMyMeet, @NonNull TextView tvToolbarTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.flMatchmakerMeet = flMatchmakerMeet;
    this.ivStatusMyMeet = ivStatusMyMeet;
    this.llStatusMyMeet = llStatusMyMeet;
    this.rlFinish = rlFinish;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvStatusMyMeet = tvStatusMyMeet;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpContent = vpContent;
  }

  /**
   * Returns the root as a FrameLayout, narrowing the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root for bind. Attaching, when
    // requested, is done separately on the next line.
    View root = inflater.inflate(R.layout.activity_my_meet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMeetBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID. That order decides which ID is reported when
      // several are missing.
      id = R.id.fl_matchmaker_meet;
      LinearLayout flMatchmakerMeet = ViewBindings.findChildViewById(rootView, id);
      if (flMatchmakerMeet == null) {
        break missingId;
      }

      id = R.id.iv_status_my_meet;
      ImageView ivStatusMyMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusMyMeet == null) {
        break missingId;
      }

      id = R.id.ll_status_my_meet;
      LinearLayout llStatusMyMeet = ViewBindings.findChildViewById(rootView, id);
      if (llStatusMyMeet == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      ImageView rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_status_my_meet;
      TextView tvStatusMyMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMyMeet == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, so a root of the wrong type gets past all nine
      // lookups and then fails with ClassCastException.
      return new ActivityMyMeetBinding((FrameLayout) rootView, flMatchmakerMeet, ivStatusMyMeet,
          llStatusMyMeet, rlFinish, tabLayout, toolBar, tvStatusMyMeet, tvToolbarTitle, vpContent);
    }
    // Example: if iv_status_my_meet and vp_content are both missing, the second lookup breaks
    // first, so the message names iv_status_my_meet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
