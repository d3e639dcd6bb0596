/*
 * Wraps the view tree of R.layout.layout_ripple_linearlayout, a LinearLayout root. It exposes
 * three children: one of the app's UserLevelRadarLayout type, an ImageView and a TextView. The
 * inflate overloads inflate the tree without attaching it and defer to bind. bind resolves
 * imv_sex, sdv_head and tv_name in that order and throws a NullPointerException naming the first
 * that is absent.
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

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.UserLevelRadarLayout;

public final class LayoutRippleLinearlayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UserLevelRadarLayout imvSex;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvName;

  public LayoutRippleLinearlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UserLevelRadarLayout imvSex, @NonNull ImageView sdvHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvSex = imvSex;
    this.sdvHead = sdvHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is in no hierarchy; the caller has to add it and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ripple_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_sex;
      // The declared type is enforced only by the cast at this assignment. A view with ID imv_sex
      // but of another class raises ClassCastException instead of the missing-view error.
      UserLevelRadarLayout imvSex = ViewBindings.findChildViewById(rootView, id);
      if (imvSex == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is reported only when all three children
      // exist.
      return new LayoutRippleLinearlayoutBinding((LinearLayout) rootView, imvSex, sdvHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
