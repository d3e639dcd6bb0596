/*
 * Binds the photo-editing layout: a ConstraintLayout root with two guidelines, back and next-step
 * images, a back container and a main image view. Every inflation path reaches bind, which looks
 * up the six children in a fixed order. It builds the binding only if every child is present; the
 * first absent ID is turned into its resource name and thrown as a NullPointerException.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPublishEditPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Guidelines are looked up like any other child, so removing either one from the layout makes
   * bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvNextStep;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Typed as a plain ImageView, so bind's assignment cast accepts any ImageView subclass carrying
   * this ID.
   */
  @NonNull
  public final ImageView simpleDraweeView;

  public ActivityPublishEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imvBack, @NonNull ImageView imvNextStep, @NonNull RelativeLayout rlBack,
      @NonNull ImageView simpleDraweeView) {
    this.root = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imvBack = imvBack;
    this.imvNextStep = imvNextStep;
    this.rlBack = rlBack;
    this.simpleDraweeView = simpleDraweeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPublishEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEditPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // Order decides what is reported: if imv_next_step and rl_back are both absent, the message
      // names imv_next_step and rl_back is never searched.
      id = R.id.imv_next_step;
      ImageView imvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (imvNextStep == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView;
      ImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      // The root cast is checked only here, after all six lookups, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException.
      return new ActivityPublishEditPhotoBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, imvBack, imvNextStep, rlBack, simpleDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
