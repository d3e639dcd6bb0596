/*
 * Binds the item_set_cover layout: a RelativeLayout root and five children (an RTextView, two
 * ImageViews, an RImageView and a plain View) found by id. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves the children in the fixed order iv_mulite_select,
 * iv_single_select, play_icon, sdv_cover, view_zhe_zao and stops at the first one that is absent,
 * throwing with its resource name. Otherwise it returns a holder whose final fields point at the
 * live views.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemSetCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RTextView multiSelectView;

  @NonNull
  public final ImageView singleSelectView;

  @NonNull
  public final ImageView playIconView;

  @NonNull
  public final RImageView coverView;

  @NonNull
  public final View shadeView;

  public ItemSetCoverBinding(@NonNull RelativeLayout rootView, @NonNull RTextView multiSelectView,
      @NonNull ImageView singleSelectView, @NonNull ImageView playIconView,
      @NonNull RImageView coverView, @NonNull View shadeView) {
    this.rootView = rootView;
    this.multiSelectView = multiSelectView;
    this.singleSelectView = singleSelectView;
    this.playIconView = playIconView;
    this.coverView = coverView;
    this.shadeView = shadeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps only the layout params it builds itself and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value even when attaching; attaching is
    // done next by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetCoverBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A break leaves this block before the return, so control reaches the throw with id holding
    // the failed lookup; e.g. if play_icon is missing, the first two views were found, id equals
    // R.id.play_icon, and that id is the one reported.
    missingId: {
      id = R.id.iv_mulite_select;
      // The generic result is assigned straight to the declared type, so a view with this id but
      // of another class throws ClassCastException here rather than returning null.
      RTextView multiSelectView = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectView == null) {
        break missingId;
      }

      id = R.id.iv_single_select;
      ImageView singleSelectView = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectView == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIconView = ViewBindings.findChildViewById(rootView, id);
      if (playIconView == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      RImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.view_zhe_zao;
      View shadeView = ViewBindings.findChildViewById(rootView, id);
      if (shadeView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs a RelativeLayout as the
      // layout's top element.
      return new ItemSetCoverBinding((RelativeLayout) rootView, multiSelectView, singleSelectView,
          playIconView, coverView, shadeView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
