/*
 * Binds the radar screen layout: a RelativeLayout root with a finish control, a toolbar, a title,
 * a radar view, a bottom container, a delete-location container and three text views. Inflation
 * funnels into bind, which checks nine children by ID in a fixed order and reuses the root as
 * rootLayout. It either returns a fully populated binding or throws NullPointerException naming
 * the first absent ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.RadarView.RadarView;

public final class ActivityRadarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout btnFinish;

  /**
   * Holds the same object as root, since bind passes the root view into both slots.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Declared as RadarView, so the layout must put that class or a subclass under radarView's ID,
   * or bind's assignment cast throws.
   */
  @NonNull
  public final RadarView radarView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDeleteLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvViewDynamic;

  @NonNull
  public final TextView tvViewNext;

  public ActivityRadarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFinish, @NonNull RelativeLayout rootLayout,
      @NonNull RadarView radarView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlDeleteLocation, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll, @NonNull TextView tvViewDynamic,
      @NonNull TextView tvViewNext) {
    this.root = rootView;
    this.btnFinish = btnFinish;
    this.rootLayout = rootLayout;
    this.radarView = radarView;
    this.rlBottom = rlBottom;
    this.rlDeleteLocation = rlDeleteLocation;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
    this.tvViewDynamic = tvViewDynamic;
    this.tvViewNext = tvViewNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params matching
    // parent. Attachment then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.btn_finish;
      RelativeLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // This cast comes after the btn_finish lookup, so a missing btn_finish is reported before a
      // wrong root type, while a wrong root type hides any later missing child.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.radarView;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_delete_location;
      RelativeLayout rlDeleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // With the order fixed, a layout lacking both tv_view_all and tv_view_next reports only
      // tv_view_all; tv_view_dynamic and tv_view_next are never searched.
      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_view_dynamic;
      TextView tvViewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDynamic == null) {
        break missingId;
      }

      id = R.id.tv_view_next;
      TextView tvViewNext = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNext == null) {
        break missingId;
      }

      return new ActivityRadarBinding(rootLayout, btnFinish, rootLayout, radarView, rlBottom,
          rlDeleteLocation, toolbar, tvTitle, tvViewAll, tvViewDynamic, tvViewNext);
    }
    // getResourceName returns the full resource name for the message, and it throws
    // Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
