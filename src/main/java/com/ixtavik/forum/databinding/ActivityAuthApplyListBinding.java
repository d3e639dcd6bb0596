/*
 * Binds the activity_auth_apply_list layout to typed fields: a LinearLayout root with a back area,
 * a divider, a title, a tab strip, a toolbar and a ViewPager. inflate builds the tree and passes
 * it to bind. bind casts the root first, then looks up six children in order and stops with an
 * exception at the first one that is absent.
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

public final class ActivityAuthApplyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, so it needs no lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View dividerTab;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  public ActivityAuthApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout btnBack,
      @NonNull View dividerTab, @NonNull TextView paiParticipateTitle,
      @NonNull PagerSlidingTabStrip tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    // Assigns without checks; bind guarantees each lookup succeeded before it calls this.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.dividerTab = dividerTab;
    this.paiParticipateTitle = paiParticipateTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for correct layout params but does not attach, so inflate returns
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_auth_apply_list, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthApplyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divider_tab;
      View dividerTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab == null) {
        break missingId;
      }

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PagerSlidingTabStrip tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Passes the root as both rootView and rootLayout, so the two fields point to one view.
      return new ActivityAuthApplyListBinding((LinearLayout) rootView, rootLayout, btnBack,
          dividerTab, paiParticipateTitle, tabLayout, toolbar, viewpager);
    }
    // For example, if divider_tab is missing, btn_back has already been found and id is
    // R.id.divider_tab when the break occurs, so the message names divider_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails here, at bind time, rather than leaving a null in a field that is marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
