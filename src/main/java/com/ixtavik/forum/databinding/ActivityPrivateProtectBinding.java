/*
 * Holds direct references to the private-protection layout's root and eight child views, so
 * callers skip repeated lookups. Both inflate methods end in bind. Bind resolves each child by ID
 * and throws on the first one that is absent, so an object returned by bind has every field
 * filled. Nothing here changes after construction.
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

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ActivityPrivateProtectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root: bind passes the root view for both slots, so this is never a separate
   * child lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPersonInfoGuide;

  @NonNull
  public final ToggleButton tbRead;

  @NonNull
  public final ToggleButton tbSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPermissionTitle;

  public ActivityPrivateProtectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout btnBack,
      @NonNull TextView paiParticipateTitle, @NonNull CustomRecyclerView recyclerView,
      @NonNull RelativeLayout rlPersonInfoGuide, @NonNull ToggleButton tbRead,
      @NonNull ToggleButton tbSearch, @NonNull Toolbar toolbar,
      @NonNull TextView tvPermissionTitle) {
    this.root = rootView;
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.paiParticipateTitle = paiParticipateTitle;
    this.recyclerView = recyclerView;
    this.rlPersonInfoGuide = rlPersonInfoGuide;
    this.tbRead = tbRead;
    this.tbSearch = tbSearch;
    this.toolbar = toolbar;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrivateProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while leaving it unattached lets parent shape the layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_private_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateProtectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      // This cast runs outside the lookup checks, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_person_info_guide;
      RelativeLayout rlPersonInfoGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonInfoGuide == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first gap, so if both tb_read and toolbar
      // are absent, the exception names only tb_read.
      id = R.id.tb_read;
      ToggleButton tbRead = ViewBindings.findChildViewById(rootView, id);
      if (tbRead == null) {
        break missingId;
      }

      id = R.id.tb_search;
      ToggleButton tbSearch = ViewBindings.findChildViewById(rootView, id);
      if (tbSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      return new ActivityPrivateProtectBinding(rootLayout, rootLayout, btnBack,
          paiParticipateTitle, recyclerView, rlPersonInfoGuide, tbRead, tbSearch, toolbar,
          tvPermissionTitle);
    }
    // getResourceName converts the numeric ID into its full resource name for the message, and it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
