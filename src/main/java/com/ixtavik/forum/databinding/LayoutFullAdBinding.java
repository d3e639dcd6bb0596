/*
 * Gives code typed, final references to the views of R.layout.layout_full_ad, so they need not be
 * looked up again. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind finds twelve children by id in a fixed order and throws on the first one that is
 * absent. bind also works on a tree inflated elsewhere, as long as its root is a RelativeLayout.
 * The constructor only stores what bind found, and getRoot hands back the top view.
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

public final class LayoutFullAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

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
   * Not found by id: bind passes the root view itself here, so contentLayout and rootLayout always
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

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

  public LayoutFullAdBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnPass,
      @NonNull CheckBox cbVoice, @NonNull FrameLayout flLayout, @NonNull ImageView imgLogo,
      @NonNull ImageView imgStart, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout contentLayout, @NonNull LightningConstraintLayout rlWatchAd,
      @NonNull ImageView sdvCloudAd, @NonNull TextView tvAdTag, @NonNull TextView tvWatchAd,
      @NonNull AliyunRenderView videoView) {
    this.rootLayout = rootLayout;
    this.btnPass = btnPass;
    this.cbVoice = cbVoice;
    this.flLayout = flLayout;
    this.imgLogo = imgLogo;
    this.imgStart = imgStart;
    this.ivArrow = ivArrow;
    this.rlLogo = rlLogo;
    this.contentLayout = contentLayout;
    this.rlWatchAd = rlWatchAd;
    this.sdvCloudAd = sdvCloudAd;
    this.tvAdTag = tvAdTag;
    this.tvWatchAd = tvWatchAd;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the view stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply the root's LayoutParams, and it makes
    // inflate return the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_full_ad, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullAdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the absent
    // view. For example, if cb_voice is missing, btn_pass passes, id becomes R.id.cb_voice, the
    // lookup returns null and control jumps past the block with that value. Only the first missing
    // view is reported.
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

      // Throws ClassCastException if the root is not a RelativeLayout; this runs before the
      // remaining lookups, so a wrong root type hides any later missing id.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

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

      return new LayoutFullAdBinding((RelativeLayout) rootView, btnPass, cbVoice, flLayout,
          imgLogo, imgStart, ivArrow, rlLogo, contentLayout, rlWatchAd, sdvCloudAd, tvAdTag,
          tvWatchAd, videoView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, one ending in id/cb_voice in the example above, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
