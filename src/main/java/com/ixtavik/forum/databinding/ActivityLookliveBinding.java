/*
 * Wraps the views of the activity_looklive layout behind typed final fields. Either inflate
 * overload builds the tree and passes it to bind, which checks twenty-two child ids in a fixed
 * order, stopping at the first one that is absent. One of those children is wrapped in its own
 * LayoutTopLookliveBinding instead of being stored as a view. Bind casts the root to FrameLayout
 * and passes the nested binding and the twenty-two views to the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.VideoLikeView;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * 文件描述：直播间界面的ViewBinding封装类
 */
public final class ActivityLookliveBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. Its FrameLayout type is guaranteed by the cast
   * in bind, not by the lookups.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout barrageLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout beforeLayout;

  @NonNull
  public final TextView bulletinText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RTextView barrageCountText;

  @NonNull
  public final RTextView editText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Holds a nested binding built from the view found under topRoot_looklive, so that view's own
   * children are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutTopLookliveBinding topRoot;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final VideoLikeView likeView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SurfaceView videoView;

  @NonNull
  public final RTextView zanCountText;

  @NonNull
  public final ImageView zanImage;

  /**
   * Twenty-three parameters in an order unrelated to the field declarations. Many share a type:
   * five ImageViews, four TextViews, three RTextViews and three LinearLayouts. A positional mix-up
   * in bind would compile and quietly store the wrong view.
   */
  public ActivityLookliveBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView durationText, @NonNull RTextView editText, @NonNull ImageView coverImage,
      @NonNull ImageView giftImage, @NonNull ImageView goodImage, @NonNull ImageView shareImage,
      @NonNull ImageView zanImage, @NonNull LinearLayout barrageLayout,
      @NonNull VideoLikeView likeView, @NonNull LinearLayout beforeLayout,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView chatList,
      @NonNull AppCompatSeekBar seekBar, @NonNull LinearLayout topLayout,
      @NonNull LayoutTopLookliveBinding topRoot, @NonNull RTextView barrageCountText,
      @NonNull TextView bulletinText, @NonNull TextView countdownText, @NonNull TextView tipText,
      @NonNull RTextView zanCountText, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.barrageLayout = barrageLayout;
    this.bottomLayout = bottomLayout;
    this.beforeLayout = beforeLayout;
    this.bulletinText = bulletinText;
    this.countdownText = countdownText;
    this.durationText = durationText;
    this.barrageCountText = barrageCountText;
    this.editText = editText;
    this.coverImage = coverImage;
    this.chatList = chatList;
    this.giftImage = giftImage;
    this.goodImage = goodImage;
    this.loadingBar = loadingBar;
    this.topLayout = topLayout;
    this.topRoot = topRoot;
    this.shareImage = shareImage;
    this.tipText = tipText;
    this.likeView = likeView;
    this.seekBar = seekBar;
    this.videoView = videoView;
    this.zanCountText = zanCountText;
    this.zanImage = zanImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookliveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes layout parameters;
    // attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_looklive, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; with null this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookliveBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // Every lookup sets id before searching, so a break always leaves id naming the view that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.bottomLayout_looklive;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.durationTv_looklive;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.et_looklive;
      RTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_cover_looklive;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_gift_looklive;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.iv_good_looklive;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.iv_share_looklive;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.iv_zan_looklive;
      ImageView zanImage = ViewBindings.findChildViewById(rootView, id);
      if (zanImage == null) {
        break missingId;
      }

      id = R.id.layout_barrage_looklive;
      LinearLayout barrageLayout = ViewBindings.findChildViewById(rootView, id);
      if (barrageLayout == null) {
        break missingId;
      }

      id = R.id.likeView_looklive;
      VideoLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_before_looklive;
      LinearLayout beforeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeLayout == null) {
        break missingId;
      }

      id = R.id.loading_looklive;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rv_chat_looklive;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.seek_looklive;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.topLayout_looklive;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topRoot_looklive;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }
      // The nested bind runs before the remaining eight ids are checked, so any exception it
      // raises surfaces ahead of a missing tv_barragenum_looklive or any later view.
      LayoutTopLookliveBinding binding_topRoot = LayoutTopLookliveBinding.bind(topRoot);

      id = R.id.tv_barragenum_looklive;
      RTextView barrageCountText = ViewBindings.findChildViewById(rootView, id);
      if (barrageCountText == null) {
        break missingId;
      }

      id = R.id.tv_bulletin_looklive;
      TextView bulletinText = ViewBindings.findChildViewById(rootView, id);
      if (bulletinText == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time_looklive;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_tip_looklive;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_zannum_looklive;
      RTextView zanCountText = ViewBindings.findChildViewById(rootView, id);
      if (zanCountText == null) {
        break missingId;
      }

      id = R.id.videoView_looklive;
      // The last lookup; if only this view is absent, id holds R.id.videoView_looklive at the
      // break and that name is the one reported.
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the nested binding object, not the
      // raw topRoot view, is passed in its slot.
      return new ActivityLookliveBinding((FrameLayout) rootView, bottomLayout, durationText,
          editText, coverImage, giftImage, goodImage, shareImage, zanImage, barrageLayout,
          likeView, beforeLayout, loadingBar, chatList, seekBar, topLayout, binding_topRoot,
          barrageCountText, bulletinText, countdownText, tipText, zanCountText, videoView);
    }
    // getResourceName turns the integer id into its full resource name, of the form
    // package:id/entry. For example, a missing seek_looklive produces a message ending in that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
