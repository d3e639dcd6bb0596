/*
 * Binds the privilege-description layout, a FrameLayout root holding a back control and a
 * ViewPager. Both inflate methods funnel into bind, which finds the two children by ID. It returns
 * a binding only when both exist; otherwise it throws NullPointerException with the missing ID's
 * name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;

public final class ActivityPrivilegeDescripBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout rlBackPridesc;

  @NonNull
  public final ViewPager vpPridesc;

  public ActivityPrivilegeDescripBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlBackPridesc, @NonNull ViewPager vpPridesc) {
    this.root = rootView;
    this.rlBackPridesc = rlBackPridesc;
    this.vpPridesc = vpPridesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privilege_descrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.rl_back_pridesc;
      // findChildViewById searches below rootView and the assignment casts its result, so a view
      // with this ID but another class throws ClassCastException.
      RelativeLayout rlBackPridesc = ViewBindings.findChildViewById(rootView, id);
      if (rlBackPridesc == null) {
        break missingId;
      }

      id = R.id.vp_pridesc;
      ViewPager vpPridesc = ViewBindings.findChildViewById(rootView, id);
      if (vpPridesc == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityPrivilegeDescripBinding((FrameLayout) rootView, rlBackPridesc, vpPridesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
