/*
 * Inflates the activity_crash_details layout and keeps typed references to its LinearLayout root
 * and seven required descendants: an ImageView, a LinearLayout, a ScrollView and four TextViews.
 * bind searches for them in a fixed order and throws NullPointerException naming the first missing
 * ID, so a returned instance has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityCrashDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ScrollView scrollViewCrashDetails;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  /**
   * Distinct from ivScreenShot: this one is found by tv_screenshot and is a TextView.
   */
  @NonNull
  public final TextView tvScreenshot;

  @NonNull
  public final TextView tvShare;

  public ActivityCrashDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView ivScreenShot,
      @NonNull LinearLayout llBack, @NonNull ScrollView scrollViewCrashDetails,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvScreenshot,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivScreenShot = ivScreenShot;
    this.llBack = llBack;
    this.scrollViewCrashDetails = scrollViewCrashDetails;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvScreenshot = tvScreenshot;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater, so bind receives
    // the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_crash_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashDetailsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws before any child is searched.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_screen_shot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.scrollViewCrashDetails;
      ScrollView scrollViewCrashDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCrashDetails == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_screenshot;
      TextView tvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityCrashDetailsBinding((LinearLayout) rootView, rootLayout, ivScreenShot,
          llBack, scrollViewCrashDetails, tvContent, tvCopy, tvScreenshot, tvShare);
    }
    // For example, if tv_content is found but tv_copy is not, the break leaves id at R.id.tv_copy,
    // and the thrown message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
