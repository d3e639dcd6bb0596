/*
 * Holds references to the views of the circle_task_progress layout: three background and money
 * images, a Lottie animation view, a PreviewProgress widget and a progress text, all under a
 * RelativeLayout root. Instances come from inflate, which builds the tree and then binds it, or
 * from bind directly. The bind method looks up six children in a fixed order and throws with the
 * first missing id. The containerLayout field is the root itself rather than a separate child.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.previewredpacket.PreviewProgress;

public final class CircleTaskProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivForMoney;

  @NonNull
  public final ImageView ivNoOpenBg;

  @NonNull
  public final ImageView ivOpenBg;

  /**
   * Typed as LottieAnimationView, so a different view class at the lottie id fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final PreviewProgress previewProgress;

  /**
   * Not looked up by id: it is the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView tvProgress;

  public CircleTaskProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivForMoney, @NonNull ImageView ivNoOpenBg, @NonNull ImageView ivOpenBg,
      @NonNull LottieAnimationView lottie, @NonNull PreviewProgress previewProgress,
      @NonNull RelativeLayout containerLayout, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivForMoney = ivForMoney;
    this.ivNoOpenBg = ivNoOpenBg;
    this.ivOpenBg = ivOpenBg;
    this.lottie = lottie;
    this.previewProgress = previewProgress;
    this.containerLayout = containerLayout;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only shapes the layout parameters; when attachToParent is
   * true the root is added afterwards, and parent must not be null.
   */
  @NonNull
  public static CircleTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_task_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_for_money, iv_no_open_bg, iv_open_bg, lottie, previewProgress, tv_progress;
   * if several are missing, the first of these in that order is the one reported.
   */
  @NonNull
  public static CircleTaskProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_for_money;
      ImageView ivForMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivForMoney == null) {
        break missingId;
      }

      id = R.id.iv_no_open_bg;
      ImageView ivNoOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOpenBg == null) {
        break missingId;
      }

      id = R.id.iv_open_bg;
      ImageView ivOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBg == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.previewProgress;
      PreviewProgress previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      // No lookup here, so id keeps the value of the last successful lookup until tv_progress
      // overwrites it; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new CircleTaskProgressBinding((RelativeLayout) rootView, ivForMoney, ivNoOpenBg,
          ivOpenBg, lottie, previewProgress, containerLayout, tvProgress);
    }
    // Converts the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
