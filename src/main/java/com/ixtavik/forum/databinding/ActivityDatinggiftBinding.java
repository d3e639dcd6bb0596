/*
 * Binds the activity_datinggift layout to a back icon, a sliding tab strip, a title label and a
 * ViewPager under a LinearLayout root. inflate creates the layout and passes its root to bind.
 * bind looks up the four children by id in the order of the constructor's parameters and returns a
 * binding only when all succeed, leaving no field null. The first missing child ends binding with
 * a NullPointerException whose message carries that id's resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ActivityDatinggiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackDatinggift;

  @NonNull
  public final QFSlidingTabLayout tabLayoutDatinggift;

  @NonNull
  public final TextView titleDatinggift;

  @NonNull
  public final ViewPager vpDatinggift;

  public ActivityDatinggiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackDatinggift, @NonNull QFSlidingTabLayout tabLayoutDatinggift,
      @NonNull TextView titleDatinggift, @NonNull ViewPager vpDatinggift) {
    this.rootView = rootView;
    this.ivBackDatinggift = ivBackDatinggift;
    this.tabLayoutDatinggift = tabLayoutDatinggift;
    this.titleDatinggift = titleDatinggift;
    this.vpDatinggift = vpDatinggift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatinggiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatinggiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the view is attached below, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_datinggift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatinggiftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these checks sets the error: with iv_back_datinggift and vp_datinggift both
      // absent, only iv_back_datinggift is reported.
      id = R.id.iv_back_datinggift;
      ImageView ivBackDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDatinggift == null) {
        break missingId;
      }

      id = R.id.tabLayout_datinggift;
      // The tab strip type comes from an external UI library; the view with this id must be that
      // type for the assignment to hold.
      QFSlidingTabLayout tabLayoutDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDatinggift == null) {
        break missingId;
      }

      id = R.id.title_datinggift;
      TextView titleDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (titleDatinggift == null) {
        break missingId;
      }

      id = R.id.vp_datinggift;
      ViewPager vpDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (vpDatinggift == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass, so a different root
      // type shows up as ClassCastException.
      return new ActivityDatinggiftBinding((LinearLayout) rootView, ivBackDatinggift,
          tabLayoutDatinggift, titleDatinggift, vpDatinggift);
    }
    // A missing title view, for example, gives a message ending in id/title_datinggift rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
