/*
 * Binds the activity_pai_friend layout: a LinearLayout root with a floating action button, a
 * MainTabBar, an included tips layout and a ViewPager. inflate creates the tree and hands it to
 * bind, which looks up the four children in a fixed order and stops at the first one missing,
 * throwing with that view's resource name. The included layout at rl_tips gets its own
 * LayoutTipsBinding, nested in the tips field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class ActivityPaiFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootLayoutCopy;

  @NonNull
  public final FloatingActionButton floatButton;

  @NonNull
  public final MainTabBar mainTabBar;

  /**
   * A nested binding for the included layout rather than a view; reach the tips views through this
   * object.
   */
  @NonNull
  public final LayoutTipsBinding tips;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPaiFriendBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootLayoutCopy, @NonNull FloatingActionButton floatButton,
      @NonNull MainTabBar mainTabBar, @NonNull LayoutTipsBinding tips,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.rootLayoutCopy = rootLayoutCopy;
    this.floatButton = floatButton;
    this.mainTabBar = mainTabBar;
    this.tips = tips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPaiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView attaches the root once; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pai_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiFriendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-id error.
      LinearLayout rootLayoutCopy = (LinearLayout) rootView;

      id = R.id.floatButton;
      FloatingActionButton floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      // Kept as a plain View because it is only passed to LayoutTipsBinding.bind, and that result
      // is what gets stored.
      View rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }
      LayoutTipsBinding tips = LayoutTipsBinding.bind(rlTips);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPaiFriendBinding((LinearLayout) rootView, rootLayoutCopy, floatButton,
          mainTabBar, tips, viewpager);
    }
    // id holds whichever lookup broke out; for example, if floatButton and mainTabBar are found
    // but rl_tips is not, the message names rl_tips and viewpager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
