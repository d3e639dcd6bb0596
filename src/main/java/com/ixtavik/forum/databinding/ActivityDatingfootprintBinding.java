/*
 * Binds the activity_datingfootprint layout to a RelativeLayout, a sliding tab strip and a
 * ViewPager, all under a LinearLayout root. inflate creates the view tree and sends its root to
 * bind. bind looks up the three children by id in a fixed order and constructs the binding only
 * after all are found, so every field is non-null. The first child found missing ends binding with
 * a NullPointerException naming its id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ActivityDatingfootprintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBackDatingfootprint;

  @NonNull
  public final QFSlidingTabLayout tabLayoutDatingfootprint;

  @NonNull
  public final ViewPager vpDatingfootprint;

  public ActivityDatingfootprintBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBackDatingfootprint,
      @NonNull QFSlidingTabLayout tabLayoutDatingfootprint, @NonNull ViewPager vpDatingfootprint) {
    this.rootView = rootView;
    this.rlBackDatingfootprint = rlBackDatingfootprint;
    this.tabLayoutDatingfootprint = tabLayoutDatingfootprint;
    this.vpDatingfootprint = vpDatingfootprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingfootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingfootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout parameters;
    // attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_datingfootprint, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingfootprintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if this view and the ViewPager are both missing, the message names
      // rl_back_datingfootprint.
      id = R.id.rl_back_datingfootprint;
      RelativeLayout rlBackDatingfootprint = ViewBindings.findChildViewById(rootView, id);
      if (rlBackDatingfootprint == null) {
        break missingId;
      }

      // The tab strip is a library widget; the lookup succeeds only if the layout's view of that
      // id is this type or a subclass.
      id = R.id.tabLayout_datingfootprint;
      QFSlidingTabLayout tabLayoutDatingfootprint = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDatingfootprint == null) {
        break missingId;
      }

      id = R.id.vp_datingfootprint;
      ViewPager vpDatingfootprint = ViewBindings.findChildViewById(rootView, id);
      if (vpDatingfootprint == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout; a different root fails here with
      // ClassCastException.
      return new ActivityDatingfootprintBinding((LinearLayout) rootView, rlBackDatingfootprint,
          tabLayoutDatingfootprint, vpDatingfootprint);
    }
    // The numeric id becomes a name such as one ending in id/vp_datingfootprint, so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
