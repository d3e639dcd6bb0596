/*
 * Binds the views of the wedgit_video_play layout, whose root is a RelativeLayout, to typed final
 * fields so callers reach each control without their own lookups. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name. On success a single
 * constructor call stores every reference. The binding holds no other state, and getRoot returns
 * the same root that was passed in or inflated.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

public final class WedgitVideoPlayBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the passed view to RelativeLayout, so a root of any other
   * type fails inside bind with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackLand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareLand;

  @NonNull
  public final ImageView landVideoFullscreen;

  @NonNull
  public final LinearLayout llTopTryWatch;

  @NonNull
  public final LinearLayout llTryWatchAgain;

  @NonNull
  public final LinearLayout llWaitTryWatch;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RelativeLayout rlAfterTryWatch;

  @NonNull
  public final RelativeLayout rlHasTitleTop;

  @NonNull
  public final RelativeLayout rlLand;

  /**
   * This is the same object as rootView, so changing its visibility or layout params changes the
   * whole root.
   */
  @NonNull
  public final RelativeLayout rlSeekLand;

  @NonNull
  public final LinearLayout rlSeekVideoFullscreen;

  @NonNull
  public final AppCompatSeekBar seekVideoFullscreen;

  @NonNull
  public final TextView tvBuyRead;

  @NonNull
  public final TextView tvBuyReadLand;

  @NonNull
  public final TextView tvHasBuy;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTimeUseLand;

  @NonNull
  public final TextView tvTitleLand;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWatchTime;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoCoverGaoshi;

  @NonNull
  public final AliyunRenderView videoView;

  @NonNull
  public final ImageView viewZheZao;

  /**
   * Stores references only and does no lookups or checks. bind is the path that confirms each view
   * exists before calling this.
   */
  public WedgitVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackLand, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareLand, @NonNull ImageView landVideoFullscreen,
      @NonNull LinearLayout llTopTryWatch, @NonNull LinearLayout llTryWatchAgain,
      @NonNull LinearLayout llWaitTryWatch, @NonNull ProgressBar progressView,
      @NonNull RelativeLayout rlAfterTryWatch, @NonNull RelativeLayout rlHasTitleTop,
      @NonNull RelativeLayout rlLand, @NonNull RelativeLayout rlSeekLand,
      @NonNull LinearLayout rlSeekVideoFullscreen, @NonNull AppCompatSeekBar seekVideoFullscreen,
      @NonNull TextView tvBuyRead, @NonNull TextView tvBuyReadLand, @NonNull TextView tvHasBuy,
      @NonNull TextView tvPay, @NonNull TextView tvTimeTotal, @NonNull TextView tvTimeUseLand,
      @NonNull TextView tvTitleLand, @NonNull TextView tvTopTitle, @NonNull TextView tvWatchTime,
      @NonNull ImageView videoCover, @NonNull ImageView videoCoverGaoshi,
      @NonNull AliyunRenderView videoView, @NonNull ImageView viewZheZao) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.ivBack = ivBack;
    this.ivBackLand = ivBackLand;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivShareLand = ivShareLand;
    this.landVideoFullscreen = landVideoFullscreen;
    this.llTopTryWatch = llTopTryWatch;
    this.llTryWatchAgain = llTryWatchAgain;
    this.llWaitTryWatch = llWaitTryWatch;
    this.progressView = progressView;
    this.rlAfterTryWatch = rlAfterTryWatch;
    this.rlHasTitleTop = rlHasTitleTop;
    this.rlLand = rlLand;
    this.rlSeekLand = rlSeekLand;
    this.rlSeekVideoFullscreen = rlSeekVideoFullscreen;
    this.seekVideoFullscreen = seekVideoFullscreen;
    this.tvBuyRead = tvBuyRead;
    this.tvBuyReadLand = tvBuyReadLand;
    this.tvHasBuy = tvHasBuy;
    this.tvPay = tvPay;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTimeUseLand = tvTimeUseLand;
    this.tvTitleLand = tvTitleLand;
    this.tvTopTitle = tvTopTitle;
    this.tvWatchTime = tvWatchTime;
    this.videoCover = videoCover;
    this.videoCoverGaoshi = videoCoverGaoshi;
    this.videoView = videoView;
    this.viewZheZao = viewZheZao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each child id beneath rootView with ViewBindings.findChildViewById, which yields null
   * when no matching view exists. Any null ends the search through the missingId label.
   */
  @NonNull
  public static WedgitVideoPlayBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    // Breaking out of this block skips the return and falls through to the exception. Finishing
    // every lookup returns from inside it, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // Lookups run in this order and the first missing id decides the error. Example: if
      // bottom_progress exists but iv_back does not, id stays R.id.iv_back and the message names
      // iv_back even when later ids are also missing.
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_land;
      ImageView ivBackLand = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_land;
      ImageView ivShareLand = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLand == null) {
        break missingId;
      }

      id = R.id.land_video_fullscreen;
      ImageView landVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (landVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.ll_top_try_watch;
      LinearLayout llTopTryWatch = ViewBindings.findChildViewById(rootView, id);
      if (llTopTryWatch == null) {
        break missingId;
      }

      id = R.id.ll_try_watch_again;
      LinearLayout llTryWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (llTryWatchAgain == null) {
        break missingId;
      }

      id = R.id.ll_wait_try_watch;
      LinearLayout llWaitTryWatch = ViewBindings.findChildViewById(rootView, id);
      if (llWaitTryWatch == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_after_try_watch;
      RelativeLayout rlAfterTryWatch = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterTryWatch == null) {
        break missingId;
      }

      id = R.id.rl_has_title_top;
      RelativeLayout rlHasTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHasTitleTop == null) {
        break missingId;
      }

      id = R.id.rl_land;
      RelativeLayout rlLand = ViewBindings.findChildViewById(rootView, id);
      if (rlLand == null) {
        break missingId;
      }

      // The root layout itself serves as rlSeekLand.
      RelativeLayout rlSeekLand = (RelativeLayout) rootView;

      // No null check is needed for rlSeekLand before this lookup, since casting the non-null root
      // cannot yield null.
      id = R.id.rl_seek_video_fullscreen;
      LinearLayout rlSeekVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.seek_video_fullscreen;
      AppCompatSeekBar seekVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (seekVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_buy_read;
      TextView tvBuyRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRead == null) {
        break missingId;
      }

      id = R.id.tv_buy_read_land;
      TextView tvBuyReadLand = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyReadLand == null) {
        break missingId;
      }

      id = R.id.tv_has_buy;
      TextView tvHasBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBuy == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_use_land;
      TextView tvTimeUseLand = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUseLand == null) {
        break missingId;
      }

      id = R.id.tv_title_land;
      TextView tvTitleLand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLand == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_time;
      TextView tvWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTime == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_cover_gaoshi;
      ImageView videoCoverGaoshi = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverGaoshi == null) {
        break missingId;
      }

      id = R.id.videoView;
      AliyunRenderView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_zhe_zao;
      ImageView viewZheZao = ViewBindings.findChildViewById(rootView, id);
      if (viewZheZao == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type (ImageView,
      // TextView, RelativeLayout), so swapping two would still compile and bind the wrong views.
      return new WedgitVideoPlayBinding((RelativeLayout) rootView, bottomProgress, ivBack,
          ivBackLand, ivPlay, ivShare, ivShareLand, landVideoFullscreen, llTopTryWatch,
          llTryWatchAgain, llWaitTryWatch, progressView, rlAfterTryWatch, rlHasTitleTop, rlLand,
          rlSeekLand, rlSeekVideoFullscreen, seekVideoFullscreen, tvBuyRead, tvBuyReadLand,
          tvHasBuy, tvPay, tvTimeTotal, tvTimeUseLand, tvTitleLand, tvTopTitle, tvWatchTime,
          videoCover, videoCoverGaoshi, videoView, viewZheZao);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a fully populated binding or
    // fails, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WedgitVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static WedgitVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the inflated root rather than parent. parent
    // is still given so the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.wedgit_video_play, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own RelativeLayout, which
      // bind needs to cast and search.
      parent.addView(root);
    }
    return bind(root);
  }
}
