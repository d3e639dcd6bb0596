/*
 * Gathers the views of the activity_start layout into one typed object that holds the root and
 * twelve children found by id. Callers either call inflate, which builds the view tree and then
 * hands it to bind, or call bind on a tree they already have. bind looks up each child in a fixed
 * order and stops at the first one that is absent, naming it in the exception. The finished object
 * only stores references and keeps no other state.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.LightningConstraintLayout;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final CheckBox cbVoice;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LightningConstraintLayout rlWatchAd;

  @NonNull
  public final ImageView sdvCloudAd;

  @NonNull
  public final TextView tvAdTag;

  @NonNull
  public final TextView tvWatchAd;

  @NonNull
  public final AliyunRenderView videoView;

  /**
   * Stores each reference as given and checks nothing; bind is the path that makes sure every
   * argument was found under rootView and none is null.
   */
  public ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPass,
      @NonNull CheckBox cbVoice, @NonNull FrameLayout flLayout, @NonNull ImageView imgLogo,
      @NonNull ImageView imgStart, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlRoot, @NonNull LightningConstraintLayout rlWatchAd,
      @NonNull ImageView sdvCloudAd, @NonNull TextView tvAdTag, @NonNull TextView tvWatchAd,
      @NonNull AliyunRenderView videoView) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.cbVoice = cbVoice;
    this.flLayout = flLayout;
    this.imgLogo = imgLogo;
    this.imgStart = imgStart;
    this.ivArrow = ivArrow;
    this.rlLogo = rlLogo;
    this.rlRoot = rlRoot;
    this.rlWatchAd = rlWatchAd;
    this.sdvCloudAd = sdvCloudAd;
    this.tvAdTag = tvAdTag;
    this.tvWatchAd = tvWatchAd;
    this.videoView = videoView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is attached nowhere and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only lets the inflater build fitting layout
    // parameters, and adding the view is left to the check below.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.btn_pass;
      Button btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.cb_voice;
      CheckBox cbVoice = ViewBindings.findChildViewById(rootView, id);
      if (cbVoice == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as rlRoot, and the cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_watch_ad;
      LightningConstraintLayout rlWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchAd == null) {
        break missingId;
      }

      id = R.id.sdv_cloud_ad;
      ImageView sdvCloudAd = ViewBindings.findChildViewById(rootView, id);
      if (sdvCloudAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.videoView;
      AliyunRenderView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casts the root again for rootView, so rootView and rlRoot end up as one object.
      return new ActivityStartBinding((RelativeLayout) rootView, btnPass, cbVoice, flLayout,
          imgLogo, imgStart, ivArrow, rlLogo, rlRoot, rlWatchAd, sdvCloudAd, tvAdTag, tvWatchAd,
          videoView);
    }
    // Turns the numeric id into its resource name, a string of the form package:id/btn_pass if the
    // first lookup failed, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
