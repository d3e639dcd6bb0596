/*
 * Binds the red packet list layout's views to typed final fields: two relative layouts, a tab
 * strip, a toolbar, a button text view, a title text view and a ViewPager under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the result to bind, and bind can also
 * be given an existing root. bind checks seven child ids in order and throws a
 * NullPointerException naming the first one it does not find. A returned instance therefore has
 * all its fields set to views within that root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityRedPacketListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, set by bind from the cast root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RTextView tvButton;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes the references without any checks. Non-null and correctly typed values are guaranteed
   * only when the instance comes from bind.
   */
  public ActivityRedPacketListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout rlFinish,
      @NonNull RelativeLayout rlTip, @NonNull PagerSlidingTabStrip tabLayout,
      @NonNull Toolbar toolbar, @NonNull RTextView tvButton, @NonNull TextView tvToolbarTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.rlFinish = rlFinish;
    this.rlTip = rlTip;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvButton = tvButton;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_red_packet_list, parent, false);
    // Attaching manually requires a non-null parent; with a null parent and a true flag, this line
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The found view is cast to PagerSlidingTabStrip, so a view of another class with this id
      // throws ClassCastException.
      PagerSlidingTabStrip tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_button;
      RTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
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

      // Reached only once all seven lookups have returned views.
      return new ActivityRedPacketListBinding((LinearLayout) rootView, rootContainer, rlFinish,
          rlTip, tabLayout, toolbar, tvButton, tvToolbarTitle, vpContent);
    }
    // id still holds the failed id. For example, if tv_button is missing, the message names it,
    // and tv_toolbar_title and vp_content are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
